/*
 * Retrieves filter data from AppApi as a map from String keys to FilterResponse, exposed through a
 * FlowUseCase that takes no input.
 */
package com.dorrivan.kream.usecase.app

import api.AppApi
import com.dorrivan.kream.models.product.FilterResponse
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFiltersUseCase @Inject constructor(private val appApi: AppApi) :
 FlowUseCase<Unit, Map<String,FilterResponse>>() {
    override fun buildFlow(parameters: Unit): Flow<Result<Map<String, FilterResponse>>> {
        return flow {
            // The map from getFilters is wrapped unchanged.
            emit(Result.success(appApi.getFilters()))
        }
    }
}
