/*
 * Collects a flow of Result-wrapped Cs category lists and turns each emission into side effects
 * posted through the given SimpleSyntax.
 */
package com.dorrivan.kream.ui.transaction.sell

import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class CsCategoriesCollector(private val state: SimpleSyntax<AskDetailState, SellEvent>) : FlowCollector<Result<List<CsCategory>>> {
    // Hides the progress first, then posts the categories or reports the failure.
    override suspend fun emit(value: Result<List<CsCategory>>) {
        state.postSideEffect(SellEvent.ChangeProgressVisibility(false))
        if (value.isSuccess) {
            // getOrThrow cannot throw here, because isSuccess was checked just above.
            state.postSideEffect(SellEvent.RequestCsCategories(value.getOrThrow()))
        }
        // This is null on success, so each emission either posts categories or handles an error,
        // never both.
        value.exceptionOrNull()?.let { throwable ->
            handleError(fromThrowable(throwable))
        }
    }
}
