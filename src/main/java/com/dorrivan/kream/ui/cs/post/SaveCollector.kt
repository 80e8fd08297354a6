/*
 * Handles each save result: success posts NavigateBack with hasResult true, and failure is logged
 * to analytics before it goes to handleError.
 */
package com.dorrivan.kream.ui.cs.post

import analytics.AnalyticsLogger
import com.dorrivan.kream.models.cs.AppCSIssueDetail
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** 저장 FlowCollector — [SimpleSyntax<PostState, PostEffect>] */
internal class SaveCollector(
    private val context: SimpleSyntax<PostState, PostEffect>,
) : FlowCollector<Result<AppCSIssueDetail>> {

    override suspend fun emit(value: Result<AppCSIssueDetail>) {
        value.onSuccess {
            // The saved detail is not read here; only the fact of success reaches the previous
            // screen.
            context.postSideEffect(PostEffect.NavigateBack(hasResult = true))
        }
        value.onFailure { t ->
            AnalyticsLogger.logException(t)
            // The raw throwable is logged first, then wrapped by fromThrowable for handleError.
            handleError(fromThrowable(t))
        }
    }
}
