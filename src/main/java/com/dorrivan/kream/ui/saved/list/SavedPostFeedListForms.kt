package com.dorrivan.kream.ui.saved.list

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import analytics.EventTracker
import app.action.onAdded
import app.action.onDeleted
import app.action.onUpdated
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.SocialUserSummary
import com.dorrivan.kream.ui.saved.SavedItem
import com.dorrivan.kream.ui.social.StyleFeedImpressionLogger
import com.dorrivan.kream.ui.social.feed.SocialFeedListAdapter
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialog
import com.dorrivan.kream.ui.widget.snackbar.KreamSnackBar
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.normalizeHandle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import retrofit2.Response

// SavedPostFeedListViewModel's and SavedPostFeedListFragment's calls in the forms they make them
// (written from those callers and this folder's pieces: CollectLoginFlag, CollectSocialUsers,
// CollectCommentCountActions, CollectIntPairs, CollectPostSavesAction, CollectPostActions,
// CollectSocialUserSummaries, BlockUserCollector, UpdateFollowCollector, UpdateLikeCollector,
// SavedPostUpdateCollector, SocialUserSummaryCollector), each handing on to the use cases' own
// members.

private typealias SavedListSyntax = SimpleSyntax<SavedPostFeedListState, SavedListEvent>

/** The login state: each change after the first posts LoginChanged (the list reloads). */
internal suspend fun SavedPostFeedListViewModel.observeStage1() {
    authPreference.isLoggedInFlow().drop(1).collect { intent { postSideEffect(SavedListEvent.LoginChanged) } }
}

/** A user followed or unfollowed elsewhere: the list's follow buttons follow. */
internal suspend fun SavedPostFeedListViewModel.observeStage2() {
    postFollowUseCase.observeUserFollows().filterNotNull().collect { action ->
        action.onAdded { user -> intent { postSideEffect(SavedListEvent.FollowChanged(user, true)) } }
            .onDeleted { user -> intent { postSideEffect(SavedListEvent.FollowChanged(user, false)) } }
    }
}

/** A post's comment count changed (a comment added or deleted). */
internal suspend fun SavedPostFeedListViewModel.observeStage3() {
    postCommentUseCase.observeLikeCounts().filterNotNull().collect { action ->
        action.onUpdated { (postId, count) -> intent { postSideEffect(SavedListEvent.CommentCountChanged(postId, count)) } }
    }
}

/** A post saved or taken out of the saved list elsewhere, with its new count. */
internal suspend fun SavedPostFeedListViewModel.observeStage4() {
    postSavePostUseCase.observeSocialActionCounts().filterNotNull().collect { action ->
        action.onAdded { (postId, count) -> intent { postSideEffect(SavedListEvent.SavedPostChanged(postId, count, true)) } }
            .onDeleted { (postId, count) -> intent { postSideEffect(SavedListEvent.SavedPostChanged(postId, count, false)) } }
    }
}

/** A post liked or unliked, with its new count. */
internal suspend fun SavedPostFeedListViewModel.observeStage5() {
    postLikePostUseCase.observePostCounts().filterNotNull().collect { action ->
        action.onAdded { (post, count) -> intent { postSideEffect(SavedListEvent.LikeChanged(post.id, count, true)) } }
            .onDeleted { (post, count) -> intent { postSideEffect(SavedListEvent.LikeChanged(post.id, count, false)) } }
    }
}

/** A post edited: its row takes the new post. */
internal suspend fun SavedPostFeedListViewModel.observeStage6() {
    postSocialPostUseCase.postActions().filterNotNull().collect { action ->
        action.onUpdated { post -> intent { postSideEffect(SavedListEvent.PostItemChanged(post)) } }
    }
}

/** A user's summary loaded: the follower count of the user's rows. */
internal suspend fun SavedPostFeedListViewModel.observeStage7() {
    getSocialUserSummaryUseCase.observeSummary().filterNotNull().collect { summary ->
        summary.socialUser?.let { user ->
            intent { postSideEffect(SavedListEvent.FollowerCountChanged(user, summary.followerCount)) }
        }
    }
}

/** The block's answer: the blocked user's toast, or the failure's. */
internal fun SavedListSyntax.blockUserCollector(user: SocialUser) =
    FlowCollector<Result<Response<*>>> { value ->
        value.onSuccess { response ->
            postSideEffect(
                SavedListEvent.Toast2(
                    if (response.isSuccessful) "${user.username.normalizeHandle()}${getString2(R.string.blockedUser)}"
                    else getString2(R.string.blockUserFailed)
                )
            )
        }.onFailure { it.fromThrowable().handleError() }
    }

/** A follow's answer: the user's summary again; a user who is gone (404) gets the app's toast. */
internal fun SavedPostFeedListViewModel.updateFollowCollector(user: SocialUser) = FlowCollector<Result<*>> { value ->
    if (value.isSuccess) updateSocialUserSummary(user)
    value.exceptionOrNull()?.let { cause ->
        cause.fromThrowable().handleError(errorHandler = { body ->
            (body?.code == 404).also { if (it) intent { postSideEffect(SavedListEvent.Toast2(getString2(R.string.followTargetNotFound))) } }
        })
    }
}

/** A like's failure: a post that is gone (404) is dropped as a deletion is (the deleted-post toast). */
internal fun SavedPostFeedListViewModel.updateLikeCollector(post: SocialPost) = FlowCollector<Result<*>> { value ->
    value.exceptionOrNull()?.let { cause ->
        cause.fromThrowable().handleError(errorHandler = { body -> (body?.code == 404).also { if (it) handlePostDeleted(post) } })
    }
}

/** A save: the saved snack bar when the post was saved; a post that is gone (404) as a like's. */
internal fun SavedPostFeedListViewModel.updateSavedPostCollector(post: SocialPost, saved: Boolean) =
    FlowCollector<Result<SocialActionCount>> { value ->
        if (value.isSuccess && saved) intent {
            postSideEffect(SavedListEvent.ShowSnackBar(post.firstImageUrl, R.string.postSavedMessage, R.string.postSavedAction))
        }
        updateLikeCollector(post).emit(value)
    }

/** A user's summary: the follower count of the user's rows (a failure posts nothing). */
internal fun SavedPostFeedListViewModel.updateSocialUserSummaryCollector(user: SocialUser) =
    FlowCollector<Result<SocialUserSummary>> { value ->
        value.onSuccess { intent { postSideEffect(SavedListEvent.FollowerCountChanged(user, it.followerCount)) } }
    }

/** A post that is gone: the screens drop it, and the deleted-post toast shows. */
internal fun SavedPostFeedListViewModel.handlePostDeleted(post: SocialPost) = intent {
    postSocialPostUseCase.notifyPostDeleted(post)
    postSideEffect(SavedListEvent.Toast2(getString2(R.string.postDeletedMessage)))
}

/** The view model's "save again" of a deleted post: the screens are told the post is gone. */
internal fun GetSocialPostUseCase.savePost(post: SocialPost) = notifyPostDeleted(post)

internal suspend fun SavedListSyntax.navigateProductDetailAction(productId: Int) = navigateProductDetailEvent(productId)

internal suspend fun SavedListSyntax.navigateSocialFeedAction(loginRequired: Boolean, args: com.dorrivan.kream.ui.social.SocialArgs) =
    navigateSocialFeedEvent(loginRequired, args)

internal suspend fun SavedListSyntax.shareFeedAction(url: String) = shareFeedEvent(url)

internal suspend fun SavedListSyntax.showBlockUserAlertDialogAction(user: SocialUser) = showBlockUserAlertDialogEvent(user)

/** A user reported from the report dialog with its block box ticked: blocked as the block dialog does. */
fun SavedPostFeedListViewModel.blockReportedUser(user: SocialUser) = blockUser(user)

/** A post's id under the name the list reads it. */
val SocialPost.idValue: Int get() = id

val SavedListEvent.NavigateProductDetail.args get() = productDetailArgs

val SavedListEvent.NavigateSocialFeed.args get() = socialArgs

/** The saved list's empty row, under the names the list reads: its message, button and link. */
val SavedItem.EmptyItem.title: Int get() = titleResId
val SavedItem.EmptyItem.subtitle: Int get() = buttonResId
val SavedItem.EmptyItem.uri get() = buttonActionUri

/** A feed row shown afresh after a login change: its picked image is forgotten. */
fun SocialItem.FeedItem.reset() {
    selectedImageId = null
}

/** The full-post list's adapter from its delegates as one array (the row, the empty row, the loading row). */
@Suppress("UNCHECKED_CAST")
fun SocialFeedListAdapter(tracker: EventTracker, title: String, delegates: Array<out AdapterDelegate<out List<SocialItem>>>) =
    SocialFeedListAdapter(tracker, title, *(delegates as Array<AdapterDelegate<List<SocialItem>>>))

fun StyleFeedImpressionLogger.attach(fragment: Fragment, recyclerView: RecyclerView, adapter: SocialFeedListAdapter, pageName: String) =
    attach(fragment, recyclerView, adapter, sourceKey = pageName)

/** The saved snack bar (the post's image and message) and its button, which opens the link given. */
fun KreamSnackBar.Companion.createWithImage(view: View, imageUrl: String?, textStringResId: Int) =
    createWithText(view, imageUrl, mainResId = textStringResId)

fun KreamSnackBar.setTrackedButton(textStringResId: Int, trackable: EventTracker, pageName: String, actionUrl: String, action: () -> Unit) =
    setTextResource(textStringResId, logger = trackable, trackingId = pageName, trackingScreenName = actionUrl) { action() }

/** The app's home link (the saved snack bar's button). */
fun UriScheme.homeUri(): android.net.Uri = homeUri

/** The report dialog for a post's author, in the list's named form. */
fun SendToCustomerIssueDialog.Companion.newInstance(
    targetScreenType: String,
    productId: String,
    name: String,
    type: String,
    contentPrefix: String,
    additionalKey: String,
    socialUser: SocialUser,
) = newInstance(targetScreenType, productId, name, type, contentPrefix, additionalKey, socialUser)
