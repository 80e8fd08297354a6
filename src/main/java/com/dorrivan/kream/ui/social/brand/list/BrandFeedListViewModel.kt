/*
 * Drives a brand's feed list screen. It reads its navigation arguments from saved state and starts
 * several observer coroutines as soon as it is created. User actions become either side effects
 * for the screen or use-case calls. Results from those calls are collected by collector functions
 * built from the affected user or post. Follow, like and save first check the login preference and
 * post NavigateLoginSignup when the user is logged out, while block, share and navigation calls do
 * not.
 */
package com.dorrivan.kream.ui.social.brand.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.services.social.BrandTaggedPostParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.product.ProductDetailArgs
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
class BrandFeedListViewModel @Inject constructor(
    internal val postSocialPostUseCase: GetSocialPostUseCase,
    internal val postFollowUseCase: SocialUserFollowUseCase,
    internal val postCommentUseCase: GetCommentUseCase,
    internal val postLikePostUseCase: ToggleSocialPostLikeUseCase,
    internal val postSavePostUseCase: SocialPostLikeUseCase,
    private val postBlockUseCase: SocialUserUpdateUseCase,
    internal val authPreference: AuthPreference,
    savedStateHandle: SavedStateHandle,
    eventTracker: EventTracker
) : BaseViewModel<BrandFeedListState, SocialEvent>(), EventTracker by eventTracker {


    /**
     * Read once at construction; brandName feeds navigateKicks and selectedPostId seeds
     * currentIndex.
     */
    private val brandArgs = BrandFeedListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts at the selectedPostId argument; it is a public var, so callers can move it
     * afterwards.
     */
    var currentIndex: Int = brandArgs.selectedPostId

    init {
        // Each observer gets its own child coroutine, so one suspended collection does not hold up
        // the others; all are cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch {
            launch { observeUserUpdates() }
            launch { observeUserFollows() }
            launch { observeLikeCounts() }
            launch { observePostCounts() }
            launch { observeSocialActionCounts() }
            launch { observePosts() }
        }
    }

    override fun initialState() = BrandFeedListState()


    /**
     * No login check here; the collector is built with the blocked user so it can act on that user
     * once the use case emits.
     */
    fun blockUser(user: SocialUser) = intent {
        postBlockUseCase.execute(user)
            .collect(blockUserCollector(blockedUser = user))
    }

    fun navigateKicks(post: SocialPost?) = intent {
        // When post is null, targetPostId is null, so the parameter carries only the brand name.
        val tagged = BrandTaggedPostParam(brandArgs.brandName, targetPostId = post?.id)
        postSideEffect(SocialEvent.NavigateKicks(tagged, post))
    }

    fun navigateProductDetail(productDetailArgs: ProductDetailArgs) =
        intent(transformer = navigateProductDetailBlock(productDetailArgs))

    // Without an explicit value, logged-out users are sent to login/signup instead of the feed.
    fun navigateSocialFeed(
        socialArgs: SocialArgs,
        navigateLoginSignup: Boolean = !authPreference.isLoggedIn
    ) = intent(transformer = navigateSocialFeedBlock(navigateLoginSignup, socialArgs))


    fun shareFeed(shareFeedUrl: String) =
        intent(transformer = shareFeedBlock(shareFeedUrl))

    fun showBlockUserAlertDialog(user: SocialUser) =
        intent(transformer = showBlockUserAlertDialogBlock(user))


    /**
     * Logged-out users are redirected to login/signup instead of seeing the dialog.
     */
    fun showMyPostDialog(post: SocialPost) = intent {
        postSideEffect(
            if (!authPreference.isLoggedIn)
                SocialEvent.NavigateLoginSignup
            else
                SocialEvent.ShowMyPostDialog(post)
        )
    }

    /**
     * Same login guard as showMyPostDialog, with both post and user passed on to the dialog event.
     */
    fun showProfileReportDialog(post: SocialPost, user: SocialUser) = intent {
        postSideEffect(
            if (!authPreference.isLoggedIn)
                SocialEvent.NavigateLoginSignup
            else
                SocialEvent.ShowProfileReportDialog(post, user)
        )
    }

    fun updateFollow(user: SocialUser) = intent {
        if (authPreference.isLoggedIn) {
            // Each emission of the follow flow goes to updateFollowCollector.
            postFollowUseCase.execute(user).collect(updateFollowCollector())
        } else {
            postSideEffect(SocialEvent.NavigateLoginSignup)
        }
    }

    fun updateLike(post: SocialPost) = intent {
        if (authPreference.isLoggedIn) {
            postLikePostUseCase.execute(post)
                .collect(updateLikeCollector(post))

        } else {
            postSideEffect(SocialEvent.NavigateLoginSignup)
        }
    }

    fun updateSavedPost(post: SocialPost) = intent {
        if (authPreference.isLoggedIn) {
            // true when this request saves the post, false when it removes it from the saved list
            val saved = post.isSaved != true
            postSavePostUseCase.execute(post)
                .collect(updateSavedPostCollector(saved, post))
        } else {
            postSideEffect(SocialEvent.NavigateLoginSignup)
        }
    }

    /**
     * The use case is notified before the toast is posted, so deletion handling starts before the
     * message appears.
     */
    internal fun postDeletedOffer(deletedPost: SocialPost) = intent {
        postSocialPostUseCase.notifyPostDeleted(deletedPost)
        postSideEffect(SocialEvent.ShowToast(getString2(R.string.postDeletedMessage)))
    }


    /** The form the separate like and save collectors (LikeCollector, SavedPostCollector) call postDeletedOffer by. */
    companion object {
        /**
         * Forwards to postDeletedOffer with the given view model and post.
         */
        fun callPostDeletedOffer(model: BrandFeedListViewModel, post: SocialPost) = model.postDeletedOffer(post)
    }
}
