/*
 * Shows a paged list of style feed cards in a RecyclerView and turns taps on them into view-model
 * calls, dialogs or new screens. The adapter is built once in onCreate, with each card callback
 * wired to a HomeCardListViewModel method, a comments dialog or the viewer activity, and listeners
 * are registered there for results from child dialogs. onViewCreated attaches that adapter to the
 * list, connects pull-to-refresh to the view model and starts observing it. From then on,
 * renderState feeds each new PagingData to the adapter, while handleSideEffect carries out
 * one-shot events such as navigation, dialogs, snack bars and in-place card updates. The adapter
 * must exist before onViewCreated, because the impression logger and the load-state collectors
 * read it there.
 */
package com.dorrivan.kream.ui.social.homecard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.tracker.util.trackClickProduct
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.common.CommonBottomSheetDialog
import com.dorrivan.kream.ui.common.CommonBottomSheetType
import com.dorrivan.kream.ui.kicks.KicksViewerActivity
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.StyleFeedImpressionLogger
import com.dorrivan.kream.ui.social.feed.SocialFeedListAdapter
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentsListDialog
import com.dorrivan.kream.ui.social.feed.updatePostFlags
import com.dorrivan.kream.ui.social.feed.replacePost
import com.dorrivan.kream.ui.social.feed.updatePostAndNotify
import com.dorrivan.kream.ui.social.feed.updatePostStatus
import com.dorrivan.kream.ui.social.feed.setUserStatusByName
import com.dorrivan.kream.ui.social.feed.viewholder.createFullFeedDelegate
import com.dorrivan.kream.ui.social.post.MyPostDialog
import com.dorrivan.kream.ui.social.profile.PagingItemDecoration
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialog
import com.dorrivan.kream.ui.widget.snackbar.KreamSnackBar
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.usecase.social.GetFeedHomeCardParam
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.normalizeHandle
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.showToastMessage
import com.dorrivan.kream.util.startActivitySafely
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.LayoutAttachSimpleListBinding
import app.ui.binding.ItemSocialEmptyFeedsBinding
import app.ui.binding.ItemSocialForYouEmptyBinding
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Hilt injects the fragment, and its binding inflates the simple list layout that supplies the
 * toolbar, refresh layout and recycler view used below.
 */
@AndroidEntryPoint
class HomeCardListFragment :
    Hilt_HomeCardListFragment<LayoutAttachSimpleListBinding>(LayoutAttachSimpleListBinding::inflate) {

    /**
     * Used as the tracking name for the adapter, the impression logger, the report dialog, bottom
     * sheets and snack bars, and as the screen name for product clicks.
     */
    override val pageName: String
        get() = "style_picks_feed_list"

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation along with the
     * paging state and feedSource it holds.
     */
    val viewModel: HomeCardListViewModel by viewModels()
    /**
     * It is lateinit because it is built in onCreate rather than per view, so a recreated view
     * reattaches the same adapter instance.
     */
    private lateinit var adapter: SocialFeedListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter picks one delegate per SocialItem subtype: full feed cards, two empty-state
        // rows and loading rows. The callbacks read viewModel and adapter only when a card is
        // used, so referring to adapter inside onImagePageChanged during construction is fine.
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
                onProductClick = { product, feed, postId, index ->
                    viewModel.trackClickProduct(productId = product.id, screenName = pageName, index = index + 1, containerIndex = feed, extraParam = mapOf("post_id" to postId))
                    viewModel.navigateProductDetail(ProductDetailArgs.DefaultArgs(product.id, source = "home"))
                },
                onReplyClick = { postId ->
                    viewModel.navigateSocialFeed(SocialArgs.FeedLikes(postId))
                },
                onAuthorClick = { user->
                    viewModel.navigateSocialFeed(SocialArgs.Profile(user), false)
                }, onFollowClick = { user ->
                    viewModel.updateFollow(user)
                }, onSaveClick = { post ->
                    viewModel.updateLike(post)
                }, onMenuClick = { post ->
                    viewModel.updateSavedPost(post)
                }, onImagePageChanged = { from, to ->
                    adapter.setPostPosition(from, to)
                }, onItemClick = { post ->
                    val args = GetFeedHomeCardParam(path = viewModel.feedSource, targetPostId = post?.id)
                    val intent = KicksViewerActivity.createIntent(requireContext(),args,post)
                    startActivity(intent)
                }, onHashtagClick = { postId ->
                    viewModel.shareFeed(postId)
                }, showImages = true
            ),
            adapterDelegateViewBinding<SocialItem.EmptyMessageItem, SocialItem, ItemSocialForYouEmptyBinding>(
                { layoutInflater, parent -> ItemSocialForYouEmptyBinding.inflate(layoutInflater, parent, false) }
            ) {},
            adapterDelegateViewBinding<SocialItem.EmptyItem, SocialItem, ItemSocialEmptyFeedsBinding>(
                { layoutInflater, parent -> ItemSocialEmptyFeedsBinding.inflate(layoutInflater, parent, false) }
            ) {},
            // The loading rows the cards' pages start with (HomeCardPagingSourceFactory's initial list).
            adapterDelegateViewBinding<SocialItem.LoadingItem, SocialItem, com.dorrivan.kream.databinding.ItemLoadingBinding>(
                { layoutInflater, parent -> com.dorrivan.kream.databinding.ItemLoadingBinding.inflate(layoutInflater, parent, false) }
            ) {}
        )
        // When the report dialog returns a SocialUser under blockUser, that user is passed to the
        // view model to show the block confirmation. A result without that key does nothing.
        childFragmentManager.setFragmentResultListener(
            "SendToCustomerIssueDialog", this
        ) { _, result ->
            result.getParcelable<SocialUser>("blockUser")?.let { viewModel.showBlockUserAlertDialog(it) }
        }
        // Only a Url action type is acted on: its value is parsed and opened through UriScheme.
        // Any other action type, or a missing value, is ignored.
        childFragmentManager.setFragmentResultListener(
            "CommonBottomSheetDialog", this
        ) { _, result ->
            if (result.getSerializable("ButtonActionType") as? ButtonActionType == ButtonActionType.Url) {
                result.getString("ButtonActionValue")?.let {
                    UriScheme.handleUri(requireContext(), Uri.parse(it), true)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            goBack()
        }
        // The logger gets the fragment, the list, the adapter and pageName, so impressions are
        // recorded against this screen.
        val impressionLogger = StyleFeedImpressionLogger()
        impressionLogger.attach(this, binding.recyclerView, adapter, pageName)
        binding.recyclerView.run {
            // With the item animator removed, the notifyItemRangeChanged calls in handleSideEffect
            // rebind cards without change animations.
            itemAnimator = null
            adapter = this@HomeCardListFragment.adapter
            addItemDecoration(PagingItemDecoration())
        }
        binding.refreshLayout.setOnRefreshListener {
            // The same reset-then-refresh pair runs on LoginChanged. pageIndex is set to
            // RecyclerView.NO_POSITION, which is -1, before the reload is asked for.
            viewModel.pageIndex = RecyclerView.NO_POSITION
            viewModel.refresh()
        }
        // Reacts only when the refresh state itself changes, so append or prepend loads never
        // touch the spinner; the spinner is cleared once a refresh ends, in NotLoading or Error.
        adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
            .filter { it.refresh !is LoadState.Loading }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                binding.refreshLayout.isRefreshing = false
            }
        // conflate keeps only the latest page update when collection falls behind, so decorations
        // are invalidated once rather than once per missed update.
        adapter.onPagesUpdatedFlow.conflate().launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
            binding.recyclerView.invalidateItemDecorations()
        }
        // Observation is bound to the view lifecycle, so state and side effects arrive only while
        // a view, and therefore binding, exists.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    /**
     * Runs for each state emission. submitData is tied to the view lifecycle, and each call
     * replaces the PagingData the adapter was collecting before.
     */
    fun renderState(state: HomeCardListState) = with(binding) {
        toolbar.title = state.appBarTitle
        adapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
    }

    /**
     * Handles each one-shot event once. The update branches change the cached item through an
     * adapter helper, and in its callback they rebind childCount rows starting at the first
     * visible position. If the layout manager is not a LinearLayoutManager, that rebind is
     * skipped.
     */
    fun handleSideEffect(sideEffect: HomeCardEvent) {
        when (sideEffect) {
            is HomeCardEvent.NavigateSocialFeed -> startActivity(SocialActivity.createIntent(requireContext(), sideEffect.socialArgs))
            is HomeCardEvent.ShowMyPostDialog -> MyPostDialog.newInstance(sideEffect.post).show(childFragmentManager, null)
            is HomeCardEvent.ShowProfileReportDialog -> {
                // The dialog receives the page name, the normalized handle, a localized title, two
                // fixed category keys, the post id as text and the user. Its blockUser result
                // comes back to the listener registered in onCreate.
                SendToCustomerIssueDialog.newInstance(
                    pageName, sideEffect.user.username.normalizeHandle(), getString(R.string.report_profile),
                    "general", "general_report_style", sideEffect.post.id.toString(), sideEffect.user
                ).show(childFragmentManager, null)
            }
            is HomeCardEvent.NavigateProductDetail -> {
                val intent = Intent(context, ProductDetailActivity::class.java)
                intent.putExtra("product_detail_args_key", sideEffect.productDetailArgs)
                startActivity(intent)
            }
            is HomeCardEvent.ShowBlockUserAlertDialog -> {
                MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog).run {
                    setTitle(R.string.block_user_title)
                    // The normalized handle is placed in front of the localized
                    // message.
                    setMessage("${sideEffect.user.username.normalizeHandle()}${getString(R.string.block_user_message)}")
                    // Only the positive button blocks the user; the negative button has a null
                    // listener, so it just closes the dialog.
                    setPositiveButton(R.string.block_user_confirm) { _, _ ->
                        viewModel.blockUser(sideEffect.user)
                    }
                    setNegativeButton(R.string.cancel, null)
                    show()
                }
            }
            is HomeCardEvent.SocialPostUpdated -> {
                // The whole post is swapped by id, and visible rows are then rebound with no
                // payload, so each card binds in full.
                adapter.replacePost(sideEffect.updatedPost.id, sideEffect.updatedPost) {
                    val layoutManager = (binding.recyclerView.layoutManager as? LinearLayoutManager)
                    layoutManager?.let {
                        adapter.notifyItemRangeChanged(
                            it.findFirstVisibleItemPosition(),
                            it.childCount
                        )
                    }
                }
            }
            is HomeCardEvent.CommentCountChanged -> {
                // Only the comment count of the post is changed, but visible rows are still
                // rebound with no payload, as in the replaced-post branch.
                adapter.updatePostAndNotify(sideEffect.postId, sideEffect.commentCount) {
                    val layoutManager = (binding.recyclerView.layoutManager as? LinearLayoutManager)
                    layoutManager?.let {
                        adapter.notifyItemRangeChanged(
                            it.findFirstVisibleItemPosition(),
                            it.childCount
                        )
                    }
                }
            }
            is HomeCardEvent.FollowChanged -> {
                // The follow flag is keyed by user id, not post id, and the rebind carries this
                // branch's own payload rather than a full bind.
                adapter.setUserStatusByName(sideEffect.user.id, sideEffect.isFollowing) {
                    val layoutManager = (binding.recyclerView.layoutManager as? LinearLayoutManager)
                    layoutManager?.let {
                        // partial-update payload for the follow state
                        adapter.notifyItemRangeChanged(
                            it.findFirstVisibleItemPosition(),
                            it.childCount,
                            2147483646
                        )
                    }
                }
            }
            is HomeCardEvent.LikeChanged -> {
                // The post is found by postId, and its liked flag and like count both take the
                // event's values before visible rows are rebound.
                adapter.updatePostFlags(
                    sideEffect.postId, isLiked = sideEffect.isLiked, likeCount = sideEffect.likeCount
                ) {
                    val layoutManager = (binding.recyclerView.layoutManager as? LinearLayoutManager)
                    layoutManager?.let {
                        // partial-update payload for the like state
                        adapter.notifyItemRangeChanged(
                            it.findFirstVisibleItemPosition(),
                            it.childCount,
                            Int.MAX_VALUE
                        )
                    }
                }
            }
            is HomeCardEvent.ShowStyleNoticeDialog -> {
                sideEffect.styleNotice.run {
                    // bottomSheet takes priority. The snack bar shows only when bottomSheet is
                    // null and snackBar is set, and when both are null nothing appears.
                    if (bottomSheet != null) {
                        CommonBottomSheetDialog.newInstance(CommonBottomSheetType.PostStyle.fromStyleBottomSheet(bottomSheet!!, pageName)).show(childFragmentManager, null)
                    } else if (snackBar != null) {
                        snackBar?.showSnackBar(binding.root, logger = eventTracker, trackingId = pageName)
                    }
                }
            }
            is HomeCardEvent.SavedPostChanged -> {
                // The post is found by postId, and its saved flag and saved count both take the
                // event's values. The rebind carries a payload distinct from the like and follow
                // branches.
                adapter.updatePostStatus(
                    sideEffect.postId, sideEffect.isSaved, sideEffect.savedCount
                ) {
                    val layoutManager = (binding.recyclerView.layoutManager as? LinearLayoutManager)
                    layoutManager?.let {
                        // partial-update payload for the saved state
                        adapter.notifyItemRangeChanged(
                            it.findFirstVisibleItemPosition(),
                            it.childCount,
                            2147483644
                        )
                    }
                }
            }
            is HomeCardEvent.ShowSnackBar -> {
                // The text resource and image come from the event. The view model serves as the
                // logger for the action's tracking.
                val snackBar = KreamSnackBar.createWithText(
                    binding.root,
                    sideEffect.imageUrl,
                    mainResId = sideEffect.textResId
                )
                // The action's tag URI and its click target are the same savedUri, so
                // what is tracked matches what is opened.
                snackBar.setTextResource(
                    resId = sideEffect.actionResId,
                    logger = viewModel,
                    trackingId = pageName,
                    trackingScreenName = UriScheme.savedUri().toString()
                ) {
                    UriScheme.handleUri(requireContext(), UriScheme.savedUri())
                }
                snackBar.show()
            }
            HomeCardEvent.LoginChanged -> {
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                // takeIf keeps the position only within 0 until the snapshot size. When no row is
                // visible, the layout manager returns -1 and position becomes null, and an empty
                // snapshot also gives null for any position.
                val position = layoutManager.findFirstVisibleItemPosition().takeIf {
                    it in 0 until adapter.snapshot().size
                }
                // The safe cast turns a loading or empty row into null, so postId is set only when
                // a feed card is first visible.
                val postId = position?.let {
                    adapter.snapshot()[it] as? SocialItem.FeedItem
                }?.post?.id?.toString()
                viewModel.pageIndex = RecyclerView.NO_POSITION
                viewModel.refresh()
            }
            is HomeCardEvent.ShareFeed -> {
                // Shares shareFeedUrl as plain text through the system chooser; null is passed as
                // the chooser title.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, sideEffect.shareFeedUrl)
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivitySafely(shareIntent)
            }

            // Opens LoginSignupActivity with no extras.
            HomeCardEvent.NavigateLoginSignup -> startActivity(Intent(context, LoginSignupActivity::class.java))

            is HomeCardEvent.ShowToast -> {
                showToastMessage(sideEffect.message)
            }
        }
    }

}
