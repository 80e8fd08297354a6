/*
 * Shows one style tab as a staggered grid of posts, with a horizontal row of sub-group chips above
 * it. Taps in the grid and on the chips become calls on StyleGroupFeedViewModel. Its side effects
 * come back through handleSideEffect, which asks the parent-scoped SocialViewModel to reload data,
 * patches adapter items or starts other screens, while render fills the chip row from state.
 * Paging data for this tab comes from SocialViewModel and is pushed into the grid adapter, and the
 * first refresh waits until SocialViewModel emits this fragment's tab id. Both adapters are built
 * in onCreate so onViewCreated can attach them, and layoutManager exists only after onViewCreated.
 */
package com.dorrivan.kream.ui.social.stylegroup

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.tracker.util.trackClickStyleFilterQuick
import com.dorrivan.kream.tracker.util.trackClickStyleSorter
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.home.HomeStateHolder
import com.dorrivan.kream.ui.kicks.KicksRankPlayManager
import com.dorrivan.kream.ui.kicks.KicksViewerActivity
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.SocialViewModel
import com.dorrivan.kream.ui.social.StyleFeedImpressionLogger
import com.dorrivan.kream.ui.social.feed.SocialFeedGridAdapter
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.detail.ViewType
import com.dorrivan.kream.ui.social.feed.recommend.UserRecommendedBottomSheetDialog
import com.dorrivan.kream.ui.social.feed.replacePost
import com.dorrivan.kream.ui.social.feed.setUserCountByName
import com.dorrivan.kream.ui.social.feed.setUserStatusByName
import com.dorrivan.kream.ui.social.feed.updatePostFlags
import com.dorrivan.kream.ui.social.feed.viewholder.socialEmptyFeedViewHolder
import com.dorrivan.kream.ui.social.feed.viewholder.socialFeedSortDelegate
import com.dorrivan.kream.ui.social.feed.viewholder.socialGridFeedViewHolder
import com.dorrivan.kream.ui.social.feed.viewholder.socialUpdateInfoViewHolder
import com.dorrivan.kream.ui.social.feed.viewholder.socialUserViewHolder
import com.dorrivan.kream.ui.social.profile.ProfileItemDecoration
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorrivan.kream.usecase.social.GetSocialTabParam
import com.dorrivan.kream.usecase.social.ProfileFeedPagingSourceParam
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.addAtPrefix
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.scrollToPositionHorizontal
import com.dorrivan.kream.util.scrollWithDecreasingSpeed
import com.dorrivan.kream.util.showToastMessage
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ComposeViewBinding
import app.ui.binding.ListCoordinatorBinding
import com.dorrivan.kream.databinding.ProductBinding
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Hilt-injected fragment that inflates the list coordinator layout through its generated base
 * class and exposes pageName and isReady to its host as a HomeStateHolder.
 */
@AndroidEntryPoint
class StyleGroupFeedFragment :
    Hilt_StyleGroupFeedFragment<ListCoordinatorBinding>(ListCoordinatorBinding::inflate), HomeStateHolder {

    /**
     * Scoped to the parent fragment, so this is the same SocialViewModel instance the parent and
     * any other child using that owner hold; requireParentFragment throws if this fragment is not
     * nested in another fragment.
     */
    private val socialViewModel by viewModels<SocialViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Scoped to this fragment itself; internal so code in the same module can reach it.
     */
    internal val styleGroupFeedViewModel by viewModels<StyleGroupFeedViewModel>()

    /**
     * Attached to the grid in onViewCreated and told about visibility changes through
     * onBackStackChanged.
     */
    private val impressionLogger = StyleFeedImpressionLogger()

    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {}
    }

    lateinit var adapter: SocialFeedGridAdapter

    lateinit var styleSubGroupAdapter: StyleSubGroupAdapter

    /**
     * Makes the first refresh fire once per fragment instance; it is not reset when the view is
     * recreated.
     */
    private var isAdapterReady = false

    /**
     * Grid layout state captured in onPause and handed back in onResume; null until the first
     * pause.
     */
    private var savedLayoutState: Parcelable? = null

    /**
     * Assigned in onViewCreated; onConfigurationChanged and the Refresh side effect both read it,
     * so they rely on the view having been created.
     */
    lateinit var layoutManager: StaggeredGridLayoutManager

    /**
     * A null tabKey falls back to an empty string, so it yields "_feed", while a key "street"
     * yields "street_feed"; the value names the page for tracking, the grid adapter and the
     * impression logger.
     */
    override val pageName: String
        get() = styleGroupFeedViewModel.tabKey.orEmpty() + "_feed"

    override fun isReady(): Boolean
        {
            // Expands the app bar with animation, then returns whatever scrollWithDecreasingSpeed
            // reports for the grid.
            binding.appBar.setExpanded(true, true)
            return binding.recyclerView.scrollWithDecreasingSpeed()
        }

    internal fun onBackStackChanged(backStackEntryCount: Int) {
        // Impressions count as visible only when nothing is stacked on top: a count of 0 means
        // visible, any other count means hidden.
        impressionLogger.onVisibilityChanged(backStackEntryCount == 0)
    }

    fun pauseVideos() {
        // with(adapter) puts the adapter's member extension functions in scope so they can be
        // called on the RecyclerView.
        with(adapter) { binding.recyclerView.pauseVisibleItems() }
    }

    fun resumeVideos() {
        // Resets the visible items first, then schedules a visibility check against the items now
        // on screen.
        with(adapter) { binding.recyclerView.resetVisibleItems() }
        with(adapter) { binding.recyclerView.scheduleVisibilityCheck() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputes the column count for the new configuration with the same arguments used in
        // onViewCreated, so the grid changes columns without being rebuilt.
        layoutManager.setSpanCount(
            LargeScreenUtils.calculateColumnCount(newConfig, 2, 4)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passed only to socialUserViewHolder below; it keeps at most 10 recycled views of view
        // type 0.
        val recycledViewPool = RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(0, 10)
        }

        // Built in onCreate, so the same adapter instance is reused when the view is recreated;
        // each delegate renders one SocialItem kind, and most click callbacks just forward to
        // StyleGroupFeedViewModel, which answers with side effects.
        adapter = SocialFeedGridAdapter(
            eventTracker,
            pageName,
            *arrayOf(
                socialGridFeedViewHolder(
                    onPostClick = { socialItem, _ ->
                        socialItem.post?.let { socialPost ->
                            when (socialItem.post?.postType) {
                                // Image posts open the detail feed for this post id with the Feed
                                // view type; items without a post, and post types other than Image
                                // and Video, do nothing.
                                PostType.Image -> {
                                    styleGroupFeedViewModel.navigateSocialFeed(
                                        SocialArgs.DetailFeed(
                                            postId = socialPost.id,
                                            viewType = ViewType.Feed
                                        ), false
                                    )
                                }
                                PostType.Video -> {
                                    // Video posts open the viewer over the current tab: the param
                                    // carries this tab's id, key and current sort, with
                                    // targetPostId set to the tapped post.
                                    socialItem.post?.let { item ->
                                        styleGroupFeedViewModel.navigateKicks(
                                            GetSocialTabParam(
                                                tabId = styleGroupFeedViewModel.tabId,
                                                tabKey = styleGroupFeedViewModel.tabKey,
                                                sort = styleGroupFeedViewModel.sorting?.sort
                                            ).apply { targetPostId = item.id },
                                            item
                                        )
                                    }
                                }
                                else -> {}
                            }
                        }
                    },
                    onUserClick = { user ->
                        styleGroupFeedViewModel.navigateSocialFeed(
                            SocialArgs.Profile(user),
                            false
                        )
                    },
                    onPostButtonClick = { post ->
                        styleGroupFeedViewModel.updateLike(post)
                    }
                ),
                socialUserViewHolder(
                    onProfileClick = { user ->
                        styleGroupFeedViewModel.navigateSocialFeed(
                            SocialArgs.Profile(user),
                            false
                        )
                    },
                    onFollowClick = { user ->
                        styleGroupFeedViewModel.updateFollow(user)
                    },
                    onPostClick = { user, post ->
                        if (post.postType == PostType.Video) {
                            // Video posts from a user row open the viewer over that user's profile
                            // feed, with the username given the at prefix as path, and pass a copy
                            // of the post with socialUser set to that user.
                            styleGroupFeedViewModel.navigateKicksProfile(
                                ProfileFeedPagingSourceParam(
                                    path = user?.username.addAtPrefix(),
                                    targetPostId = post.id
                                ),
                                post.copy(socialUser = user)
                            )
                        } else {
                            // Any other post type opens the user's profile with this post as the
                            // selected one.
                            styleGroupFeedViewModel.navigateSocialFeed(
                                SocialArgs.Profile(
                                    user,
                                    selectedPostId = post.id
                                ),
                                false
                            )
                        }
                    },
                    kicksRankPlayManager = KicksRankPlayManager(this@StyleGroupFeedFragment),
                    recycledViewPool = recycledViewPool
                ),
                socialUpdateInfoViewHolder(
                    onAction = { url ->
                        UriScheme.handleUri(
                            requireContext(),
                            Uri.parse(url),
                            true
                        )
                    }
                ),
                socialFeedSortDelegate(
                    onSortingChoiceClick = { socialSorting ->
                        styleGroupFeedViewModel.refresh(
                            sort = socialSorting.sort,
                            fullRefresh = true
                        )
                        socialViewModel.trackClickStyleSorter(pageName, socialSorting.display)
                    }
                ),

                adapterDelegateViewBinding<SocialItem.ShortcutItem, SocialItem, ComposeViewBinding>(
                    { layoutInflater, parent -> ComposeViewBinding.inflate(layoutInflater, parent, false) }
                ) {
                    // Shortcut items span the whole width of the grid
                    val layoutParams =
                        binding.root.layoutParams as? androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams
                    // as? yields null when the root's params are not
                    // StaggeredGridLayoutManager.LayoutParams, and then full span is left unset.
                    layoutParams?.setFullSpan(true)
                    onBind { }
                },
                socialEmptyFeedViewHolder(),
                // The loading placeholders the pages start with (the pieces LoadingItemPredicate,
                // ShimmerProfileBindingInflater and LoadingItemBinder): the shimmer layout as is.
                adapterDelegateViewBinding<SocialItem.LoadingItem, SocialItem, app.ui.binding.ShimmerProfileBinding>(
                    { layoutInflater, parent -> app.ui.binding.ShimmerProfileBinding.inflate(layoutInflater, parent, false) }
                ) { },
                adapterDelegateViewBinding<SocialItem.ProductItem, SocialItem, ProductBinding>(
                    { layoutInflater, parent -> ProductBinding.inflate(layoutInflater, parent, false) }
                ) { }
            ),
            spanSizeModifier = SocialViewTypeResolver
        )

        // The click callback receives a section title, used only for tracking, and in position a
        // style group id, where null or -1 stands for the All chip.
        styleSubGroupAdapter = StyleSubGroupAdapter(
            click = { sectionTitle, position ->
                styleSubGroupAdapter.currentList.forEach {
                    // Selection is changed on the existing items: clicking id 7 leaves All
                    // unselected and selects only the SubGroupItem with id 7, while null or -1
                    // selects only All.
                    when (it) {
                        is StyleGroupItem.AllGroupItem -> {
                            // After the selection, a full refresh for the chosen group follows
                            // with scrollReset, so the grid returns to the top once the Refresh
                            // side effect arrives.
                            it.selected = position == null || position == -1
                        }
                        is StyleGroupItem.SubGroupItem -> {
                            // Because items are mutated in place rather than replaced, the list
                            // diff would see no change, which is why the whole adapter is
                            // invalidated afterwards.
                            it.selected = (it.styleGroup.id == position)
                        }
                    }
                }
                styleSubGroupAdapter.notifyDataSetChanged()

                styleGroupFeedViewModel.refresh(
                    position,
                    fullRefresh = true,
                    scrollReset = true
                )
                socialViewModel.trackClickStyleFilterQuick(pageName, sectionTitle)
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // Captures the grid's layout state on every pause; stays null if no layout manager is
        // attached.
        savedLayoutState = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        // Clears any refresh spinner still showing from before the pause.
        binding.swipeRefreshLayout.setRefreshing(false)
        // Restores the position saved in onPause; before any pause the saved state is still null.
        binding.recyclerView.layoutManager?.onRestoreInstanceState(savedLayoutState)
        // Passes this tab's id to markContentsUpdatedAt on every resume.
        socialViewModel.markContentsUpdatedAt(styleGroupFeedViewModel.tabId)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Vertical staggered grid whose column count comes from the current configuration; the
        // same calculation runs again in onConfigurationChanged.
        layoutManager = StaggeredGridLayoutManager(
            LargeScreenUtils.calculateColumnCount(
                resources.configuration,
                2,
                4
            ), RecyclerView.VERTICAL
        )

        // The chip row uses the adapter built in onCreate and has item animations turned off.
        binding.horizontalRecyclerView.apply {
            itemAnimator = null
            adapter = styleSubGroupAdapter
            addItemDecoration(StyleGroupItemDecoration())
        }

        binding.recyclerView.apply {
            // The logger is attached before the layout manager and adapter are set, and keyed by
            // pageName.
            impressionLogger.attach(
                fragment = this@StyleGroupFeedFragment,
                recyclerView = this,
                adapter = this@StyleGroupFeedFragment.adapter,
                sourceKey = pageName
            )
            itemAnimator = null
            layoutManager = this@StyleGroupFeedFragment.layoutManager
            setAdapter(this@StyleGroupFeedFragment.adapter)

            // User-ranking tabs show the separator at full opacity right away and get no scroll
            // listener; every other tab gets the listener instead.
            if (styleGroupFeedViewModel.isStyleUserRanking()) {
                binding.separator.alpha = 1f
            } else {
                addOnScrollListener(scrollListener)
            }

            // Spacing for grid cells: 16 dp converted to pixels, with 0 as the second argument.
            addItemDecoration(ProfileItemDecoration(16.dpIntToPx(), 0))
        }

        // When SocialViewModel has no paging flow for this tab id, nothing is collected here.
        socialViewModel.getPagingData(styleGroupFeedViewModel.tabId)?.let { pagingFlow ->
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // collectLatest matters because submitData suspends while its generation is
                    // active; a newer PagingData cancels the older submit instead of queueing
                    // behind it.
                    pagingFlow.collectLatest {
                        adapter.submitData(it)
                    }
                }
            }
        }

        val tabIds = socialViewModel.tabIds

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Refreshes once, on the first emission equal to this tab's id; later emissions
                // and ids of other tabs are ignored.
                tabIds.collect { emitTabId ->
                    if (!isAdapterReady && emitTabId == styleGroupFeedViewModel.tabId) {
                        isAdapterReady = true
                        styleGroupFeedViewModel.refresh()
                    }
                }
            }
        }

        // Only changes of the refresh load state pass through; append and prepend changes under
        // the same refresh state are dropped.
        val loadState = adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                loadState.collect {
                    // This can only turn the spinner off: Loading while showing keeps it,
                    // NotLoading or Error hides it, and Loading with no spinner leaves it hidden.
                    binding.swipeRefreshLayout.setRefreshing(
                        it.refresh == LoadState.Loading && binding.swipeRefreshLayout.isRefreshing
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // conflate keeps only the newest page update when several arrive before the
                // collector is ready, since one visibility check covers them all.
                adapter.onPagesUpdatedFlow.conflate().collect {
                    with(adapter) { binding.recyclerView.scheduleVisibilityCheck() }
                }
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pull to refresh calls refresh with its default arguments.
            styleGroupFeedViewModel.refresh()
        }

        // Start observing states and side effects from ViewModel
        styleGroupFeedViewModel.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::handleSideEffect
        )
    }

    /**
     * Each side effect either reloads through the shared SocialViewModel, patches items in the
     * grid adapter in place, scrolls, or opens another screen or dialog.
     */
    fun handleSideEffect(sideEffect: StyleGroupAction) {
        when (sideEffect) {
            is StyleGroupAction.Refresh -> {
                // Forwards tab id, sub-group id, sort, a null fourth argument and fullRefresh to
                // the shared SocialViewModel, which also supplies the paging flow collected in
                // onViewCreated.
                socialViewModel.refreshStyleGroup(
                    sideEffect.tabId,
                    sideEffect.subGroupId,
                    sideEffect.sort,
                    null,
                    sideEffect.fullRefresh
                )

                if (sideEffect.scrollReset) {
                    // Jumps to the top without animation, so the reloaded results start from the
                    // first item.
                    layoutManager.scrollToPosition(0)
                }
            }
            is StyleGroupAction.SubGroupChanged -> {
                // Uses the same matching rule as the chip click handler: null or -1 matches the
                // All chip, any other id the SubGroupItem with that id.
                val subGroupIndex = styleSubGroupAdapter.currentList.indexOfFirst {
                    when (it) {
                        is StyleGroupItem.AllGroupItem -> {
                            sideEffect.subGroupId == null || sideEffect.subGroupId == -1
                        }
                        is StyleGroupItem.SubGroupItem -> {
                            it.styleGroup.id == sideEffect.subGroupId
                        }
                    }
                }

                // indexOfFirst yields -1 when no chip matches, for example before the chip list
                // has arrived, and then the row is not scrolled.
                if (subGroupIndex != -1) {
                    binding.horizontalRecyclerView.scrollToPositionHorizontal(
                        subGroupIndex
                    )
                }
            }
            is StyleGroupAction.PostItemChanged -> {
                // Swaps the item whose post has this id for the edited post.
                adapter.replacePost(
                    sideEffect.editedPost.id,
                    sideEffect.editedPost
                )
            }
            is StyleGroupAction.LikeChanged -> {
                // Patches like state and like count by post id without reloading the page.
                adapter.updatePostFlags(
                    sideEffect.postId,
                    sideEffect.isLiked,
                    sideEffect.likeCount
                )
            }
            is StyleGroupAction.FollowerCountChanged -> {
                // Updates the follower count shown for the user with this id.
                adapter.setUserCountByName(
                    sideEffect.user.id,
                    sideEffect.followerCount
                )
            }
            is StyleGroupAction.FollowChanged -> {
                adapter.setUserStatusByName(
                    sideEffect.user.id,
                    sideEffect.isFollowing
                )
            }
            is StyleGroupAction.NavigateKicks -> {
                // Opens the viewer with the tab param passed as only, together with the tapped
                // post.
                startActivity(
                    KicksViewerActivity.createIntent(
                        context = requireContext(),
                        only = sideEffect.fromTab,
                        post = sideEffect.post
                    )
                )
            }
            is StyleGroupAction.NavigateKicksProfile -> {
                // Thumbnail and ratio are null whenever the post, its video list or the first
                // video is missing.
                startActivity(
                    KicksViewerActivity.createIntentWithThumbnail(
                        context = requireContext(),
                        only = sideEffect.param,
                        thumbnail = sideEffect.post?.firstImageUrl,
                        ratio = sideEffect
                            .post
                            ?.videos
                            ?.firstOrNull()
                            ?.aspectRatio
                    )
                )
            }
            is StyleGroupAction.NavigateSocialFeed -> {
                startActivity(
                    SocialActivity.createIntent(
                        requireContext(),
                        sideEffect.socialArgs
                    )
                )
            }
            is StyleGroupAction.NavigateLoginSignup -> {
                // Uses the nullable context property, while startActivity itself requires the
                // fragment to be attached.
                startActivity(Intent(context, LoginSignupActivity::class.java))
            }
            is StyleGroupAction.UserRecommendedBottomSheetDialog -> {
                // Shown through the child fragment manager with no tag.
                UserRecommendedBottomSheetDialog.newInstance(sideEffect.userId)
                    .show(childFragmentManager, null)
            }
            is StyleGroupAction.ShowToast -> {
                showToastMessage(sideEffect.message)
            }
            is StyleGroupAction.ShowSwipeRefresh -> {
                // Lets the ViewModel show or hide the spinner directly, independent of the
                // load-state collector.
                binding.swipeRefreshLayout.setRefreshing(sideEffect.show)
            }
        }
    }

    fun render(styleGroupFeedState: StyleGroupFeedState) {
        // The app bar holding the chip row is hidden while there are no style group items.
        binding.appBar.isVisible = styleGroupFeedState.styleGroupItems.isNotEmpty()
        // submitList diffs the new chip list against the current one.
        styleSubGroupAdapter.submitList(styleGroupFeedState.styleGroupItems)
    }

    internal companion object {
        /**
         * Stores the tab's id, name and key under "tab", "tabName" and "tab_key"; the framework
         * restores arguments when the fragment is recreated, so any reader must use these same
         * keys.
         */
        fun newInstance(tab: DisplayTab): StyleGroupFeedFragment {
            return StyleGroupFeedFragment().apply {
                arguments = bundleOf(
                    "tab" to tab.id,
                    "tabName" to tab.name,
                    "tab_key" to tab.key
                )
            }
        }
    }
}
