/*
 * Collects the Result of a follow request and turns it into view-model updates and side effects.
 * On success, it first may post a recommended-users sheet and then always refreshes the user's
 * summary through the view model. On failure, it runs the shared error helper and posts a
 * not-found toast only for a 404.
 */
package com.dorrivan.kream.ui.social.stylegroup

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.util.ErrorMessageHelper
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.hasTestStyle
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class UpdateFollowCollector<T>(
    private val user: SocialUser,
    private val context: SimpleSyntax<StyleGroupFeedState, StyleGroupAction>,
    private val viewModel: StyleGroupFeedViewModel
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        value.onSuccess {
            // Not yet following: show the recommended-users sheet if the signed-in user qualifies.
            if (user.isFollowing != true) {
                // With no signed-in user, the sheet is skipped, but the summary update below still
                // runs.
                KreamApp.instance.user?.let {
                    if (it.hasTestStyle()) {
                        context.postSideEffect(StyleGroupAction.UserRecommendedBottomSheetDialog(user.id))
                    }
                }
            }
            viewModel.updateSocialUserSummary(user)
        }
        value.onFailure {
            // The handler lambda sets this flag, and it is read after the helper returns, so the
            // suspend postSideEffect call happens outside the callback.
            var isNotFound = false
            ErrorMessageHelper.handleError(ErrorMessageHelper.fromThrowable(it)) { errorBody ->
                if (errorBody?.code == 404) {
                    isNotFound = true
                    true
                } else false
            }
            if (isNotFound) {
                context.postSideEffect(StyleGroupAction.ShowToast(R.string.social_user_not_found.getString()))
            }
        }
    }
}
