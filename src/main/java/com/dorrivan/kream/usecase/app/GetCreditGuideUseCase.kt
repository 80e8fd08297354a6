/*
 * Fetches credit guide entries from AppApi through a FlowUseCase taking Unit, emitting one
 * successful Result per collection.
 */
package com.dorrivan.kream.usecase.app

import api.AppApi
import com.dorrivan.kream.models.app.Guide
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCreditGuideUseCase @Inject constructor(private val appApi: AppApi) :
    FlowUseCase<Unit,List<Guide>>(false) {
    override fun buildFlow(parameters: Unit): Flow<Result<List<Guide>>> {
        return flow {
            emit(Result.success(appApi.getCreditGuide()))
        }
    }
}
