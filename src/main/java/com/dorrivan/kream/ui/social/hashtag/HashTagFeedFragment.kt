/*
 * Shows a paged, staggered grid of style posts for one hash tag, with pull-to-refresh, a floating
 * action button and a top bar title. The adapter is built once in onCreate. onViewCreated then
 * wires the grid, the load-state collectors and the view model's state and side-effect streams.
 * State carries the title and paging data. Side effects drive navigation, in-place post updates,
 * the FAB, notices and the refresh spinner. The scroll listener, page-update collector and
 * configuration handler all read layoutManager, assigned in onViewCreated, and isFeedActive.
 */
package com.dorrivan.kream.ui.social.hashtag

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import app.ui.binding.FabListBinding
import app.ui.binding.ShimmerProfileBinding
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.common.CommonBottomSheetDialog
import com.dorrivan.kream.ui.common.CommonBottomSheetType
import com.dorrivan.kream.ui.kicks.KicksViewerActivity
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.StyleFeedImpressionLogger
import com.dorrivan.kream.ui.social.feed.SocialFeedGridAdapter
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.updatePostFlags
import com.dorrivan.kream.ui.social.feed.replacePost
import com.dorrivan.kream.ui.social.feed.viewholder.socialEmptyFeedViewHolder
import com.dorrivan.kream.ui.social.feed.viewholder.socialGridFeedViewHolder
import com.dorrivan.kream.ui.social.post.PostActionable
import com.dorrivan.kream.ui.social.profile.ProfileItemDecoration
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class HashTagFeedFragment :
    Hilt_HashTagFeedFragment<FabListBinding>(FabListBinding::inflate), PostActionable {
    /**
     * Used as the screen name for the adapter's event tracker, the impression logger, post
     * navigation, the bottom sheet and the snackbar tracking id.
     */
    override val pageName: String
        get() = "style_tag_feed"

    /**
     * The view model is scoped to the hashTagFeed navigation graph. It outlives this fragment's view
     * and is shared with other destinations in that graph while the graph stays on the back stack.
     */
    private val viewModel: HashTagFeedViewModel by navGraphViewModels(R.id.hashTagFeed) { defaultViewModelProviderFactory }

    /**
     * Lazy, so the same listener instance is attached to every view this fragment creates. When
     * scrolling comes to rest, invalidateSpanAssignments lets the staggered grid re-place items so
     * column gaps close. It is skipped while a refresh is loading or has failed.
     */
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isFeedActive) {
                    layoutManager.invalidateSpanAssignments()
                }
            }
        }
    }

    /**
     * Replaced each time the view is created, so it always belongs to the current RecyclerView.
     */
    private lateinit var layoutManager: StaggeredGridLayoutManager

    private lateinit var adapter: SocialFeedGridAdapter

    /**
     * True only while the latest refresh LoadState is NotLoading. Loading and Error both set it to
     * false, which suppresses span re-assignment.
     */
    private var isFeedActive: Boolean = false

    /**
     * Recomputes the column count from the new configuration with the same arguments used in
     * onViewCreated. A rotation or resize changes the existing grid's spans without rebuilding the
     * list.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        layoutManager.spanCount =
            LargeScreenUtils.calculateColumnCount(newConfig, 2, 4)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate rather than per view, so loaded pages survive view recreation while
        // the fragment lives. Three delegates are registered: the post grid cell, the empty-feed
        // cell and a loading shimmer that binds nothing. Span sizes per item come from
        // HashTagFeedSpanLookup.
        adapter = SocialFeedGridAdapter(
            eventTracker,
            pageName,
            *arrayOf(
                socialGridFeedViewHolder(
                    onPostClick = { item, _ ->
                        if (item.post?.postType == PostType.Video) {
                            viewModel.navigateKicks(item.post)
                        } else {
                            viewModel.navigateHashTagFeedList(item.post!!.id)
                        }
                    },
                    onUserClick = {
                        viewModel.navigateSocialFeed(SocialArgs.Profile(it), false)
                    },
                    onPostButtonClick = {
                        viewModel.navigateKicks(it)
                    },
                ),
                socialEmptyFeedViewHolder(),
                adapterDelegateViewBinding<SocialItem.LoadingItem, SocialItem, ShimmerProfileBinding>(
                    { inflater, parent -> ShimmerProfileBinding.inflate(inflater, parent, false) }
                ) { }
            ),
            spanSizeModifier = HashTagFeedSpanLookup::spanFor,
        )

        // Registered in onCreate with the fragment as lifecycle owner. The key matches results
        // from the bottom sheet shown on childFragmentManager in handleSideEffect.
        childFragmentManager.setFragmentResultListener(
            "CommonBottomSheetDialog",
            this,
            ::onSheetResult
        )
    }

    /**
     * The request key is not checked. A missing or non-ButtonActionType value returns early. Only
     * the Url action is handled, and a missing URL string is silently ignored.
     */
    private fun onSheetResult(s: String, bundle: Bundle) {
        val buttonActionType = bundle.getSerializable("ButtonActionType")
        if (buttonActionType !is ButtonActionType) {
            return
        } else if (buttonActionType == ButtonActionType.Url) {
            val url = bundle.getString("ButtonActionValue") ?: return
            UriScheme.handleUri(
                requireContext(),
                Uri.parse(url),
                true
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Column count uses the current configuration, matching what onConfigurationChanged
        // computes later.
        layoutManager = StaggeredGridLayoutManager(
            LargeScreenUtils.calculateColumnCount(resources.configuration, 2, 4),
            RecyclerView.VERTICAL
        )
        binding.topAppBar.setNavigationOnClickListener(::onNavigationClick)
        StyleFeedImpressionLogger().attach(this, binding.listView, adapter, pageName)
        binding.listView.run {
            // With no item animator, replaced posts and changed like flags redraw in place without
            // change animations.
            itemAnimator = null
            layoutManager = this@HashTagFeedFragment.layoutManager
            adapter = this@HashTagFeedFragment.adapter
            addOnScrollListener(scrollListener)
            addItemDecoration(ProfileItemDecoration())
        }

        // Filtering by refresh means append and prepend state changes don't toggle the flag.
        // Collection runs while the view lifecycle is at least CREATED.
        adapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) { loadStates ->
                isFeedActive = loadStates.refresh is LoadState.NotLoading
            }

        // After each page update, spans are re-assigned only if the refresh has settled. For
        // example, an append that arrives after a successful refresh triggers it.
        adapter.onPagesUpdatedFlow
            .distinctUntilChanged()
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                if (isFeedActive) {
                    layoutManager.invalidateSpanAssignments()
                }
            }
        binding.swipeRefreshLayout.setOnRefreshListener(::onRefresh)
        binding.actionButton.setOnClickListener(::onButtonClick)
        // State and side effects are tied to the view lifecycle, so nothing touches binding after
        // the view is destroyed.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    private fun onNavigationClick(view: View) = goBack()

    /**
     * The spinner is not cleared here. It is hidden when the view model emits ShowSwipeRefresh
     * with show false.
     */
    private fun onRefresh() = viewModel.updateCursor()

    private fun onButtonClick(v: View) = viewModel.navigatePostAction()

    private fun renderState(state: HashTagFeedState) {
        binding.textView.text = state.appBarTitle
        // Passing the view lifecycle stops the adapter from consuming this PagingData once the
        // view is destroyed.
        adapter.submitData(
            viewLifecycleOwner.lifecycle,
            state.pagingData
        )
    }

    private fun handleSideEffect(sideEffect: HashTagFeedAction) {
        when (sideEffect) {
            is HashTagFeedAction.SocialPostUpdated -> adapter.replacePost(sideEffect.updatedPost.id, sideEffect.updatedPost)
            // Uses the nullable context, unlike the other intents, which use requireContext.
            HashTagFeedAction.NavigateLoginSignup -> {
                val intent = Intent(
                    context,
                    LoginSignupActivity::class.java
                )
                startActivity(intent)
            }
            is HashTagFeedAction.NavigatePostAction -> {
                // The click area is recorded as "image_button" because this action comes from the
                // floating action button.
                navigatePost(
                    this,
                    postText = sideEffect.postText,
                    screenName = pageName,
                    clickArea = "image_button"
                )
            }
            is HashTagFeedAction.NavigateHashTagFeedList -> findNavController().navigateIfPossible(
                HashTagFeedFragmentDirections.actionHashTagFeedFragmentToHashTagFeedListFragment(
                    sideEffect.tag,
                    sideEffect.selectedPostId
                )
            )
            is HashTagFeedAction.FabStateChanged -> {
                // Extends or shrinks only when the requested state differs from the current one,
                // so repeated emissions don't restart the animation.
                if (sideEffect.fabExpanded && !binding.actionButton.isExtended()) {
                    binding.actionButton.extend()
                } else if (!sideEffect.fabExpanded && binding.actionButton.isExtended()) {
                    binding.actionButton.shrink()
                }
            }
            is HashTagFeedAction.LikeChanged -> adapter.updatePostFlags(
                sideEffect.postId, sideEffect.isLiked, sideEffect.likeCount
            )
            is HashTagFeedAction.ShowStyleNoticeDialog -> {

                // A bottom sheet takes priority over a snackbar. If the notice has neither,
                // nothing is shown.
                if (sideEffect.styleNotice.bottomSheet != null) {
                    CommonBottomSheetDialog
                        .Companion.newInstance(
                            CommonBottomSheetType.PostStyle.fromStyleBottomSheet(
                                sideEffect.styleNotice.bottomSheet!!,
                                pageName
                            )
                        )
                        .show(childFragmentManager, null)
                } else if (sideEffect.styleNotice.snackBar != null) {
                    // The view model is passed as the snackbar's logger, with pageName as its
                    // tracking id.
                    sideEffect.styleNotice.snackBar?.showSnackBar(
                        view = binding.root,
                        logger = viewModel,
                        trackingId = pageName
                    )
                }

            }
            is HashTagFeedAction.NavigateSocialFeed -> {
                val intent = SocialActivity.createIntent(
                    requireContext(),
                    sideEffect.socialArgs
                )
                startActivity(intent)
            }
            is HashTagFeedAction.NavigateKicks -> {
                val intent = KicksViewerActivity.createIntent(
                    requireContext(),
                    sideEffect.kicksArgs,
                    sideEffect.post
                )
                startActivity(intent)
            }
            is HashTagFeedAction.ShowToast -> {
                showToast(sideEffect.message)
            }
            is HashTagFeedAction.ShowSwipeRefresh -> {
                binding.swipeRefreshLayout.isRefreshing = sideEffect.show
            }
        }
    }

    /**
     * The accessors under which the fragment's separate steps (AdapterItemsCollector, ScrollTopListener,
     * SideEffectHandler, StateRenderer) reach its private members.
     */
    companion object {
        /**
         * Each accessor simply forwards to the matching private member or method of the given
         * fragment, without adding logic.
         */
        fun adapterOf(fragment: HashTagFeedFragment): SocialFeedGridAdapter = fragment.adapter

        fun viewModelOf(fragment: HashTagFeedFragment): HashTagFeedViewModel = fragment.viewModel

        fun collectSideEffect(fragment: HashTagFeedFragment, sideEffect: HashTagFeedSideEffect) =
            fragment.handleSideEffect(sideEffect)

        fun collectState(fragment: HashTagFeedFragment, state: HashTagFeedState) = fragment.renderState(state)

        fun bindingOf(fragment: HashTagFeedFragment): FabListBinding = fragment.binding
    }
}
