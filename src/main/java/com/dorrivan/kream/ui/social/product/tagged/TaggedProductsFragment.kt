/*
 * Shows a staggered grid of tagged-product images loaded from paged data, with a horizontal row of
 * style-group chips above it that filters the feed. The ViewModel is observed from onViewCreated:
 * each state pushes the chip list and the PagingData into the two adapters, and side effects drive
 * navigation, toasts, the refresh spinner and scrolling. Adapters are built in onCreate, but the
 * layout manager is built only in onViewCreated, so code that touches layoutManager must run after
 * the view exists. Scroll position is saved on pause and restored on resume, and column spans are
 * re-balanced when scrolling stops and when pages update after a finished refresh.
 */
package com.dorrivan.kream.ui.social.product.tagged

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.tracker.util.trackClickStyleFilterQuick
import com.dorrivan.kream.tracker.util.trackClickStyleSorter
import com.dorrivan.kream.tracker.util.trackClickStyleTaggedProduct
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.home.HomeStateHolder
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.feed.SocialFeedGridAdapter
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.viewholder.socialFeedSortDelegate
import com.dorrivan.kream.ui.social.post.PostActionable
import com.dorrivan.kream.ui.social.profile.ProfileItemDecoration
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupItem
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupItemDecoration
import com.dorrivan.kream.ui.social.stylegroup.StyleSubGroupAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.scrollToPositionHorizontal
import com.dorrivan.kream.util.scrollWithDecreasingSpeed
import com.dorrivan.kream.util.showToastMessage
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ButtonTextBinding
import app.ui.binding.CoordinatorRecyclerBinding2
import com.dorrivan.kream.databinding.LoadingItemBinding
import app.ui.binding.RoundedImageItemBinding
import kotlinx.coroutines.flow.conflate as W
import kotlinx.coroutines.flow.distinctUntilChangedBy
import org.orbitmvi.orbit.viewmodel.observe
import com.dorrivan.kream.ui.product.newIntent
import com.dorrivan.kream.ui.social.brand.displayAlt
import com.dorrivan.kream.ui.social.brand.sortAlt
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setVisibleOrGone

@AndroidEntryPoint
class TaggedProductsFragment :
    Hilt_TaggedProductsFragment<CoordinatorRecyclerBinding2>(CoordinatorRecyclerBinding2::inflateInto),
    HomeStateHolder, PostActionable {
    /**
     * Assigned only in onViewCreated. The scroll listener, the ScrollReset effect and
     * onConfigurationChanged all read it, so reaching any of them before the view is created
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var layoutManager: StaggeredGridLayoutManager

    override val pageName: String
        get() = "style_tagged_product_feed"

    override val isUsingBinding: Boolean
        get() = true

    private val viewModel: TaggedProductsViewModel by viewModels()

    override fun isReady(): Boolean =
        binding.recyclerView.scrollWithDecreasingSpeed()

    /**
     * Written by the load-state collector and read by the page-update collector. Span invalidation
     * is skipped while a refresh is still loading or has failed.
     */
    private var isLoadFinished: Boolean = false

    /**
     * Lazy, so a single listener instance is created and reused for every recycler view this
     * fragment inflates.
     */
    private val scrollListener: RecyclerView.OnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Re-balances the staggered columns once scrolling settles
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    layoutManager.invalidateSpanAssignments()
                }
            }
        }
    }

    fun collectState(state: TaggedProductsState) {
        with(state) {
            // The chip bar is hidden whenever the ViewModel has no style groups.
            binding.appBar.isVisible = styleGroupItemsRef.isNotEmpty()
            styleSubGroupAdapter.submitList(styleGroupItemsRef)
            // Submitting with the view lifecycle ties paging collection to the current view rather
            // than to the fragment.
            adapter.submitData(viewLifecycleOwner.lifecycle, pagingDataRef)
        }
    }

    fun collectSideEffect(sideEffect: TaggedProductsEvent) {
        when (sideEffect) {
            TaggedProductsEvent.NavigateLoginSignup -> {
                startActivity(Intent(context, LoginSignupActivity::class.java))
            }
            is TaggedProductsEvent.NavigatePost -> {
                navigate(this, screenName = sideEffect.screenName, styleWriteType = sideEffect.styleWriteType)
            }
            is TaggedProductsEvent.NavigateSocialFeed -> {
                startActivity(SocialActivity.newIntent(requireContext(), sideEffect.args))
            }
            is TaggedProductsEvent.ShowSwipeRefresh -> {
                binding.refreshLayout.isRefreshing = sideEffect.isShow
            }
            is TaggedProductsEvent.ShowToast -> {
                sideEffect.messageText.showToastMessage()
            }
            is TaggedProductsEvent.ScrollReset -> {
                layoutManager.scrollToPosition(0)
            }
            is TaggedProductsEvent.SubGroupChanged -> {
                // A subGroup of null or -1 matches the "All" chip. Any other value matches the
                // first SubGroupItem with that group id. For example, subGroup = 5 scrolls to the
                // chip whose group.id is 5, and if no chip matches, indexOfFirst returns -1 and no
                // scroll happens.
                styleSubGroupAdapter.currentList.indexOfFirst {
                    when (it) {
                        is StyleGroupItem.AllGroupItem -> sideEffect.subGroup == -1 || sideEffect.subGroup == null
                        is StyleGroupItem.SubGroupItem -> it.group.id == sideEffect.subGroup
                    }
                }.takeIf { it != -1 }?.let {
                    binding.secondRecyclerView.scrollToPositionHorizontal(it)
                }
            }
            is TaggedProductsEvent.SocialPostDeleted -> {
                // Only items already loaded into the snapshot are checked. The feed refreshes if
                // any loaded product tag id appears in the deleted post's taggedProductIds. A null
                // id list counts as no match.
                if (adapter
                        .snapshot().filterIsInstance<SocialItem.ProductTagItem>().any { item ->
                            sideEffect.post.taggedProductIds?.any { it == item.productTag.id } ?: false
                        }
                ) {
                    viewModel.refreshWithDefaults()
                }
            }
        }
    }

    /**
     * Created in onCreate, so it outlives view recreation and is re-attached to each new recycler
     * view.
     */
    private lateinit var adapter: SocialFeedGridAdapter

    private lateinit var styleSubGroupAdapter: StyleSubGroupAdapter

    /**
     * Holds the grid's saved scroll state between onPause and onResume. It stays null until the
     * first pause.
     */
    private var recyclerState: Parcelable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = SocialFeedGridAdapter(
            delegate = eventTracker,
            sourceId = pageName,
            adapterDelegates = arrayOf(
                socialFeedSortDelegate {
                    // Choosing a sort reloads the feed with the new sort option and records the
                    // click with its display label.
                    viewModel.refreshWithDefaults(sortOption = it.sortAlt, linkTracking = true, customTracking = true)
                    viewModel.trackClickStyleSorter(pageName, it.displayAlt)
                },
                adapterDelegateViewBinding<SocialItem.ProductTagItem, SocialItem, RoundedImageItemBinding>(
                    { inflater, parent -> RoundedImageItemBinding.inflate(inflater, parent, false) }
                ) {
                    binding.photo.setOnClickListener {
                        // A tag without a url neither navigates nor is cached, but the click is
                        // still tracked when userId is non-null.
                        item.productTag.url?.let {
                            UriScheme.handleUri(requireContext(), it.toUri(), true)
                            viewModel.cacheTaggedProduct(item.productTag)
                        }
                        viewModel.userId?.let {
                            trackClickStyleTaggedProduct(
                                viewModel = viewModel,
                                pageName = pageName,
                                productId = item.productTag.id,
                                creatorStyleId = it
                            )
                        }
                    }
                    bind {
                        binding.photo.contentDescription = item.productTag.name
                        // The parsed item color fills the cell behind the image while it loads.
                        binding.photo.setBackgroundColor(parseColorOrDefault(item.color))
                        binding.photo.load(item.imageUrl, R.drawable.image_placeholder, scale = ProductImageScale.Medium)
                    }
                },
                adapterDelegateViewBinding<SocialItem.EmptyMessageItem, SocialItem, ButtonTextBinding>(
                    { inflater, parent -> ButtonTextBinding.inflate(inflater, parent, false) }
                ) {
                    (binding.root.layoutParams as? androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams)
                        ?.isFullSpan = true
                    // The message cell spans all columns only if its layout params are already
                    // StaggeredGridLayoutManager.LayoutParams; otherwise the cast above yields
                    // null and nothing changes.
                    binding.button.setOnClickListener {
                        viewModel.navigatePost(pageName = pageName, styleWriteType = "text_button")
                    }
                    bind {
                        binding.messageText.text = item.message
                        // The button shows only when emptyButtonEnabled is exactly true, so a null
                        // flag hides it.
                        binding.button.setVisibleOrGone(item.emptyButtonEnabled == true)
                    }
                },
                adapterDelegateViewBinding<SocialItem.LoadingItem, SocialItem, LoadingItemBinding>(
                    { inflater, parent -> LoadingItemBinding.inflate(inflater, parent, false) }
                ) {}
            ),
            { _, _ -> 1 }
        )
        // The chip click mutates isSelected on the existing list items instead of submitting a new
        // list, so notifyDataSetChanged is needed to redraw them. For example, styleGroupId = -1
        // selects "All" and clears every SubGroupItem, then the feed reloads with that group.
        styleSubGroupAdapter = StyleSubGroupAdapter(
            click = { group, styleGroupId ->
                styleSubGroupAdapter.currentList.forEach {
                    when (it) {
                        is StyleGroupItem.AllGroupItem -> {
                            it.isSelected = styleGroupId == null || styleGroupId == -1
                        }
                        is StyleGroupItem.SubGroupItem -> {
                            it.isSelected = it.group.id == styleGroupId
                        }
                    }
                }
                styleSubGroupAdapter.notifyDataSetChanged()
                viewModel.refreshWithDefaults(
                    styleGroup = styleGroupId,
                    linkTracking = true,
                    customTracking = true
                )
                viewModel.trackClickStyleFilterQuick(pageName, group)
            }
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputes the column count from the new configuration, within 2 to 4 columns. Running
        // this before onViewCreated would throw because layoutManager would not yet be
        // initialized.
        layoutManager.spanCount = LargeScreenUtils.calculateColumnCount(
            newConfig,
            2,
            4
        )
    }

    override fun onPause() {
        super.onPause()
        // Saved from whatever layout manager the recycler holds, so it is null if none is
        // attached.
        recyclerState = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        // Clears a spinner that may still be showing from before the pause.
        binding.refreshLayout.isRefreshing = false
        // Restores the position saved in onPause. On the first resume the saved state is null.
        binding.recyclerView.layoutManager?.onRestoreInstanceState(recyclerState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(toolbarBinding.toolbar) {
            setTitle(R.string.tagged_products)
            setNavigationIcon(R.drawable.ic_back)
        }
        // The initial column count uses the same 2-to-4 rule as onConfigurationChanged, so
        // rotation and first layout agree.
        layoutManager = StaggeredGridLayoutManager(
            LargeScreenUtils.calculateColumnCount(
                resources.configuration,
                2,
                4
            ),
            RecyclerView.VERTICAL
        )
        binding.secondRecyclerView.apply {
            // Turning off item animations avoids animated flicker when chip selection changes
            // trigger a full rebind.
            itemAnimator = null
            adapter = styleSubGroupAdapter
            addItemDecoration(StyleGroupItemDecoration())
        }
        binding.recyclerView.apply {
            itemAnimator = null
            layoutManager = this@TaggedProductsFragment.layoutManager
            adapter = this@TaggedProductsFragment.adapter
            addOnScrollListener(scrollListener)
            addItemDecoration(ProfileItemDecoration(8.dpIntToPx(), 0))
        }
        // Only changes in the refresh state reach the collector, so append and prepend updates do
        // not toggle isLoadFinished.
        adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                isLoadFinished = it.refresh is LoadState.NotLoading
            }
        // Conflated, so a burst of page updates leads to at most one pending invalidation pass
        // instead of one per update.
        adapter.onPagesUpdatedFlow.W()
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                if (isLoadFinished) {
                    layoutManager.invalidateSpanAssignments()
                }
            }
        // A pull-to-refresh reloads the feed with default arguments. The spinner is then
        // controlled by ShowSwipeRefresh effects.
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshWithDefaults() }
        // Observation is bound to the view lifecycle, so state and effects arrive only while the
        // views used by collectState and collectSideEffect exist.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::collectState,
            sideEffect = ::collectSideEffect
        )
    }
}
