/*
 * Drives the follow list screen with Orbit intents, starting from the user and tab carried in the
 * navigation arguments held by the SavedStateHandle. When created, it loads that user's follower
 * and following counts once. It then keeps listening to a shared summary stream, so counts changed
 * elsewhere also show here. Navigation is posted as side effects and never changes state, while
 * event tracking and development preference calls are delegated to the injected objects.
 */
package com.dorrivan.kream.ui.social.follow

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.DevelopmentPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class FollowListViewModel @Inject constructor(
    developmentPreference: DevelopmentPreference,
    private val getSocialUserSummaryUseCase: GetSocialUserSummaryUseCase,
    savedStateHandle: SavedStateHandle,
    eventTracker: EventTracker,
) : BaseViewModel<FollowListState, FollowDestination>(),
    EventTracker by eventTracker,
    DevelopmentPreference by developmentPreference {

    /**
     * This is declared above init because Kotlin runs initializers in declaration order, and the
     * initial state that init's intents work on is built from these arguments.
     */
    private val args = FollowListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        updateSocialUserSummary()

        // 다른 부분에서 팔로잉 수를 변경하면 해당 값도 변경해주기
        viewModelScope.launch {
            getSocialUserSummaryUseCase.observeSummary().filterNotNull().collect { summary ->
                intent {
                    // only apply summaries that belong to the user shown on this screen
                    state.currentUser?.userId.takeIf { it == summary.socialUserValue?.userId }?.let {
                        reduce {
                            state.copy(
                                followingCount = summary.followingCountValue ?: 0,
                                followerCount = summary.followerCountValue ?: 0,
                            )
                        }
                    }
                }
            }
        }
    }

    val socialUser: SocialUser
        get() = args.user

    override fun initialState(): FollowListState =
        FollowListState(socialUser, args.currentTab)

    fun navigateSocialFeed(socialArgs: SocialArgs) = intent {
        postSideEffect(FollowDestination.NavigateSocialFeed(socialArgs))
    }

    fun navigateUriScheme(uri: Uri) = intent {
        postSideEffect(FollowDestination.NavigateUriScheme(uri))
    }

    fun updateSocialUserSummary() = intent {
        // Nothing happens without a user id. Only successful results update the counts, with
        // missing values becoming 0, and failed results leave the state unchanged.
        state.currentUser?.userId?.let { userId ->
            getSocialUserSummaryUseCase(userId).collect {
                it.onSuccess { socialUserSummary ->
                    reduce {
                        state.copy(
                            followingCount = socialUserSummary.followingCountValue ?: 0,
                            followerCount = socialUserSummary.followerCountValue ?: 0,
                        )
                    }
                }
            }
        }
    }
}
