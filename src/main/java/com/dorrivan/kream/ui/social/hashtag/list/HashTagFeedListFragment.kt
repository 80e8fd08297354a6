/*
 * Shows a paged feed of posts for one hashtag and turns user actions on the posts into navigation,
 * dialogs and in-place row updates. Two view models are involved: one shared across the hashtag
 * navigation graph supplies the paging data and the reload cursor, and one owned by this screen
 * receives every tap and sends back side effects. Card callbacks call that screen view model,
 * which answers through handleSideEffect. Data only changes there: pull-to-refresh and login
 * changes ask the shared model for a new cursor, and single post updates patch the adapter and
 * then redraw the visible rows.
 */
package com.dorrivan.kream.ui.social.hashtag.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrivan.kream.R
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
import com.dorrivan.kream.ui.social.feed.updateCommentCount
import com.dorrivan.kream.ui.social.feed.updateFollow
import com.dorrivan.kream.ui.social.feed.updateLike
import com.dorrivan.kream.ui.social.feed.updatePost
import com.dorrivan.kream.ui.social.feed.updateSaved
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentsListDialog
import com.dorrivan.kream.ui.social.feed.viewholder.socialEmptyFeedAdapterDelegate
import com.dorrivan.kream.ui.social.feed.viewholder.socialFullFeedAdapterDelegate
import com.dorrivan.kream.ui.social.hashtag.HashTagFeedState
import com.dorrivan.kream.ui.social.hashtag.HashTagFeedViewModel
import com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListAction.*
import com.dorrivan.kream.ui.social.post.MyPostDialog
import com.dorrivan.kream.ui.social.profile.PagingItemDecoration
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialog
import com.dorrivan.kream.ui.widget.snackbar.KreamSnackBar
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.showToast
import com.dorrivan.kream.util.startActivitySafely
import com.dorrivan.kream.util.normalizeHandle
import com.dorrivan.kream.databinding.ItemLoadingBinding
import com.dorrivan.kream.databinding.FeedListScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Builds the adapter once in onCreate and wires the list, refresh control and both view models
 * each time the view is created.
 */
@AndroidEntryPoint
class HashTagFeedListFragment : Hilt_HashTagFeedListFragment<FeedListScreenBinding>(FeedListScreenBinding::inflate) {

    /**
     * Scoped to the hashTagFeed navigation graph, so any fragment in that graph resolving the same
     * class gets this same instance and its paging state.
     */
    private val hashTagFeedViewModel: HashTagFeedViewModel by navGraphViewModels(R.id.hashTagFeed) {
        defaultViewModelProviderFactory
    }

    /**
     * Scoped to this fragment; every card callback and side effect for this screen goes through
     * it.
     */
    val listViewModel: HashTagFeedListViewModel by viewModels()

    /**
     * Created in onCreate, before any view exists, and reused by every view created afterwards.
     * onViewCreated and handleSideEffect must not run before onCreate has set it.
     */
    private lateinit var adapter: SocialFeedListAdapter

    /**
     * Passed to the adapter, click tracking, the report dialog and the snackbar as the tracking
     * screen name.
     */
    override val pageName: String = "style_tag_feed_list"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The full-feed delegate receives the callbacks that cards raise, followed by a final true
        // flag. A loading row uses ItemLoadingBinding and binds nothing.
        adapter = SocialFeedListAdapter(
            eventTracker, pageName,
            socialFullFeedAdapterDelegate(
                viewHolderDelegate = { isLiked, post, user ->
                    if (isLiked) {
                        // When the boolean passed to the card callback is true, the card offers
                        // the screen's own post dialog. Otherwise it opens a report dialog for the
                        // post and its author.
                        listViewModel.showMyPostDialog(post)
                    } else {
                        // The tag callback reports a 1-based index and uses -1 for a missing
                        // container position. For example, itemPos 0 with a null position tracks
                        // index 1 and containerIndex -1, then opens product detail with source
                        // "social".
                        listViewModel.showProfileReportDialog(post, user)
                    }
                },
                commentDelegate = {
                    FeedCommentsListDialog.newInstance(it, showKeyboard = false).show(childFragmentManager, null)
                },
                writeCommentDelegate = {
                    FeedCommentsListDialog.newInstance(it, showKeyboard = true).show(childFragmentManager, null)
                },
                itemTagDelegate = { item, position, likedStyles, itemPos ->
                    listViewModel.trackClickProduct(
                        item.id, pageName, index = itemPos + 1, containerIndex = position ?: -1, targetUserId = likedStyles
                    )
                    listViewModel.navigateProductDetail(ProductDetailArgs.DefaultArgs(item.id, source = "social"))
                },
                likeUsersDelegate = { likeCount ->
                    listViewModel.navigateSocialFeed(SocialArgs.FeedLikes(likeCount))
                },
                profileDelegate = { user ->
                    listViewModel.navigateSocialFeed(SocialArgs.Profile(user), false)
                },
                blockUserDelegate = {
                    listViewModel.updateFollow(it)
                },
                showMyPostDelegate = {
                    listViewModel.updateLike(it)
                },
                showReportDelegate = {
                    listViewModel.updateSavedPost(it)
                },
                updatePostPositionDelegate = { postId, itemIndex ->
                    adapter.updatePostPosition(postId, itemIndex)
                },
                verifiedActionDelegate = {
                    listViewModel.navigateKicks(it)
                },
                styleNoticeIgnoreDelegate = {
                    listViewModel.shareFeed(it)
                },
                true
            ),
            socialEmptyFeedAdapterDelegate(),
            adapterDelegateViewBinding<SocialItem.LoadingItem, SocialItem, ItemLoadingBinding>(
                { layoutInflater, parent -> ItemLoadingBinding.inflate(layoutInflater, parent, false) }
            ) {}
        )
        // Dialogs here are shown on childFragmentManager, so the result is read there. A
        // "blockUser" SocialUser in the bundle leads to the block confirmation; if it is missing,
        // nothing happens.
        childFragmentManager.setFragmentResultListener("SendToCustomerIssueDialog", this) { _, bundle ->
            bundle.getParcelable<SocialUser>("blockUser")?.let(listViewModel::showBlockUserAlertDialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar navigation returns through goBack().
        binding.toolbar.setNavigationOnClickListener { goBack() }

        val impressionLogger = StyleFeedImpressionLogger()
        // The logger is attached to this fragment, the list and the shared adapter under this page
        // name.
        impressionLogger.attach(this, binding.list, adapter, pageName)

        with(binding.list) {
            // With no item animator, the notifyItemRangeChanged calls below rebind rows without
            // change animations.
            itemAnimator = null
            adapter = this@HashTagFeedListFragment.adapter
            addItemDecoration(PagingItemDecoration())
        }

        // A swipe starts a refresh through onRefresh, not through the adapter's own refresh.
        binding.refresh.setOnRefreshListener { onRefresh() }

        // Only a change in the refresh state counts, and only a change into NotLoading passes. So
        // a Loading to NotLoading transition calls setFinishLoad once, and repeated emissions with
        // the same refresh state are dropped.
        adapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh is LoadState.NotLoading }
            .launchAndCollectIn(viewLifecycleOwner) {
                listViewModel.setFinishLoad()
            }

        // Any page update, including one from a refresh, clears the swipe spinner.
        adapter.onPagesUpdatedFlow
            .launchAndCollectIn(viewLifecycleOwner) {
                binding.refresh.isRefreshing = false
            }

        // Each state from the shared model resubmits its paging data. Side effects come only from
        // the screen model.
        hashTagFeedViewModel.observe(viewLifecycleOwner, state = ::renderFeedState)
        listViewModel.observe(viewLifecycleOwner, state = ::renderHeader, sideEffect = ::handleSideEffect)
    }

    private fun onRefresh() {
        // Resets the stored post position to -1, shows the spinner, then asks the shared model for
        // a cursor with no argument.
        listViewModel.setPostPosition(index = -1)
        hashTagFeedViewModel.showSwipeRefresh(true)
        hashTagFeedViewModel.updateCursor()
    }

    fun renderFeedState(state: HashTagFeedState) {
        // Submitting on the view lifecycle ties paging collection to the current view.
        adapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
    }

    fun renderHeader(state: HashTagFeedListState) {
        // The title comes from a string resource in the screen state.
        binding.title.setText(state.appBarTitle)
    }

    fun handleSideEffect(sideEffect: HashTagFeedListAction) {
        when (sideEffect) {
            // Each branch handles one kind of side effect. Activity launches use the fragment's
            // context.
            NavigateLoginSignup -> {
                startActivity(Intent(context, LoginSignupActivity::class.java))
            }
            is NavigateSocialFeed -> {
                startActivity(SocialActivity.createIntent(requireContext(), sideEffect.socialArgs))
            }
            is ShareFeed -> {
                // Sends the feed URL as plain text through a system chooser. startActivitySafely
                // launches it.
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.putExtra(Intent.EXTRA_TEXT, sideEffect.shareFeedUrl)
                sendIntent.type = "text/plain"
                this.startActivitySafely(Intent.createChooser(sendIntent, null))
            }
            is ShowBlockUserAlertDialog -> {
                com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog).apply {
                    setTitle(R.string.block_user_title)
                    // The message is the normalized username followed by the localized block text.
                    setMessage(sideEffect.user.username.normalizeHandle() + getString(R.string.block_user_message))
                    // Only the positive button blocks the user. The negative button has no
                    // listener, so it just dismisses the dialog.
                    setPositiveButton(R.string.block_user_confirm) { _, _ ->
                        listViewModel.blockUser(sideEffect.user)
                    }
                    setNegativeButton(R.string.cancel, null)
                    show()
                }
            }
            is ShowMyPostDialog -> {
                // Shown on childFragmentManager like the other dialogs, so it shares this
                // fragment's lifecycle.
                MyPostDialog.newInstance(sideEffect.post).show(childFragmentManager, null)
            }
            is ShowProfileReportDialog -> {
                // Opens a report dialog titled with the author's normalized handle. It receives
                // the post id as a string and the user; the result listener in onCreate handles
                // its "blockUser" result.
                SendToCustomerIssueDialog.newInstance(
                    pageName,
                    title = sideEffect.user.username.normalizeHandle(),
                    customerIssueDetailTypeTitle = getString(R.string.report_hint),
                    "general", "general_report_style", sideEffect.post.id.toString(), sideEffect.user
                ).show(childFragmentManager, null)
            }
            is ShowToast -> {
                showToast(sideEffect.message)
            }
            is NavigateProductDetail -> {
                // The product args travel under the "product_detail_args_key" extra.
                startActivity(
                    Intent(context, ProductDetailActivity::class.java).also { intent ->
                        intent.putExtra("product_detail_args_key", sideEffect.productDetailArgs)
                    }
                )
            }
            // After a login change, the feed reloads from the post at the top of the screen.
            LoginChanged -> {
                val layoutManager = binding.list.layoutManager as LinearLayoutManager
                // findFirstVisibleItemPosition returns -1 when no row is visible, and the snapshot
                // may be shorter than the list. Either case gives null. For example, a snapshot of
                // 10 with first visible 3 keeps 3.
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition().takeIf {
                    it < adapter.snapshot().size && it > -1
                }
                // Only a FeedItem has a cursor, so a loading or empty row at the top also gives
                // null.
                val feedCursor = firstVisibleItemPosition?.let {
                    (adapter.snapshot()[it] as? SocialItem.FeedItem)?.cursor
                }

                listViewModel.setPostPosition(-1)
                // The post position is reset before the shared model gets the cursor, which may be
                // null.
                hashTagFeedViewModel.updateCursor(feedCursor)
            }
            is CommentCountChanged -> {
                // this is for update adapter commentCount with correct value
                adapter.updateCommentCount(sideEffect.postId, sideEffect.commentCount) {
                    (binding.list.layoutManager as? LinearLayoutManager)?.let { linearLayoutManager ->
                        adapter.notifyItemRangeChanged(
                            linearLayoutManager.findFirstVisibleItemPosition(),
                            linearLayoutManager.childCount
                        )
                    }
                }
            }
            is LikeChanged -> {
                // this is for update like Status with correct like status
                adapter.updateLike(sideEffect.postId, sideEffect.likeCount, sideEffect.isLiked) {
                    (binding.list.layoutManager as? LinearLayoutManager)?.let { linearLayoutManager ->
                        adapter.notifyItemRangeChanged(
                            linearLayoutManager.findFirstVisibleItemPosition(),
                            linearLayoutManager.childCount,
                            (1 shl 31) - 1
                        )
                    }
                }
            }
            is FollowChanged -> {
                // this is for follow status change in hashtag list
                adapter.updateFollow(sideEffect.user.id, sideEffect.isFollowing) {
                    (binding.list.layoutManager as? LinearLayoutManager)?.let { linearLayoutManager ->
                        adapter.notifyItemRangeChanged(
                            linearLayoutManager.findFirstVisibleItemPosition(),
                            linearLayoutManager.childCount,
                            (1 shl 31) - 2
                        )
                    }
                }
            }
            is SocialPostUpdated -> {
                // These update branches all patch the item in the adapter, then redraw from the
                // first visible position across childCount rows, the number of attached child
                // views. Like, follow and saved changes each pass a different payload, which
                // RecyclerView delivers in the payload list of the bind call.
                adapter.updatePost(sideEffect.updatedPost.id, sideEffect.updatedPost) {
                    (binding.list.layoutManager as? LinearLayoutManager)?.let { linearLayoutManager ->
                        adapter.notifyItemRangeChanged(
                            linearLayoutManager.findFirstVisibleItemPosition(),
                            linearLayoutManager.childCount
                        )
                    }
                }
            }
            is SavedPostChanged -> {
                // The saved update passes both the saved flag and the saved count to the adapter.
                adapter.updateSaved(sideEffect.postId, sideEffect.isSaved, sideEffect.savedCount) {
                    (binding.list.layoutManager as? LinearLayoutManager)?.let { linearLayoutManager ->
                        adapter.notifyItemRangeChanged(
                            linearLayoutManager.findFirstVisibleItemPosition(),
                            linearLayoutManager.childCount,
                            (1 shl 31) - 4
                        )
                    }
                }
            }
            is ShowSnackBar -> {
                val snackBar = KreamSnackBar.createWithText(
                    binding.root,
                    sideEffect.imageUrl,
                    mainResId = sideEffect.textResId
                )
                // The snackbar action is tracked through the screen view model, with the
                // saved-posts URI string as the screen name.
                snackBar.setTextResource(
                    sideEffect.actionResId,
                    logger = listViewModel,
                    trackingId = pageName,
                    trackingScreenName = UriScheme.savedUri().toString()
                ) {
                    // Tapping the action opens that same saved URI.
                    UriScheme.handleUri(requireContext(), UriScheme.savedUri())
                }
                snackBar.show()
            }

            is NavigateKicks -> {
                // The kicks viewer gets both the args and the post from the side effect.
                val context = requireContext()
                startActivity(KicksViewerActivity.createIntent(context, sideEffect.kicksArgs, sideEffect.post))
            }
        }
    }
}
