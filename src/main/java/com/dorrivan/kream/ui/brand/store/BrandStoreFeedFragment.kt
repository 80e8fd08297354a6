/*
 * Shows one brand store tab as a paged product grid, with a progress indicator above it and a
 * filter and sort row below it, both in Compose. Clicks on the grid and the row go to
 * feedViewModel for behaviour and to the parent-scoped viewModel for tracking, with pageName and
 * urlKey attached. feedViewModel answers through observe: render pushes paging data and scroll
 * enablement into the grid, and handleSideEffect opens screens, dialogs and snackbars. Results
 * from those dialogs come back through listeners registered in onCreate on the same
 * childFragmentManager the dialogs are shown on. The adapter and layoutManager are assigned in
 * onViewCreated before observe starts, because render needs both.
 */
package com.dorrivan.kream.ui.brand.store

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ComposeRefreshListBinding
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.tracker.util.buildProductEventParams
import com.dorrivan.kream.tracker.util.clickBanner
import com.dorrivan.kream.tracker.util.clickProductSorter
import com.dorrivan.kream.tracker.util.trackClickProductList
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.shop.feed.ProductSpaceDecoration
import com.dorrivan.kream.ui.shop.feed.ShopAdapter
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import com.dorrivan.kream.ui.shop.feed.view.ShopFilterLazyRow
import com.dorrivan.kream.ui.shop.filter.ProductFilterBottomSheetDialog
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.widget.PagingLoadStateAdapter
import com.dorrivan.kream.ui.widget.SortDialog
import com.dorrivan.kream.ui.widget.compose.viewUtil.nestedScrollHostForViewPager
import com.dorrivan.kream.ui.widget.compose.viewUtil.rememberSavableLazyListState
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.ui.wish.AddWishBottomSheetFragment
import com.dorrivan.kream.ui.wish.AddWishBottomSheetResultListener
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.SpanSizeProvider
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.launchAndCollectIn
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChangedBy
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class BrandStoreFeedFragment: Hilt_BrandStoreFeedFragment<ComposeRefreshListBinding>(ComposeRefreshListBinding::inflate) {
    companion object {
        /**
         * The tab is stored as its two key strings rather than the object itself, and urlKey may
         * be null.
         */
        fun newInstance(brandName: String, tab: DisplayTab, urlKey: Uri?) = BrandStoreFeedFragment().apply {
            arguments = bundleOf(
                "brandName" to brandName,
                "tab_key" to tab.keyValue,
                "logging_key" to tab.loggingKeyValue,
                "urlKey" to urlKey
            )
        }
    }

    /**
     * This is only assigned in onViewCreated, so onConfigurationChanged or render running before
     * the view exists would throw UninitializedPropertyAccessException.
     */
    private lateinit var layoutManager: BrandStoreGridLayoutManager
    internal lateinit var adapter: ShopAdapter

    /**
     * This view model is scoped to the parent fragment and shared with it, so the fragment must be
     * hosted as a child fragment, or requireParentFragment throws.
     */
    private val viewModel by viewModels<BrandStoreViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * This view model is scoped to this fragment, so each tab instance holds its own feed, filters
     * and sort order.
     */
    internal val feedViewModel by viewModels<BrandStoreFeedViewModel>()

    /**
     * This value is passed as the page or title in every tracking call below.
     */
    override val pageName: String
        get() = feedViewModel.loggingKey

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The column count is recomputed with 2 as the base value, and the span lookup installed
        // in onViewCreated keeps working with the new count.
        layoutManager.spanCount = LargeScreenUtils.calculateColumnCount(newConfig, 2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every bundle key except filterResponse is treated as a string query, so a result of
        // {filterResponse, brand=x, size=270} gives queries {brand=x, size=270}, and a non-string
        // value maps to null.
        childFragmentManager.setFragmentResultListener("ProductFilterBottomSheetDialog", this) { _, bundle ->
            val filterResponse = bundle.getParcelable<ProductFilterResponse>("filterResponse")
            val queries = bundle.keySet().filter { it != "filterResponse" }
                .associateWith { bundle.getString(it) }
            feedViewModel.applyFilters(filterResponse, queries)
        }
        childFragmentManager.setFragmentResultListener("SortDialog", this) { _, bundle ->
            val option = requireNotNull(bundle.getParcelable<SortingChoice>("sort_key"))
            feedViewModel.setSortOrder(option.sortAlt)
            viewModel.clickProductSorter(
                pageName = pageName,
                urlKey = feedViewModel.urlKey,
                title = option.displayAlt
            )
        }
        // A wish submission sends its snackbar to feedViewModel and patches the matching grid
        // cells locally through updateWishItem.
        childFragmentManager.setFragmentResultListener("wish_submit_key", this,
            AddWishBottomSheetResultListener(
                feedViewModel::setSnackBar,
                ::updateWishItem
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tracked index subtracts the first header position and adds 1. With the first header
        // at position 2, a tap at position 5 is logged as index 4.
        adapter = ShopAdapter(
            productClickListener = { item, position: Int ->
                feedViewModel.navigateProductDetail(item.id, item.productUrl)
                val choice = feedViewModel.selectedSortingChoice
                viewModel.trackClickProductList(
                    productId = item.id,
                    title = pageName,
                    urlKey = feedViewModel.urlKey,
                    index = position - adapter.findFirstHeaderPosition() + 1,
                    sorting = choice?.displayAlt,
                    queries = feedViewModel.searchFilters
                )
            },
            wishClickListener = { item, position: Int ->
                val params = viewModel.buildProductEventParams(
                    pageName = pageName,
                    urlKey = feedViewModel.urlKey,
                    productId = item.id,
                    index = position - adapter.findFirstHeaderPosition() + 1,
                    sorting = feedViewModel.selectedSortingChoice?.displayAlt,
                    queries = feedViewModel.searchFilters
                )
                feedViewModel.clickWish(item.product, params, ::updateWishItem)
            },
            contentsClickListener = { item, _ ->
                feedViewModel.navigateProductFeed(item.id)
            },
            changeSortOrder = {
                feedViewModel.changeSortOrder()
            },
            contentsBannerListener = { url, item, pos ->
                feedViewModel.navigateWeb(url)
                val imageItem = item.imageItem
                viewModel.clickBanner(
                    title = pageName,
                    urlKey = feedViewModel.urlKey,
                    url = imageItem?.urlText,
                    type = "card",
                    index = pos - adapter.findFirstHeaderPosition() + 1,
                    imageTitle = imageItem?.titleText
                )
            },
            blankBannerListener = {},
            onDiscoverClick = { UriScheme.handleUri(requireContext(), UriScheme.homeUri) }
        )
        // Only changes to the refresh state reach the view model, so append and prepend load
        // changes do not trigger an update.
        adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) { loadStates ->
                feedViewModel.updateLoadState(loadStates.refresh)
            }
        val manager = BrandStoreGridLayoutManager(context, LargeScreenUtils.calculateColumnCount(resources.configuration, 2))
        // Positions at or past adapter.itemCount belong to the load-state footer added by
        // withLoadStateFooter. With 20 items, position 20 keeps its original span.
        val sizeProvider = SpanSizeProvider(
            {  position, orig ->
                return@SpanSizeProvider if (position < adapter.itemCount) {
                    adapter.getSpanSize(position, orig)
                } else {
                    orig
                }
            }, manager
        )
        manager.setSpanSizeLookup(sizeProvider)
        layoutManager = manager
        binding.topCompose.setContent {
            // The progress indicator is drawn only while isProgressShown is true.
            val state by feedViewModel.collectAsState()
            if (state.isProgressShown) {
                CircularProgressIndicator(
                    color = KreamColors.paletteColor53
                )
            }
        }
        binding.feedList.apply {
            this.layoutManager = this@BrandStoreFeedFragment.layoutManager
            // The list shows the shop adapter wrapped with a footer, whose retry calls the shop
            // adapter's retry.
            adapter = this@BrandStoreFeedFragment.adapter.withLoadStateFooter(footer = PagingLoadStateAdapter(this@BrandStoreFeedFragment.adapter::retry))
            // With no item animator, the payload notifications from updateWishItem rebind cells
            // without an animation.
            itemAnimator = null
            addItemDecoration(ProductSpaceDecoration())
            addOnScrollListener(scrollListener)
        }
        binding.bottomCompose.setContent {
            val state by feedViewModel.collectAsState()
            // The saved key includes tabKey, so each tab keeps its own filter row scroll position.
            val listState = rememberSavableLazyListState(key = "filterListState_${feedViewModel.tabKey}")
            ShopFilterLazyRow(
                modifier = Modifier.nestedScrollHostForViewPager(listState),
                onClick = { item ->
                    when (item) {
                        "sort" -> {
                            feedViewModel.changeSortOrder()
                        }
                        "filter" -> {
                            feedViewModel.exposeProductFilterBottomSheet()
                        }
                    }
                    viewModel.clickProductSorter(
                        urlKey = feedViewModel.urlKey, pageName = pageName, title = item
                    )
                },
                urlKey = feedViewModel.urlKey,
                tracker = eventTracker,
                listState = listState,
                filterActions = state.quickFilterItems,
                filterItemPress = { item, _ ->
                    feedViewModel.pressFilterItem(item)
                    viewModel.clickProductSorter(
                        urlKey = feedViewModel.urlKey,
                        pageName = pageName,
                        title = "브랜드 스토어_${item.keyAlt}"
                    )
                },
                filterReset = {
                    feedViewModel.resetFilters()
                }
            )
        }

        // The parent emits a tab key, and only the tab whose key matches scrolls its grid back to
        // the top.
        viewModel.events.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) { tabKey ->
            if (tabKey == feedViewModel.tabKey) {
                binding.feedList.scrollToPosition(0)
            }
        }
        // Observation starts last because render and handleSideEffect use the adapter,
        // layoutManager and binding set up above.
        feedViewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
    }

    private fun updateWishItem(productId: Int, options: List<ProductOption>) {
        // The loop scans the current snapshot, where type checks skip placeholders and other item
        // kinds. Every cell with a matching productId is updated, including duplicates.
        adapter.snapshot().forEachIndexed { index, item ->
            if (item is ShopAdapterItem.DefaultItem && item.productId == productId) {
                // The product object is mutated in place, and notifyItemChanged with a payload
                // then rebinds that cell without replacing the paging data.
                item.product.wishOptions = options
                adapter.notifyItemChanged(index, Int.MAX_VALUE)
            }
        }
    }

    /** updateWishItem in the form the wish forwarders call. */
    internal fun wishUpdated(productId: Int, options: List<ProductOption>) = updateWishItem(productId, options)

    /**
     * The listener is created on first access in onViewCreated and receives this fragment.
     */
    private val scrollListener: RecyclerView.OnScrollListener by lazy { BrandStoreScrollListener(this) }

    // Submits the paging data and toggles scrolling of the grid.
    fun render(state: BrandStoreFeedState) {
        // The data is submitted against the view lifecycle. Grid scrolling stays disabled until
        // the state reports isInitialized.
        adapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
        layoutManager.setScrollEnabled(state.isInitialized)
    }

    fun handleSideEffect(sideEffect: BrandStoreFeedSideEffect) {
        when (sideEffect) {
            is BrandStoreFeedSideEffect.NavigateDetail -> {
                // The product detail screen receives the navigation arguments under a fixed extra
                // key.
                startActivity(Intent(context, ProductDetailActivity::class.java).apply {
                    putExtra("product_detail_args_key", sideEffect.navArgs)
                })
            }
            is BrandStoreFeedSideEffect.NavigateLoginSignUp -> {
                startActivity(Intent(context, LoginSignupActivity::class.java))
            }
            is BrandStoreFeedSideEffect.NavigateSocialView -> {
                startActivity(SocialActivity.newIntent(requireContext(), sideEffect.args))
            }
            is BrandStoreFeedSideEffect.ShowBottomSheetWishAdd -> {
                // The wish sheet is shown on childFragmentManager, so its wish_submit_key result
                // reaches the listener registered in onCreate.
                AddWishBottomSheetFragment().apply {
                    arguments = sideEffect.extra
                }.show(childFragmentManager, null)
            }
            is BrandStoreFeedSideEffect.ShowCustomSnackBar -> {
                // The snackbar is shown on the root view with feedViewModel passed as its anchor.
                sideEffect.item.showSnackBar(binding.root, anchor = feedViewModel, pageName = pageName)
            }
            is BrandStoreFeedSideEffect.ShowFilterBottomSheet -> {
                // This side effect opens the sort dialog, not the product filter. The dialog
                // receives the current selection and the available choices.
                SortDialog.newInstance(
                    sideEffect.selected, sideEffect.sortingChoices
                ).show(childFragmentManager, null)
            }
            is BrandStoreFeedSideEffect.ShowProductFilterBottomSheet -> {
                // The product filter sheet is also shown on childFragmentManager, where the
                // onCreate result listener is registered.
                ProductFilterBottomSheetDialog().apply {
                    arguments = sideEffect.args
                }.show(childFragmentManager, null)
            }
            is BrandStoreFeedSideEffect.WebNavigate -> {
                requireContext().run {
                    UriScheme.handleUri(
                        this, sideEffect.url.toUri(), true
                    )
                }
            }
            is BrandStoreFeedSideEffect.DiscoverNavigate -> {
                // Discover navigation is handed to the parent, which rebuilds the brand store tab
                // list for the given brandId.
                viewModel.updateBrandStoreTabList(sideEffect.brandId)
            }
            is BrandStoreFeedSideEffect.UpdateWish -> {
                // A wish change reported by the view model patches the grid the same way a wish
                // sheet result does.
                updateWishItem(sideEffect.productId, sideEffect.options)
            }
        }
    }
}
