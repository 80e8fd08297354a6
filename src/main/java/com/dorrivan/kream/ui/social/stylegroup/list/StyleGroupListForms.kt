package com.dorrivan.kream.ui.social.stylegroup.list

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.action.Action
import com.dorrivan.kream.R
import com.dorrivan.kream.data.social.SocialTabRepository
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.StyleGroup
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.SocialViewModel
import com.dorrivan.kream.ui.social.StyleFeedImpressionLogger
import com.dorrivan.kream.ui.social.feed.SocialFeedListAdapter
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupItem
import com.dorrivan.kream.usecase.social.GetCommentUseCase
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase
import com.dorrivan.kream.util.dpToPx
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.normalizeHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

// StyleGroupFeedListViewModel's and StyleGroupFeedListFragment's calls in the forms they make them
// (written from those callers and the folder's pieces: ObserveTabResults, BlockUserCollector,
// NavigateSocialFeed, NavigateProductDetail), each handing on to the member it stands for.

/** The Style tabs' results (SocialTabRepository's tab state), each loaded tab. */
private val SocialTabRepository.tabs get() = tabState.mapNotNull { it?.getOrNull() }

/** The shown tab's sort, sub group and key, as each tab result gives them (ObserveTabResults). */
val SocialTabRepository.sortingFlow: Flow<Sorting?> get() = tabs.map { it.sorting }

val SocialTabRepository.subGroupIdFlow: Flow<Int?> get() = tabs.map { it.subGroup?.identifier }

val SocialTabRepository.defaultSubGroupFlow: Flow<StyleGroup?> get() = tabs.map { it.subGroup }

val SocialTabRepository.tabKeyFlow: Flow<String?> get() = tabs.map { it.tab?.keyValue }

/** The Style tabs loaded again (a tab result after the first): the list reloads. */
val SocialTabRepository.refreshFlow: Flow<Unit> get() = tabs.drop(1).map { }

/** A style group's id. */
val StyleGroup.identifier: Int? get() = id

/** Posts deleted elsewhere (the post menu's delete). */
val GetSocialPostUseCase.deletedPostFlow: Flow<SocialPost> get() = updates.mapNotNull { (it as? Action.Deleted)?.data }

/** A deleted post handed on to the lists that show it (the social repository's removal). */
fun GetSocialPostUseCase.savePost(post: SocialPost) = notifyPostDeleted(post)

/** Users followed or unfollowed elsewhere. */
val SocialUserFollowUseCase.followedUserFlow: Flow<SocialUser> get() = observeUserFollows().mapNotNull { it?.user }

/** Users blocked elsewhere. */
val SocialUserUpdateUseCase.blockedUserFlow: Flow<SocialUser> get() = observeUser().map { it.user }

/** Posts commented on (their new comment counts). */
val GetCommentUseCase.commentedPostFlow: Flow<SocialPost> get() = updatedPosts

private val Action<SocialUser>.user: SocialUser get() = when (this) {
    is Action.Added -> data
    is Action.Updated -> data
    is Action.Deleted -> data
}

/** A user's summary as the list refreshes it (their follower count). */
fun com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase.observeSummary(userId: String) = this(userId)

/** A follow toggled. */
fun SocialUserFollowUseCase.observeUserFollows(user: SocialUser) = this(user)

/** A user blocked. */
fun SocialUserUpdateUseCase.observeUser(user: SocialUser) = this(user)

/** A like toggled, with the post's new count. */
fun com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase.observePostCounts(post: SocialPost) = this(post)

/** A save toggled, with the post's new count. */
fun com.dorrivan.kream.usecase.user.SocialPostLikeUseCase.observeSocialActionCounts(post: SocialPost) = this(post)

/** A block's answer as the list shows it: the user's handle with the block's message (BlockUserCollector). */
fun StyleGroupListEvent.Companion.BlockSocialUser(result: Result<retrofit2.Response<Unit>>, username: String): StyleGroupListEvent =
    StyleGroupListEvent.Toast2(
        if (result.getOrNull()?.isSuccessful == true) "${username.normalizeHandle()}${getString2(R.string.blockUserSuccess)}"
        else getString2(R.string.blockUserFailure)
    )

/** A save's answer as the list shows it: the post's new saved count and state. */
fun StyleGroupListEvent.Companion.UpdateSavedPost(result: Result<SocialActionCount>, isSaved: Boolean, postId: Int): StyleGroupListEvent =
    result.fold(
        { StyleGroupListEvent.SavedPostChanged(postId, it.count, isSaved) },
        { StyleGroupListEvent.Toast2(it.message.orEmpty()) }
    )

// The fragment's reads of the state and events.

val StyleGroupListState.title: String? get() = appBarTitle

val StyleGroupListState.items: List<StyleGroupItem>? get() = styleGroupItems

val SocialItem.FeedItem.postId: Int? get() = post?.id

val StyleGroupItem.SubGroupItem.group: StyleGroup get() = styleGroup

/** The style groups' refresh under the names the list hands it (the tab, its sub group, sort and key). */
fun SocialViewModel.refreshStyleGroup(tabId: Int, tabName: Int?, tabType: String?, tabKey: String?, fromStyleTab: Boolean) =
    refreshStyleGroup(tabId, tabName, tabType, tabKey, fromStyleTab)

/**
 * An empty feed list seen: kept as a no-op, as nothing in the tree shows which event it logs (the
 * list's impressions go through StyleFeedImpressionLogger).
 */
fun SocialViewModel.trackViewFeedItem() = Unit

/** A reload when the sign-in changes: the first post in view is not kept (the view model's refresh clears its post id). */
@Suppress("UNUSED_PARAMETER")
fun StyleGroupFeedListViewModel.refresh(postId: Int?) = refresh()

/** A sub group chosen: the list reloads on it, with the style groups fetched again when [fullRefresh]. */
fun StyleGroupFeedListViewModel.refresh(subGroupId: Int?, fullRefresh: Boolean) =
    refresh(subGroupId = subGroupId, reFetchStyleGroups = fullRefresh)

@Suppress("UNUSED_PARAMETER")
fun StyleGroupFeedListViewModel.navigateSocialFeed(socialArgs: SocialArgs, fromHorizontalTab: Boolean) = navigateSocialFeed(socialArgs)

fun SocialActivity.Companion.newIntent(context: Context, args: SocialArgs): Intent = createIntent(context, args)

/** The feed's impressions logged under the list's page name. */
fun StyleFeedImpressionLogger.attach(fragment: Fragment, view: RecyclerView, adapter: SocialFeedListAdapter, pageName: String) =
    attach(fragment, view, adapter, pageName)

/** The list's rows spaced apart. */
class StyleGroupFeedListFragmentDecoration : RecyclerView.ItemDecoration() {
    private val spacing = dpToPx(8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, spacing)
    }
}
