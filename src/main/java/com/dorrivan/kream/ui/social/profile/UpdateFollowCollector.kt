/*
 * Collects follow-update results and turns a not-found failure into a message for the user. A
 * success result is ignored. A failure becomes a Throwable and is passed to handleError with an
 * UpdateFollowErrorHandler, which sets a shared flag on a 404. Once handleError returns, that flag
 * decides whether a message side effect is posted.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.R
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.string
import com.dorrivan.kream.util.toThrowable
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class UpdateFollowCollector(
    val context: SimpleSyntax<SocialProfileState, SocialProfileIntent>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any non-Result value throws ClassCastException here, and a success yields null, so
        // nothing else runs.
        val exception = (value as Result<*>).exceptionOrNull()
        if (exception != null) {
            // A fresh flag for each failure means an earlier 404 never affects a later emission.
            val notFound = Ref.BooleanRef()
            exception.toThrowable().handleError(
                handler = UpdateFollowErrorHandler(notFound)
            )
            // The followed user no longer exists
            if (notFound.element) {
                context.postSideEffect(SocialProfileIntent.ShowMessage(string(R.string.social_user_not_found)))
            }
        }
    }
}
