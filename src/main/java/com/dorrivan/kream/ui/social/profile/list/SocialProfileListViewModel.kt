/*
 * Drives a social profile's post list screen: the initial state comes from the navigation
 * arguments, and the owner's summary and the toolbar follow button are refreshed at startup and
 * again whenever login state, follows, user updates, comment like counts or post counts emit.
 * Deleted posts are passed to savePost with a toast. Most user actions first check login and
 * otherwise post NavigateLoginSignup. Network results are handed to collector classes that receive
 * the intent scope, and those collectors reduce state or post side effects.
 */
package com.dorrivan.kream.ui.social.profile.list

import analytics.EventTracker
import app.action.onDeleted
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.usecase.social.GetCommentUseCase
import com.dorrivan.kream.usecase.social.SocialPostUseCase
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase
import com.dorrivan.kream.usecase.social.ProfileFeedPagingSourceParam
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase
import com.dorrivan.kream.util.addAtPrefix
import com.dorrivan.kream.util.getString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class SocialProfileListViewModel @Inject constructor(
    private val postFollowUseCase: SocialUserFollowUseCase,
    private val postLikePostUseCase: ToggleSocialPostLikeUseCase,
    private val postSavePostUseCase: SocialPostLikeUseCase,
    internal val postSocialPostUseCase: SocialPostUseCase,
    private val postCommentUseCase: GetCommentUseCase,
    private val getSocialUserSummaryUseCase: GetSocialUserSummaryUseCase,
    private val postBlockUseCase: SocialUserUpdateUseCase,
    internal val authPreference: AuthPreference,
    savedStateHandle: SavedStateHandle,
    private val eventTracker: EventTracker
) :
    BaseViewModel<SocialProfileListState, SocialProfileAction>(), EventTracker by eventTracker {

    /**
     * Arguments are read once. socialUser and appBarTitle seed the initial state, and socialUser's
     * username also builds the kicks path in navigateKicks.
     */
    private var stateHolder = SocialProfileListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    override fun initialState(): SocialProfileListState =
        SocialProfileListState(stateHolder.socialUser, appBarTitle = stateHolder.appBarTitle)

    /**
     * Starts as the selectedPostId argument. It is public and mutable, but nothing in this class
     * reads it.
     */
    var page = stateHolder.selectedPostId

    /**
     * Both refreshes run once at once, because the observers below only react to later emissions.
     * Each collector runs in its own child coroutine so that one long-lived flow does not block
     * the others.
     */
    init {
        refreshOwnerUserSummary()
        refreshFollowButtonOnToolbar()
        viewModelScope.launch {
            // Login changes trigger both refreshes, since isMyFeedList and the owner summary each
            // depend on who is logged in.
            launch { authPreference.isLoggedInFlow().collect { refreshFollowButtonOnToolbar() } }
            launch { authPreference.isLoggedInFlow().collect { refreshOwnerUserSummary() } }
            launch { postFollowUseCase.observeUserFollows().collect { refreshOwnerUserSummary() } }
            launch { postBlockUseCase.observeUser().collect { refreshOwnerUserSummary() } }
            launch { postCommentUseCase.observeLikeCounts().collect { refreshOwnerUserSummary() } }
            // Only deletion events are acted on; null emissions and other post actions are
            // ignored.
            launch { postSocialPostUseCase.observePosts().collect { it?.onDeleted { post -> postDeletedOffer(post) } } }
            launch { postLikePostUseCase.observePostCounts().collect { refreshOwnerUserSummary() } }
        }
    }

    /**
     * Runs as an intent so the toast is posted as a side effect after savePost returns.
     */
    internal fun postDeletedOffer(post: SocialPost) = intent {
        postSocialPostUseCase.savePost(post)
        postSideEffect(SocialProfileAction.ShowToast(R.string.msg_post_has_been_deleted.getString()))
    }

    /**
     * With no owner user in state, nothing is fetched. Otherwise each summary emission goes to
     * OwnerUserSummaryCollector together with this intent scope.
     */
    fun refreshOwnerUserSummary() = intent {
        state.ownerUser?.let { ownerUser ->
            getSocialUserSummaryUseCase.execute(ownerUser.id)
                .collect(OwnerUserSummaryCollector<Unit>(this))
        }
    }

    fun updateFollow(user: SocialUser? = null) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(SocialProfileAction.NavigateLoginSignup)
            return@intent
        }
        // An explicit user takes precedence over the state's owner; when both are null the call
        // ends silently after the login check.
        val ownerUser = user ?: state.ownerUser ?: return@intent
        postFollowUseCase.execute(ownerUser).collect(UpdateFollowCollector(this))
    }

    // Shows the follow button only for a logged-in user; an unknown own user id is reported instead
    fun refreshFollowButtonOnToolbar() = intent {
        // Null only when logged in and currentUserId is null; a logged-out user always resolves
        // to false.
        val nullBooleanCondition: Boolean? =
            if (authPreference.isLoggedIn()) {
                // Compares the owner id with the current user id. For example, an owner with id 5
                // and a current id of 5 gives true, while a null owner gives false.
                KreamApp.instance.currentUserId?.let { postedUserId ->
                    state.ownerUser?.id == postedUserId
                }
            } else {
                false
            }
        // On null, isMyFeedList keeps its previous value and only reportIssue runs.
        if (nullBooleanCondition != null) {
            reduce { this.state.copy(isMyFeedList = nullBooleanCondition) }
        } else {
            KreamApp.instance.reportIssue()
        }
    }

    fun updateLike(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(SocialProfileAction.NavigateLoginSignup)
            return@intent
        }
        // The liked post is not reduced into this state; a failure goes to UpdateLikeCollector,
        // where a 404 offers the post as deleted.
        postLikePostUseCase.execute(post).collect(UpdateLikeCollector(this@SocialProfileListViewModel, post))
    }

    fun updateSavedPost(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(SocialProfileAction.NavigateLoginSignup)
            return@intent
        }
        // True when the post is not yet saved, including when isSaved is null, so the collector
        // knows the direction of the toggle. For example, isSaved = null gives true.
        val likeProductCode = (post.isSaved != true)
        postSavePostUseCase.execute(post).collect(
            UpdateSavedPostCollector(likeProductCode, this, post, this@SocialProfileListViewModel)
        )
    }

    /**
     * The report dialog is only shown to a logged-in user; otherwise the login flow is requested.
     */
    fun showProfileReportDialog(
        post: SocialPost,
        user: SocialUser
    ) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(SocialProfileAction.NavigateLoginSignup)
            return@intent
        }
        postSideEffect(SocialProfileAction.ShowProfileReportDialog(post, user))
    }

    fun showMyPostDialog(
        post: SocialPost,
    ) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(SocialProfileAction.NavigateLoginSignup)
            return@intent
        }
        postSideEffect(SocialProfileAction.ShowMyPostDialog(post))
    }

    /**
     * Unlike the dialogs above, this and blockUser post without a login check.
     */
    fun showBlockUserAlertDialog(user: SocialUser) = intent {
        postSideEffect(SocialProfileAction.ShowBlockUserAlertDialog(user))
    }

    fun blockUser(user: SocialUser) = intent {
        // Each result goes to BlockUserCollector: a response posts a toast and leaves the screen.
        postBlockUseCase.execute(user).collect(BlockUserCollector(this, user))
    }

    /**
     * Pure forwarding: the fragment handles sharing when it receives the ShareFeed effect.
     */
    fun shareFeed(shareFeedUrl: String) = intent {
        postSideEffect(
            SocialProfileAction.ShareFeed(shareFeedUrl)
        )
    }

    fun navigateProductDetail(productDetailArgs: ProductDetailArgs) = intent {
        postSideEffect(SocialProfileAction.NavigateProductDetail(productDetailArgs))
    }

    fun navigateSocialFeed(
        socialArgs: SocialArgs,
        navigateLoginSignup: Boolean = !authPreference.isLoggedIn()
    ) = intent {
        // Receives the intent scope, so any side effect it posts goes through this view model's
        // container.
        navigateSocialFeedEffect(this, navigateLoginSignup, socialArgs)
    }

    fun navigateKicks(post: SocialPost?) = intent {
        // The path comes from the navigation argument's username, not from state.ownerUser. A null
        // post yields a null targetPostId.
        val args = ProfileFeedPagingSourceParam(
            path = stateHolder.socialUser.username.addAtPrefix(),
            targetPostId = post?.id
        )
        postSideEffect(SocialProfileAction.NavigateKicks(args, post))
    }
}
