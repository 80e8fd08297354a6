/*
 * Reads the app Config from AppApi as a parameterless FlowUseCase whose flow yields one successful
 * Result.
 */
package com.dorrivan.kream.usecase.app

import api.AppApi
import com.dorrivan.kream.models.app.Config
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetConfigUseCase @Inject constructor(private val appApi: AppApi) :
    FlowUseCase<Unit, Config>() {
    override fun buildFlow(parameters: Unit): Flow<Result<Config>> {
        // Nothing runs until the flow is collected.
        return flow {
            emit(Result.success(appApi.getConfig()))
        }
    }
}
