/*
 * Backs a list of saved social posts. It holds screen state seeded from the saved-state handle and
 * turns UI actions into Orbit intents. Each intent either posts a SavedListEvent side effect for
 * the screen to handle, or runs a social use case and passes its flow to a matching collector.
 * Most actions that change something check authPreference first and post NavigateLoginSignup
 * instead when the user is logged out. Construction starts seven observers in viewModelScope, and
 * event tracking is delegated to the injected EventTracker.
 */
package com.dorrivan.kream.ui.saved.list

import analytics.EventTracker
import com.dorrivan.kream.tracker.util.trackClickProduct
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.usecase.social.GetCommentUseCase
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase
import com.dorrivan.kream.util.getString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

@HiltViewModel
class SavedPostFeedListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    internal val postFollowUseCase: SocialUserFollowUseCase,
    internal val postLikePostUseCase: ToggleSocialPostLikeUseCase,
    internal val postSavePostUseCase: SocialPostLikeUseCase,
    internal val postSocialPostUseCase: GetSocialPostUseCase,
    internal val postCommentUseCase: GetCommentUseCase,
    private val postBlockUseCase: SocialUserUpdateUseCase,
    internal val getSocialUserSummaryUseCase: GetSocialUserSummaryUseCase,
    internal val authPreference: AuthPreference,
    eventTracker: EventTracker,
) :
    BaseViewModel<SavedPostFeedListState, SavedListEvent>(), EventTracker by eventTracker {
    /**
     * Read once from the "postIdKey" entry at construction and null when that key is absent;
     * refresh sets it back to null before asking the screen to reload.
     */
    var postId: Int? = savedStateHandle["postIdKey"]

    /**
     * Each observer runs in its own child coroutine, so they proceed concurrently and one that
     * suspends for a long time does not hold back the start of the others.
     */
    init {
        viewModelScope.launch {
            launch {
                observeStage1()
            }
            launch {
                observeStage2()
            }
            launch {
                observeStage3()
            }
            launch {
                observeStage4()
            }
            launch {
                observeStage5()
            }
            launch {
                observeStage6()
            }
            launch {
                observeStage7()
            }
        }
    }

    /**
     * Unlike follow, like and save, blocking runs the use case without checking login state first.
     */
    fun blockUser(user: SocialUser) = intent {
        postBlockUseCase.execute(user)
            .collect(blockUserCollector(user))
    }

    fun navigateProductDetail(productId: Int) = intent {
        navigateProductDetailAction(productId)
    }

    /**
     * The default is evaluated on each call, so it reflects login state at that moment; a caller
     * can pass an explicit value instead.
     */
    fun navigateSocialFeed(
        socialArgs: SocialArgs,
        loginRequired: Boolean = !authPreference.isLoggedIn,
    ) = intent {
        navigateSocialFeedAction(loginRequired, socialArgs)
    }

    /**
     * Seeds the state with whatever is stored under "tabName", passed through as is.
     */
    override fun initialState(): SavedPostFeedListState
        = SavedPostFeedListState(
            savedStateHandle["tabName"]
        )

    /**
     * Clears postId first, then posts Refresh with clearPosition unchanged, so the screen decides
     * from that flag whether to reset its position.
     */
    fun refresh(clearPosition: Boolean = false) = intent {
        postId = null
        postSideEffect(SavedListEvent.Refresh(clearPosition))
    }

    /**
     * Saves the post again through the post use case, then shows the undone toast.
     */
    private fun postDeletedOffer(post: SocialPost) = intent {
        postSocialPostUseCase.savePost(post)
        postSideEffect(SavedListEvent.Toast2(getString(R.string.GR_Common_Label_Undone)))
    }

    fun shareFeed(shareFeedUrl: String) = intent {
        shareFeedAction(shareFeedUrl)
    }

    fun showBlockUserAlertDialog(user: SocialUser) = intent { showBlockUserAlertDialogAction(user) }

    fun showMyPostDialog(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn) {
            postSideEffect(SavedListEvent.NavigateLoginSignup)
        } else {
            postSideEffect(
                SavedListEvent.ShowMyPostDialog(
                    post
                )
            )
        }
    }

    fun showProfileReportDialog(post: SocialPost, user: SocialUser) = intent {
        if (!authPreference.isLoggedIn) {
            postSideEffect(SavedListEvent.NavigateLoginSignup)
        } else {
            postSideEffect(
                SavedListEvent.ShowProfileReportDialog(post.idValue, user)
            )
        }
    }

    fun updateFollow(user: SocialUser) = intent {
        if (!authPreference.isLoggedIn) {
            postSideEffect(SavedListEvent.NavigateLoginSignup)
        } else {
            postFollowUseCase.execute(user)
                .collect(updateFollowCollector(user))
        }
    }

    fun updateLike(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn) {
            postSideEffect(SavedListEvent.NavigateLoginSignup)
        } else {
            postLikePostUseCase.execute(post)
                .collect(updateLikeCollector(post))
        }
    }

    fun updateSavedPost(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn) {
            postSideEffect(SavedListEvent.NavigateLoginSignup)
        } else {
            // The collector receives the target saved state: a post with isSaved true yields
            // false, while false or null yields true, so an unknown state is handled as not yet
            // saved.
            postSavePostUseCase.execute(post)
                .collect(updateSavedPostCollector(post, post.isSaved != true))
        }
    }

    /**
     * No login check here; the summary is fetched by user.userId, and the collector is given the
     * original user object alongside the result.
     */
    fun updateSocialUserSummary(user: SocialUser) = intent {
        getSocialUserSummaryUseCase.execute(user.userId)
            .collect(updateSocialUserSummaryCollector(user))
    }

    /** A product's tap on a post of the list (the fragment's form): click_product with the post as the screen's query and its hashtag, if any, as the container. */
    fun trackClickProductItem(productId: Int, screenName: String, postId: Int, position: Int, feedHashTag: String?) =
        trackClickProduct(productId, screenName, screenQueryId = postId, index = position, containerTitle = feedHashTag)
}
