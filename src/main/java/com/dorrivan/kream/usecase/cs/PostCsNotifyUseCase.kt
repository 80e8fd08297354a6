/*
 * Sends a customer-service issue notification through CsApi and emits the response as one
 * successful Result in a flow.
 */
package com.dorrivan.kream.usecase.cs

import com.dorrivan.kream.services.cs.NotifyIssueParam
import com.dorrivan.kream.usecase.FlowUseCase
import api.CsApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostCsNotifyUseCase @Inject constructor(private val csApi: CsApi) :
    FlowUseCase<NotifyIssueParam, Any>() {
    override fun buildFlow(parameters: NotifyIssueParam): Flow<Result<Any>> = flow {
        // The flow is cold, so the call runs again on each collection.
        return@flow emit(Result.success(csApi.notifyIssue(parameters)))
    }

}
