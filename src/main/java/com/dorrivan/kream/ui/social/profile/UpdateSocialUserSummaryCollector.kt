/*
 * Collects results of loading a social user summary and turns them into Orbit state updates and
 * side effects for the social profile screen. On success it stores the user on the view model,
 * reduces the summary into state, then asks for an empty-feed check. On failure the error handler
 * fills two flags, the state is reduced to its error form, and the flags decide which side effects
 * follow.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUserSummary
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class UpdateSocialUserSummaryCollector<T>(
    private val model: SocialProfileViewModel,
    private val intent: SimpleSyntax<SocialProfileState, SocialProfileIntent>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<SocialUserSummary>
        if (result.isSuccess) {
            val summary = result.getOrThrow()
            model.socialUser = summary.socialUserValue
            intent.reduce(UpdateSocialUserSummaryReducer(summary))
            intent.postSideEffect(SocialProfileIntent.UpdateEmptyFeedIfNeeds)
        } else {
            val error = result.exceptionOrNull() ?: return
            // Flags set by the error handler to decide the follow-up side effects
            val userNotFound = Ref.BooleanRef()
            val navigateBack = Ref.BooleanRef()
            error.fromThrowable().handleError(errorHandler = UpdateSocialUserSummaryErrorHandler(
                userNotFound,
                navigateBack
            ))
            // The error reducer runs whatever the handler decided, and before any side effect is
            // posted.
            intent.reduce(UpdateSocialUserSummaryErrorReducer)
            if (userNotFound.element) {
                intent.postSideEffect(
                    SocialProfileIntent.ShowMessage(R.string.Sg.getString2())
                )
            }
            // Both flags may be set, so a message can be posted and then followed by back
            // navigation.
            if (navigateBack.element) {
                intent.postSideEffect(SocialProfileIntent.NavigateBack)
            }
        }
    }
}
