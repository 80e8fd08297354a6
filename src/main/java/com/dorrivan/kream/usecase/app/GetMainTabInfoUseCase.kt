/*
 * Wraps one AppApi request for the main tab list in a cold flow that is built anew on each
 * collection.
 */
package com.dorrivan.kream.usecase.app

import api.AppApi
import com.dorrivan.kream.models.app.MainTabInfo
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import kotlin.Result

class GetMainTabInfoUseCase @Inject constructor(private val appApi: AppApi) :
    FlowUseCase<Unit, List<MainTabInfo>>() {
    override fun buildFlow(parameters: Unit): Flow<Result<List<MainTabInfo>>> = flow {
        // Emits one success; if the call throws, the flow ends without emitting.
        emit(Result.success(appApi.getMainTabInfo()))
    }
}
