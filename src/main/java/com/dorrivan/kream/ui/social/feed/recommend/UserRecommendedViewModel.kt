/*
 * Backs a recommended-users list with Orbit state and side effects. In init it collects follow and
 * unfollow events from the follow use case for the life of viewModelScope. `initialized` loads
 * users with interests similar to a given user into state. `navigateSocialFeed` and `updateFollow`
 * check login status, and send a logged-out user to login/signup instead.
 */
package com.dorrivan.kream.ui.social.feed.recommend

import app.action.onAdded
import app.action.onDeleted
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.usecase.social.GetSimilarInterestUsersUseCase
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
internal class UserRecommendedViewModel @Inject constructor(
    private val getSimilarInterestUsersUseCase: GetSimilarInterestUsersUseCase,
    private val postFollowUseCase: SocialUserFollowUseCase,
    private val authPreference: AuthPreference,
) : BaseViewModel<UserRecommendedState, FeedRecommendAction>() {

    init {
        // Forward follow/unfollow events as side effects
        viewModelScope.launch {
            // `filterNotNull` skips null emissions. Added events map to FollowChanged(it, true)
            // and deleted events map to FollowChanged(it, false).
            postFollowUseCase.observeUserFollows().filterNotNull().collect { action ->
                action.onAdded {
                    intent {
                        postSideEffect(FeedRecommendAction.FollowChanged(it, true))
                    }
                }.onDeleted {
                    intent {
                        postSideEffect(FeedRecommendAction.FollowChanged(it, false))
                    }
                }
            }
        }
    }

    override fun initialState(): UserRecommendedState =
        UserRecommendedState()

    /**
     * An empty result list becomes null, so `reduce` is skipped and any items already in state
     * stay. Failed results are not handled here.
     */
    fun initialized(userId: String) = intent {
        getSimilarInterestUsersUseCase.execute(userId)
            .collect { result ->
                result.onSuccess { arrayBody ->
                    arrayBody.items.ifEmpty { null }?.let { users ->
                        reduce { state.copy(items = users) }
                    }
                }
            }
    }

    /**
     * The default for `navigateLoginSignup` is read from `authPreference` at each call, so a
     * logged-out caller gets NavigateLoginSignup unless it passes false.
     */
    fun navigateSocialFeed(
        socialArgs: SocialArgs,
        navigateLoginSignup: Boolean = !authPreference.isLoggedIn(),
    ) = intent {
        postSideEffect(
            if (navigateLoginSignup) {
                FeedRecommendAction.NavigateLoginSignup
            } else {
                FeedRecommendAction.NavigateSocialFeed(socialArgs)
            }
        )
    }

    fun updateFollow(user: SocialUser) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(FeedRecommendAction.NavigateLoginSignup)
        } else {
            // Only failures are handled, through `fromThrowable().handleError()`. Successful
            // results post no side effect and leave state unchanged.
            postFollowUseCase.execute(user)
                .collect { result ->
                    result.onFailure { error ->
                        error.fromThrowable().handleError()
                    }
                }
        }
    }
}
