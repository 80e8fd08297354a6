/*
 * Shows a style-group feed: a horizontal row of sub-group chips above a paged feed of posts. The
 * paged data comes from the parent fragment's SocialViewModel. This fragment's own
 * StyleGroupFeedListViewModel supplies the chip state and one-off side effects. Clicks on chips
 * and feed rows call into that view model, and the results come back as StyleGroupListEvent
 * values. handleSideEffect turns those events into toasts, dialogs, navigation or in-place adapter
 * updates. Both adapters are built in onCreate and attached to views in onViewCreated, so that
 * order has to hold. The event and state handlers touch binding, so they must only run while the
 * view exists.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.StyleGroup
import com.dorrivan.kream.tracker.util.trackClickProductItem
import com.dorrivan.kream.tracker.util.trackClickStyleFilterQuick
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.home.HomeStateHolder
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.SocialViewModel
import com.dorrivan.kream.ui.social.StyleFeedImpressionLogger
import com.dorrivan.kream.ui.social.feed.SocialFeedListAdapter
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentsListDialog
import com.dorrivan.kream.ui.social.feed.replacePost
import com.dorrivan.kream.ui.social.feed.setUserCountByName
import com.dorrivan.kream.ui.social.feed.setUserStatusByName
import com.dorrivan.kream.ui.social.feed.updatePostAndNotify
import com.dorrivan.kream.ui.social.feed.updatePostFlags
import com.dorrivan.kream.ui.social.feed.updatePostStatus
import com.dorrivan.kream.ui.social.feed.viewholder.createFullFeedDelegate
import com.dorrivan.kream.ui.social.feed.viewholder.socialEmptyFeedViewHolder
import com.dorrivan.kream.ui.social.feed.viewholder.socialUpdateInfoViewHolder
import com.dorrivan.kream.ui.social.feed.viewholder.socialUserViewHolder
import com.dorrivan.kream.ui.social.post.MyPostDialog
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupItem
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupItem.AllGroupItem
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupItem.SubGroupItem
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupItemDecoration
import com.dorrivan.kream.ui.social.stylegroup.StyleSubGroupAdapter
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupListEvent.CommentCountChanged
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupListEvent.FollowChanged
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupListEvent.FollowerCountChanged
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupListEvent.LikeChanged
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupListEvent.LoginChanged
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupListEvent.NavigateLoginSignup
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupListEvent.NavigateProductDetail
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupListEvent.NavigateSocialFeed
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupListEvent.PostItemChanged
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupListEvent.Refresh
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupListEvent.SavedPostChanged
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupListEvent.ShareFeed
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupListEvent.ShowBlockUserAlertDialog
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupListEvent.ShowMyPostDialog
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupListEvent.ShowProfileReportDialog
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupListEvent.ShowSnackBar
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupListEvent.SubGroupChanged
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupListEvent.Toast2
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialog
import com.dorrivan.kream.ui.widget.snackbar.KreamSnackBar
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.launchAndCollectLatestIn
import com.dorrivan.kream.util.maskUsername
import com.dorrivan.kream.util.scrollToPositionHorizontal
import com.dorrivan.kream.util.scrollWithDecreasingSpeed
import com.dorrivan.kream.util.showToastMessage
import com.dorrivan.kream.util.startActivitySafely
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import databinding.CardLoadingItemViewBinding
import app.ui.binding.CoordinatorRefreshBinding
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Hilt-injected fragment whose base class inflates CoordinatorRefreshBinding. It also answers
 * HomeStateHolder through isReady and pageName.
 */
@AndroidEntryPoint
class StyleGroupFeedListFragment :
    Hilt_StyleGroupFeedListFragment<CoordinatorRefreshBinding>(
        CoordinatorRefreshBinding::inflate
    ), HomeStateHolder {

    /**
     * Scoped to the parent fragment, so any fragment using the same owner gets this same
     * SocialViewModel instance. It throws if this fragment is not nested in another fragment.
     */
    val parentViewModel: SocialViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Scoped to this fragment. Its state and side effects are collected in onViewCreated through
     * the orbit observe call.
     */
    val feedListViewModel: StyleGroupFeedListViewModel by viewModels()

    /**
     * Used as the tracking screen name. For example, tabKey "street" gives "street_feed_list", and
     * a null tabKey gives "_feed_list". The feed adapter reads it once in onCreate, so later
     * changes to tabKey do not reach the adapter.
     */
    override val pageName: String
        get() = (feedListViewModel.tabKey ?: "") + "_feed_list"

    /**
     * Created in onCreate. Reading it earlier throws UninitializedPropertyAccessException, and the
     * click lambda relies on it being assigned by the time a chip is tapped.
     */
    private lateinit var styleSubGroupAdapter: StyleSubGroupAdapter

    /**
     * Paged feed adapter, also created in onCreate. Several feed callbacks refer back to it, which
     * works because they only run after assignment.
     */
    private lateinit var adapter: SocialFeedListAdapter

    companion object {
        /**
         * Packs every argument into one Bundle under fixed string keys, and the reader must use
         * the same literals. The tabId goes under "postIdKey". bundleOf throws
         * IllegalArgumentException if the runtime type of items or defaultSubGroup is not one a
         * Bundle can hold.
         */
        fun newInstance(
            tabId: Int?,
            tabType: Int,
            tabName: String?,
            tabKey: String?,
            subGroupId: Int?,
            items: List<StyleGroupItem>,
            defaultSubGroup: StyleGroup?
        ): StyleGroupFeedListFragment =
            StyleGroupFeedListFragment().apply {
                arguments = bundleOf(
                    "tab" to tabType,
                    "tabName" to tabName,
                    "tab_key" to tabKey,
                    "postIdKey" to tabId,
                    "subGroupIdKey" to subGroupId,
                    "groupListKey" to items,
                    "defaultSubGroupKey" to defaultSubGroup
                )
            }
    }

    /**
     * The result is true in every case. If the recycler view's scrollWithDecreasingSpeed call
     * returns false, the fragment also calls goBack first.
     */
    override fun isReady(): Boolean {
        if (!binding.recyclerView.scrollWithDecreasingSpeed()) {
            goBack()
        }
        return true
    }

    /**
     * One branch per event type, and each one uses binding or the adapters. It is only called from
     * the observe collector tied to the view lifecycle.
     */
    internal fun handleSideEffect(sideEffect: StyleGroupListEvent) {
        when (sideEffect) {
            is Toast2 -> showToastMessage(sideEffect.message)
            is SubGroupChanged -> {
                // Posting defers the scroll until the list view's queued work has run. That work
                // includes the layout after renderState submits a new chip list, so the index
                // lookup sees current positions.
                binding.listView.post { scrollToSelectedSubGroup(sideEffect) }
            }

            is ShowSnackBar -> KreamSnackBar.createWithText(
                view = binding.root,
                imageUrl = sideEffect.imageUrl,
                mainResId = sideEffect.textResId
            ).apply {
                // The action opens the saved URI, and that same URI's string is used as the
                // click label for tracking.
                setTextResource(
                    resId = sideEffect.actionResId,
                    logger = parentViewModel,
                    trackingId = pageName,
                    trackingScreenName = UriScheme.savedUri().toString(),
                    listener = View.OnClickListener(::openDefaultUri)
                )
            }.show()

            is Refresh -> parentViewModel.refreshStyleGroup(
                tabId = sideEffect.tabId,
                tabName = sideEffect.subGroupId,
                tabType = sideEffect.sort,
                tabKey = sideEffect.cursor,
                fromStyleTab = sideEffect.fullRefresh
            )

            is ShareFeed -> Intent().apply {
                // ACTION_SEND with a text/plain type and the URL as EXTRA_TEXT, so any app that
                // accepts shared text can receive it.
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, sideEffect.shareFeedUrl)
                type = "text/plain"
            }.let {
                // Wrapping it in a chooser with a null title always shows the app picker rather
                // than a remembered default app.
                startActivitySafely(Intent.createChooser(it, null))
            }

            is ShowMyPostDialog -> MyPostDialog
                .newInstance(sideEffect.post)
                .show(childFragmentManager, null)

            // Restores roughly the same spot after login. It takes the first visible row and keeps
            // it only if it is a valid snapshot index. findFirstVisibleItemPosition returns -1
            // when nothing is laid out. For example, position 3 in a 10-item snapshot keeps 3,
            // while -1 or 10 gives null.
            LoginChanged -> {
                val position = (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    .takeIf { it < adapter.snapshot().size && it > -1 }
                // as? yields null both for placeholders and for rows that are not FeedItem. In
                // those cases refresh is called with a null postId.
                val key = position?.let { (adapter.snapshot()[it] as? SocialItem.FeedItem?)?.postId }
                feedListViewModel.refresh(postId = key)
            }

            // The payload values let the view holders rebind only the changed part
            is LikeChanged -> adapter.updatePostFlags(
                postId = sideEffect.postId,
                isLiked = sideEffect.isLiked,
                likeCount = sideEffect.likeCount
            ) {
                // Rebinds only the rows currently on screen, from the first visible position for
                // childCount rows. For example, first visible 4 with 3 children touches rows 4 to
                // 6. The Int.MAX_VALUE payload marks the change as like-related.
                val manager = (binding.recyclerView.layoutManager as? LinearLayoutManager?)
                if (manager != null) {
                    adapter.notifyItemRangeChanged(
                        manager.findFirstVisibleItemPosition(),
                        manager.childCount,
                        Int.MAX_VALUE
                    )
                }
            }

            is CommentCountChanged -> adapter.updatePostAndNotify(
                postId = sideEffect.postId,
                commentCount = sideEffect.commentCount
            ) {
                // No payload is passed here, so the visible rows are fully rebound rather than
                // partially updated.
                val manager = (binding.recyclerView.layoutManager as? LinearLayoutManager?)
                if (manager != null) {
                    adapter.notifyItemRangeChanged(
                        manager.findFirstVisibleItemPosition(),
                        manager.childCount
                    )
                }
            }

            is PostItemChanged -> adapter.replacePost(
                postId = sideEffect.editedPost.id,
                newPost = sideEffect.editedPost
            ) {
                // The whole edited post replaces the old one, so a full rebind of the visible rows
                // without a payload is used as well.
                val manager = (binding.recyclerView.layoutManager as? LinearLayoutManager?)
                if (manager != null) {
                    adapter.notifyItemRangeChanged(
                        manager.findFirstVisibleItemPosition(),
                        manager.childCount
                    )
                }
            }

            is FollowChanged -> adapter.setUserStatusByName(
                name = sideEffect.socialUser.userId,
                isFollowing = sideEffect.isFollowing
            ) {
                // Follow state is matched by userId, so posts by the same author that are on
                // screen are rebound together. Int.MAX_VALUE - 1 sets this payload apart from the
                // like payload.
                val manager = (binding.recyclerView.layoutManager as? LinearLayoutManager?)
                if (manager != null) {
                    adapter.notifyItemRangeChanged(
                        manager.findFirstVisibleItemPosition(),
                        manager.childCount,
                        Int.MAX_VALUE - 1
                    )
                }
            }

            is FollowerCountChanged -> adapter.setUserCountByName(
                name = sideEffect.socialUser.userId,
                userCount = sideEffect.followerCount
            ) {
                // Same visible-range rebind, with Int.MAX_VALUE - 2 as the follower-count payload.
                val manager = (binding.recyclerView.layoutManager as? LinearLayoutManager?)
                if (manager != null) {
                    adapter.notifyItemRangeChanged(
                        manager.findFirstVisibleItemPosition(),
                        manager.childCount,
                        Int.MAX_VALUE - 2
                    )
                }
            }

            is SavedPostChanged -> adapter.updatePostStatus(
                postId = sideEffect.postId,
                isSavedPost = sideEffect.isSaved,
                savedPostCount = sideEffect.savedCount
            ) {
                // Same visible-range rebind, with Int.MAX_VALUE - 3 as the saved-post payload.
                // This is the last of the four distinct payload values used in this method.
                val manager = (binding.recyclerView.layoutManager as? LinearLayoutManager?)
                if (manager != null) {
                    adapter.notifyItemRangeChanged(
                        manager.findFirstVisibleItemPosition(),
                        manager.childCount,
                        Int.MAX_VALUE - 3
                    )
                }
            }

            is ShowProfileReportDialog -> SendToCustomerIssueDialog.newInstance(
                screenName = this@StyleGroupFeedListFragment.pageName,
                title = maskUsername(sideEffect.user.username),
                customerIssueDetailTypeTitle = getString(R.string.report),
                customerIssueType = "general",
                customerIssueDetailType = "general_report_style",
                postId = sideEffect.postId.toString(),
                user = sideEffect.user
            ).show(childFragmentManager, null)

            is ShowBlockUserAlertDialog -> MaterialAlertDialogBuilder(
                requireContext(),
                R.style.AlertDialogTheme
            )
                .setTitle(R.string.block_user_title)
                .setMessage(maskUsername(sideEffect.user.username) + getString(R.string.block_user_message))
                .setPositiveButton(R.string.block) { _, _ ->
                    feedListViewModel.blockUser(sideEffect.user)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()

            // Starts the login and signup activity with an explicit intent and no extras.
            NavigateLoginSignup -> startActivity(Intent(context, LoginSignupActivity::class.java))

            is NavigateSocialFeed -> startActivity(
                SocialActivity.newIntent(requireContext(), sideEffect.socialArgs)
            )

            is NavigateProductDetail -> Intent(context, ProductDetailActivity::class.java).apply {
                // The extra key is a plain string literal, so the receiving activity has to read
                // the same literal.
                putExtra(
                    "product_detail_args_key",
                    sideEffect.productDetailArgs
                )
            }.also(::startActivity)
        }
    }

    /**
     * The view parameter is unused and exists only to match View.OnClickListener. The saved URI is
     * read at click time, not when the snackbar is built.
     */
    private fun openDefaultUri(view: View) {
        UriScheme.handleUri(requireContext(), UriScheme.savedUri())
    }

    /**
     * Result listener registered in onCreate for the "SendToCustomerIssueDialog" key. When the
     * bundle holds a "blockUser" parcelable, the view model is asked to confirm the block. That
     * request returns as ShowBlockUserAlertDialog, whose positive button calls blockUser. If the
     * key is absent, nothing happens.
     */
    private fun onBlockUserResult(requestKey: String, bundle: Bundle) {
        bundle.getParcelable<SocialUser>("blockUser")?.let {
            feedListViewModel.showBlockUserAlertDialog(it)
        }
    }

    /**
     * Bound to this fragment's lifecycle, so the callback only takes part while the fragment is
     * started and is removed when it is destroyed. Being enabled, it takes over the back press
     * instead of the activity's default handling.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // popBackStackImmediate returns false when the parent manager has nothing to
                    // pop. Only then does the whole activity finish.
                    if (!parentFragmentManager.popBackStackImmediate()) {
                        activity?.finish()
                    }
                }
            })
    }

    /**
     * Builds both adapters here rather than in onViewCreated, so they outlive view recreation. The
     * fragment-result listener is also registered here once per fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Chip click handler. It marks the "all" chip selected when tabId is null or -1, and
        // otherwise the chip whose identifier equals tabId. For example, tabId 7 selects only the
        // chip with identifier 7, and every other chip, including "all", is cleared.
        styleSubGroupAdapter = StyleSubGroupAdapter { tabKey, tabId ->
            styleSubGroupAdapter.currentList.forEach {
                when (it) {
                    is AllGroupItem -> it.selected = tabId == null || tabId == -1
                    is SubGroupItem -> it.selected = it.group.identifier == tabId
                }
            }
            // The selection flags are changed on the existing item objects, so a diff would see no
            // change. That is why the whole chip list is rebound here.
            styleSubGroupAdapter.notifyDataSetChanged()
            // fullRefresh = true is passed only from a chip change. The pull-to-refresh path calls
            // refresh with defaults.
            feedListViewModel.refresh(tabId, fullRefresh = true)
            parentViewModel.trackClickStyleFilterQuick(pageName, tabKey)
        }
        // Each delegate renders one SocialItem kind. The loading delegate binds nothing. Row
        // callbacks either call the feed view model, whose results come back as side effects, or
        // open comment dialogs directly.
        adapter = SocialFeedListAdapter(
            eventTracker,
            pageName,
            createFullFeedDelegate(
                onLikeToggle = { isMine, post, user ->
                    if (isMine) {
                        // isMine picks between the own-post dialog and the report dialog. Both are
                        // requested from the view model and shown by handleSideEffect.
                        feedListViewModel.showMyPostDialog(post)
                    } else {
                        feedListViewModel.showProfileReportDialog(post, user)
                    }
                },
                onPostClick = {
                    FeedCommentsListDialog.newInstance(it, false)
                        .show(childFragmentManager, null)
                },
                onDetailClick = {
                    FeedCommentsListDialog.newInstance(it, true)
                        .show(childFragmentManager, null)
                },
                onProductClick = { product, index, type, parentPostId ->
                    parentViewModel.trackClickProductItem(
                        product.id,
                        pageName,
                        index ?: -1,
                        parentPostId + 1,
                        category = type
                    )
                    feedListViewModel.navigateProductDetail(product.id)
                },
                onReplyClick = {
                    feedListViewModel.navigateSocialFeed(SocialArgs.FeedLikes(it))
                },
                onAuthorClick = {
                    feedListViewModel.navigateSocialFeed(
                        SocialArgs.Profile(it),
                        fromHorizontalTab = false,
                    )
                },
                onFollowClick = {
                    feedListViewModel.updateFollow(it)
                },
                onSaveClick = {
                    feedListViewModel.updateLike(it)
                },
                onMenuClick = {
                    feedListViewModel.updateSavedPost(it)
                },
                onImagePageChanged = { postId, currentIndex ->
                    adapter.setPostPosition(postId, currentIndex)
                },
                onHashtagClick = {
                    feedListViewModel.shareFeed(it)
                },
                showImages = true
            ),
            socialUserViewHolder(
                navigateSocialFeed = {
                    feedListViewModel.navigateSocialFeed(
                        SocialArgs.Profile(
                            it
                        ), fromHorizontalTab = false
                    )
                },
                onFollowClick = {
                    feedListViewModel.updateFollow(it)
                },
                onNavigateToPostFollow = { user, post ->
                    feedListViewModel.navigateSocialFeed(
                        SocialArgs.Profile(user, selectedPostId = post.id),
                        fromHorizontalTab = false
                    )
                }
            ),
            socialUpdateInfoViewHolder {
                // Uri.parse does not validate its input, so any string reaches handleUri.
                // supportDefer = true is passed only on this path.
                UriScheme.handleUri(requireContext(), Uri.parse(it), supportDefer = true)
            },
            socialEmptyFeedViewHolder(),
            adapterDelegateViewBinding<SocialItem.LoadingItem, SocialItem, CardLoadingItemViewBinding>(
                { layoutInflater, parent -> CardLoadingItemViewBinding.inflate(layoutInflater, parent, false) }
            ) {}
        )
        // Listening on childFragmentManager with this fragment as the lifecycle owner means
        // results arrive only from child dialogs, and only while the fragment is at least started.
        childFragmentManager.setFragmentResultListener(
            "SendToCustomerIssueDialog",
            this,
            ::onBlockUserResult
        )
    }

    /**
     * Wires the chip row and the feed list, then starts collecting paging data, load states and
     * the view model's output, all tied to viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)

        binding.listView.apply {
            // With no item animator, the notifyDataSetChanged and notifyItemRangeChanged calls
            // rebind in place without change animations.
            itemAnimator = null
            adapter = styleSubGroupAdapter
            addItemDecoration(StyleGroupItemDecoration())
        }

        // The logger gets the same adapter instance that the recycler view is given below, and the
        // same pageName used for tracking elsewhere.
        StyleFeedImpressionLogger().attach(
            fragment = this,
            view = binding.recyclerView,
            adapter = adapter,
            pageName = pageName
        )

        binding.recyclerView.apply {
            itemAnimator = null
            adapter = this@StyleGroupFeedListFragment.adapter
            addItemDecoration(StyleGroupFeedListFragmentDecoration())
        }

        // getPagingData may return null, and then nothing is collected and the feed stays empty.
        // submitData suspends while a generation is in use, so each newer emission has to replace
        // the previous submission.
        parentViewModel.getPagingData(feedListViewModel.tab)
            ?.launchAndCollectLatestIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                adapter.submitData(it)
            }
        // Stops the pull-to-refresh spinner once refresh becomes NotLoading or Error. Because only
        // changes of the refresh state pass through, append or prepend updates do not repeat this.
        // For example, Loading to NotLoading stops it, while a repeated Loading is dropped.
        adapter.loadStateFlow
            .distinctUntilChangedBy(CombinedLoadStates::refresh)
            .filter { it.refresh !is LoadState.Loading }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                binding.swipeRefresh.isRefreshing = false
            }

        // Conflated, so if pages update in a burst only the latest update is handled.
        adapter.onPagesUpdatedFlow
            .conflate()
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                // The tracking call fires only when the adapter holds no items after a page
                // update.
                if (adapter.itemCount < 1) {
                    parentViewModel.trackViewFeedItem()
                }
            }

        // Pull-to-refresh calls refresh with no arguments, unlike the login and chip paths, which
        // pass a postId or a sub-group.
        binding.swipeRefresh.setOnRefreshListener(::refreshFeed)
        // Orbit ties both collectors to the view lifecycle, so renderState and handleSideEffect
        // never run without a binding.
        feedListViewModel.observe(
            viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::handleSideEffect
        )
    }

    private fun refreshFeed() = feedListViewModel.refresh()

    /**
     * The view parameter only matches the click listener signature.
     */
    private fun onNavigationClick(view: View) = goBack()

    /**
     * Renders the view model state into the toolbar title and the chip row.
     */
    internal fun renderState(state: StyleGroupListState) {
        binding.toolbar.title = state.title
        // The app bar is hidden when items is null or empty, and shown only when at least one chip
        // exists.
        binding.appBar.isVisible = state.items?.isNotEmpty() == true
        // A null list clears the chip adapter.
        styleSubGroupAdapter.submitList(state.items)
    }

    /**
     * Uses the same matching rule as the chip click handler. For example, with [all, g3, g7],
     * subGroupId 7 scrolls to index 2, -1 or null scrolls to 0, and 9 matches nothing.
     */
    private fun scrollToSelectedSubGroup(sideEffect: SubGroupChanged) {
        val scrollTo = styleSubGroupAdapter.currentList
            .indexOfFirst {
                when (it) {
                    is AllGroupItem -> sideEffect.subGroupId == null || sideEffect.subGroupId == -1
                    is SubGroupItem -> it.group.identifier == sideEffect.subGroupId
                }
            }
            .takeIf { it != -1 }
        // indexOfFirst returns -1 when nothing matches, which becomes null here, so no scroll
        // happens.
        if (scrollTo != null) {
            binding.listView.scrollToPositionHorizontal(scrollTo)
        }

    }
}
