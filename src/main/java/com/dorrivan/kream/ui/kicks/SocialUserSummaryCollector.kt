/*
 * Handles each result of a social-user summary request. A success with a non-null socialUser
 * starts a model intent that reduces that user into state. A failure goes to handleError with
 * SocialUserSummaryErrorPredicate, and a 404 then leads to a not-found toast side effect.
 */
package com.dorrivan.kream.ui.kicks

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUserSummary
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getStringRes
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SocialUserSummaryCollector<T>(
    private val model: KicksViewModel,
    private val context: SimpleSyntax<KicksState, KicksNavigation>
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<SocialUserSummary>

        if (result.isSuccess) {
            result.getOrNull()?.socialUser?.let { user ->
                model.intent(transformer = SocialUserSummaryIntent(user))
            }
        }

        val error = result.exceptionOrNull()
        if (error != null) {
            // The predicate sets this flag on a 404, and it is read after handleError returns to
            // decide whether to post the toast.
            val notFound = Ref.BooleanRef()
            error.fromThrowable().handleError { SocialUserSummaryErrorPredicate(notFound).invoke(it) }
            if (notFound.element) {
                context.postSideEffect(
                    KicksNavigation.ShowToast(
                        getStringRes(
                            R.string.social_user_not_found
                        )
                    )
                )
            }
        }
    }
}
