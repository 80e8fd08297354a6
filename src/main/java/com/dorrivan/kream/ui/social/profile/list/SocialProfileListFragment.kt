/*
 * Shows a paged feed of one user's posts with a toolbar and a follow button. The feed's paging
 * data comes from the nav-graph-scoped SocialProfileViewModel and goes into a
 * SocialFeedListAdapter. The fragment's own SocialProfileListViewModel supplies toolbar and follow
 * state plus one-off side effects. The adapter is built in onCreate, while RecyclerView wiring,
 * listeners and state observation happen in onViewCreated and are bound to the view lifecycle.
 * Side effects either patch posts in the adapter's current snapshot and rebind only the visible
 * rows, or open dialogs, share sheets and other activities.
 */
package com.dorrivan.kream.ui.social.profile.list

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.navGraphViewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import app.ui.binding.EmptyMessageBinding
import app.ui.binding.FollowListBinding
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.tracker.util.trackClickProduct
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.kicks.KicksViewerActivity
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.StyleFeedImpressionLogger
import com.dorrivan.kream.ui.social.feed.SocialFeedListAdapter
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentsListDialog
import com.dorrivan.kream.ui.social.feed.replacePost
import com.dorrivan.kream.ui.social.feed.scrollToPost
import com.dorrivan.kream.ui.social.feed.setUserStatusByName
import com.dorrivan.kream.ui.social.feed.updatePostAndNotify
import com.dorrivan.kream.ui.social.feed.updatePostFlags
import com.dorrivan.kream.ui.social.feed.updatePostStatus
import com.dorrivan.kream.ui.social.feed.viewholder.createFullFeedDelegate
import com.dorrivan.kream.ui.social.post.MyPostDialog
import com.dorrivan.kream.ui.social.profile.PagingItemDecoration
import com.dorrivan.kream.ui.social.profile.SocialProfileState
import com.dorrivan.kream.ui.social.profile.SocialProfileViewModel
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialog
import com.dorrivan.kream.ui.widget.snackbar.KreamSnackBar
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.normalizeHandle
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.showToastMessage
import com.dorrivan.kream.util.startActivitySafely
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.distinctUntilChangedBy
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * A Fragment that contains a list of feed items from current user or another user.
 * Also provides a follow button.
 */
@AndroidEntryPoint
class SocialProfileListFragment :
    Hilt_SocialProfileListFragment<FollowListBinding>(FollowListBinding::inflate) {

    /**
     * Scoped to the socialProfile navigation graph, so this instance is shared with other destinations
     * in that graph and outlives this fragment.
     */
    private val viewModel by navGraphViewModels<SocialProfileViewModel>(R.id.socialProfile) { defaultViewModelProviderFactory }

    /**
     * Fragment-scoped, unlike viewModel. It holds this screen's toolbar and follow state, the
     * pending scroll target page, and emits the SocialProfileAction side effects handled below.
     */
    private val listViewModel: SocialProfileListViewModel by viewModels()

    /**
     * Created once in onCreate and reattached to binding.list in every onViewCreated, so the same
     * adapter object survives view recreation.
     */
    lateinit var adapter: SocialFeedListAdapter

    /**
     * Reused as the adapter title, the report dialog's screen name and the snackbar's tracking id.
     */
    override val pageName: String
        get() = "style_profile_feed_list"

    /**
     * Notify of items that have changed with optional payload object
     */
    private fun notifyVisibleItems(payload: Any? = null) {
        // Returns without rebinding anything when the list has no LinearLayoutManager.
        val linearLayoutManager = binding.list.layoutManager as? LinearLayoutManager ?: return
        // Both branches rebind childCount rows starting at the first visible position; for
        // example, first visible 4 with 3 attached children rebinds positions 4 to 6.
        if (payload == null) {
            adapter.notifyItemRangeChanged(
                linearLayoutManager.findFirstVisibleItemPosition(),
                linearLayoutManager.childCount
            )
        } else {
            // The payload reaches the view holders' partial bind, letting a delegate update part
            // of a row instead of rebinding it whole.
            adapter.notifyItemRangeChanged(
                linearLayoutManager.findFirstVisibleItemPosition(),
                linearLayoutManager.childCount,
                payload
            )
        }
    }

    /**
     * Called only from the listViewModel observer registered in onViewCreated, so binding and
     * adapter exist when it runs.
     */
    private fun handleSideEffect(sideEffect: SocialProfileAction) {
        when (sideEffect) {
            is SocialProfileAction.FollowChanged -> {
                // The callback rebinds visible rows with a payload constant distinct from those
                // used for saved and like changes.
                adapter.setUserStatusByName(sideEffect.user.id, sideEffect.isFollowing) {
                    notifyVisibleItems(2147483646)
                }
            }
            is SocialProfileAction.SocialPostUpdated -> {
                // Replaces the whole post, so visible rows get a full rebind with no payload.
                adapter.replacePost(sideEffect.updatedPost.id, sideEffect.updatedPost) {
                    notifyVisibleItems()
                }
            }
            is SocialProfileAction.SavedPostChanged -> {
                // Patches the saved flag and count of the matching post, then rebinds visible rows
                // with the saved-change payload.
                adapter.updatePostStatus(sideEffect.postId, sideEffect.isSaved, sideEffect.savedCount) {
                    notifyVisibleItems(2147483644)
                }
            }
            is SocialProfileAction.ShareFeed -> {
                // A plain-text send intent carrying only the share URL; the chooser has no title.
                val sharingIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, sideEffect.shareFeedUrl)
                    type = "text/plain"
                }
                startActivitySafely(
                    Intent.createChooser(sharingIntent, null)
                )
            }
            is SocialProfileAction.ShowBlockUserAlertDialog -> {
                // The message is the normalized handle followed by the string resource text; only
                // the positive button triggers blockUser.
                com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog).apply {
                    setTitle(R.string.block_user_title)
                    setMessage(sideEffect.user.username.normalizeHandle() + getString(R.string.block_user_message))
                    setPositiveButton(R.string.block_user_confirm) { _, _ ->
                        listViewModel.blockUser(sideEffect.user)
                    }
                    setNegativeButton(R.string.cancel, null)
                    show()
                }
            }
            is SocialProfileAction.ShowToast -> {
                showToastMessage(sideEffect.message)
            }
            is SocialProfileAction.ShowProfileReportDialog -> {
                val pageName = pageName
                // The dialog's result comes back through the "SendToCustomerIssueDialog" listener
                // set in onCreate, which can turn into a block-user prompt.
                SendToCustomerIssueDialog.newInstance(
                    screenName = pageName,
                    title = sideEffect.user.username.normalizeHandle(),
                    customerIssueDetailTypeTitle = getString(R.string.report_profile),
                    customerIssueType = "general",
                    customerIssueDetailType = "general_report_style",
                    postId = sideEffect.post.id.toString(),
                    user = sideEffect.user
                ).show(childFragmentManager, null)
            }
            is SocialProfileAction.ShowMyPostDialog -> {
                MyPostDialog.newInstance(sideEffect.post)
                    .show(childFragmentManager, null)
            }
            // Remembers the first visible post before reloading so the reloaded feed can return
            // to it.
            SocialProfileAction.LoginChanged -> {
                val layoutMgr = binding.list.layoutManager as LinearLayoutManager
                val currentPage = layoutMgr.findFirstVisibleItemPosition()
                // The range check keeps the snapshot lookup in bounds:
                // findFirstVisibleItemPosition returns -1 when nothing is visible. That case,
                // non-feed rows and posts without an id all give a null postId.
                val postId = if (currentPage in 0 until adapter.snapshot().size) {
                    when (val item = adapter.snapshot()[currentPage]) {
                        is SocialItem.FeedItem -> item.post?.id?.toString()
                        else -> null
                    }
                } else null
                // Clears any pending target page so the load-finished collector below does not
                // scroll after the reload.
                listViewModel.page = -1
                viewModel.invalidateFeed(postId)
            }
            is SocialProfileAction.ShowSnackBar -> {
                // The snackbar's action click is tracked with listViewModel as logger and then
                // opens the saved URI through openUri.
                val snackBar = KreamSnackBar.createWithText(
                    binding.root,
                    imageUrl = sideEffect.imageUrl,
                    mainResId = sideEffect.textResId
                )
                snackBar.setTextResource(
                    resId = sideEffect.actionResId,
                    logger = listViewModel,
                    trackingId = pageName,
                    trackingScreenName = UriScheme.savedUri().toString(),
                ) { view -> openUri(view) }
                snackBar.show()
            }
            is SocialProfileAction.NavigateSocialFeed -> {
                // Opens the feed, likes or profile screen described by the SocialArgs the view
                // model built.
                startActivity(
                    SocialActivity.createIntent(
                        requireContext(),
                        sideEffect.socialArgs
                    )
                )
            }
            is SocialProfileAction.NavigateProductDetail -> {
                // The product detail args travel as a single extra under the
                // "product_detail_args_key" key.
                startActivity(
                    Intent(context, ProductDetailActivity::class.java).apply {
                        putExtra(
                            "product_detail_args_key",
                            sideEffect.productDetailArgs
                        )
                    }
                )
            }
            is SocialProfileAction.LikeChanged -> {
                // Patches like flag and count, then rebinds visible rows with Int.MAX_VALUE as
                // payload, distinct from the other two payload values.
                adapter.updatePostFlags(sideEffect.postId, sideEffect.isLiked, sideEffect.likeCount) {
                    notifyVisibleItems(Int.MAX_VALUE)
                }
            }
            is SocialProfileAction.CommentCountChanged -> {
                // Updates the post's comment count, then rebinds the visible rows without a
                // payload.
                adapter.updatePostAndNotify(sideEffect.postId, sideEffect.commentCount) {
                    notifyVisibleItems()
                }
            }
            // Same path as the toolbar navigation button.
            SocialProfileAction.NavigateBack -> {
                goBack()
            }
            SocialProfileAction.NavigateLoginSignup -> {
                startActivity(Intent(context, LoginSignupActivity::class.java))
            }
            is SocialProfileAction.NavigateKicks -> {
                // Passes both the kicks args and the post to the viewer.
                startActivity(
                    KicksViewerActivity.createIntent(
                        requireContext(),
                        sideEffect.kicksArgs, sideEffect.post
                    )
                )
            }
        }
    }

    /**
     * Always opens UriScheme.savedUri(); the clicked view is not used.
     */
    private fun openUri(view: View) {
        UriScheme.handleUri(requireContext(), UriScheme.savedUri())
    }

    private fun submitPagingData(state: SocialProfileState) {
        // Tied to the view lifecycle, so this submission stops when the view is destroyed and a
        // new view resubmits.
        adapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
    }

    /**
     * The follow button is hidden on the user's own feed. Its state is set only when ownerUser is
     * non-null, so a null owner leaves the previous state. A null isFollowing counts as not
     * following.
     */
    private fun renderState(state: SocialProfileListState) {
        binding.toolbar.title = state.appBarTitle
        binding.followButton.setVisibleOrGone(!state.isMyFeedList)
        state.ownerUser?.let {
            binding.followButton.setFollowState(
                it.isFollowing == true,
                it.relationship?.followedBy
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Row 0 is rebound only when the snapshot's first row is an EmptyMessageItem; other rows are
        // left alone.
        if (adapter.snapshot().firstOrNull() is SocialItem.EmptyMessageItem)
            adapter.notifyItemChanged(0)
    }

    /**
     * The adapter is built here rather than with the view, so it and its delegates live as long as
     * the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tracker = eventTracker
        val pageName = pageName
        // Two delegates: full feed posts, and EmptyMessageItem rows whose binder does nothing
        // beyond inflating the layout.
        adapter = SocialFeedListAdapter(
            analyticsLogger = tracker,
            title = pageName,
            adapterDelegates = *arrayOf(
                createFullFeedDelegate(
                    onLikeToggle = { isLiked, post, user ->
                        if (isLiked) listViewModel.showMyPostDialog(post)
                        else listViewModel.showProfileReportDialog(post, user)
                    },
                    onPostClick = { post ->
                        FeedCommentsListDialog.newInstance(post, false)
                            .show(childFragmentManager, null)
                    },
                    onDetailClick = { post ->
                        FeedCommentsListDialog.newInstance(post, true)
                            .show(childFragmentManager, null)
                    },
                    onProductClick = { product, feedItemPos, nextPageName, childPos ->
                        listViewModel.trackClickProduct(
                            product.id,
                            this.pageName,
                            index = childPos + 1,
                            containerIndex = feedItemPos ?: -1,
                            targetUserId = nextPageName
                        )
                        listViewModel.navigateProductDetail(
                            ProductDetailArgs.DefaultArgs(product.id, source = "socialProfile")
                        )
                    },
                    onReplyClick = { postId ->
                        listViewModel.navigateSocialFeed(SocialArgs.FeedLikes(postId))
                    },
                    onAuthorClick = { user ->
                        listViewModel.navigateSocialFeed(SocialArgs.Profile(user), false)
                    },
                    onSaveClick = { post ->
                        listViewModel.updateLike(post)
                    },
                    onMenuClick = { post ->
                        listViewModel.updateSavedPost(post)
                    },
                    onImagePageChanged = { from, to ->
                        adapter.setPostPosition(from, to)
                    },
                    onItemClick = { post ->
                        listViewModel.navigateKicks(post)
                    },
                    onHashtagClick = { url ->
                        listViewModel.shareFeed(url)
                    },
                ),
                adapterDelegateViewBinding<SocialItem.EmptyMessageItem, SocialItem, EmptyMessageBinding>(
                    { layoutInflater, parent -> EmptyMessageBinding.inflate(layoutInflater, parent, false) }
                ) {}
            ),
        )
        // The listener is tied to this fragment's lifecycle. A result bundle without a "blockUser"
        // parcel is ignored.
        childFragmentManager.setFragmentResultListener(
            "SendToCustomerIssueDialog",
            this
        ) { _, bundle ->
            val blockUser = bundle.getParcelable<SocialUser>("blockUser")
            if (blockUser != null) listViewModel.showBlockUserAlertDialog(blockUser)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's back arrow and the NavigateBack side effect both call goBack.
        binding.toolbar.setNavigationOnClickListener {
            goBack()
        }
        // A new impression logger is attached on every view creation, with the same adapter and
        // page name.
        StyleFeedImpressionLogger().attach(this, binding.list, adapter, pageName)
        binding.list.run {
            // With no item animator, the in-place rebinds from notifyVisibleItems apply without
            // change animations.
            itemAnimator = null
            adapter = this@SocialProfileListFragment.adapter
            addItemDecoration(PagingItemDecoration())
            setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
                // Caps pooled views of view type 0 at 10; other view types keep RecyclerView's
                // default limit.
                setMaxRecycledViews(
                    0,
                    10
                )
            })
        }
        // handles swipe refresh layout
        binding.refresh.setOnRefreshListener {
            // Clears the target page so the refreshed list stays where the user is instead of
            // jumping to an old post.
            listViewModel.page = -1
            viewModel.showSwipeRefresh(true)
            viewModel.refreshSocialUserSummaryAndFeedList()
        }
        viewModel.pagingDataCollectIfNeeds()
        // The click only asks the view model to toggle. The button's new look arrives later
        // through renderState.
        binding.followButton.setOnClickListener {
            listViewModel.updateFollow()
        }

        // Once the feed has loaded, the list opens at the selected post (the page), once; the
        // refresh indicator clears.
        adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
            .filter { it.refresh !is LoadState.Loading }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                // Runs once per distinct non-loading refresh state, so the spinner clears after
                // both success and error.
                binding.refresh.isRefreshing = false
                val layoutManager = binding.list.layoutManager as LinearLayoutManager
                // Only a positive page scrolls; 0 and -1 skip it. For example, page 5 is resolved
                // by scrollToPost to an adapter position, which is scrolled to the top with offset
                // 0. Resetting page to -1 keeps later refresh states from scrolling again.
                if (listViewModel.page > 0) {
                    adapter.scrollToPost(listViewModel.page) { position -> layoutManager.scrollToPositionWithOffset(position, 0) }
                    listViewModel.page = -1
                }
            }

        // Every state emitted by the shared viewModel resubmits its paging data to the adapter.
        viewModel.observe(viewLifecycleOwner,
            state = { state: SocialProfileState ->
                submitPagingData(state)
            }
        )
        // Toolbar and follow state go to renderState, and one-off actions go to handleSideEffect,
        // both for the current view's lifetime.
        listViewModel.observe(
            viewLifecycleOwner,
            state = { renderState(it) },
            sideEffect = { sideEffect ->
                handleSideEffect(sideEffect)
            }
        )
    }
}
