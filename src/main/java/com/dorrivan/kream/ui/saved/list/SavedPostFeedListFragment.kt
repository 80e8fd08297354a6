/*
 * Shows saved style posts as a full-width feed inside a parent fragment and turns feed
 * interactions into view model calls. The paged list comes from the parent-scoped
 * SavedFragmentViewModel: bindPagingState keeps its style and empty-state entries, maps them to
 * SocialItem rows and submits them to a SocialFeedListAdapter built once in onCreate. The
 * fragment's own SavedPostFeedListViewModel supplies the toolbar title and a stream of
 * SavedListEvent side effects, which handleSideEffect turns into navigation, dialogs, snack bars,
 * toasts or in-place row refreshes. onViewCreated attaches the adapter to the recycler and starts
 * both observations, so onCreate must have built the adapter by then.
 */
package com.dorrivan.kream.ui.saved.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import androidx.paging.filter
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.tracker.util.trackClickProductItem
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.home.HomeStateHolder
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.saved.SavedFragmentViewModel
import com.dorrivan.kream.ui.saved.SavedItem
import com.dorrivan.kream.ui.saved.SavedTabState
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.exhibition.newIntent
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
import com.dorrivan.kream.ui.social.post.MyPostDialog
import com.dorrivan.kream.ui.social.profile.PagingItemDecoration
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialog
import com.dorrivan.kream.ui.widget.snackbar.KreamSnackBar
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.scrollWithDecreasingSpeed
import com.dorrivan.kream.util.showToastMessage
import com.dorrivan.kream.util.startFragmentActivitySafely
import com.dorrivan.kream.util.toDisplayText
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ButtonTextBinding2
import com.dorrivan.kream.databinding.ItemLoadingBinding as ItemProgressBinding
import app.ui.binding.ToolbarRecyclerBinding
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Hosted as a child fragment, because the shared view model is resolved from
 * requireParentFragment(). Through HomeStateHolder it also answers isReady and supplies pageName.
 */
@AndroidEntryPoint
class SavedPostFeedListFragment :
    Hilt_SavedPostFeedListFragment<ToolbarRecyclerBinding>(ToolbarRecyclerBinding::inflate),
    HomeStateHolder {

    companion object {
        /**
         * Both values may be null and are stored under the keys "tabName" and "postIdKey". This
         * class never reads them directly.
         */
        fun newInstance(postId: Int?,tabName:String?): SavedPostFeedListFragment {
            return SavedPostFeedListFragment().apply {
                arguments =
                    bundleOf("tabName" to tabName,
                    "postIdKey" to postId)
            }
        }
    }

    /**
     * Always reports ready. When scrollWithDecreasingSpeed returns false, goBack is called first.
     */
    override fun isReady(): Boolean {
        if (!binding.recyclerView.scrollWithDecreasingSpeed()) {
            goBack()
        }
        return true
    }


    /**
     * Reused as the tracking page name for snack bar buttons, product clicks and impressions, and
     * as the target screen type of the report dialog.
     */
    override val pageName: String
        get() = "saved_style_feed_list"
    /**
     * Built in onCreate rather than in onViewCreated, so it outlives view recreation while the
     * fragment itself stays alive. Every side effect handler that touches rows reads it.
     */
    private lateinit var adapter: SocialFeedListAdapter

    /**
     * Owned by the parent fragment, so this list and its parent share one paging state and one
     * refresh path.
     */
    private val savedViewModel: SavedFragmentViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val postFeedViewModel:
            SavedPostFeedListViewModel by viewModels()



    /**
     * Runs on the main thread for each side effect the feed view model posts. The row-update
     * branches edit items through adapter helpers and then notify only the rows currently on
     * screen.
     */
    private fun handleSideEffect(sideEffect: SavedListEvent) {
        when (sideEffect) {
            is SavedListEvent.Refresh -> {
                // The fullRefresh flag is forwarded unchanged. The parent's paging source is
                // reloaded, and new data reaches this list through bindPagingState.
                savedViewModel.refreshPagingSource(sideEffect.fullRefresh)
            }

            is SavedListEvent.ShowSnackBar -> {
                // The snack bar is anchored to this fragment's root view. Its button is tracked
                // through the feed view model under this page's name before it opens the home URI.
                KreamSnackBar.createWithImage(
                    binding.root,
                    sideEffect.imageUrl,
                    textStringResId = sideEffect.textResId
                ).setTrackedButton(
                    textStringResId = sideEffect.actionResId,
                    trackable = postFeedViewModel,
                    pageName = pageName,
                    actionUrl = UriScheme.homeUri().toString()
                ) {
                    UriScheme.handleUri(requireContext(), UriScheme.homeUri())
                }.show()
            }

            // Uses context rather than requireContext, so it relies on the fragment still being
            // attached when the event arrives.
            SavedListEvent.NavigateLoginSignup -> {
                startActivity(Intent(context, LoginSignupActivity::class.java))
            }

            is SavedListEvent.NavigateProductDetail -> {
                startActivity(Intent(context, ProductDetailActivity::class.java).apply {
                    putExtra("product_detail_args_key", sideEffect.args)
                })
            }

            is SavedListEvent.ShareFeed -> {
                // A plain-text ACTION_SEND intent that carries only the share URL.
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, sideEffect.shareFeedUrl)
                    type = "text/plain"
                }

                // A null chooser title leaves the system's default heading in place.
                val shareIntent = Intent.createChooser(sendIntent, null)
                startFragmentActivitySafely(shareIntent)
            }

            is SavedListEvent.NavigateSocialFeed -> {
                startActivity(SocialActivity.newIntent(requireContext(), sideEffect.args))
            }

            is SavedListEvent.Toast2 -> {
                showToastMessage(sideEffect.message)
            }

            is SavedListEvent.ShowMyPostDialog -> {
                // Shown on childFragmentManager, like every dialog opened here, so the dialogs
                // belong to this fragment rather than to the activity.
                MyPostDialog.newInstance(sideEffect.post).show(childFragmentManager, null)
            }

            is SavedListEvent.ShowProfileReportDialog -> {
                // The author's display username goes into productId and the post id into
                // additionalKey. The SocialUser is passed along so the dialog can hand it back
                // under "blockUser" through the result listener set up in onCreate.
                SendToCustomerIssueDialog.newInstance(
                    targetScreenType = pageName,
                    productId = sideEffect.user.username.toDisplayText(),
                    name = getString(R.string.reportTitle),
                    type = "general",
                    contentPrefix = "general_report_style",
                    additionalKey = sideEffect.postId.toString(),
                    socialUser = sideEffect.user
                ).show(childFragmentManager, null)
            }

            is SavedListEvent.ShowBlockUserAlertDialog -> {
                // The message is the display username followed by the block message text. Only the
                // positive button calls blockUser; the negative button just dismisses the dialog.
                MaterialAlertDialogBuilder(
                    requireContext(),
                    R.style.alertDialogTheme
                )
                    .setTitle(R.string.blockUserTitle)
                    .setMessage(
                        sideEffect.user.username.toDisplayText() + getString(
                            com.dorrivan.kream.R.string.blockUserMessage
                        )
                    )
                    .setPositiveButton(com.dorrivan.kream.R.string.block) { _, _ ->
                        postFeedViewModel.blockUser(sideEffect.user)
                    }
                    .setNegativeButton(com.dorrivan.kream.R.string.cancel, null)
                    .show()
            }

            SavedListEvent.LoginChanged -> {
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, and the
                // indices check below then skips the reset. For example, an index of 2 against a
                // five-item snapshot resets row 2, provided it is a FeedItem.
                val layoutManager = (binding.recyclerView.layoutManager as LinearLayoutManager)
                val firstIndex =
                    layoutManager.findFirstVisibleItemPosition()
                if (firstIndex in adapter.snapshot().indices) {
                    (adapter.snapshot()[firstIndex] as? SocialItem.FeedItem)?.reset()
                }
                // The reload runs whether or not a row was reset.
                postFeedViewModel.refresh()
            }

            is SavedListEvent.LikeChanged -> {
                // The trailing lambda rebinds the rows from the first visible position over
                // childCount positions. For example, first visible 3 and childCount 4 gives
                // positions 3 to 6. The non-null payload goes into onBindViewHolder's payload list
                // rather than forcing a full bind.
                adapter.updatePostFlags(
                    sideEffect.postId, sideEffect.isLiked, sideEffect.likeCount
                ) {
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                        adapter.notifyItemRangeChanged(
                            layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.childCount,
                            Int.MAX_VALUE
                        )
                    }
                }
            }

            is SavedListEvent.CommentCountChanged -> {
                // No payload is passed here, so the visible range is fully rebound.
                adapter.updatePostAndNotify(sideEffect.postId, sideEffect.commentCount) {
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                        adapter.notifyItemRangeChanged(
                            layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.childCount
                        )
                    }
                }
            }

            is SavedListEvent.FollowChanged -> {
                // Rows are matched by the user's id, so every visible post by that user is
                // rebound. The payload value differs from the ones the other branches use.
                adapter.setUserStatusByName(sideEffect.socialUser.userId, sideEffect.isFollowing) {
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                        adapter.notifyItemRangeChanged(
                            layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.childCount,
                            2147483646
                        )
                    }
                }
            }

            is SavedListEvent.FollowerCountChanged -> {
                adapter.setUserCountByName(sideEffect.socialUser.userId, sideEffect.followerCount) {
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                        adapter.notifyItemRangeChanged(
                            layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.childCount,
                            2147483645
                        )
                    }
                }
            }

            is SavedListEvent.SavedPostChanged -> {
                // The same visible-range rebind as the other branches, with its own payload value.
                adapter.updatePostStatus(sideEffect.postId, sideEffect.isSaved, sideEffect.savedCount) {
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                        adapter.notifyItemRangeChanged(
                            layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.childCount,
                            2147483644
                        )
                    }
                }
            }

            is SavedListEvent.PostItemChanged -> {
                // The whole post is swapped, matched by the edited post's id, and the visible
                // range is rebound without a payload.
                adapter.replacePost(sideEffect.editedPost.idValue, sideEffect.editedPost) {
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                        adapter.notifyItemRangeChanged(
                            layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.childCount
                        )
                    }
                }
            }
        }
    }

    /**
     * Called for every state the parent emits. Each call hands a fresh PagingData to the adapter,
     * bound to the view lifecycle, and that replaces the previous stream.
     */
    private fun bindPagingState(state: SavedTabState) {
        with(adapter) {
            submitData(
                viewLifecycleOwner.lifecycle,
                state.pagingData.filter {
                    // Only style entries and empty-state entries survive this filter, so this list
                    // shows neither the parent's other saved item kinds nor their rows.
                    it is SavedItem.StyleItem || it is SavedItem.EmptyStateItem
                }.map {
                    when (it) {
                        is SavedItem.StyleItem -> {
                            SocialItem.FeedItem(
                                post = it.post,
                            )
                        }
                        is SavedItem.EmptyStateItem -> {
                            // The empty message's title and subtitle are string resource ids
                            // resolved here. The button is always enabled and opens the item's
                            // URI, if it has one.
                            SocialItem.EmptyMessageItem(
                                emptyDescription = getString(it.title),
                                emptyButtonEnabled = true,
                                emptyButtonText = getString(it.subtitle),
                                buttonActionUri = it.uri
                            )
                        }
                        else -> {
                            SocialItem.LoadingItem
                        }
                    }
                }
            )
        }
    }

    private fun setToolbarTitle(state: SavedPostFeedListState) {
        binding.toolbar.title = state.appBarTitle
    }

    /**
     * The callback is registered with this fragment as lifecycle owner, so it is active only while
     * the fragment is started and is removed when the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // popBackStackImmediate returns false when the parent's back stack is empty.
                    // In that case the whole activity finishes instead.
                    if(!parentFragmentManager.popBackStackImmediate()){
                        activity?.finish()
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Three delegates are registered: the full feed post, the empty message and the loading
        // row. The product click reports a one-based position, so tap position 0 is tracked as 1,
        // and it reports -1 when the feed post id is null.
        adapter = SocialFeedListAdapter(
            eventTracker, pageName,
            arrayOf(
                createFullFeedDelegate(
                    onLikeToggle = { isMine: Boolean, post: SocialPost, user: SocialUser ->
                        if (isMine) postFeedViewModel.showMyPostDialog(post)
                        else postFeedViewModel.showProfileReportDialog(post, user)
                    },
                    onPostClick = {
                        FeedCommentsListDialog.newInstance(it, false)
                            .show(childFragmentManager, null)
                    },
                    onDetailClick = {
                        FeedCommentsListDialog.newInstance(it, true)
                            .show(childFragmentManager, null)
                    },
                    onProductClick = { product: Product, feedPostId: Int?, feedHashTag: String?, position: Int ->
                        postFeedViewModel.trackClickProductItem(
                            product.id,
                            pageName,
                            feedPostId ?: -1,
                            position + 1,
                            feedHashTag = feedHashTag
                        )
                        postFeedViewModel.navigateProductDetail(product.id)
                    },
                    onReplyClick =
                    {
                        postFeedViewModel.navigateSocialFeed(SocialArgs.FeedLikes(it))
                    },
                    onAuthorClick = {
                        postFeedViewModel.navigateSocialFeed(SocialArgs.Profile(it), false)
                    },
                    onFollowClick = {
                        postFeedViewModel.updateFollow(it)
                    },
                    onSaveClick = {
                        postFeedViewModel.updateLike(it)
                    },
                    onMenuClick = {
                        postFeedViewModel.updateSavedPost(it)
                    },
                    onImagePageChanged = { oldPos, newPos ->
                        adapter.setPostPosition(oldPos, newPos)
                    },
                    onItemClick = { savedViewModel.navigateKicks(it) },
                    onHashtagClick = { postFeedViewModel.shareFeed(it) },
                    showImages = true
                ),
                adapterDelegateViewBinding<SocialItem.EmptyMessageItem, ButtonTextBinding2>(
                    { layoutInflater, parent -> ButtonTextBinding2.inflate(layoutInflater, parent, false) }
                ) {
                    // Layout params come from the recycler's layout manager when the view is
                    // inflated. The cast succeeds only under a StaggeredGridLayoutManager;
                    // otherwise the full-span setting is skipped.
                    val emptyMessageLayoutParams =
                        binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams
                    emptyMessageLayoutParams?.isFullSpan = true

                    // The listener is set once per view holder, but it reads item when the click
                    // happens, so it always uses the currently bound entry. A null URI makes the
                    // click do nothing.
                    binding.actionButton.setOnClickListener {
                        item.buttonActionUri?.let { uri ->
                            UriScheme.handleUri(requireContext(), uri)
                        }
                    }
                    // Only the button text is rebound. The empty description is not set on the
                    // view here.
                    bind {
                        binding.actionButton.text = item.emptyButtonText
                    }
                },
                // Loading row spans the full width of the staggered grid
                adapterDelegateViewBinding<SocialItem.LoadingItem, ItemProgressBinding>(
                    { layoutInflater, parent -> ItemProgressBinding.inflate(layoutInflater, parent, false) }
                ) {
                    (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
                }
            )
        )

        // The key matches the report dialog opened in handleSideEffect on childFragmentManager.
        // Registering in onCreate with this fragment as owner lets results be delivered while the
        // fragment is at least started.
        childFragmentManager.setFragmentResultListener(
            "SendToCustomerIssueDialog",
            this
        ) { _, bundle ->
            val socialUser: SocialUser? =
                bundle.getParcelable("blockUser")

            // A result without a "blockUser" parcelable is ignored.
            socialUser?.let {
                postFeedViewModel.blockReportedUser(it)
            }
        }
    }

    /**
     * The view-scoped collections below all use viewLifecycleOwner, so they stop when the view is
     * destroyed and restart with the next view.
     */
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener {
                goBack()
            }
            StyleFeedImpressionLogger().attach(
                fragment = this@SavedPostFeedListFragment,
                recyclerView = recyclerView,
                adapter = adapter,
                pageName = pageName
            )
            // With no item animator, the range-change notifications in handleSideEffect rebind
            // rows in place, without change animations.
            recyclerView.itemAnimator = null
            recyclerView.adapter = adapter
            // Item decorations are recomputed whenever the adapter reports updated pages (see
            // below).
            recyclerView.addItemDecoration(
                PagingItemDecoration()
            )
            // Emits once each time the refresh state changes to NotLoading or Error, so the swipe
            // spinner is cleared exactly once per finished or failed refresh.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh !is LoadState.Loading }
                .launchAndCollectIn(
                    viewLifecycleOwner,
                    Lifecycle.State.CREATED
                ) {
                    swipeRefreshLayout.isRefreshing = false
                }
            // conflate keeps only the latest pending signal, so a burst of page updates causes at
            // most one extra invalidation while the collector is busy.
            adapter.onPagesUpdatedFlow
                .conflate()
                .launchAndCollectIn(
                    viewLifecycleOwner,
                    Lifecycle.State.CREATED
                ) {
                    recyclerView.invalidateItemDecorations()
                }
            // A swipe refreshes through the feed view model. The spinner is cleared by the
            // load-state collector above once the adapter's refresh is no longer loading.
            swipeRefreshLayout.setOnRefreshListener {
                postFeedViewModel.refresh()
            }

            // State from the parent-scoped model drives the list contents. This fragment does not
            // handle any side effects from that model here.
            savedViewModel.observe(
                viewLifecycleOwner,
                state = {
                    bindPagingState(it)
                })

            // State from the fragment's own model sets only the toolbar title, and every side
            // effect it posts goes to handleSideEffect.
            postFeedViewModel.observe(
                viewLifecycleOwner,
                state = {
                    setToolbarTitle(it)
                },
                sideEffect = { handleSideEffect(it) }
            )
        }
    }
}
