/*
 * Wraps one MyApi sheet request, keyed by the given string, in a flow for FlowUseCase callers.
 */
package com.dorrivan.kream.usecase.my

import app.my.api.MyApi
import com.dorrivan.kream.models.my.Sheet
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetMySheetUseCase @Inject constructor(private val myApi: MyApi) : FlowUseCase<String, Sheet>() {
    override fun buildFlow(parameters: String) = flow {
        // Emits exactly one success; if getSheet throws, nothing is emitted and the exception
        // leaves the flow.
        emit(Result.success(myApi.getSheet(parameters)))
    }
}
