/*
 * Collects follow-update results and turns a failure whose error body has code 404 into a
 * user-not-found toast, while successful results do nothing.
 */
package com.dorrivan.kream.ui.social.profile.list

import com.dorrivan.kream.R
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class UpdateFollowCollector<T>(
    private val context: SimpleSyntax<SocialProfileListState, SocialProfileAction>
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        value.exceptionOrNull()?.also { throwable ->
            // Set by the error handler when the server answers 404
            var notFound = false
            // The callback records the 404 in the local flag and returns true for it, and returns
            // false for any other code or a null body.
            throwable.fromThrowable().handleError { body ->
                if (body?.code == 404) {
                    notFound = true
                    true
                } else {
                    false
                }
            }
            // The toast is posted outside the callback, after handleError has returned, based on
            // the flag the callback set.
            if (notFound) {
                context.postSideEffect(SocialProfileAction.ShowToast(R.string.social_user_not_found.getString()))
            }
        }
    }
}
