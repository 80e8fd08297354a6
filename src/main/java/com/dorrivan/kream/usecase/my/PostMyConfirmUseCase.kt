/*
 * Posts a confirm request for the given string through MyApi and delivers its ConfirmResult as a
 * one-item flow.
 */
package com.dorrivan.kream.usecase.my

import app.my.api.MyApi
import com.dorrivan.kream.models.my.ConfirmResult
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class PostMyConfirmUseCase @Inject constructor(private val myApi: MyApi) : FlowUseCase<String, ConfirmResult>() {
    override fun buildFlow(parameters: String) = flow {
        // The flow suspends until confirm returns, and a success is emitted only after that; if
        // the call throws, nothing is emitted.
        val confirmed = myApi.confirm(parameters)
        emit(Result.success(confirmed))
    }
}
