/*
 * ViewModel for a product feed list screen that turns user actions (follow, like, save, report,
 * block, share, navigate) into Orbit MVI intents, with results sent to the UI only as
 * ProductFeedListEvent side effects. Most actions first check AuthPreference and send guests to
 * login or signup instead of calling a use case. Use-case flows are collected by helper collector
 * functions that receive this ViewModel or the intent scope. Six feed collectors start in init and
 * run for the lifetime of viewModelScope.
 */
package com.dorrivan.kream.ui.social.product.list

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
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase
import com.dorrivan.kream.util.getString2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

@HiltViewModel
class ProductFeedListViewModel @Inject constructor(
    internal val postSocialPostUseCase: GetSocialPostUseCase,
    internal val postFollowUseCase: SocialUserFollowUseCase,
    internal val postCommentUseCase: GetCommentUseCase,
    internal val postLikePostUseCase: ToggleSocialPostLikeUseCase,
    internal val postSavePostUseCase: SocialPostLikeUseCase,
    private val postBlockUseCase: SocialUserUpdateUseCase,
    internal val authPreference: AuthPreference,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<Any, ProductFeedListEvent>() {

    /**
     * Navigation arguments are read from the saved state handle, so they survive process
     * recreation.
     */
    val feedArgs = ProductFeedListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts at the selected post id from the navigation arguments and is mutable afterwards.
     */
    var page = feedArgs.selectedPostId

    init {
        // Start the background collectors for this screen
        viewModelScope.launch {
            // Each collector gets its own child coroutine, so one that never completes does not
            // stop the others from starting; all are cancelled when viewModelScope is cleared.
            launch {
                feedCollector1(this@ProductFeedListViewModel)
            }
            launch {
                feedCollector2(this@ProductFeedListViewModel)
            }
            launch {
                feedCollector3(this@ProductFeedListViewModel)
            }
            launch {
                feedCollector4(this@ProductFeedListViewModel)
            }
            launch {
                feedCollector5(this@ProductFeedListViewModel)
            }
            launch {
                feedCollector6(this@ProductFeedListViewModel)
            }
        }
    }

    /**
     * The state is a bare placeholder, so the screen reacts only to side effects.
     */
    override fun initialState(): Any = Any()

    fun updateFollow(user: SocialUser) = intent {
        // Guests get the login or signup event and the follow use case is never called.
        if (!authPreference.isLoggedIn()) {
            postSideEffect(ProductFeedListEvent.NavigateLoginSignup)
            return@intent
        }
        // The intent scope is passed so the collector can post side effects.
        postFollowUseCase.execute(user).collect(updateFollowCollector(this))
    }

    fun updateLike(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(ProductFeedListEvent.NavigateLoginSignup)
            return@intent
        }
        // Unlike follow, the collector gets this ViewModel and the post, not the intent scope.
        postLikePostUseCase.execute(post).collect(updateLikeCollector(this@ProductFeedListViewModel,post))
    }

    fun updateSavedPost(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(ProductFeedListEvent.NavigateLoginSignup)
            return@intent
        }
        // The target saved state is the inverse of the current one: null or false gives true, and
        // true gives false.
        val isSavedPost = (post.isSaved != true)
        postSavePostUseCase.execute(post)
            .collect(updateSavedPostCollector(isSavedPost, this, post, this@ProductFeedListViewModel))
    }

    /**
     * Private, so it is reached through launchPostDeletedOffer; the use case is notified before
     * the toast is posted.
     */
    private fun postDeletedOffer(post: SocialPost) = intent {
        postSocialPostUseCase.notifyPostDeleted(post)
        postSideEffect(ProductFeedListEvent.ShowToast(R.string.postDeletedMessage.getString2()))
    }

    /**
     * The default is computed at each call, so callers may force or skip the login redirect.
     */
    fun navigateSocialFeed(
        socialArgs: SocialArgs,
        navigateLoginSignup: Boolean = !authPreference.isLoggedIn()
    ) = intent {
        navigateSocialFeedBlock(navigateLoginSignup, socialArgs)
    }

    fun showProfileReportDialog(post: SocialPost, user: SocialUser) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(ProductFeedListEvent.NavigateLoginSignup)
        } else
            postSideEffect(ProductFeedListEvent.ShowProfileReportDialog(post, user))
    }

    fun showMyPostDialog(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(ProductFeedListEvent.NavigateLoginSignup)
        } else
            postSideEffect(ProductFeedListEvent.ShowMyPostDialog(post))
    }

    fun showBlockUserAlertDialog(user: SocialUser) = intent {
        showBlockUserAlertDialogBlock(user)
    }

    fun blockUser(user: SocialUser) = intent {
        // The collector gets the intent scope and the blocked user.
        postBlockUseCase.execute(user).collect(blockUserCollector(this, user))
    }

    /**
     * The URL is passed unchanged to shareFeedBlock inside the intent.
     */
    fun shareFeed(shareFeedUrl: String) = intent {
        shareFeedBlock(shareFeedUrl)
    }

    /** The form the separate 404 handlers (UpdateLikeErrorHandler, UpdateSavedPostErrorHandler) call postDeletedOffer by. */
    internal fun launchPostDeletedOffer(post: SocialPost) = postDeletedOffer(post)
}
