package com.dorrivan.kream.ui.social.brand.list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.EventTracker
import app.action.onAdded
import app.action.onDeleted
import app.action.onUpdated
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridViewModel
import com.dorrivan.kream.ui.social.brand.grid.BrandFeedState
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.widget.snackbar.KreamSnackBar
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.normalizeHandle
import androidx.paging.PagingData
import androidx.paging.filter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import retrofit2.Response

// BrandFeedListViewModel's and BrandFeedListFragment's calls in the forms they make them (written
// from those callers and the list's pieces in this folder: CollectFollowUsers, CollectPostComments,
// LikeFlowCollector, CollectPostSaves, BrandFeedListCollectors, BlockUserResultCollector,
// FollowCollector, LikeCollector, SavedPostCollector, NavigateProductDetailEffect,
// NavigateSocialFeedEffect, ShareFeedEffect, BlockUserAlertDialogAction), each handing on to the
// use cases' own members.

private typealias BrandFeedListSyntax = SimpleSyntax<BrandFeedListState, SocialEvent>

/** The login state: each change after the first posts LoginChanged (the list reloads at its post). */
internal suspend fun BrandFeedListViewModel.observeUserUpdates() {
    authPreference.isLoggedInFlow().drop(1).collect { intent { postSideEffect(SocialEvent.LoginChanged) } }
}

/** A user followed or unfollowed elsewhere: the list's follow buttons follow. */
internal suspend fun BrandFeedListViewModel.observeUserFollows() {
    postFollowUseCase.observeUserFollows().filterNotNull().collect { action ->
        action.onAdded { user -> intent { postSideEffect(SocialEvent.FollowChanged(user, true)) } }
            .onDeleted { user -> intent { postSideEffect(SocialEvent.FollowChanged(user, false)) } }
    }
}

/** A post's comment count changed (a comment added or deleted). */
internal suspend fun BrandFeedListViewModel.observeLikeCounts() {
    postCommentUseCase.observeLikeCounts().filterNotNull().collect { action ->
        action.onUpdated { (postId, count) -> intent { postSideEffect(SocialEvent.CommentCountChanged(postId, count)) } }
    }
}

/** A post liked or unliked, with its new count. */
internal suspend fun BrandFeedListViewModel.observePostCounts() {
    postLikePostUseCase.observePostCounts().filterNotNull().collect { action ->
        action.onAdded { (post, count) -> intent { postSideEffect(SocialEvent.LikeChanged(post.id, count, true)) } }
            .onDeleted { (post, count) -> intent { postSideEffect(SocialEvent.LikeChanged(post.id, count, false)) } }
    }
}

/** A post saved or taken out of the saved list, with its new count. */
internal suspend fun BrandFeedListViewModel.observeSocialActionCounts() {
    postSavePostUseCase.observeSocialActionCounts().filterNotNull().collect { action ->
        action.onAdded { (postId, count) -> intent { postSideEffect(SocialEvent.SavedPostChanged(postId, count, true)) } }
            .onDeleted { (postId, count) -> intent { postSideEffect(SocialEvent.SavedPostChanged(postId, count, false)) } }
    }
}

/** A post deleted (dropped with the deleted-post toast) or edited (its row updates). */
internal suspend fun BrandFeedListViewModel.observePosts() {
    postSocialPostUseCase.postActions().filterNotNull().collect { action ->
        action.onDeleted { post -> postDeletedOffer(post) }
            .onUpdated { post -> intent { postSideEffect(SocialEvent.SocialPostUpdated(post)) } }
    }
}

/** The block's answer: the blocked user's toast, or the failure's. */
internal fun BrandFeedListSyntax.blockUserCollector(blockedUser: SocialUser) =
    FlowCollector<Result<Response<Unit>>> { value ->
        value.onSuccess { response ->
            postSideEffect(
                SocialEvent.ShowToast(
                    if (response.isSuccessful) "${blockedUser.username.normalizeHandle()}${getString2(R.string.blockedUser)}"
                    else getString2(R.string.blockUserFailed)
                )
            )
        }.onFailure { fromThrowable(it).handleError() }
    }

/** A follow's failure: a user who is gone (404) gets the app's toast, other errors the error handler's. */
internal fun BrandFeedListSyntax.updateFollowCollector() = FlowCollector<Result<*>> { value ->
    value.exceptionOrNull()?.let { cause ->
        var notFound = false
        cause.fromThrowable().handleError(errorHandler = { (it?.code == 404).also { v -> if (v) notFound = true } })
        if (notFound) postSideEffect(SocialEvent.ShowToast(getString2(R.string.followTargetNotFound)))
    }
}

/** A like's failure: a post that is gone (404) is dropped as a deletion is (the deleted-post toast). */
internal fun BrandFeedListViewModel.updateLikeCollector(post: SocialPost) = FlowCollector<Result<*>> { value ->
    value.exceptionOrNull()?.let { cause ->
        cause.fromThrowable().handleError(errorHandler = { (it?.code == 404).also { v -> if (v) postDeletedOffer(post) } })
    }
}

/** A save: the saved snack bar when the post was saved; a post that is gone (404) as a like's. */
internal fun BrandFeedListViewModel.updateSavedPostCollector(saved: Boolean, post: SocialPost) =
    FlowCollector<Result<SocialActionCount>> { value ->
        if (value.isSuccess && saved) intent {
            postSideEffect(SocialEvent.ShowSnackBar(post.firstImageUrl, R.string.postSavedMessage, R.string.postSavedAction))
        }
        updateLikeCollector(post).emit(value)
    }

internal fun navigateProductDetailBlock(args: com.dorrivan.kream.ui.product.ProductDetailArgs): suspend BrandFeedListSyntax.() -> Unit =
    { navigateProductDetail(args) }

internal fun navigateSocialFeedBlock(loginRequired: Boolean, args: com.dorrivan.kream.ui.social.SocialArgs): suspend BrandFeedListSyntax.() -> Unit =
    { navigateSocialFeed(loginRequired, args) }

internal fun shareFeedBlock(shareFeedUrl: String): suspend BrandFeedListSyntax.() -> Unit = { shareFeed(shareFeedUrl) }

internal fun showBlockUserAlertDialogBlock(user: SocialUser): suspend BrandFeedListSyntax.() -> Unit =
    { BlockUserAlertDialogAction(user)(this) }

/** The list's selected post (-1: none, after a refresh or once the list has opened at it). */
fun BrandFeedListViewModel.setCurrentIndex(index: Int) {
    currentIndex = index
}

/** The list's pull to refresh and page loads drive the grid's refresh indicator. */
fun BrandFeedGridViewModel.updateRefreshing(refreshing: Boolean) = showSwipeRefresh(refreshing)

/** A reload from the post in view after a login change: the grid's feed from its first page. */
fun BrandFeedGridViewModel.reloadWithCursor(postId: Int?) = reloadWithCursor()

/**
 * The grid's pages under the name the list reads: without the grid's count and sort header (the
 * list has no row for it; the piece IsNotCountHeader is that filter).
 */
val BrandFeedState.pagingData: PagingData<SocialItem>
    get() = postList.filter { it !is SocialItem.SortItem && it !is SocialItem.LoadingSortItem }

/** A feed row's post id (null for a row without a post). */
internal val SocialItem.FeedItem.id: Int?
    get() = post?.id

/** The edited post under the name the list reads. */
val SocialEvent.SocialPostUpdated.post: SocialPost
    get() = updatedPost

internal fun BrandFeedListFragment.navigateUp() = closeScreen()

/** The saved snack bar (the post's image and message) with its button: opens the link given. */
fun KreamSnackBar.Companion.createWithLabels(view: View, imageUrl: String?, message: Int) =
    createWithText(view, imageUrl, mainResId = message)

fun KreamSnackBar.setButtonAction(resId: Int, tracker: EventTracker, pageName: String, link: String, action: () -> Unit) =
    setTextResource(resId, logger = tracker, trackingId = pageName, trackingScreenName = link) { action() }

/** The Saved tab's link, which the saved snack bar's button opens. */
fun UriScheme.linkUri() = savedUri()
