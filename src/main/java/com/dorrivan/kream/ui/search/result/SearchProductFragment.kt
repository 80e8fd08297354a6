/*
 * Shows a product search result screen: a quick filter row above a paged product grid with
 * pull-to-refresh, driven by the orbit state and side effects of SearchProductViewModel. Content
 * composes both parts and routes every side effect through onSideEffect, which opens screens and
 * dialogs, shows snackbars and sends search analytics. Results from the child filter, sort and
 * wish dialogs arrive through the fragment result listeners registered in onCreate and are passed
 * to the view model. The latest LazyPagingItems is kept in a field during composition, so that
 * callbacks outside Compose can refresh the list or patch loaded rows in place.
 */
package com.dorrivan.kream.ui.search.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.tracker.util.completeSearchKeyword
import com.dorrivan.kream.tracker.util.clickProductSorter
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.home.HomeStateHolder
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.products.ProductsActivity
import com.dorrivan.kream.ui.search.SearchResultFragment
import com.dorrivan.kream.ui.search.SearchResultViewModel
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import com.dorrivan.kream.ui.shop.feed.view.ShopFilterLazyRow
import com.dorrivan.kream.ui.shop.filter.ProductFilterBottomSheetDialog
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.theme.AppColors
import com.dorrivan.kream.ui.widget.SortDialog
import com.dorrivan.kream.ui.widget.compose.pullrefresh.PullRefresh
import com.dorrivan.kream.ui.widget.compose.viewUtil.rememberSavableLazyGridState
import com.dorrivan.kream.ui.widget.compose.viewUtil.rememberSavableLazyListState
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.ui.wish.AddWishBottomSheetFragment
import com.dorrivan.kream.ui.wish.AddWishBottomSheetResultListener
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.orZero as intOrZero
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.min
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@AndroidEntryPoint
class SearchProductFragment : Hilt_SearchProductFragment(), HomeStateHolder {

    /**
     * Set only when SearchResultContent composes; until then every caller goes through ?. so
     * refreshes and in-place product updates do nothing.
     */
    private var pagingItems: LazyPagingItems<ShopAdapterItem>? = null
    internal val searchProductViewModel: SearchProductViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so it shares the parent's query, category and related brand
     * data; requireParentFragment throws if this fragment has no parent.
     */
    private val searchResultViewModel: SearchResultViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Registered as a property initializer, before the fragment is created, as the Activity Result
     * API requires. The list is refreshed only when the launched activity returns RESULT_CANCELED
     * together with a non-null data intent.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_CANCELED && result.data != null) {
            pagingItems?.refresh()
        }
    }

    override val screenName: String get() {
        return PRODUCT_FEED_KEY
    }

    @Composable
    fun FilterContent(listState: LazyListState) {
        // Reading orbit state here recomposes the row whenever the quick filter items change.
        val quickItems = searchProductViewModel.collectAsState().value.quickFilterViewItems
        ShopFilterLazyRow(
            screenName = { screenName },
            tracker = searchProductViewModel,
            state = listState,
            items = quickItems,
            onFilterClick = {
                searchProductViewModel.navigateProductFilter(screenName, it.key)
            },
            onSelectedChange = {
                searchProductViewModel.setQuickFilterSelected(it)
            },
            onReset = {
                searchProductViewModel.resetSearchParam()
            }
        )
    }

    @Composable
    fun SearchResultContent(gridState: LazyGridState) {
        // Grid positions of the related items for the given item count.
        @Composable
        fun spacedIndices(relatedItems: List<*>?, itemCount: Int): List<Int> {
            // Worked example with spanCount 2 and rowCount 5, so pageSize 10. For 2 related items
            // and itemCount 25 (lastIndex 24), the loop adds 10+1 = 11 and then 20+2 = 22, giving
            // [11, 22]. For itemCount 15 (lastIndex 14), it adds 11; nextPageEnd is 20 and 14 ≤
            // 20, so remainder = 10 − 6 = 4 and itemCount+1 = 16 is added, giving [11, 16]. For
            // itemCount 6, the loop adds nothing and the final check adds 6.
            val lastIndex = itemCount - 1
            val spanCount = LargeScreenUtils.calculateColumnCount(LocalContext.current.resources.configuration, 2)
            // Medium width screens use 3 rows per block instead of 5, so related items come
            // sooner.
            val rowCount = if (LargeScreenUtils.isMediumWidth(LocalContext.current.resources.configuration)) 3 else 5
            val indices = mutableListOf<Int>()
            relatedItems?.forEachIndexed { index, _ ->
                val position = index + 1
                val pageSize = rowCount * spanCount
                val insertAt = pageSize * position
                // A related item is placed after a block only when at least one product lies
                // beyond that block; adding position moves each index forward by the number of
                // related items placed so far, this one included.
                if (lastIndex > insertAt) {
                    indices.add(insertAt + position)
                    val nextPageEnd = (index + 2) * pageSize
                    // When the list ends inside the next block, the following related item is
                    // placed after the last product (itemCount + position) instead, as long as
                    // related items are left to place.
                    if (lastIndex <= nextPageEnd && indices.size < relatedItems.size) {
                        val remainder = pageSize - (nextPageEnd - lastIndex)
                        if (remainder > 0 && remainder <= pageSize) {
                            indices.add(itemCount + position)
                        }
                    }
                }
            }
            // A list no longer than one block still gets one related item at its end; a list with
            // one item or fewer gets none.
            if (relatedItems != null && relatedItems.isNotEmpty() && lastIndex > 0 && lastIndex <= rowCount * spanCount) {
                indices.add(itemCount)
            }
            return indices
        }

        val coroutineScope = rememberCoroutineScope()
        var isRefreshing by remember { mutableStateOf(false) }
        val emptyView = searchProductViewModel.collectAsState().value.emptyView
        // Stored in the field so that changeToNewProduct, updateWishAll and the result launcher
        // reach the same items the grid shows.
        val items = searchProductViewModel.getPagingData().collectAsLazyPagingItems()
        pagingItems = items
        // The result is empty when the list starts with the empty row (the quick filter row has no
        // empty marker).
        val isEmptyResult = items.itemCount > 0 && items.peek(0) is ShopAdapterItem.EmptyItem
        val searchKeywordRelatedItems =
            searchProductViewModel.collectAsState().value.searchKeywordRelatedItems
        val header = searchProductViewModel.collectAsState().value.header

        // Clears the spinner once the refresh load state is no longer Loading, so a failed refresh
        // stops it too.
        LaunchedEffect(items.loadState.refresh) {
            if (items.loadState.refresh !is LoadState.Loading) {
                isRefreshing = false
            }
        }
        LaunchedEffect(gridState) {
            // snapshotFlow emits only when the Boolean changes, so the view model gets one call
            // each time the grid scrolls past the first product row or back.
            snapshotFlow { gridState.firstVisibleItemIndex > findFirstProductIndex() }
                .collect { searchProductViewModel.setScrolled(it) }
        }
        // On pull, the filters are requested again and related items are removed before the paging
        // data reloads.
        PullRefresh(
            refreshing = isRefreshing,
            onRefresh = {
                isRefreshing = true
                searchProductViewModel.requestFilters()
                searchProductViewModel.removeRelatedItem()
                items.refresh()
            }
        ) {
            AdapterFeed(
                header = header,
                pagingItems = items,
                state = gridState,
                isEmptyResult = isEmptyResult,
                searchKeywordRelatedItems = searchKeywordRelatedItems,
                spacedIndices = spacedIndices(searchKeywordRelatedItems, items.itemCount),
                emptyView = emptyView,
                viewModel = searchProductViewModel,
                coroutineScope = coroutineScope
            )
        }
    }

    /**
     * Returns true in every case; the back press is dispatched only while no progress indicator is
     * showing.
     */
    override fun isReady(): Boolean {
        if (!searchProductViewModel.state.isProgressVisible) {
            dispatchBackPress()
        }
        return true
    }

    /**
     * Updates the view model's copy, then patches each loaded row with the same id; rows that are
     * not loaded yet keep their data.
     */
    fun changeToNewProduct(product: Product) {
        searchProductViewModel.updateProductInList(product)
        pagingItems?.forEachProductWithId(product.id) { currentList ->
            // The row holds its product as a val: the new product's user state and market are
            // copied into it.
            currentList.product.me = product.me
            currentList.product.market = product.market
        }
    }

    fun handleButtonAction(
        actionType: ButtonActionType?,
        actionValue: String?,
        searchType: String?
    ) {
        // Only Url actions are handled, and only when actionValue is non-null; every other type,
        // null included, is ignored.
        when (actionType) {
            ButtonActionType.Url -> {
                actionValue?.let {
                    searchProductViewModel.processUri(
                        actionValue.toUri(), searchType
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Checks at most the first two items. With a null or empty list, intOrZero gives 0, the loop
     * is skipped and 0 is returned. get, unlike peek, reports the access to Paging.
     */
    private fun findFirstProductIndex(): Int {
        val indexLast = min(2, (pagingItems?.itemCount).intOrZero())
        for (index in 0 until indexLast) {
            if (pagingItems?.get(index) is ShopAdapterItem.DefaultItem) return index
        }
        return 0
    }

    companion object {
        fun newInstance(): SearchProductFragment {
            return SearchProductFragment()
        }

        /**
         * Also returned by screenName and used as the tracking id for snackbars and the sort click
         * log.
         */
        const val PRODUCT_FEED_KEY = "search_result_product_feed"

        /**
         * Matches every loaded row with the id, so duplicates are all updated. Placeholders are
         * null and fail the is check. The cast holds because the filter keeps only DefaultItem
         * rows.
         */
        private fun LazyPagingItems<ShopAdapterItem>.forEachProductWithId(
            id: Int, function: (ShopAdapterItem.DefaultItem) -> Unit
        ) {
            this.itemSnapshotList.items.filterIndexed { _, product ->
                if (product is ShopAdapterItem.DefaultItem && product.id == id) {
                    return@filterIndexed true
                }
                false
            }.forEach {
                function(it as ShopAdapterItem.DefaultItem)
            }
        }

    }

    /**
     * Enabled while either the quick filter row or the product grid is scrolled.
     */
    override fun isEnabled(): Boolean {
        return searchProductViewModel.state.isFilterScrolled || searchProductViewModel.state.isScrolled
    }

    /**
     * onScrollTop comes from Content and scrolls the grid's own state. Actions not listed fall to
     * the empty else branch.
     */
    private fun onSideEffect(sideEffect: SearchProductAction, onScrollTop: () -> Unit) {
        when (sideEffect) {
            SearchProductAction.NavigateLoginSignup -> {
                startActivity(
                    Intent(
                        context, LoginSignupActivity::class.java
                    )
                )
            }
            is SearchProductAction.NavigateProductFeed -> {
                // The product feed always opens with the "featured" sort.
                startActivity(
                    SocialActivity.createIntent(
                        requireContext(), SocialArgs.ProductFeed(sideEffect.productId, sort = "featured")
                    )
                )
            }
            is SearchProductAction.ShowAddWishBottomSheet -> {
                // Sheet arguments come unchanged from the view model's bundle.
                val newConfirmDialog = AddWishBottomSheetFragment()
                newConfirmDialog.arguments = sideEffect.bundle
                newConfirmDialog.show(childFragmentManager, null)
            }
            is SearchProductAction.ShowAddWishSnackBar -> {
                // Skipped when the fragment has no view, for example after it was destroyed.
                view?.let {
                    sideEffect.snackBarItem.showSnackBar(
                        view = it, logger = searchProductViewModel, trackingId = screenName
                    )
                }
            }

            is SearchProductAction.NavigateProductDetail -> {
                val intent = Intent(
                    context,
                    ProductDetailActivity::class.java
                )
                // Detail arguments carry the product id, null and the source "shop".
                intent.putExtra(
                    "product_detail_args_key",
                    ProductDetailArgs.DefaultArgs(sideEffect.productId, null, "shop")
                )
                startActivity(intent)
            }
            is SearchProductAction.NavigateProductFilter -> {
                val dialog = ProductFilterBottomSheetDialog()
                dialog.arguments = sideEffect.bundle
                dialog.show(childFragmentManager, null)
            }
            is SearchProductAction.ShowSortDialog -> {
                SortDialog.newInstance(
                    sideEffect.current, sideEffect.sortingChoices
                ).show(childFragmentManager, null)
            }
            is SearchProductAction.ProductChanged -> {
                changeToNewProduct(sideEffect.product)
            }
            SearchProductAction.ScrollTop -> {
                onScrollTop()
            }
            is SearchProductAction.ProcessUriScheme -> {
                // runCatching drops any exception thrown while the URI is handled, so a bad URI
                // does nothing.
                runCatching {
                    UriScheme.handleUri(
                        requireContext(),
                        sideEffect.uri,
                        true
                    )
                }
            }
            is SearchProductAction.NavigateRelatedProduct -> {
                // Launched through resultLauncher so that a cancel result carrying data refreshes
                // the grid.
                resultLauncher.launch(
                    ProductsActivity.newIntent(
                        requireContext(), sideEffect.productId
                    )
                )
            }
            is SearchProductAction.WishUpdated -> {
                updateWishAll(sideEffect.productId, sideEffect.options)
            }
            is SearchProductAction.OnPageLoaded -> {
                // Joins the page load log with the query, typed query, category and related brand
                // count held by the parent's view model.
                searchProductViewModel.completeSearchKeyword(
                    screenName = "search_result_product_feed",
                    sideEffect.searchCompleteLog.total,
                    sideEffect.searchCompleteLog.filters,
                    sideEffect.searchCompleteLog.searchType,
                    searchResultViewModel.categoryId,
                    searchResultViewModel.state.query,
                    searchResultViewModel.typedQuery,
                    sideEffect.searchCompleteLog.hasRelatedCategoryPopularKeyword,
                    sideEffect.searchCompleteLog.relatedKeywordComponentCount,
                    sideEffect.searchCompleteLog.relatedKeywordProductResultCount,
                    sideEffect.searchEventProperties?.typedKeystrokeCount,
                    sideEffect.searchEventProperties?.queryKeystrokeCount,
                    searchResultViewModel.state.relatedBrandItems.size
                )
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filter sheet's bundle carries filterResponse as a parcelable; every other key is
        // read as a string param, and getString gives null for a value that is not a string.
        childFragmentManager.setFragmentResultListener(
            "ProductFilterBottomSheetDialog", this
        ) { _, bundle ->
            val filterResponse = bundle.getParcelable<ProductFilterResponse>("filterResponse")
            val params = bundle.keySet()
                .filterNot { it == "filterResponse" }
                .associateWith { bundle.getString(it) }
            searchProductViewModel.updateFilter(filterResponse, params)
        }
        childFragmentManager.setFragmentResultListener(
            "SortDialog", this
        ) { _, bundle ->
            val choice = requireNotNull(bundle.getParcelable<SortingChoice>("sort_key"))
            searchProductViewModel.changeSort(choice.sort)
            searchProductViewModel.clickProductSorter(
                screenName, searchProductViewModel.getSessionId(), choice.analyticsValue ?: choice.sort
            )
        }
        // Wish sheet results are split between the snackbar in the view model and updateWishAll
        // for the loaded rows.
        childFragmentManager.setFragmentResultListener(
            "wish_submit_key", this,
            AddWishBottomSheetResultListener(
                searchProductViewModel::showAddWishSnackBar,
                ::updateWishAll
            )
        )

    }

    /**
     * On each resume the fragment registers itself with a SearchResultFragment parent as its home
     * fragment; with any other parent nothing happens.
     */
    override fun onResume() {
        super.onResume()
        (parentFragment as? SearchResultFragment)?.setHomeFragment(this)
    }

    /**
     * For example, an empty wishOptions list marks every loaded row with this id as not wished;
     * rows whose me is null are left unchanged.
     */
    fun updateWishAll(productId: Int, wishOptions: List<ProductOption>) {
        searchProductViewModel.updateWishOptions(productId, wishOptions)
        // The product counts as wished only while at least one wish option remains.
        pagingItems?.forEachProductWithId(productId) { newLine ->
            newLine.product.me?.isWished = wishOptions.isNotEmpty()
        }
    }

    @Composable
    override fun Content() {
        val showFilter = searchProductViewModel.collectAsState().value.showFilter
        val isScrolled = searchProductViewModel.collectAsState().value.isScrolled
        val coroutineScope = rememberCoroutineScope()
        // Both saved state keys include hashCode, so each fragment instance restores its own
        // scroll positions.
        val filterListState = rememberSavableLazyListState(key = "filterListState${hashCode()}")
        val searchResultState = rememberSavableLazyGridState(key = "searchGridState${hashCode()}")
        Column(
            modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top
        ) {
            if (showFilter) {
                FilterContent(filterListState)
                // The divider always takes its 1dp and is only made invisible with alpha until the
                // grid scrolls, so the layout does not shift.
                HorizontalDivider(
                    modifier = Modifier.alpha(if (isScrolled) 1f else 0f),
                    thickness = 1.dp,
                    color = AppColors.divider
                )
            }
            SearchResultContent(searchResultState)
        }
        // Side effects are collected while Content is composed; ScrollTop is served by launching
        // scrollToItem(0) in this composition's coroutine scope.
        searchProductViewModel.collectSideEffect { sideEffect ->
            onSideEffect(sideEffect) {
                coroutineScope.launch { searchResultState.scrollToItem(0) }
            }
        }
    }

}
