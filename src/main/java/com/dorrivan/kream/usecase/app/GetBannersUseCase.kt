/*
 * Supplies banners from AppApi through the FlowUseCase pattern, with Unit as the input type.
 */
package com.dorrivan.kream.usecase.app

import api.AppApi
import com.dorrivan.kream.models.app.Banner
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBannersUseCase @Inject constructor(private val appApi: AppApi) :
    FlowUseCase<Unit,List<Banner>>() {
    override fun buildFlow(parameters: Unit): Flow<Result<List<Banner>>> {
        return flow {
            // A single value is emitted; any exception from getBanners is not caught inside this
            // block.
            emit(Result.success(appApi.getBanners()))
        }
    }
}
