package com.dorrivan.kream.ui.social.profile.list

import analytics.EventTracker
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
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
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
    private val postSocialPostUseCase: GetSocialPostUseCase,
    private val postCommentUseCase: GetCommentUseCase,
    private val getSocialUserSummaryUseCase: GetSocialUserSummaryUseCase,
    private val postBlockUseCase: SocialUserUpdateUseCase,
    private val authPreference: AuthPreference,
    savedStateHandle: SavedStateHandle,
    private val eventTracker: EventTracker
) :
    BaseViewModel<SocialProfileListState, SocialProfileAction>(), EventTracker by eventTracker {

    private var stateHolder = SocialProfileListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    override fun initialState(): SocialProfileListState =
        SocialProfileListState(stateHolder.socialUser, appBarTitle = stateHolder.appBarTitle)

    var page = stateHolder.selectedPostId

    init {
        refreshOwnerUserSummary()
        refreshFollowButtonOnToolbar()
        // Each collect suspends until its flow ends, so every flow gets its own child coroutine;
        // all of them are cancelled with viewModelScope.
        viewModelScope.launch {
            launch { authPreference.isLoggedInFlow().collect { refreshFollowButtonOnToolbar() } }
            launch { authPreference.isLoggedInFlow().collect { refreshOwnerUserSummary() } }
            launch { postFollowUseCase.followEventFlow.collect { refreshOwnerUserSummary() } }
            launch { postBlockUseCase.blockEventFlow.collect { refreshOwnerUserSummary() } }
            launch { postCommentUseCase.commentEventFlow.collect { refreshOwnerUserSummary() } }
            launch { postSocialPostUseCase.deleteRequestFlow.collect { postDeletedOffer(it) } }
            launch { postLikePostUseCase.likeEventFlow.collect { refreshOwnerUserSummary() } }
        }
    }

    private fun postDeletedOffer(post: SocialPost) = intent {
        // The toast is posted only after delete returns.
        postSocialPostUseCase.delete(post)
        postSideEffect(SocialProfileAction.ShowToast(R.string.Na.getString()))
    }

    fun refreshOwnerUserSummary() = intent {
        // Without an owner user nothing is fetched and the previous summary stays.
        state.ownerUser?.let { ownerUser ->
            getSocialUserSummaryUseCase.execute(ownerUser.id)
                .collect { summary ->
                    reduce { state.copy(ownerUserSummary = summary) }
                }
        }
    }

    fun updateFollow(user: SocialUser? = null) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(SocialProfileAction.NavigateLoginSignup)
            return@intent
        }
        // An explicit user takes precedence over the owner; with neither, nothing is sent. The
        // login check runs first, so a logged-out user is sent to login even when no user is
        // known.
        val ownerUser = user ?: state.ownerUser ?: return@intent
        postFollowUseCase.execute(ownerUser).collect { follow ->
            reduce { state.copy(follow = follow) }
        }
    }

    // Shows the follow button only for a logged-in user; an unknown own user id is reported instead
    fun refreshFollowButtonOnToolbar() = intent {
        // Null only when logged in and lastErrorMessage is null; a logged-out user always resolves
        // to false.
        val nullBooleanCondition: Boolean? =
            if (authPreference.isLoggedIn()) {
                KreamApp.instance.lastErrorMessage?.let { postedUserId ->
                    state.ownerUser?.id == postedUserId
                }
            } else {
                false
            }
        // On null, isFollowed keeps its previous value and only reportIssue runs.
        if (nullBooleanCondition != null) {
            reduce { this.state.copy(isFollowed = nullBooleanCondition) }
        } else {
            KreamApp.instance.reportIssue()
        }
    }

    fun updateLike(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(SocialProfileAction.NavigateLoginSignup)
            return@intent
        }
        // The liked post is not reduced into this state; notifyUpdated passes it on to other
        // observers of the post use case.
        postLikePostUseCase.execute(post).collect { likedPost ->
            postSocialPostUseCase.notifyUpdated(likedPost)
        }
    }

    fun updateSavedPost(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(SocialProfileAction.NavigateLoginSignup)
            return@intent
        }
        // Read before the toggle, so the toast fires only when an unsaved post (isSaved false or
        // null) becomes saved, never when unsaving.
        val likeProductCode = (post.isSaved != true)
        postSavePostUseCase.execute(post).collect { savedPost ->
            postSocialPostUseCase.notifyUpdated(savedPost)
            if (likeProductCode) {
                postSideEffect(SocialProfileAction.ShowSavedPostToast(post))
            }
        }
    }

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

    fun showBlockUserAlertDialog(user: SocialUser) = intent {
        postSideEffect(SocialProfileAction.ShowBlockUserAlertDialog(user))
    }

    fun blockUser(user: SocialUser) = intent {
        // A side effect is posted for every emission of the block flow.
        postBlockUseCase.execute(user).collect {
            postSideEffect(SocialProfileAction.UserBlocked(user))
        }
    }

    fun shareFeed(shareFeedUrl: String) = intent {
        postSideEffect(
            SocialProfileAction.ShareFeed(shareFeedUrl)
        )
    }

    fun navigateProductDetail(productDetailArgs: ProductDetailArgs) = intent {
        postSideEffect(SocialProfileAction.NavigateKreamProductDetail(productDetailArgs))
    }

    fun navigateSocialFeed(
        socialArgs: SocialArgs,
        navigateLoginSignup: Boolean = !authPreference.isLoggedIn()
    ) = intent {
        postSideEffect(SocialProfileAction.NavigateSocialFeed(socialArgs, navigateLoginSignup))
    }

    fun navigateKicks(post: SocialPost?) = intent {
        // A null post leaves postId null.
        val args = ProfileFeedPagingSourceParam(
            path = stateHolder.socialUser.username.addAtPrefix(),
            targetPostId = post?.id
        )
        postSideEffect(SocialProfileAction.NavigateKicks(args, post))
    }
}
