/*
 * Shows one shop tab as a paged product grid with trending keywords, quick filters, sorting and a
 * filter sheet, all driven by an Orbit view model. The view model's state is drawn by render,
 * which pushes paging data and trending keywords, and its side effects go to handleSideEffect,
 * which turns them into navigation, dialogs, snackbars and in-place item updates. Results from
 * child dialogs (filter, wish, sort) arrive through fragment result listeners registered in
 * onCreate and are handed back to the view model. Filter state is shared with the parent's
 * ShopViewModel: Refresh actions are pushed up, and observeTab emissions are pushed back down.
 */
package com.dorrivan.kream.ui.shop.feed

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.tracker.util.clickContentCard
import com.dorrivan.kream.tracker.util.clickProductSorter
import com.dorrivan.kream.tracker.util.logMoreClick
import com.dorrivan.kream.tracker.util.trackClickProduct
import com.dorrivan.kream.tracker.util.clickTrendingKeyword
import com.dorrivan.kream.tracker.util.productEventProperties
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.home.HomeStateHolder
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.shop.ShopViewModel
import com.dorrivan.kream.ui.shop.feed.view.ShopFilterLazyRow
import com.dorrivan.kream.ui.shop.filter.ProductFilterBottomSheetDialog
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.theme.AppColors
import com.dorrivan.kream.ui.widget.AppBarStateChangedListener
import com.dorrivan.kream.ui.widget.PagingLoadStateAdapter
import com.dorrivan.kream.ui.widget.SortDialog
import com.dorrivan.kream.ui.widget.compose.viewUtil.nestedScrollHostForViewPager
import com.dorrivan.kream.ui.widget.compose.viewUtil.rememberSavableLazyListState
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.ui.wish.AddWishBottomSheetFragment
import com.dorrivan.kream.ui.wish.AddWishBottomSheetResultListener
import com.dorrivan.kream.util.SpanSizeProvider
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.launchAndCollectLatestIn
import com.dorrivan.kream.util.scrollWithDecreasingSpeed
import com.google.android.material.appbar.AppBarLayout
import app.format.toLightweight
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.RefreshTrendingBinding
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

/**
 * adapter and layoutManager are lateinit and assigned in onViewCreated, so render,
 * onConfigurationChanged and the item-update helpers must run only after the view exists.
 */
@AndroidEntryPoint
class ShopFeedFragment :
    Hilt_ShopFeedFragment<RefreshTrendingBinding>(RefreshTrendingBinding::inflate),
    HomeStateHolder {

    private val feedViewModel: ShopFeedViewModel by viewModels()

    /**
     * The parent fragment owns this instance, so it outlives this fragment's own view model and is
     * shared by any child that asks the same parent for it.
     */
    private val shopViewModel: ShopViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private lateinit var adapter: ShopAdapter

    private val appBarListener = object : AppBarStateChangedListener() {
        override fun onStateChanged(
            appBarLayout: AppBarLayout,
            state: AppBarStateChangedListener.State,
        ) {
            // A range of 0 means the app bar cannot collapse, so both the nested scrolling flag
            // and the refresh flag are left as they are.
            if (appBarLayout.totalScrollRange > 0) {
                // Nested scrolling is turned off only while the bar is fully expanded.
                binding.nestedLayout.isNestedScrollingEnabled =
                    state !== AppBarStateChangedListener.State.EXPANDED
                // Pull-to-refresh is allowed only when the bar is expanded; while a refresh is
                // running, the enabled flag is not touched.
                if (!binding.innerRefreshLayout.isRefreshing) {
                    binding.innerRefreshLayout.isEnabled =
                        state === AppBarStateChangedListener.State.EXPANDED
                }
            }
        }
    }

    /**
     * Its span count starts from the screen configuration and is recomputed in
     * onConfigurationChanged.
     */
    private lateinit var layoutManager: GridLayoutManager

    /**
     * Expands the app bar with animation and returns whatever the list's scroll helper reports.
     */
    override fun isReady(): Boolean {
        binding.appBarLayout.setExpanded(true, true)
        return binding.listRecyclerView.scrollWithDecreasingSpeed()
    }

    /**
     * Used as the tab_key and screen name in every analytics call below.
     */
    override val pageName: String get() = feedViewModel.loggingKey

    /**
     * The view model's side effects arrive here through observe in onViewCreated.
     */
    fun handleSideEffect(sideEffect: ShopFeedAction) {
        when (sideEffect) {
            is ShopFeedAction.NavigateProductDetail -> {
                // The product detail screen receives its arguments under this extra key, with
                // "shop" as the source.
                val intent = Intent(context, ProductDetailActivity::class.java)
                intent.putExtra(
                    "product_detail_args_key",
                    ProductDetailArgs.DefaultArgs(
                        sideEffect.productId,
                        sideEffect.option,
                        "shop"
                    )
                )
                startActivity(intent)
            }
            is ShopFeedAction.NavigateProductFeed -> {
                // The product feed always opens sorted by "featured".
                startActivity(
                    SocialActivity.createIntent(
                        requireContext(),
                        SocialArgs.ProductFeed(productId = sideEffect.productId, sort = "featured")
                    )
                )
            }
            ShopFeedAction.NavigateLoginSignup -> {
                startActivity(Intent(context, LoginSignupActivity::class.java))
            }
            is ShopFeedAction.ShowSortDialog -> {
                // The chosen sort comes back through the "SortDialog" result listener set in
                // onCreate.
                SortDialog.newInstance(sideEffect.current, sideEffect.sortingChoices)
                    .show(childFragmentManager, null)
            }
            is ShopFeedAction.ShowAddWishBottomSheet -> {
                val bottomSheetFragment = AddWishBottomSheetFragment()
                // The analytics map is copied into a HashMap because bundleOf only accepts
                // Serializable maps.
                bottomSheetFragment.arguments = bundleOf(
                    "product_key" to sideEffect.product.toLightweight(),
                    "amplitudeParamKey" to HashMap(sideEffect.ampParam)
                )
                bottomSheetFragment.show(childFragmentManager, null)
            }
            is ShopFeedAction.ShowAddWishSnackBar -> {
                val bottomMargin = resources.getDimensionPixelSize(R.dimen.snackbar_bottom_margin)
                sideEffect.snackBarItem.showSnackBar(
                    binding.root, bottomMargin, feedViewModel, null, pageName
                )
            }
            is ShopFeedAction.ProductChanged -> {
                // Only the matching grid item is updated in place; the paging data is not
                // reloaded.
                changeToNewProduct(sideEffect.product)
            }
            is ShopFeedAction.NavigateProductFilter -> {
                // The sheet's result comes back under "ProductFilterBottomSheetDialog" and is
                // handled in onCreate.
                val dialog = ProductFilterBottomSheetDialog()
                dialog.arguments = sideEffect.bundle
                dialog.show(childFragmentManager, null)
            }
            is ShopFeedAction.WebScheme -> {
                UriScheme.handleUri(requireContext(), sideEffect.url.toUri(), true)
            }
            is ShopFeedAction.WishUpdated -> {
                wishUpdated(sideEffect.productId, sideEffect.options)
            }
            is ShopFeedAction.Refresh -> {
                // The parent then emits the new filters through observeTab, which reaches
                // updateFilterState below.
                shopViewModel.updateTabFilters(
                    sideEffect.tabKey, sideEffect.sort, sideEffect.filters, sideEffect.quick
                )
            }
        }
    }

    /**
     * Lazy, so it is first built when onViewCreated adds it, after layoutManager has been
     * assigned.
     */
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reports the last visible adapter position on every scroll step, in either
                // direction.
                feedViewModel.onListScrolled(layoutManager.findLastVisibleItemPosition())
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Column count is recomputed for the new configuration, with 2 as the value passed in as
        // the base.
        layoutManager.spanCount = LargeScreenUtils.calculateColumnCount(newConfig, 2)
        binding.trendingRecyclerView.updateForConfiguration(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are registered in onCreate, so results delivered after a view is recreated
        // still reach the view model.
        childFragmentManager.setFragmentResultListener(
            "ProductFilterBottomSheetDialog", this
        ) { _, bundle ->
            val filterResponse = bundle.getParcelable<Parcelable>("filterResponse") as ProductFilterResponse?
            // every other key of the result is a filter parameter
            val params = bundle.keySet()
                .filter { it != "filterResponse" }
                .associateWith { bundle.getString(it) }
            // filterResponse may be null. Example: a bundle with filterResponse and brand="a"
            // gives params {brand: "a"}. A key holding a non-String value maps to null, because
            // getString returns null when the type does not match.
            feedViewModel.applyFilter(filterResponse, params)
        }
        // The wish sheet's result either shows a snackbar through the view model or updates the
        // grid item through wishUpdated.
        childFragmentManager.setFragmentResultListener(
            "wish_submit_key",
            this,
            AddWishBottomSheetResultListener(
                feedViewModel::showAddWishSnackBar,
                ::wishUpdated
            )
        )
        // A result without sort_key throws in requireNotNull.
        childFragmentManager.setFragmentResultListener(
            "SortDialog", this
        ) { _, bundle ->
            val choice = requireNotNull(bundle.getParcelable<Parcelable>("sort_key")) as SortingChoice
            // Applies the chosen sort, then logs it to two trackers: the display label and the
            // analytics value, which is empty when absent.
            feedViewModel.changeSort(choice.sort)
            feedViewModel.logAnalyticsEvent(
                "shop_sort", bundleOf(
                    "sort" to choice.display,
                    "tab_key" to pageName
                )
            )
            feedViewModel.clickProductSorter(pageName, sortType = choice.analyticsValue.orEmpty())
        }
    }

    /**
     * Removes the listener added in onViewCreated so the app bar stops calling back into a
     * destroyed view's binding.
     */
    override fun onDestroyView() {
        binding.appBarLayout.removeOnOffsetChangedListener(appBarListener)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Clears a spinner that may still be showing when the fragment comes back to the
        // foreground.
        binding.innerRefreshLayout.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBarLayout.addOnOffsetChangedListener(appBarListener)
        binding.composeTopView.setContent {
            // The spinner is shown whenever the current state sets isProgressVisible.
            if (feedViewModel.collectAsState().value.isProgressVisible)
                CircularProgressIndicator(color = AppColors.primary)
        }
        binding.innerRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads both the paged list and the filters, and logs the fetch as
            // cursor "1".
            feedViewModel.refreshPaging()
            feedViewModel.requestFilters()
            feedViewModel.logAnalyticsEvent(
                "shop_fetch", bundleOf(
                    "cursor" to "1",
                    "tab_key" to pageName
                )
            )
        }
        val gridSpan = LargeScreenUtils.calculateColumnCount(resources.configuration, 2)
        layoutManager = GridLayoutManager(context, gridSpan).apply {
            // The lambda reads adapter only when spans are measured, so assigning adapter after
            // this line is fine.
            spanSizeLookup = SpanSizeProvider({ position, defaultSpan ->
                // positions past the adapter belong to the load state footer
                if (position < adapter.itemCount) adapter.getSpanSize(position, defaultSpan) else defaultSpan
            }, this)
        }
        // list positions are counted from the first product, after the adapter's header items
        adapter = ShopAdapter({ product, position ->
            feedViewModel.navigateProductDetail(product.id, product.product.optionKey)
            // Indexes are relative to findFirstHeaderPosition. Example: if it returns 3 and
            // position is 5, shop_press logs index 2 (zero-based), while trackClickProduct below
            // logs 3 (one-based).
            feedViewModel.logAnalyticsEvent(
                "shop_press", bundleOf(
                    "action" to "type=product, index=${position - adapter.findFirstHeaderPosition()}",
                    "type" to "product",
                    "index" to "${position - adapter.findFirstHeaderPosition()}",
                    "product_name" to product.name,
                    "tab_key" to pageName
                )
            )
            feedViewModel.trackClickProduct(
                product.id,
                pageName,
                index = position - adapter.findFirstHeaderPosition() + 1,
                sortType = feedViewModel.sortingChoice?.analyticsValue,
                searchQuery = null
            )
        }, { product, position ->
            val productImpressionProperty = feedViewModel.productEventProperties(
                pageName,
                productId = product.id,
                listPosition = position - adapter.findFirstHeaderPosition() + 1,
                sortId = feedViewModel.sortingChoice?.analyticsValue,
                filterId = feedViewModel.filterMap.keys.joinToString(",")
            )
            // The impression properties travel with the wish click; wishUpdated is the callback
            // that refreshes the grid item afterwards.
            feedViewModel.onClickWish(
                product.product,
                productImpressionProperty,
                ::wishUpdated
            )
            feedViewModel.logAnalyticsEvent(
                "shop_press", bundleOf(
                    "action" to "type=wish, index=${position - adapter.findFirstHeaderPosition()}",
                    "type" to "wish",
                    "index" to "${position - adapter.findFirstHeaderPosition()}",
                    "product_name" to product.name,
                    "tab_key" to pageName
                )
            )
        }, { product, _ ->
            feedViewModel.onClickSocial(product)
        }, {
            // Sort-order taps go to the view model, which answers with a ShowSortDialog side
            // effect.
            feedViewModel.changeSortOrder()
        }, { keyword, content, position ->
            feedViewModel.navigateWeb(keyword)
            // Content card taps open the keyword as a web link and log a one-based index relative
            // to the header position.
            feedViewModel.clickContentCard(
                screenName = pageName,
                screenQueryId = null,
                index = position - adapter.findFirstHeaderPosition() + 1,
                title = content.image?.title
            )
        }, { _ ->
        }, {
            // The last callback opens the shop URI from UriScheme.
            UriScheme.handleUri(requireContext(), UriScheme.shopUri, true)
        })
        binding.composeBottomView.setContent {
            val filters = feedViewModel.collectAsState().value.quickFilterViewItems
            // The key includes tabKey, so each tab saves its own scroll position for the filter
            // row.
            val filterListState =
                rememberSavableLazyListState("filterListState_" + feedViewModel.tabKey)
            ShopFilterLazyRow(
                modifier = Modifier.nestedScrollHostForViewPager(filterListState),
                onSelectedChange = { feedViewModel.setFilterSelected(it) },
                tracker = eventTracker,
                state = filterListState,
                items = filters,
                onFilterClick = { feedViewModel.navigateProductFilter() },
                screenName = { pageName },
                onReset = { feedViewModel.resetFilters() }
            )
        }
        // Trending items without search text are opened as a URI taken from secondaryLabel; the
        // rest apply their search text as a keyword. Either way the click is logged with a
        // one-based index.
        binding.trendingRecyclerView.onItemClick = { trend, index ->
            if (!trend.hasSearchText()) {
                UriScheme.handleUri(requireContext(), trend.secondaryLabel!!.toUri())
            } else {
                feedViewModel.applyKeyword(trend.searchText)
            }
            feedViewModel.clickTrendingKeyword(pageName, trend.displayName, index + 1)
        }
        // "More" opens the parent's category page for this tab.
        binding.trendingRecyclerView.onMoreClick = {
            shopViewModel.openCategoryPage(feedViewModel.tabKey)
            feedViewModel.logMoreClick(pageName, "trending_keyword")
        }
        binding.listRecyclerView.apply {
            layoutManager = this@ShopFeedFragment.layoutManager
            // The grid shows the load-state footer adapter, whose retry calls the product
            // adapter's retry.
            adapter = this@ShopFeedFragment.adapter.withLoadStateFooter(
                PagingLoadStateAdapter(this@ShopFeedFragment.adapter::retry)
            )
            addItemDecoration(ProductSpaceDecoration())
            // With the item animator removed, notifyItemChanged from the in-place updates redraws
            // without an animation.
            itemAnimator = null
            setHasFixedSize(true)
            addOnScrollListener(scrollListener)
        }
        // The spinner is cleared only when a refresh ends or fails, once per change of the
        // refresh state. onResume also clears it.
        this.adapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh !is LoadState.Loading }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                binding.innerRefreshLayout.isRefreshing = false
            }
        // observeTab may return null, and then nothing is collected; with collect-latest, a newer
        // emission cancels work still running for an older one.
        shopViewModel.observeTab(feedViewModel.tabKey)
            ?.launchAndCollectLatestIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                feedViewModel.updateFilterState(it)
            }
        // State and side effects are collected against the view lifecycle, so they stop when the
        // view is destroyed.
        feedViewModel.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::handleSideEffect
        )
    }

    fun render(state: ShopFeedState) {
        // Each new state submits its paging data again; the adapter's lifecycle handling ties the
        // submission to the view lifecycle.
        adapter.submitData(viewLifecycleOwner.lifecycle, state.productPagingData)
        binding.trendingRecyclerView.setKeywords(state.trendingViewItems)
    }

    /**
     * Copies fields from the new product into the grid's existing item and redraws only that row;
     * nothing happens if the product is not loaded.
     */
    private fun changeToNewProduct(newProduct: Product) {
        adapter.invokeForProduct(newProduct.id) { position, item ->
            item.product.updateFrom(newProduct)
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Replaces the wish options on the matching item and redraws it; unloaded products are
     * ignored.
     */
    private fun wishUpdated(productId: Int, wishOptions: List<ProductOption>) {
        adapter.invokeForProduct(productId) { position, item ->
            item.product.setWishOptions(wishOptions)
            adapter.notifyItemChanged(position)
        }
    }

    companion object {
        /**
         * Finds the first loaded DefaultItem with this id in the adapter snapshot and calls
         * function with its position and item.
         */
        fun ShopAdapter.invokeForProduct(
            productId: Int,
            function: (Int, ShopAdapterItem.DefaultItem) -> Unit,
        ) {
            // Example: for a snapshot [header, DefaultItem id 7, DefaultItem id 9] and productId
            // 9, position is 2; with no match, indexOfFirst gives -1, which becomes null.
            val position = this.snapshot()
                .indexOfFirst { it is ShopAdapterItem.DefaultItem && it.id == productId }
                .let { if (it == -1) null else it }
            // function runs at most once, and only when a match was found.
            position?.let { p ->
                val item = this.snapshot()[p] as ShopAdapterItem.DefaultItem
                function(p, item)
            }
        }

        fun newInstance(
            tab: DisplayTab,
        ): ShopFeedFragment {
            return ShopFeedFragment().apply {
                // The tab's key and logging key are stored as fragment arguments under "tab_key"
                // and "logging_key".
                arguments = bundleOf(
                    "tab_key" to tab.key, "logging_key" to tab.loggingKey
                )
            }
        }
    }
}
