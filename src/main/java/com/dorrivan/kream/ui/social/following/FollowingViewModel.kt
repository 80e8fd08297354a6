/*
 * Runs one social feed tab: it reads the tab's arguments from saved state and exposes the tab's
 * paged rows from SocialPagingHelper. Each user action is an Orbit intent that sends the user to
 * login when signed out, or else calls a use case and applies each result to the paging helper.
 * One-off UI work such as toasts, dialogs and navigation goes out as FollowingEvent side effects.
 * Observers started in init patch loaded rows when follows, likes, comment counts, summaries or
 * sign-in change elsewhere in the app.
 */
package com.dorrivan.kream.ui.social.following

import analytics.EventTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.viewholder.UploadItem
import com.dorrivan.kream.usecase.social.GetCommentUseCase
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.social.GetSocialTabUseCase
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase
import com.dorrivan.kream.util.getString2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.action.onAdded
import app.action.onDeleted
import app.action.onUpdated
import kotlinx.coroutines.flow.filterNotNull
import retrofit2.Response
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Tracking calls are delegated to the injected EventTracker, so the view model can be passed
 * wherever an EventTracker is expected.
 */
@HiltViewModel
class FollowingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getSocialTabUseCase: GetSocialTabUseCase,
    private val postFollowUseCase: SocialUserFollowUseCase,
    internal val postLikePostUseCase: ToggleSocialPostLikeUseCase,
    internal val postSavePostUseCase: SocialPostLikeUseCase,
    internal val postCommentUseCase: GetCommentUseCase,
    internal val authPreference: AuthPreference,
    internal val postSocialPostUseCase: GetSocialPostUseCase,
    private val postBlockUseCase: SocialUserUpdateUseCase,
    private val getSocialUserSummaryUseCase: GetSocialUserSummaryUseCase,
    eventTracker: EventTracker
) : BaseViewModel<Unit, FollowingEvent>(),
    EventTracker by eventTracker {

    /**
     * The state type is Unit, so nothing is held as state and every outcome reaches the screen as
     * a side effect.
     */
    override fun initialState() {}

    //<region> Properties
    val currentTab: Int = savedStateHandle.get<Int>("tab")
        ?: throw IllegalArgumentException()

    /**
     * Unlike currentTab, which throws at construction when "tab" is absent, this and the name
     * below are simply null when missing.
     */
    val currentTabKey: String? = savedStateHandle.get<String>("tab_key")

    val currentTabName: String? = savedStateHandle.get<String>("tabName")

    /**
     * This is declared before the init block, so it is already set when the observers launched
     * there start using it.
     */
    internal val pagingHelper = SocialPagingHelper(this, viewModelScope)

    val pagingData: LiveData<PagingData<SocialItem>>
        get() = pagingHelper.pagingData

    //</region>

    init {
        // One parent coroutine runs six children side by side, each collecting a flow until
        // viewModelScope is cancelled. A failure in one child cancels the parent and its sibling
        // observers.
        viewModelScope.launch {
            launch { observeSocialTab() }
            launch { observeUserFollows() }
            launch { observeSummary() }
            launch { observeLikeCounts() }
            launch { observeUser() }
            launch { observePosts() }
        }
    }

    /**
     * The deletion is reported to the use case before the toast is posted.
     */
    private fun postDeletedOffer(post: SocialPost) = intent {
        postSocialPostUseCase.notifyPostDeleted(post)
        postSideEffect(FollowingEvent.ShowToast(getString2(R.string.social_post_deleted)))
    }

    private fun updateSocialUserSummary(user: SocialUser) = intent {
        // Each summary emitted for this user id is applied to the loaded rows as it arrives.
        getSocialUserSummaryUseCase(user.userId).collect { summary ->
            pagingHelper.updateUserSummary(user, summary)
        }
    }

    fun updateSavedPost(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(FollowingEvent.NavigateLogin)
        } else {
            // true when the post is about to be saved, false when it is being removed
            val isSaving = post.isSaved != true
            // isSaving is taken before the call, so it describes the action, not the result; a
            // null isSaved counts as unsaved, so isSaving is true.
            postSavePostUseCase(post).collect { result ->
                pagingHelper.updateSavedPost(post, result)
                // The count is null when the result is a failure.
                postSideEffect(FollowingEvent.SavedPostChanged(post.id, result.getOrNull()?.count, isSaving))
            }
        }
    }

    fun updateLike(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(FollowingEvent.NavigateLogin)
        } else {
            // The helper receives both the post and the result, so it can apply the new like state
            // to that post's row.
            postLikePostUseCase(post).collect { result ->
                pagingHelper.updateLike(post, result)
            }
        }
    }

    /**
     * Drops the loaded pages so the paging source loads the feed again.
     */
    fun invalidatePaging() = pagingHelper.invalidate()

    fun updateFollow(user: SocialUser) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(FollowingEvent.NavigateLogin)
        } else {
            postFollowUseCase(user).collect { result ->
                pagingHelper.updateFollow(user, result)
            }
        }
    }

    fun showMyPostDialog(post: SocialPost) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(FollowingEvent.NavigateLogin)
        } else {
            postSideEffect(FollowingEvent.ShowMyPostDialog(post))
        }
    }

    fun blockUser(user: SocialUser) = intent {
        // Each result is handed to a new BlockUserCollector built with the intent's scope and the
        // user. No login check runs here.
        postBlockUseCase(user).collect { result ->
            @Suppress("UNCHECKED_CAST") BlockUserCollector(this, user).emit(result as Result<Response<Any?>>)
        }
    }

    fun showBlockUserAlertDialog(user: SocialUser) = intent {
        // Inside intent, `this` is the block's receiver, so the call resolves on that receiver and
        // does not recurse into this method; the same holds for the forwarding intents below.
        this.showBlockUserAlertDialog(user)
    }

    fun showProfileReportDialog(post: SocialPost, user: SocialUser) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(FollowingEvent.NavigateLogin)
        } else {
            postSideEffect(FollowingEvent.ShowProfileReportDialog(post.id, user))
        }
    }

    fun showPostingFailDialog(item: UploadItem.DefaultUploadItem) = intent {
        this.showPostingFailDialogAction(item)
    }

    fun shareFeed(shareFeedUrl: String) = intent {
        this.shareFeed(shareFeedUrl)
    }

    fun navigateProductDetail(productId: Int) = intent {
        this.navigateProductDetail(productId)
    }

    /**
     * The default is worked out on each call, so it reflects sign-in at that moment.
     */
    fun navigateSocialFeed(
        socialArgs: SocialArgs,
        loginRequired: Boolean = !authPreference.isLoggedIn()
    ) = intent {
        this.navigateSocialFeed(loginRequired, socialArgs)
    }

    /** The tab's use case under the name the feed's paging factory reads it. */
    internal val socialTabUseCase: GetSocialTabUseCase get() = getSocialTabUseCase

    // The observers init starts: the feed's rows follow what changes elsewhere in the app. Written
    // from the use cases' observe flows they name.

    // Signing in or out changes whom the feed follows: it loads again.
    private suspend fun observeSocialTab() =
        authPreference.isLoggedInFlow().collect { invalidatePaging() }

    /**
     * A follow added elsewhere marks that user as followed in the loaded rows, and a deleted one
     * unmarks them.
     */
    private suspend fun observeUserFollows() =
        postFollowUseCase.observeUserFollows().filterNotNull().collect { action ->
            action.onAdded { pagingHelper.setFollowing(it, true) }.onDeleted { pagingHelper.setFollowing(it, false) }
        }

    /**
     * A summary with no socialUser is skipped; the others are wrapped as a success so they share
     * the same update path as a fetched summary.
     */
    private suspend fun observeSummary() =
        getSocialUserSummaryUseCase.observeSummary().filterNotNull().collect { summary ->
            summary.socialUser?.let { pagingHelper.updateUserSummary(it, Result.success(summary)) }
        }

    /**
     * Each action carries a post and its new like count. For example, an added action for post 7
     * with count 12 marks post 7 liked and sets its count to 12.
     */
    private suspend fun observeLikeCounts() =
        postLikePostUseCase.observePostCounts().filterNotNull().collect { action ->
            action.onAdded { (post, count) -> pagingHelper.setLiked(post.id, true, count) }
                .onDeleted { (post, count) -> pagingHelper.setLiked(post.id, false, count) }
        }

    /**
     * Collects comment count updates and sets the count on the row whose post id matches.
     */
    private suspend fun observeUser() =
        postCommentUseCase.observeLikeCounts().filterNotNull().collect { action ->
            action.onUpdated { (postId, count) -> pagingHelper.setCommentCount(postId, count) }
        }

    /**
     * Post changes are handled by PostSocialPostObserver, which receives this view model.
     */
    private suspend fun observePosts() =
        PostSocialPostObserver(this).observe()

    /** The forms the separate result collectors (UpdateFollowCollector, UpdateLikeCollector,
     *  UpdateSavedPostCollector) call updateSocialUserSummary and postDeletedOffer by. */
    internal fun updateSocialUserSummaryFor(user: SocialUser) = updateSocialUserSummary(user)

    internal fun postDeletedOfferFor(post: SocialPost) = postDeletedOffer(post)
}
