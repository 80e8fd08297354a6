/*
 * Collects a flow of question-list results for the bid detail screen. Each emission hides
 * progress, then a success sends the list, with the state's source name as issue type, as CS
 * categories, while a failure goes to the shared error handler.
 */
package com.dorrivan.kream.ui.transaction.buy

import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class QuestionResultCollector(
    private val container: SimpleSyntax<BidDetailState, BuyAction>
) : FlowCollector<Result<List<KreamQuestion>>> {

    override suspend fun emit(value: Result<List<KreamQuestion>>) {
        // Progress is hidden first so it clears on both outcomes.
        container.postSideEffect(BuyAction.ChangeProgressVisibility(false))
        if (value.isSuccess) {
            container.postSideEffect(
                BuyAction.RequestCSCategories(
                    categories = value.getOrThrow(),
                    issueType = container.state.sourceName
                )
            )
        }
        value.exceptionOrNull()?.let { it.fromThrowable().handleError() }
    }
}
