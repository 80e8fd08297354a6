/*
 * Shows a product's styles as a vertical, pull-to-refresh paging list of full posts, opening at a
 * chosen post. The pages come from ProductFeedGridViewModel, whose state is submitted to the
 * adapter. Per-post actions go to ProductFeedListViewModel, whose side effects return to
 * handleSideEffect as navigation, dialogs or patches of the visible rows. Product detail and Kicks
 * navigation go to ProductFeedViewModel, owned by the grandparent fragment. listViewModel.page
 * holds the id of the post to scroll to, or -1 once nothing is pending.
 */
package com.dorrivan.kream.ui.social.product.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SwipeRefreshRecyclerBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.ItemLoadingBinding
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.tracker.util.trackClickProduct
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.StyleFeedImpressionLogger
import com.dorrivan.kream.ui.social.feed.SocialFeedListAdapter
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentsListDialog
import com.dorrivan.kream.ui.social.feed.updateCommentCount
import com.dorrivan.kream.ui.social.feed.updateFollow
import com.dorrivan.kream.ui.social.feed.updateLike
import com.dorrivan.kream.ui.social.feed.updatePost
import com.dorrivan.kream.ui.social.feed.updateSaved
import com.dorrivan.kream.ui.social.feed.viewholder.socialEmptyFeedAdapterDelegate
import com.dorrivan.kream.ui.social.feed.viewholder.socialFullFeedAdapterDelegate
import com.dorrivan.kream.ui.social.post.MyPostDialog
import com.dorrivan.kream.ui.social.product.ProductFeedViewModel
import com.dorrivan.kream.ui.social.product.grid.ProductFeedGridState
import com.dorrivan.kream.ui.social.product.grid.ProductFeedGridViewModel
import com.dorrivan.kream.ui.social.profile.PagingItemDecoration
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialog
import com.dorrivan.kream.ui.widget.snackbar.KreamSnackBar
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.normalizeHandle
import com.dorrivan.kream.util.showToast
import com.dorrivan.kream.util.startActivitySafely
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * A product's styles as full posts, opened from the grid at a post (or at once when the feed was
 * opened at a post: the product detail's style thumbnails). Written from its Hilt base, its args,
 * ProductFeedListViewModel and its events, in the form of the hashtag feed's list: the pages are
 * the grid's (its view model is scoped to the pages' graph), the actions this list's; a product tag
 * and a video go through the product feed's view model. It opens at the selected post.
 */
@AndroidEntryPoint
class ProductFeedListFragment :
    Hilt_ProductFeedListFragment<SwipeRefreshRecyclerBinding>(SwipeRefreshRecyclerBinding::inflate) {

    /**
     * Scoped to the product_feed_navigation graph's back stack entry, so every destination in that
     * graph that asks for it by this id gets this same instance and its pages.
     */
    private val gridViewModel: ProductFeedGridViewModel by navGraphViewModels(R.id.product_feed_navigation) {
        defaultViewModelProviderFactory
    }

    val listViewModel: ProductFeedListViewModel by viewModels()

    /**
     * Owned by the fragment two levels up, so it is shared with that fragment's other children;
     * requireParentFragment throws IllegalStateException if this fragment is not nested that deep.
     */
    private val productFeedViewModel: ProductFeedViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    /**
     * Built in onCreate and kept across view recreation; the paging submissions and the
     * pages-updated collector are tied to viewLifecycleOwner instead.
     */
    private lateinit var adapter: SocialFeedListAdapter

    override val pageName: String = "style_product_tag_feed_list"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Row callbacks hand off to a view model rather than acting here, and the resulting events
        // come back through handleSideEffect. A product tag tap logs a one-based index (itemPos 0
        // is reported as 1) and containerIndex -1 when the row position is null, then opens the
        // product detail through ProductFeedViewModel.
        adapter = SocialFeedListAdapter(
            eventTracker, pageName,
            socialFullFeedAdapterDelegate(
                viewHolderDelegate = { isLiked, post, user ->
                    if (isLiked) listViewModel.showMyPostDialog(post) else listViewModel.showProfileReportDialog(post, user)
                },
                commentDelegate = {
                    FeedCommentsListDialog.newInstance(it, showKeyboard = false).show(childFragmentManager, null)
                },
                writeCommentDelegate = {
                    FeedCommentsListDialog.newInstance(it, showKeyboard = true).show(childFragmentManager, null)
                },
                itemTagDelegate = { item, position, likedStyles, itemPos ->
                    eventTracker.trackClickProduct(
                        item.id, pageName, index = itemPos + 1, containerIndex = position ?: -1, targetUserId = likedStyles
                    )
                    productFeedViewModel.navigateProductDetail(ProductDetailArgs.DefaultArgs(item.id, source = "social"))
                },
                likeUsersDelegate = { listViewModel.navigateSocialFeed(SocialArgs.FeedLikes(it)) },
                profileDelegate = { listViewModel.navigateSocialFeed(SocialArgs.Profile(it), false) },
                blockUserDelegate = { listViewModel.updateFollow(it) },
                showMyPostDelegate = { listViewModel.updateLike(it) },
                showReportDelegate = { listViewModel.updateSavedPost(it) },
                updatePostPositionDelegate = { postId, itemIndex -> adapter.updatePostPosition(postId, itemIndex) },
                verifiedActionDelegate = { productFeedViewModel.navigateKicks(it) },
                styleNoticeIgnoreDelegate = { listViewModel.shareFeed(it) },
                true
            ),
            socialEmptyFeedAdapterDelegate(),
            adapterDelegateViewBinding<SocialItem.LoadingItem, SocialItem, ItemLoadingBinding>(
                { layoutInflater, parent -> ItemLoadingBinding.inflate(layoutInflater, parent, false) }
            ) {}
        )
        // Completes the report flow. ShowProfileReportDialog opens SendToCustomerIssueDialog in
        // childFragmentManager. When the dialog returns a SocialUser under blockUser, the view
        // model is asked for the block alert, whose confirm button calls blockUser. A result
        // without that parcelable is ignored.
        childFragmentManager.setFragmentResultListener("SendToCustomerIssueDialog", this) { _, bundle ->
            bundle.getParcelable<SocialUser>("blockUser")?.let(listViewModel::showBlockUserAlertDialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StyleFeedImpressionLogger().attach(this, binding.list, adapter, pageName)
        with(binding.list) {
            // With no item animator, the change notifications sent by the update events redraw
            // rows in place.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = this@ProductFeedListFragment.adapter
            addItemDecoration(PagingItemDecoration())
        }
        binding.refreshLayout.setOnRefreshListener {
            // The pending post id is cleared before the reload, so the new pages do not scroll the
            // list back to the post it was opened at.
            listViewModel.page = -1
            gridViewModel.reload()
        }
        // Once the pages hold it, the list shows the post it was opened at (then that is forgotten,
        // so later pages and a refresh leave the list where it is).
        adapter.onPagesUpdatedFlow.launchAndCollectIn(viewLifecycleOwner) {
            // Any page update ends the spinner, whether or not a refresh caused it.
            binding.refreshLayout.isRefreshing = false
            // Only the loaded snapshot is searched. If the post is not there yet, index is -1 and
            // page is kept, so the search repeats on the next page update. Example: page = 57 and
            // post 57 sits at position 4, so position 4 is scrolled to the top.
            val index = adapter.snapshot().indexOfFirst { (it as? SocialItem.FeedItem)?.post?.id == listViewModel.page }
            if (index >= 0) {
                (binding.list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
                listViewModel.page = -1
            }
        }
        // A feed opened at a post has not loaded its pages yet: the list starts them.
        gridViewModel.pagingDataCollectIfNeeds()
        gridViewModel.observe(viewLifecycleOwner, state = ::renderFeedState)
        listViewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect)
    }

    private fun renderFeedState(state: ProductFeedGridState) {
        // The data is submitted against the view lifecycle, so the adapter's collection of it is
        // cancelled when the view is destroyed.
        adapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
    }

    /**
     * Rebinds only the rows on screen after an update helper has patched the adapter data:
     * childCount rows from the first visible position. A payload reaches onBindViewHolder as a
     * partial rebind; null asks for a full one. Likes, follows and saves pass (1 shl 31) - 1, - 2
     * and - 4; 1 shl 31 is Int.MIN_VALUE, so these wrap to Int.MAX_VALUE, MAX - 1 and MAX - 3.
     * Nothing happens without a LinearLayoutManager.
     */
    private fun refreshVisibleRows(payload: Any? = null) {
        (binding.list.layoutManager as? LinearLayoutManager)?.let {
            adapter.notifyItemRangeChanged(it.findFirstVisibleItemPosition(), it.childCount, payload)
        }
    }

    private fun handleSideEffect(sideEffect: ProductFeedListEvent) {
        when (sideEffect) {
            ProductFeedListEvent.NavigateLoginSignup -> startActivity(Intent(context, LoginSignupActivity::class.java))
            is ProductFeedListEvent.NavigateSocialFeed ->
                startActivity(SocialActivity.createIntent(requireContext(), sideEffect.socialArgs))
            is ProductFeedListEvent.ShareFeed -> {
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.putExtra(Intent.EXTRA_TEXT, sideEffect.shareFeedUrl)
                sendIntent.type = "text/plain"
                startActivitySafely(Intent.createChooser(sendIntent, null))
            }
            is ProductFeedListEvent.ShowBlockUserAlertDialog ->
                com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog).apply {
                    setTitle(R.string.block_user_title)
                    // The normalized handle is joined directly to the localized text, with no
                    // separator added here.
                    setMessage(sideEffect.user.username.normalizeHandle() + getString(R.string.block_user_message))
                    setPositiveButton(R.string.block_user_confirm) { _, _ -> listViewModel.blockUser(sideEffect.user) }
                    setNegativeButton(R.string.cancel, null)
                    show()
                }
            is ProductFeedListEvent.ShowMyPostDialog -> MyPostDialog.newInstance(sideEffect.post).show(childFragmentManager, null)
            is ProductFeedListEvent.ShowProfileReportDialog -> SendToCustomerIssueDialog.newInstance(
                pageName,
                title = sideEffect.user.username.normalizeHandle(),
                customerIssueDetailTypeTitle = getString(R.string.report_hint),
                "general", "general_report_style", sideEffect.post.id.toString(), sideEffect.user
            ).show(childFragmentManager, null)
            is ProductFeedListEvent.ShowToast -> showToast(sideEffect.message)
            // A sign-in change reloads the pages from the cursor of the first visible post,
            // keeping the list near where the user was. If nothing is visible (-1), the position
            // falls outside the snapshot, or the row is not a FeedItem, reload receives null.
            // Example: the first visible row is 3 of a 10-item snapshot and is a FeedItem, so
            // reload gets its cursor.
            ProductFeedListEvent.LoginChanged -> {
                val layoutManager = binding.list.layoutManager as LinearLayoutManager
                val first = layoutManager.findFirstVisibleItemPosition().takeIf { it > -1 && it < adapter.snapshot().size }
                gridViewModel.reload(first?.let { (adapter.snapshot()[it] as? SocialItem.FeedItem)?.cursor })
            }
            is ProductFeedListEvent.CommentCountChanged ->
                adapter.updateCommentCount(sideEffect.postId, sideEffect.commentCount) { refreshVisibleRows() }
            is ProductFeedListEvent.LikeChanged ->
                adapter.updateLike(sideEffect.postId, sideEffect.likeCount, sideEffect.isLiked) { refreshVisibleRows((1 shl 31) - 1) }
            is ProductFeedListEvent.FollowChanged ->
                adapter.updateFollow(sideEffect.user.id, sideEffect.isFollowing) { refreshVisibleRows((1 shl 31) - 2) }
            is ProductFeedListEvent.SocialPostUpdated ->
                adapter.updatePost(sideEffect.updatedPost.id, sideEffect.updatedPost) { refreshVisibleRows() }
            is ProductFeedListEvent.SavedPostChanged ->
                adapter.updateSaved(sideEffect.postId, sideEffect.isSaved, sideEffect.savedCount) { refreshVisibleRows((1 shl 31) - 4) }
            is ProductFeedListEvent.ShowSnackBar -> {
                // The snack bar is built on the root view with the post image and message. Its
                // action opens UriScheme.savedUri(), whose string also serves as the tracked
                // screen name.
                val snackBar = KreamSnackBar.createWithText(binding.root, sideEffect.imageUrl, mainResId = sideEffect.textResId)
                snackBar.setTextResource(
                    sideEffect.actionResId,
                    logger = eventTracker,
                    trackingId = pageName,
                    trackingScreenName = UriScheme.savedUri().toString()
                ) { UriScheme.handleUri(requireContext(), UriScheme.savedUri()) }
                snackBar.show()
            }
        }
    }
}
