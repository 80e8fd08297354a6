/*
 * Shows the followed users' posts page by page in a swipe-refresh list and turns the view model's
 * effects into row updates, dialogs and navigation. onCreate builds the adapter from its row
 * delegates, each wired to a view model call, and listens for the report dialog's block result.
 * onViewCreated attaches the adapter, feeds it paging data and stops the refresh spinner when a
 * refresh ends. Count, flag and follow effects patch the matching rows through the adapter's
 * update helpers and then rebind the visible rows. The adapter is lateinit, so pauseVideos and
 * resumeVideos must not run before onCreate.
 */
package com.dorrivan.kream.ui.social.following

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ShimmerProfileBinding
import app.ui.binding.SimpleTextBinding
import app.ui.binding.SwipeRefreshRecyclerBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.feed.SocialFeedListAdapter
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentsListDialog
import com.dorrivan.kream.ui.social.feed.replacePost
import com.dorrivan.kream.ui.social.feed.setUserStatusByName
import com.dorrivan.kream.ui.social.feed.updatePostAndNotify
import com.dorrivan.kream.ui.social.feed.updatePostFlags
import com.dorrivan.kream.ui.social.feed.updatePostStatus
import com.dorrivan.kream.ui.social.feed.viewholder.createFullFeedDelegate
import com.dorrivan.kream.ui.social.feed.viewholder.postUploadViewHolder
import com.dorrivan.kream.ui.social.feed.viewholder.socialUpdateInfoViewHolder
import com.dorrivan.kream.ui.social.feed.viewholder.socialUserViewHolder
import com.dorrivan.kream.ui.social.post.MyPostDialog
import com.dorrivan.kream.ui.social.profile.PagingItemDecoration
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialog
import com.dorrivan.kream.ui.widget.snackbar.KreamSnackBar
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.normalizeHandle
import com.dorrivan.kream.util.showToastMessage
import com.dorrivan.kream.util.startActivitySafely
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The following tab of the style screen (SocialViewPagerAdapter creates it for the following
 * tab): the posts of the users one follows, full width, page by page. Written from its callers and
 * FollowingViewModel: newInstance passes the tab under the keys the view model reads ("tab",
 * "tabName", "tab_key"), as StyleGroupFeedFragment.newInstance does; the rows are the list feed's
 * delegates and FollowingEvent's effects are handled as HomeCardListFragment handles its own.
 */
@AndroidEntryPoint
class FollowingFragment :
    Hilt_FollowingFragment<SwipeRefreshRecyclerBinding>(SwipeRefreshRecyclerBinding::inflate) {

    /**
     * Built from the tab_key argument, e.g. key "x" gives "x_feed". With no arguments or no key it
     * is just "_feed". It is read for the adapter, the report dialog and the snackbar's tracking.
     */
    override val pageName: String
        get() = arguments?.getString("tab_key").orEmpty() + "_feed"

    private val viewModel: FollowingViewModel by viewModels()

    /**
     * Created in onCreate because it needs eventTracker, pageName and the view model's handlers.
     * It is reached before that only through pauseVideos and resumeVideos, which would throw.
     */
    lateinit var adapter: SocialFeedListAdapter

    // SocialFragment pauses and resumes the visible tab's videos.
    fun pauseVideos() = adapter.pausePlayingItems(binding.list)

    /**
     * Both methods also read binding.list, so they need the fragment's view to exist.
     */
    fun resumeVideos() = adapter.scheduleIdleScroll(binding.list)

    /**
     * The adapter and the result listener are made once per fragment, not per view. A recreated
     * view reuses the same adapter, and the listener follows the fragment's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each handler below calls exactly the view model method shown, e.g. onSaveClick goes to
        // updateLike and onMenuClick to updateSavedPost, so a change to what a button does belongs
        // here. onPostClick and onDetailClick both open the comments dialog and differ only in its
        // flag. Profile, post and hashtag navigation pass false as the second argument. Both
        // buttons of the upload row show the same posting-fail dialog.
        adapter = SocialFeedListAdapter(
            eventTracker,
            pageName,
            createFullFeedDelegate(
                onLikeToggle = { isMine, post, user ->
                    if (isMine) viewModel.showMyPostDialog(post) else viewModel.showProfileReportDialog(post, user)
                },
                onPostClick = { post ->
                    FeedCommentsListDialog.newInstance(post, false).show(childFragmentManager, null)
                },
                onDetailClick = { post ->
                    FeedCommentsListDialog.newInstance(post, true).show(childFragmentManager, null)
                },
                onProductClick = { product, _, _, _ -> viewModel.navigateProductDetail(product.id) },
                onReplyClick = { postId -> viewModel.navigateSocialFeed(SocialArgs.FeedLikes(postId)) },
                onAuthorClick = { user -> viewModel.navigateSocialFeed(SocialArgs.Profile(user), false) },
                onFollowClick = { user -> viewModel.updateFollow(user) },
                onSaveClick = { post -> viewModel.updateLike(post) },
                onMenuClick = { post -> viewModel.updateSavedPost(post) },
                onImagePageChanged = { from, to -> adapter.setPostPosition(from, to) },
                onItemClick = { post -> viewModel.navigateSocialFeed(SocialArgs.DetailFeed(post.id), false) },
                onHashtagClick = { tag -> viewModel.navigateSocialFeed(SocialArgs.HashTagFeed(tag), false) },
                showImages = true
            ),
            socialUserViewHolder(
                onProfileClick = { user -> viewModel.navigateSocialFeed(SocialArgs.Profile(user), false) },
                onFollowClick = { user -> viewModel.updateFollow(user) },
                onPostClick = { _, post -> viewModel.navigateSocialFeed(SocialArgs.DetailFeed(post.id), false) }
            ),
            socialUpdateInfoViewHolder { url -> UriScheme.handleUri(requireContext(), android.net.Uri.parse(url)) },
            postUploadViewHolder(
                onFirstClick = { item -> viewModel.showPostingFailDialog(item) },
                onSecondClick = { item -> viewModel.showPostingFailDialog(item) }
            ),
            adapterDelegateViewBinding<SocialItem.EmptyFollowingItem, SocialItem, SimpleTextBinding>(
                { inflater, parent -> SimpleTextBinding.inflate(inflater, parent, false) }
            ) {
                // The empty row carries no data of its own, so the fixed text is set on every
                // bind.
                onBind { binding.textView.setText(R.string.following_feed_empty) }
            },
            adapterDelegateViewBinding<SocialItem.LoadingItem, SocialItem, ShimmerProfileBinding>(
                { inflater, parent -> ShimmerProfileBinding.inflate(inflater, parent, false) }
            ) { }
        )
        // A report that ends in "block this user" asks for the block here.
        childFragmentManager.setFragmentResultListener("SendToCustomerIssueDialog", this) { _, result ->
            result.getParcelable<SocialUser>("blockUser")?.let { viewModel.showBlockUserAlertDialog(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.run {
            // With no item animator, the notifyItemRangeChanged calls from the effects rebind rows
            // without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = this@FollowingFragment.adapter
            addItemDecoration(PagingItemDecoration())
        }
        // A swipe only invalidates the paging source. The spinner is cleared by the load-state
        // flow below, not here.
        binding.refreshLayout.setOnRefreshListener { viewModel.invalidatePaging() }
        // distinctUntilChangedBy drops emissions where only append or prepend changed. The filter
        // then passes NotLoading and Error alike, so the spinner stops after a failed refresh as
        // well as a successful one.
        adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
            .filter { it.refresh !is LoadState.Loading }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                binding.refreshLayout.isRefreshing = false
            }
        // submitData runs against the view's lifecycle, so loading of a submitted page stops with
        // the view.
        viewModel.pagingData.observe(viewLifecycleOwner) {
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        // Only effects are observed. This screen renders nothing from state, and its rows come
        // from the paging data above.
        viewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect)
    }

    /**
     * Rebinds childCount rows starting at the first visible position, e.g. first 4 with 3 children
     * rebinds 4 to 6. A null payload makes RecyclerView fully rebind those rows, while any other
     * payload reaches the holders' payload list. With a layout manager other than
     * LinearLayoutManager, nothing is notified.
     */
    private fun notifyVisibleRows(payload: Any? = null) {
        (binding.list.layoutManager as? LinearLayoutManager)?.let {
            adapter.notifyItemRangeChanged(it.findFirstVisibleItemPosition(), it.childCount, payload)
        }
    }

    /**
     * Each row effect first patches the adapter's data, found by post id or by user id, and then
     * runs its lambda to rebind the visible rows. Likes, saves and follows each pass their own
     * payload. Comment counts and replaced posts pass none, so those rows rebind fully.
     */
    private fun handleSideEffect(sideEffect: FollowingEvent) {
        when (sideEffect) {
            is FollowingEvent.NavigateProductDetail -> startActivity(
                Intent(context, ProductDetailActivity::class.java)
                    .putExtra("product_detail_args_key", sideEffect.productDetailArgs)
            )
            is FollowingEvent.LikeChanged -> adapter.updatePostFlags(
                sideEffect.postId, isLiked = sideEffect.isLiked, likeCount = sideEffect.likeCount
            ) { notifyVisibleRows(Int.MAX_VALUE) }
            is FollowingEvent.SavedPostChanged -> adapter.updatePostStatus(
                sideEffect.postId, sideEffect.isSaved, sideEffect.savedCount
            ) { notifyVisibleRows(2147483644) }
            is FollowingEvent.CommentCountChanged -> adapter.updatePostAndNotify(
                sideEffect.postId, sideEffect.commentCount
            ) { notifyVisibleRows() }
            is FollowingEvent.FollowerCountChanged -> adapter.setUserStatusByName(
                sideEffect.socialUser.id, sideEffect.socialUser.isFollowing
            ) { notifyVisibleRows(2147483646) }
            is FollowingEvent.PostItemChanged -> adapter.replacePost(
                sideEffect.editedPost.id, sideEffect.editedPost
            ) { notifyVisibleRows() }
            is FollowingEvent.ShowBlockUserAlertDialog -> MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog).run {
                setTitle(R.string.block_user_title)
                // The normalized handle and the localized message are joined directly, with
                // nothing between them.
                setMessage("${sideEffect.user.username.normalizeHandle()}${getString(R.string.block_user_message)}")
                // The block runs only on the positive button. Cancel just closes the dialog.
                setPositiveButton(R.string.block_user_confirm) { _, _ -> viewModel.blockUser(sideEffect.user) }
                setNegativeButton(R.string.cancel, null)
                show()
            }
            is FollowingEvent.ShowMyPostDialog -> MyPostDialog.newInstance(sideEffect.post).show(childFragmentManager, null)
            is FollowingEvent.ShowProfileReportDialog -> SendToCustomerIssueDialog.newInstance(
                pageName, sideEffect.user.username.normalizeHandle(), getString(R.string.report_profile),
                "general", "general_report_style", sideEffect.postId.toString(), sideEffect.user
            ).show(childFragmentManager, null)
            is FollowingEvent.Toast -> showToastMessage(sideEffect.message)
            is FollowingEvent.ShowSnackBar -> KreamSnackBar.createWithText(
                binding.root, sideEffect.imageUrl, mainResId = sideEffect.textResId
            ).apply {
                // The action's tap is logged through the view model, using pageName as the
                // tracking id and the saved URI as the screen name.
                setTextResource(resId = sideEffect.actionResId, logger = viewModel, trackingId = pageName,
                    trackingScreenName = UriScheme.savedUri().toString()) {
                    // savedUri() is read again at tap time, not when the snackbar is built.
                    UriScheme.handleUri(requireContext(), UriScheme.savedUri())
                }
            }.show()
            // A plain activity start: no result is awaited, so nothing here reacts to a finished
            // sign-in.
            FollowingEvent.NavigateLoginSignup -> startActivity(Intent(context, LoginSignupActivity::class.java))
            is FollowingEvent.NavigateSocialFeed ->
                startActivity(SocialActivity.createIntent(requireContext(), sideEffect.socialArgs))
            is FollowingEvent.ShareFeed -> startActivitySafely(
                Intent.createChooser(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, sideEffect.shareFeedUrl).setType("text/plain"), null)
            )
            is FollowingEvent.ShowPostingFailDialog -> MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog).run {
                // The dialog only informs. The confirm button has no action beyond closing it.
                setMessage(R.string.posting_fail)
                setPositiveButton(R.string.confirm, null)
                show()
            }
        }
    }

    companion object {
        fun newInstance(tab: DisplayTab): FollowingFragment {
            return FollowingFragment().apply {
                // tab_key is also what pageName reads, so the tab's key decides the page name used
                // in tracking and reports.
                arguments = bundleOf(
                    "tab" to tab.id,
                    "tabName" to tab.name,
                    "tab_key" to tab.key
                )
            }
        }
    }
}
