/*
 * Reacts only to failed follow results. It runs the shared error handler with a predicate that
 * treats a 404 as handled, and the flag that predicate sets decides whether a user-not-found toast
 * follows.
 */
package com.dorrivan.kream.ui.social.homecard

import com.dorrivan.kream.R
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.handleError
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class FollowResultCollector(
    private val context: SimpleSyntax<HomeCardListState, HomeCardEvent>
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        value.onFailure { cause ->
            Ref.BooleanRef().let {
                handleError(cause.fromThrowable(), predicate = FollowNotFoundPredicate(it))
                // The flag starts false and only the predicate can set it, so it is read after
                // handleError returns.
                if (it.element) {
                    context.postSideEffect(
                        HomeCardEvent.ShowToast(
                            getString(R.string.userNotFound)
                        )
                    )
                }
            }
        }
    }
}
