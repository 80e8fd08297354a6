/*
 * Shows a brand's style posts as a full-size vertical feed, with paged data from a grid view model
 * shared across the brandFeedList navigation graph and user actions routed through a
 * fragment-scoped list view model. The adapter built in onCreate forwards taps, likes, follows,
 * saves and shares to the list view model, which answers with side effects that handleSideEffect
 * turns into navigation, dialogs, toasts, snackbars or in-place item updates. Paging state from
 * the grid view model is submitted to the adapter, and the load-state and page-update flows drive
 * the pull-to-refresh spinner and a one-time scroll to the post at listViewModel.currentIndex.
 * Refresh and login changes reset that index to -1 before asking the grid view model to reload.
 */
package com.dorrivan.kream.ui.social.brand.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.navGraphViewModels
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.tracker.util.trackClickProductDetail
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.kicks.KicksViewerActivity
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.StyleFeedImpressionLogger
import com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridViewModel
import com.dorrivan.kream.ui.social.brand.grid.BrandFeedState
import com.dorrivan.kream.ui.social.feed.SocialFeedListAdapter
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.applyCommentCountChange
import com.dorrivan.kream.ui.social.feed.applyFollowChange
import com.dorrivan.kream.ui.social.feed.applyLikeChange
import com.dorrivan.kream.ui.social.feed.applyPostUpdate
import com.dorrivan.kream.ui.social.feed.applySavedPostChange
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentsListDialog
import com.dorrivan.kream.ui.social.feed.viewholder.createFullFeedDelegate
import com.dorrivan.kream.ui.social.feed.viewholder.emptyFeedListDelegate
import com.dorrivan.kream.ui.social.post.MyPostDialog
import com.dorrivan.kream.ui.social.profile.PagingItemDecoration
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialog
import com.dorrivan.kream.ui.widget.snackbar.KreamSnackBar
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.launchAndCollectLatestIn
import com.dorrivan.kream.util.showToastResource
import com.dorrivan.kream.util.showToast
import com.dorrivan.kream.util.normalizeHandle
import com.dorrivan.kream.ui.social.feed.scrollToPost
import com.dorrivan.kream.ui.social.brand.list.SocialEvent as BrandFeedSideEffect
import com.dorrivan.kream.util.startActivitySafely
import com.dorrivan.kream.util.toLocalPhoneNumber
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.BrandFeedListBinding
import com.dorrivan.kream.databinding.ItemLoadingBinding
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Hilt injects this fragment; the binding type given to the base class is inflated for its view,
 * and `binding` is used by every view step below.
 */
@AndroidEntryPoint
class BrandFeedListFragment : Hilt_BrandFeedListFragment<BrandFeedListBinding>(BrandFeedListBinding::inflate) {
    /**
     * Used as the analytics page name by the adapter, the impression logger, product-click
     * tracking, the report dialog and the snackbar action.
     */
    override val pageName: String
        get() = "style_brand_feed_list"

    /**
     * Built in onCreate rather than onViewCreated, so one adapter instance outlives view
     * recreation; onViewCreated and every side-effect branch that touches it rely on onCreate
     * having run first.
     */
    private lateinit var adapter: SocialFeedListAdapter
    /**
     * Scoped to the brandFeedList navigation graph, so this state is shared with every destination in
     * that graph rather than owned by this fragment.
     */
    private val feedGridViewModel: BrandFeedGridViewModel by navGraphViewModels(R.id.brandFeedList) { defaultViewModelProviderFactory }
    /**
     * Scoped to this fragment, unlike feedGridViewModel, so its current index and side effects end
     * when the fragment is destroyed.
     */
    private val listViewModel: BrandFeedListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The full-feed delegate gets one callback per user action, in the order the delegate
        // declares them; swapping two lambdas of the same shape would silently rewire the actions.
        adapter = SocialFeedListAdapter(
            analyticsLogger,
            pageName,
            createFullFeedDelegate(
                { isMyPost, post, user ->
                    if (isMyPost) listViewModel.showMyPostDialog(post)
                    else listViewModel.showProfileReportDialog(post, user)
                },
                {
                    // This callback and the next open the same comments dialog and differ only in
                    // the boolean passed to newInstance.
                    FeedCommentsListDialog.newInstance(it, false)
                        .show(childFragmentManager, null)
                },
                {
                    // childFragmentManager owns the dialog, so it goes away with this fragment.
                    FeedCommentsListDialog.newInstance(it, true)
                        .show(childFragmentManager, null)
                },
                { product, position, feedId, index ->
                    listViewModel.trackClickProductDetail(
                        product.id,
                        pageName,
                        position ?: -1,
                        index + 1,
                        feedId = feedId
                    )
                    // Tracking runs before navigation; a null position is logged as -1 and the
                    // zero-based index is sent one-based, so index 0 is logged as 1.
                    listViewModel.navigateProductDetail(ProductDetailArgs.DefaultArgs(product.id, source = "social"))
                },
                { id -> listViewModel.navigateSocialFeed(SocialArgs.FeedLikes(id)) },
                { user -> listViewModel.navigateSocialFeed(SocialArgs.Profile(user), false) },
                { user -> listViewModel.updateFollow(user) },
                { listViewModel.updateLike(it) },
                { listViewModel.updateSavedPost(it) },
                { feedId, position ->
                    adapter.setPostPosition(feedId, position)
                },
                { listViewModel.navigateKicks(it) },
                { listViewModel.shareFeed(it) },
                true
            ),
            emptyFeedListDelegate(),
            adapterDelegateViewBinding<SocialItem.LoadingItem, SocialItem, ItemLoadingBinding>(
                { layoutInflater, parent -> ItemLoadingBinding.inflate(layoutInflater, parent, false) }
            ) {}
        )

        // Registered in onCreate with this fragment as lifecycle owner, so a result set under this
        // key by a child dialog is delivered once the fragment is started; a missing "blockUser"
        // parcelable is ignored.
        childFragmentManager.setFragmentResultListener(
            "SendToCustomerIssueDialog",
            this,
        ) { _, result ->
            result.getParcelable<SocialUser>("blockUser")?.let(listViewModel::showBlockUserAlertDialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar navigation pops back through the base class's navigateUp.
        binding.toolbar.setNavigationOnClickListener { navigateUp() }

        // The logger gets the same pageName and adapter as the list, so impressions report the
        // items this adapter binds.
        StyleFeedImpressionLogger().attach(this, binding.recyclerView, adapter, pageName)

        with(binding.recyclerView) {
            // With no item animator, the range-change notifications below rebind visible rows in
            // place without change animations.
            itemAnimator = null
            adapter = this@BrandFeedListFragment.adapter
            // The decoration is added in onViewCreated, so each new view gets exactly one.
            addItemDecoration(PagingItemDecoration())
        }

        // Pull-to-refresh clears the stored index first, so the reload does not jump back to the
        // post first opened from the grid.
        binding.swipeRefreshLayout.setOnRefreshListener {
            listViewModel.setCurrentIndex(-1)
            feedGridViewModel.updateRefreshing(true)
            // The grid view model is told refreshing is true before the reload; onPagesUpdatedFlow
            // below sets it back to false.
            feedGridViewModel.reloadWithCursor()
        }
        // Both collectors use viewLifecycleOwner, so they stop when the view is destroyed and
        // restart with the next view.
        adapter.apply {
            // 로딩 뷰 갱신
            loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh !is LoadState.Loading }
                .launchAndCollectLatestIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                    // The spinner is cleared once per change of the refresh state, and only when
                    // that state leaves Loading, in NotLoading or Error.
                    binding.swipeRefreshLayout.isRefreshing = false
                    // The list opens at the post tapped in the grid, once (the index is -1 after).
                    adapter.scrollToPost(listViewModel.currentIndex) { position ->
                        listViewModel.setCurrentIndex(-1)
                        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                    }
                }

            // conflate keeps only the latest page update, so a burst of updates leads to one
            // updateRefreshing(false) call rather than one per page.
            onPagesUpdatedFlow.conflate()
                .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                    feedGridViewModel.updateRefreshing(false)
                }
        }

        // The grid view model supplies only state here; side effects come only from the list view
        // model on the next line.
        feedGridViewModel.observe(viewLifecycleOwner, state = ::pagingDataState)
        // Side effects are collected against the view lifecycle, so handleSideEffect runs only
        // while binding is available.
        listViewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect)
    }

    /**
     * Runs on every grid state emission, resetting the brand title and resubmitting paging data
     * each time.
     */
    private fun pagingDataState(state: BrandFeedState) = with(state) {
        binding.brandNameText.text = state.brandName
        // The lifecycle-bound submitData overload is used, so submission is tied to the view
        // lifecycle and needs no coroutine here.
        adapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData.map { it })
    }

    /**
     * Maps each side effect to one UI action; branches that read the layout manager assume the
     * RecyclerView was set up in onViewCreated.
     */
    private fun handleSideEffect(sideEffect: BrandFeedSideEffect) {
        when (sideEffect) {
            BrandFeedSideEffect.NavigateLoginSignup -> {
                startActivity(Intent(context, LoginSignupActivity::class.java))
            }
            is BrandFeedSideEffect.NavigateSocialFeed -> {
                startActivity(SocialActivity.createIntent(requireContext(), sideEffect.socialArgs))
            }
            is BrandFeedSideEffect.ShareFeed -> {
                // Plain-text ACTION_SEND wrapped in a chooser with no title, carrying only the
                // feed URL as EXTRA_TEXT.
                Intent(Intent.ACTION_SEND).run {
                    putExtra(Intent.EXTRA_TEXT, sideEffect.shareFeedUrl)
                    type = "text/plain"
                    startActivitySafely(Intent.createChooser(this, null))
                }
            }
            is BrandFeedSideEffect.ShowBlockUserAlertDialog -> {
                // The message is the user's normalized handle followed by the localized block
                // text; only the confirm button calls blockUser, and the null listener on cancel
                // just dismisses.
                val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog)
                builder.setTitle(R.string.block_user_title)
                builder.setMessage(sideEffect.user.username.normalizeHandle() + getString(R.string.block_user_message))
                builder.setPositiveButton(R.string.block_user_confirm) { _, _ ->
                    listViewModel.blockUser(sideEffect.user)
                }
                builder.setNegativeButton(R.string.cancel, null)
                builder.show()
            }
            is BrandFeedSideEffect.ShowMyPostDialog -> {
                MyPostDialog.newInstance(sideEffect.post)
                    .show(childFragmentManager, null)
            }
            is BrandFeedSideEffect.ShowProfileReportDialog -> {
                // Arguments go in order: page name, normalized handle, hint text, two fixed
                // category strings, the post id as text, and the user object.
                SendToCustomerIssueDialog.newInstance(
                    pageName,
                    sideEffect.user.username.normalizeHandle(),
                    getString(R.string.report_hint), "general", "general_report_style", sideEffect.post.id.toString(), sideEffect.user
                ).show(childFragmentManager, null)
            }
            is BrandFeedSideEffect.ShowToast -> {
                showToast(sideEffect.message)
            }
            is BrandFeedSideEffect.NavigateProductDetail -> {
                // The product args travel under the "product_detail_args_key" extra, which the
                // receiving activity must read with the same key.
                startActivity(Intent(context, ProductDetailActivity::class.java).apply {
                    putExtra("product_detail_args_key", sideEffect.productDetailArgs)
                })
            }
            BrandFeedSideEffect.LoginChanged -> {
                // Despite its name, this is the first visible position, which is -1 when nothing
                // is laid out.
                val lastVisiblePosition =
                    (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        .let {
                            // Out-of-range positions become null; for example, with a 10-item
                            // snapshot, 3 stays 3 but -1 or 10 become null.
                            if (it >= adapter.snapshot().size || it <= -1) null else it
                        }
                // Only a FeedItem yields an id; a loading or empty row, or a null position, gives
                // null, so the reload gets no post cursor.
                val socialPostId = lastVisiblePosition?.let { adapter.snapshot()[it] }
                    .let { it as? SocialItem.FeedItem }
                    ?.id

                // Clearing the index prevents the post-reload load-state collector from scrolling
                // to a stale grid position.
                listViewModel.setCurrentIndex(-1)
                feedGridViewModel.reloadWithCursor(socialPostId)
            }
            is BrandFeedSideEffect.CommentCountChanged ->
                adapter.applyCommentCountChange(sideEffect.postId, sideEffect.commentCount) {
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let { manager ->
                        adapter.notifyItemRangeChanged(manager.findFirstVisibleItemPosition(), manager.childCount)
                    }
                }
            is BrandFeedSideEffect.FollowChanged ->
                adapter.applyFollowChange(sideEffect.user.id, sideEffect.isFollowing) {
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let { manager ->
                        adapter.notifyItemRangeChanged(manager.findFirstVisibleItemPosition(), manager.childCount, 2147483646)
                    }
                }
            is BrandFeedSideEffect.LikeChanged ->
                adapter.applyLikeChange(sideEffect.postId, sideEffect.isLiked, sideEffect.likeCount) {
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let { manager ->
                        adapter.notifyItemRangeChanged(manager.findFirstVisibleItemPosition(), manager.childCount, Int.MAX_VALUE)
                    }
                }
            is BrandFeedSideEffect.SocialPostUpdated ->
                adapter.applyPostUpdate(sideEffect.post.id, sideEffect.post) {
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let { manager ->
                        adapter.notifyItemRangeChanged(manager.findFirstVisibleItemPosition(), manager.childCount)
                    }
                }
            is BrandFeedSideEffect.SavedPostChanged ->
                adapter.applySavedPostChange(sideEffect.postId, sideEffect.isSaved, sideEffect.savedCount) {
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let { manager ->
                        adapter.notifyItemRangeChanged(manager.findFirstVisibleItemPosition(), manager.childCount, 2147483644)
                    }
                }
            is BrandFeedSideEffect.ShowSnackBar -> {
                // Snackbar built from the effect's image URL and message resource, attached to the
                // root view.
                with(KreamSnackBar.createWithLabels(binding.root, sideEffect.imageUrl, message = sideEffect.textResId)) {
                    // The action button logs through listViewModel with the link URI's text, then
                    // opens that same URI via UriScheme.handleUri.
                    setButtonAction(
                        sideEffect.actionResId,
                        tracker = listViewModel,
                        pageName = pageName,
                        link = UriScheme.linkUri().toString()
                    ) { UriScheme.handleUri(requireContext(), UriScheme.linkUri()) }
                    // show() is called last, after the action is set, so the button is wired
                    // before the snackbar appears.
                    show()
                }
            }
            is BrandFeedSideEffect.NavigateKicks -> {
                // The viewer receives both the kicks args and the post from the side effect.
                startActivity(KicksViewerActivity.createIntent(requireContext(), sideEffect.kicksArgs, sideEffect.post))
            }
        }
    }

    /** The accessor under which the list's separate side-effect reference (SideEffectReference) reaches its handler. */
    companion object {
        /**
         * Lets code outside the class reach the private handler; many branches call
         * requireContext(), which throws if the fragment is not attached, so calls must happen
         * while it is.
         */
        fun handleSideEffectOf(fragment: BrandFeedListFragment, sideEffect: BrandFeedSideEffect) =
            fragment.handleSideEffect(sideEffect)
    }
}
