/*
 * Shows a paged exhibition feed in a grid list, with a pinned copy of the feed's tab row that
 * appears once the list scrolls to the tab. ExhibitionViewModel owns the state and events:
 * renderState pushes paging data into ExhibitionAdapter, and handleSideEffect turns one-off events
 * into navigation, scrolling, dialogs, sheets and toasts. Row clicks go back to the view model,
 * which answers with those events, while wish changes from the bottom sheet or the view model are
 * written straight into the loaded products. Video rows borrow PrismPlayer instances from a small
 * cache owned by the fragment and released when entries leave it. Two item decorations add spacing
 * and dividers by reading the type of each loaded item.
 */
package com.dorrivan.kream.ui.exhibition

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.util.LruCache
import android.view.View
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.getValue
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.tracker.util.buildProductClickEventParams
import com.dorrivan.kream.tracker.util.clickShare
import com.dorrivan.kream.tracker.util.trackClickProduct
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.ui.common.CommonBottomSheetDialog
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.widget.PagingLoadStateAdapter
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.ui.wish.AddWishBottomSheetFragment
import com.dorrivan.kream.ui.wish.AddWishBottomSheetResultListener
import com.dorrivan.kream.util.LargeScreenUtils.Companion.calculateColumnCount
import com.dorrivan.kream.util.PlaceholderDrawable
import com.dorrivan.kream.util.SpanSizeProvider
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.safeNavigate
import com.dorrivan.kream.util.setVisible
import com.dorrivan.kream.util.showToastMessage
import com.dorrivan.kream.util.showToastResource
import com.dorrivan.kream.util.startActivitySafely
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.naver.prismplayer.PrismPlayerFactory
import com.naver.prismplayer.player.PrismPlayer
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.RefreshListBinding7 as RefreshListBinding
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe
import kotlin.math.roundToInt

@AndroidEntryPoint
class ExhibitionFragment :
    Hilt_ExhibitionFragment<RefreshListBinding>(RefreshListBinding::inflate) {

    private val viewModel: ExhibitionViewModel by viewModels()

    override val pageName: String
        get() = "event_feed"

    private lateinit var adapter: ExhibitionAdapter

    /**
     * Updated by the first load-state collector on every change of the refresh state.
     */
    private var pagingData: LoadState? = null

    private lateinit var layoutManager: GridLayoutManager

    /**
     * Created lazily so that one listener instance is attached in onViewCreated; every scroll step
     * re-checks whether the pinned tab header should show.
     */
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                refreshStickyHeader(recyclerView)
            }
        }
    }

    private lateinit var stickyAdapter: ExhibitionTabAdapter

    /**
     * Scroll-tracking flags of the fragment; they start as false and 0.
     */
    private var isTabScrollPending: Boolean = false
    private var lastScrollY = 0

    /**
     * Holds at most CACHE_SIZE players keyed by the string the video view asks for. Adding an
     * eleventh distinct key evicts the least recently used player, and entryRemoved releases it so
     * it does not keep running.
     */
    private val playerCache = object : LruCache<String, PrismPlayer>(CACHE_SIZE) {
        override fun entryRemoved(
            evicted: Boolean,
            key: String,
            oldValue: PrismPlayer,
            newValue: PrismPlayer?
        ) {
            oldValue.release()
        }
    }

    companion object {
        /**
         * Used both as the player cache limit and as the RecyclerView item view cache size, so
         * both hold up to 10 entries.
         */
        const val CACHE_SIZE = 10
    }

    override val isUsingBinding: Boolean
        get() = true

    /**
     * A width change alters the column count, so the span count is recalculated and rows of the
     * five listed media, title and button types are rebound in place. The sticky header is
     * refreshed only after the next layout, when visible positions reflect the new spans.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        layoutManager.spanCount = calculateColumnCount(newConfig, 2)
        adapter.snapshot().forEachIndexed { index, exhibitionUiModel ->
            when (exhibitionUiModel) {
                is ExhibitionUiModel.ImageUiModel,
                is ExhibitionUiModel.YoutubeUiModel,
                is ExhibitionUiModel.VideoUiModel,
                is ExhibitionUiModel.ImageTitleUiModel,
                is ExhibitionUiModel.ButtonGroupUiModel -> {
                    adapter.notifyItemChanged(index)
                }
                else -> {}
            }
        }
        binding.recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // One-shot listener: it removes itself before doing any work, so later layouts do
                // not trigger it again.
                binding.recyclerView.removeOnLayoutChangeListener(this)
                refreshStickyHeader(binding.recyclerView)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results come from dialogs shown on childFragmentManager. This listener only acts on a
        // ConfirmUrl result whose value parses to AllowAllMarketingNotification, and it passes the
        // raw string on. Any other type, a missing type or a non-matching value is ignored.
        childFragmentManager.setFragmentResultListener("CommonBottomSheetDialog", this) { _, result ->
            when (result.getSerializable("ButtonActionType") as? ButtonActionType) {
                ButtonActionType.ConfirmUrl -> {
                    val value = result.getString("ButtonActionValue")
                    when (NamedActionValue.fromValue(value)) {
                        NamedActionValue.AllowAllMarketingNotification -> {
                            viewModel.processAllowAllMarketingNotification(value)
                        }
                        else -> {
                            // ignore
                        }
                    }
                }
                else -> {}
            }
        }
        // Results from AddWishBottomSheetFragment either show a snackbar through the view model or
        // patch the wish options of the matching product in the list.
        childFragmentManager.setFragmentResultListener(
            "wish_submit_key",
            this,
            AddWishBottomSheetResultListener(
                onSnackBar = viewModel::showAddWishSnackBar,
                addWishExtra = {
                    updateWishOptions(it.first, it.second)
                }
            )
        )
        // Logging only when there is no saved state sends the view event once per visit, not again
        // after a configuration change or process restore.
        if (savedInstanceState == null) {
            viewModel.logAnalyticsEvent(
                "exhibition_view",
                bundleOf(
                    "list_id" to viewModel.getExhibitionKey()
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Emptying the cache releases each player still held in it.
        playerCache.evictAll()
    }

    /**
     * The order matters: the adapter must exist before the load-state collectors and the span
     * lookup use it. The layout manager must be built before the RecyclerView is configured. The
     * view model is observed last, so its first state and events meet fully initialised views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            inflateMenu(R.menu.exhibition_menu)
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.share -> {
                        // Both the share request and its tracking call go through the view model;
                        // the actual share sheet opens only when the Share event comes back.
                        viewModel.onClickShare()
                        viewModel.clickShare(pageName, viewModel.getExhibitionKey())
                        true
                    }
                    else -> false
                }
            }
        }
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refreshExhibitions()
        }

        // The Compose overlay only draws a spinner while the state's isProgressVisible flag is
        // true.
        binding.composeView.setContent {
            val state by viewModel.collectAsState()
            if (state.isProgressVisible) {
                CircularProgressIndicator(color = KreamColors.primary)
            }
        }

        adapter = ExhibitionAdapter(
            onClickCommunity = {
                viewModel.handleDeepLink(it)
            },
            onClickButtonAction = { type, value, _ ->
                if (type == ButtonActionType.Url && !value.isNullOrEmpty()) {
                    // Only URL actions with a non-empty value are forwarded as deep links; other
                    // action types are dropped here.
                    viewModel.handleDeepLink(value)
                }
            },
            onClickProduct = { position, product ->
                viewModel.navigateProductDetail(product)
                trackProductPress(position, product)
            },
            onClickWish = { position, product ->
                viewModel.clickWish(
                    product,
                    viewModel.buildProductClickEventParams(
                        pageName,
                        viewModel.getExhibitionKey(),
                        product.id,
                        position + 1
                    ),
                    ::updateWishOptions
                )
            },
            onClickCategory = {
                viewModel.navigateProductFeed(it)
            },
            onScrollDestinationItem = { position, offset, key ->
                viewModel.scrollToDestinationItem(position, offset, key, adapter.itemCount)
            },
            getPlayer = object : ExhibitionVideoView.PlayerProvider {
                // Returns the cached player for the key, or creates and caches one on first
                // request. The second lookup also marks the entry as most recently used.
                override fun getPlayer(key: String): PrismPlayer {
                    if (playerCache[key] == null) {
                        playerCache.put(key, PrismPlayerFactory.create())
                    }
                    return playerCache[key]!!
                }
            },
            lifecycle = lifecycle,
            pageName = pageName
        )
        // Reacts only when the refresh state changes, not on append or prepend changes. Any
        // refresh change, including a failure, stops the swipe-to-refresh spinner.
        adapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) { loadStates ->
                pagingData = loadStates.refresh
                binding.swipeRefresh.isRefreshing = false
            }
        // After a source refresh settles into NotLoading, the sticky header is rebuilt, because
        // the tab row's index or content may differ in the new data.
        adapter.loadStateFlow
            .distinctUntilChangedBy { it.source.refresh }
            .filter { it.refresh is LoadState.NotLoading }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                refreshStickyHeader(binding.recyclerView)
            }

        layoutManager = GridLayoutManager(
            context,
            calculateColumnCount(resources.configuration, 2)
        )
        // Positions past the paging adapter's items belong to the load-state footer, which always
        // takes the full row. For example, with 2 columns and 20 items, position 20 gets span 2.
        layoutManager.spanSizeLookup = SpanSizeProvider(
            spanSizeProvider = { position, spanCount ->
                when {
                    position < adapter.itemCount -> {
                        adapter.getSpanSize(position, spanCount)
                    }
                    else -> spanCount
                }
            },
            layoutManager
        )
        binding.recyclerView.apply {
            layoutManager = this@ExhibitionFragment.layoutManager
            // withLoadStateFooter wraps the paging adapter in a ConcatAdapter whose first child is
            // the paging adapter. Both decorations below depend on that order.
            adapter = this@ExhibitionFragment.adapter.withLoadStateFooter(
                footer = PagingLoadStateAdapter(this@ExhibitionFragment.adapter::retry)
            )
            // Disabling item animations means notifyItemChanged and notifyDataSetChanged rebind at
            // once without cross-fades.
            itemAnimator = null
            addOnScrollListener(scrollListener)
            addItemDecoration(ExhibitionSpacingItemDecoration())
            addItemDecoration(ExhibitionDividerItemDecoration())
            setItemViewCacheSize(CACHE_SIZE)
        }
        stickyAdapter = ExhibitionTabAdapter(
            onItemClick = { position, offset ->
                val headerOffset = binding.includedHeader.root.height - 1.dpIntToPx()
                viewModel.scrollToDestinationItem(position, offset, headerOffset, adapter.itemCount)
            }
        )
        binding.includedHeader.apply {
            recyclerView.adapter = stickyAdapter
            recyclerView.itemAnimator = null
        }
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::handleSideEffect
        )
    }

    /**
     * Each branch handles one ExhibitionEvent type; unlisted types fall into the ignoring else
     * branch.
     */
    private fun handleSideEffect(sideEffect: ExhibitionEvent) {
        when (sideEffect) {
            ExhibitionEvent.NavigateLoginSignUp -> {
                startActivity(Intent(context, LoginSignupActivity::class.java))
            }
            is ExhibitionEvent.NavigateProductDetail -> {
                findNavController().safeNavigate(
                    ExhibitionFragmentDirections.toProductDetail(sideEffect.productDetailArgs)
                )
            }
            is ExhibitionEvent.NavigateSocialFeed -> {
                startActivity(
                    SocialActivity.newIntent(
                        requireContext(),
                        sideEffect.socialArgs
                    )
                )
            }
            is ExhibitionEvent.ScrollToDestinationItem -> {
                // Stopping any running fling first keeps a scroll in progress from overriding the
                // jump to the requested position and offset.
                viewModel.setProgressVisible(false)
                binding.recyclerView.stopScroll()
                layoutManager.scrollToPositionWithOffset(sideEffect.destinationItem, sideEffect.offsetY)
            }
            is ExhibitionEvent.ScrollToTriggerPagination -> {
                // Reads the current load state once. The spinner is shown unless a refresh is
                // already loading, and then the list scrolls to the requested position.
                lifecycleScope.launch {
                    val loadState = adapter.loadStateFlow.first()
                    viewModel.setProgressVisible(loadState.refresh !is LoadState.Loading)
                    binding.recyclerView.scrollToPosition(sideEffect.position)
                }
            }
            is ExhibitionEvent.ShowAddWishBottomSheet -> {
                AddWishBottomSheetFragment().apply {
                    arguments = sideEffect.bundle
                }.show(childFragmentManager, null)
            }
            is ExhibitionEvent.ShowSnackBar -> {
                sideEffect.snackBarItem.showSnackBar(
                    binding.root,
                    eventTracker = viewModel,
                    pageName = pageName
                )
            }
            is ExhibitionEvent.Share -> {
                shareExhibition(sideEffect.title, sideEffect.shareUrl)
            }
            is ExhibitionEvent.NavigateBack -> {
                sideEffect.messageId?.showToastResource()
                goBack()
            }
            is ExhibitionEvent.ProcessUriScheme -> {
                UriScheme.handle(requireContext(), sideEffect.destinationUrl.toUri(), true)
            }
            is ExhibitionEvent.ShowToast -> {
                sideEffect.message.showToastMessage()
            }
            is ExhibitionEvent.ShowConfirmDialog -> {
                MaterialAlertDialogBuilder(
                    requireContext(),
                    sideEffect.themeResId
                ).apply {
                    setTitle(sideEffect.title)
                    setMessage(sideEffect.message)
                    // The positive button has an empty handler, so tapping it only dismisses the
                    // dialog.
                    setPositiveButton(sideEffect.positiveButton) { _, _ -> }
                }.show()
            }
            is ExhibitionEvent.ShowCommonBottomSheetDialog -> {
                CommonBottomSheetDialog.newInstance(sideEffect.type)
                    .show(childFragmentManager, null)
            }
            is ExhibitionEvent.WishUpdated -> {
                updateWishOptions(sideEffect.productId, sideEffect.options)
            }
            else -> {
                // ignore
            }
        }
    }

    /**
     * Called for every state emission: the paging data is handed to the adapter on the view
     * lifecycle, and the share item follows the current share link.
     */
    private fun renderState(state: ExhibitionState) {
        adapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
        updateShareVisibility(state.info?.shareLink)
    }

    private fun updateShareVisibility(shareUrl: String?) {
        // The share menu item is visible only for a non-null, non-empty link; findItem's null-safe
        // call covers a menu without that item.
        toolbarBinding.toolbar.menu.findItem(R.id.share)?.isVisible = !(shareUrl.isNullOrEmpty())
    }

    /**
     * Wraps a plain-text send intent in a chooser with no title. startActivitySafely launches the
     * chooser.
     */
    private fun shareExhibition(title: String, shareUrl: String) {
        Intent.createChooser(
            Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(
                    Intent.EXTRA_TEXT,
                    resources.getString(R.string.share_exhibition, title, shareUrl)
                )
            },
            null
        ).also { intent ->
            startActivitySafely(intent)
        }
    }

    /**
     * Only the first TabUiModel in the loaded snapshot is used. The header hides when there is no
     * tab, or when the first visible row is still above the tab's index. A tab at index 0 never
     * hides for that reason.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshStickyHeader(recyclerView: RecyclerView) {
        val tab = adapter.snapshot().withIndex().find {
            it.value is ExhibitionUiModel.TabUiModel
        }
        if (tab == null) {
            binding.includedHeader.root.setVisible(false)
            return
        }
        val index = tab.index
        val tabUiModel = tab.value as ExhibitionUiModel.TabUiModel
        if (layoutManager.findFirstVisibleItemPosition() < index && index != 0) {
            binding.includedHeader.root.setVisible(false)
            return
        }
        // Elevation is removed whenever the pinned header may show, so the app bar and the header
        // read as one surface.
        toolbarBinding.appBarLayout.elevation = 0f
        // Colour, column count and tab items are applied only while the header is currently GONE.
        // While it stays visible, the content set at that moment is kept.
        if (binding.includedHeader.root.visibility == View.GONE) {
            binding.includedHeader.root.setVisible(true)
            binding.includedHeader.recyclerView.setBackgroundColor(tabUiModel.bgColor.parseColorOrDefault())
            val manager = binding.includedHeader.recyclerView.layoutManager as GridLayoutManager
            manager.spanCount = tabUiModel.tabGrid
            stickyAdapter.submitList(tabUiModel.items)
        }
        val firstItemPosition = layoutManager.findFirstVisibleItemPosition().takeIf {
            it != RecyclerView.NO_POSITION
        }
        val lastItemPosition = layoutManager.findLastVisibleItemPosition().takeIf {
            it != RecyclerView.NO_POSITION
        }
        if (firstItemPosition != null && lastItemPosition != null) {
            // Rebinds every tab cell just before the next draw, once the layout pass has settled
            // the visible positions.
            binding.includedHeader.root.doOnPreDraw {
                stickyAdapter.notifyDataSetChanged()
            }
        } else {
            // Without a visible range the sticky header is hidden
            binding.includedHeader.root.setVisible(false)
        }
    }

    /**
     * Changes the matching product's wish options in place and then notifies that row. Every
     * loaded row with that product id is updated, so duplicates stay in sync. No row matching
     * means nothing happens.
     */
    private fun updateWishOptions(productId: Int, wishOptions: List<ProductOption>) {
        adapter.snapshot().forEachIndexed { index, exhibitionUiModel ->
            when (exhibitionUiModel) {
                is ExhibitionUiModel.ProductUiModel -> {
                    if (exhibitionUiModel.productId == productId) {
                        exhibitionUiModel.product.apply {
                            setWishOptions(wishOptions)
                        }
                        // Int.MAX_VALUE is passed as the payload, so the adapter's bind receives a
                        // non-empty payload list for this change.
                        adapter.notifyItemChanged(index, Int.MAX_VALUE)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The analytics event gets the zero-based position as a string, while trackClickProduct gets
     * position + 1. The first product is logged as "0" and tracked as 1.
     */
    private fun trackProductPress(position: Int, product: Product) {
        viewModel.logAnalyticsEvent(
            "exhibition_press",
            bundleOf(
                "list_id" to viewModel.getExhibitionKey(),
                "item_index" to position.toString(),
                "item_type" to "product",
                "item_id" to product.id.toString(),
                "item_name" to product.name
            )
        )
        viewModel.trackClickProduct(
            product.id,
            pageName,
            viewModel.getExhibitionKey(),
            position + 1
        )
    }

    /**
     * Products and their loading placeholders get 4dp on each side, so neighbouring cards sit 8dp
     * apart, plus 28dp below. Category rows and every other type get negative start and end
     * offsets equal to the list padding, which stretches them to full width. Categories also get
     * the 28dp bottom gap.
     */
    class ExhibitionSpacingItemDecoration : RecyclerView.ItemDecoration() {

        private val horizontalSpacing = 4.dpIntToPx()
        private val bottomSpacing = 28.dpIntToPx()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // bindingAdapterPosition is relative to the child adapter that bound the row;
            // NO_POSITION rows, such as those being removed, get no offsets.
            val position = parent.getChildViewHolder(view).bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val adapter = parent.adapter as ConcatAdapter
                val pagingAdapter = adapter.adapters[0] as PagingDataAdapter<*, *>
                // The snapshot can contain null placeholders; a null item matches no type and
                // falls to the full-width branch.
                val item = pagingAdapter.snapshot()[position]
                when (item) {
                    is ExhibitionUiModel.LoadingProductUiModel, is ExhibitionUiModel.ProductUiModel -> {
                        outRect.set(horizontalSpacing, 0, horizontalSpacing, bottomSpacing)
                    }
                    is ExhibitionUiModel.CategoryUiModel -> {
                        outRect.set(-parent.paddingStart, 0, -parent.paddingEnd, bottomSpacing)
                    }
                    else -> {
                        outRect.set(-parent.paddingStart, 0, -parent.paddingEnd, 0)
                    }
                }
            }
        }
    }

    class ExhibitionDividerItemDecoration : RecyclerView.ItemDecoration() {

        private val dividerHeight = 1.dpIntToPx()
        private val dividerInset = 16.dpIntToPx()

        private val bounds = Rect()
        private val divider = PlaceholderDrawable(getColorInt(R.color.divider))

        /**
         * Draws over the rows. A full-width 1dp line goes on top of each header that does not
         * directly follow a tab row. An inset line goes on top of each event or category row, for
         * example from 16dp to 344dp on a 360dp-wide list.
         */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(c, parent, state)
            // The canvas state is saved and restored in finally, so a cast or lookup failure
            // cannot leave it changed for later drawing.
            val save = c.save()
            try {
                val adapter = parent.adapter as ConcatAdapter
                val pagingAdapter = adapter.adapters[0] as PagingDataAdapter<*, *>
                val snapshot = pagingAdapter.snapshot()
                for (child in parent.children) {
                    val position = parent.getChildViewHolder(child).bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val item = snapshot[position]
                        // At position 0 the index -1 throws, and runCatching turns that into null,
                        // which counts as "not a tab". So a header at the very top still gets its
                        // line.
                        val previousItem = runCatching {
                            snapshot[position - 1]
                        }.getOrNull()
                        when {
                            item is ExhibitionUiModel.HeaderUiModel && previousItem !is ExhibitionUiModel.TabUiModel -> {
                                parent.getDecoratedBoundsWithMargins(child, bounds)
                                // Adding the child's translationY keeps the header line attached
                                // to the row while the row is offset.
                                val translationY = bounds.top + child.translationY.roundToInt()
                                divider.setBounds(0, translationY, parent.width, translationY + dividerHeight)
                                divider.draw(c)
                            }
                            item is ExhibitionUiModel.EventUiModel || item is ExhibitionUiModel.CategoryUiModel -> {
                                parent.getDecoratedBoundsWithMargins(child, bounds)
                                divider.setBounds(dividerInset, bounds.top, parent.width - dividerInset, bounds.top + dividerHeight)
                                divider.draw(c)
                            }
                        }
                    }
                }
            } finally {
                c.restoreToCount(save)
            }
        }
    }
}
