/*
 * Drives one brand tab's product feed: it reads the tab key, brand name and optional URL from
 * saved state, keeps the tab's filters, sort and quick-delivery flag in one StateFlow, and feeds
 * them to a paging source factory. Each change to that flow, to login state or to wishes
 * invalidates paging, so the list reloads with the latest parameters. The brand's filter panel is
 * fetched separately, and storing it redraws the quick filter row. Navigation, errors and snack
 * bars leave as Orbit side effects, while paging data, progress and quick filter chips live in
 * BrandFeedState.
 */
package com.dorrivan.kream.ui.brand.feed

import android.net.Uri
import analytics.EventTracker
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.shop.feed.FeedItem
import com.dorrivan.kream.ui.shop.filter.FilterArgs
import com.dorrivan.kream.ui.wish.WishUpdater
import com.dorrivan.kream.usecase.product.GetBrandFiltersUseCase
import com.dorrivan.kream.usecase.product.GetBrandTabUseCase
import com.dorrivan.kream.usecase.product.GetFiltersParam
import com.dorrivan.kream.usecase.product.ProductTabParam
import com.dorrivan.kream.usecase.user.GetWishesUseCase
import com.dorrivan.kream.util.parseProductSearch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class BrandFeedViewModel @Inject constructor(
    getBrandTabUseCase: GetBrandTabUseCase,
    private val getBrandFiltersUseCase: GetBrandFiltersUseCase,
    private val getWishUseCase: GetWishesUseCase,
    private val authPreference: AuthPreference,
    private val wishUpdater: WishUpdater,
    eventTracker: EventTracker,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<BrandFeedState, BrandFeedSideEffect>(), EventTracker by eventTracker {

    /**
     * A missing tab key or brand name fails construction with IllegalArgumentException, while a
     * missing logging key does not.
     */
    val tabKey = savedStateHandle.get<String>("tab_key") ?: throw IllegalArgumentException()
    val loggingKey = savedStateHandle.get<String>("logging_key") ?: ""
    val brandName =
        savedStateHandle.get<String>("brandName") ?: throw IllegalArgumentException()
    private val url: Uri? = savedStateHandle.get<Uri>("urlKey")
    /**
     * The starting tab parameters come from the optional URL and the tab key. Because this is a
     * StateFlow, setting a copy equal to the current value emits nothing, so for example sorting
     * again by the same key causes no reload.
     */
    private val tabParam: MutableStateFlow<ProductTabParam> = MutableStateFlow(url.parseProductSearch(tabKey))
    private val stateValue get() = tabParam.value

    /**
     * The factory is built with the initial parameters only and gets later ones through
     * requestParams. Its callback turns a failed result into ShowError and ignores successes.
     */
    private val pagingSourceFactory = BrandFeedPagingSourceFactory(
        viewModelScope,
        brandName,
        stateValue,
        getBrandTabUseCase
    ) { result ->
        intent {
            // Only a failed result posts a side effect here.
            result.exceptionOrNull()?.let { postSideEffect(BrandFeedSideEffect.ShowError(it)) }
        }
    }

    private var filterResponse: ProductFilterResponse? = null
        // A new filter panel redraws the quick filter row's tabs and counts.
        set(value) { field = value; showQuickFilter(currentFilterMap) }

    init {
        viewModelScope.launch {
            // StateFlow-backed collectors also receive their current value at once, so paging is
            // invalidated as soon as this starts, not only on later changes.
            launch { authPreference.isLoggedInFlow().collect { invalidatePaging() } }
            launch { getWishUseCase.observeWishes().collect { invalidatePaging() } }
            // Both tabParam collectors react to every new value: this one hands the parameters to
            // the factory, and the next one rebuilds the source that reads them.
            launch { tabParam.collect { pagingSourceFactory.requestParams = it } }
            launch { tabParam.collect { invalidatePaging() } }
        }
        // Fetches the filter panel for the starting filters and quick-delivery flag.
        requestFilters()
    }

    override fun initialState(): BrandFeedState
        = BrandFeedState()

    private fun navigateLoginSignUp() = intent {
        postSideEffect(BrandFeedSideEffect.NavigateLoginSignUp)
    }

    fun navigateProductFeed(productId: Int) = intent {
        postSideEffect(BrandFeedSideEffect.NavigateProductFeed(productId))
    }

    fun navigateProductDetail(productId: Int, option: String?) = intent {
        postSideEffect(BrandFeedSideEffect.NavigateProductDetail(productId, option))
    }

    /**
     * Sorting is read from the paging factory, so nothing is shown until it has a selected choice.
     */
    fun changeSortOrder() = intent {
        pagingSourceFactory.sorting?.selectChoice()?.let {
            val choices = pagingSourceFactory.sorting?.choices
            postSideEffect(BrandFeedSideEffect.ShowSortingOptions(it, choices!!))
        }
    }

    fun clearFilters() {
        // Empties both the filters and quick delivery, so the following request asks for the panel
        // with an empty map and a false flag.
        tabParam.value = stateValue.copy(filterMap = hashMapOf(), quickDelivery = false)
        requestFilters()
    }

    private var requestFiltersJob: Job? = null
    fun requestFilters() {
        // Cancels the earlier request so a slower, older response cannot overwrite the panel for
        // newer filters.
        requestFiltersJob?.cancel()
        requestFiltersJob = viewModelScope.launch {
            val param = brandName to GetFiltersParam(tabKey, currentFilterMap, isSelected)
            // Every emission replaces the panel, and a failed one stores null, which drops the
            // filter tabs from the quick row.
            getBrandFiltersUseCase.execute(param).collect { filterResponse = it.getOrNull() }
        }
    }

    private val currentFilterMap: Map<String, String> get() = stateValue.filterMap

    /**
     * Comes from the paging factory rather than tabParam.
     */
    val pagingFilterMap: Map<String, String>? get() = pagingSourceFactory.filters

    val sorting: SortingChoice? get() = pagingSourceFactory.sorting?.selectChoice()

    private fun setProgressVisible(isVisible: Boolean) {
        intent {
            reduce { state.copy(isProgressVisible = isVisible) }
        }
    }

    fun showAddWishSnackBar(snackBarItem: SnackBarItem) {
        intent {
            postSideEffect(BrandFeedSideEffect.ShowSnackBar(snackBarItem))
        }
    }

    fun applyFilters(
        newFilterResponse: ProductFilterResponse?,
        newFilterMap: Map<String, String>
    ) {
        // An identical map returns early, so the response passed with it is discarded too.
        if (newFilterMap == currentFilterMap) return
        // The setter redraws the quick row with the old map first. The tabParam update below then
        // triggers a second redraw with the new map.
        filterResponse = newFilterResponse
        tabParam.value = stateValue.copy(filterMap = newFilterMap)
        updateQuickFilter(newFilterMap)
    }

    fun updateQuickFilter(
        newFilterMap: Map<String, String>? = null
    ) = intent {
        // A null argument shows the tab's current filters.
        postSideEffect(BrandFeedSideEffect.UpdateQuickFilter(newFilterMap ?: currentFilterMap))
    }

    fun invalidatePaging() {
        pagingSourceFactory.invalidate()
    }

    /**
     * A null quick-delivery value counts as off.
     */
    private val isSelected: Boolean
        get() = stateValue.quickDelivery ?: false

    fun setSelected(selected: Boolean) {
        tabParam.value = stateValue.copy(quickDelivery = selected)
        // The filter panel is requested again because its request carries the quick-delivery flag.
        requestFilters()
    }

    /**
     * Packs the tab, logging key, optional preselected tab, brand, current panel and
     * quick-delivery flag under "filterArgs". A null selectedFilter opens the sheet with no tab
     * chosen.
     */
    fun navigateProductFilter(selectedFilter: String? = null) = intent {
        postSideEffect(
            BrandFeedSideEffect.NavigateProductFilter(
                bundleOf(
                    "filterArgs" to FilterArgs.BrandFeed(
                        tabKey,
                        loggingKey,
                        selectedFilter,
                        brandName,
                        filterResponse,
                        isSelected
                    )
                )
            )
        )
    }

    fun navigateWeb(destinationUrl: String?) {
        // A null URL posts nothing.
        destinationUrl?.let { intent { postSideEffect(BrandFeedSideEffect.NavigateWeb(it)) } }
    }

    fun setSortOrder(newSort: String) {
        tabParam.value = stateValue.copy(sort = newSort)
    }

    fun onClickWish(
        product: Product,
        params: Map<String, Any>,
        onWishUpdated: (productId: Int, productOptions: List<ProductOption>) -> Unit
    ) {
        // WishUpdater gets its callbacks by position: show options, show snack bar, go to login,
        // progress on, wish updated, progress off.
        wishUpdater.onClickWish(
            product,
            params,
            { intent { postSideEffect(BrandFeedSideEffect.ShowWishOptions(product, params)) } },
            ::showAddWishSnackBar,
            ::navigateLoginSignUp,
            { setProgressVisible(true) },
            { productId, productOptions -> onWishUpdated(productId, productOptions) },
            { setProgressVisible(false) }
        )
    }

    // The forms BrandFeedFragment calls, beside the members above.

    init {
        // This block runs after the first init block and the properties between them.
        viewModelScope.launch {
            // Each new PagingData replaces the state's; the fragment's adapter submits it.
            launch { pagingSourceFactory.pagingFlow().collect { data -> intent { reduce { state.copy(productPagingData = data) } } } }
            // The quick filter row follows the tab's filters and quick delivery.
            launch { tabParam.collect { showQuickFilter(it.filterMap) } }
        }
    }

    /** The tab the screen shows, as the tracker names it. */
    val screenTabValue: String get() = tabKey

    /** Pull to refresh: the filter panel is asked again (the fragment invalidates the list). */
    fun refreshFeedNow() = requestFilters()

    /** The private steps in the forms the separate wish callbacks and quick-filter step call. */
    internal fun callNavigateLoginSignUp() = navigateLoginSignUp()

    /**
     * These internal members forward to private steps unchanged, and setFilterResponse goes
     * through the redrawing setter.
     */
    internal fun callSetProgressVisible(isVisible: Boolean) = setProgressVisible(isVisible)

    internal val filterMap: Map<String, String> get() = currentFilterMap

    internal fun setFilterResponse(response: ProductFilterResponse?) {
        filterResponse = response
    }

    /**
     * Public aliases that forward unchanged.
     */
    fun showWishSnackBar(snackBarItem: SnackBarItem) = showAddWishSnackBar(snackBarItem)

    fun onClickSort() = changeSortOrder()

    fun resetFilters() = clearFilters()

    /** A quick filter chip: a filter tab opens the filter sheet there, quick delivery toggles. */
    fun onClickQuickFilter(item: FeedItem) {
        // Divider chips and any other item do nothing.
        when (item) {
            is FeedItem.FilterItem -> navigateProductFilter(item.key)
            is FeedItem.ImmediateDeliveryItem -> setSelected(item.selected)
            // The reset chip is a single object and is matched by equality.
            FeedItem.ResetItem -> resetFilters()
            else -> Unit
        }
    }

    fun clearQuickFilter(item: FeedItem) {
        // Closing the quick-delivery chip turns only quick delivery off, while closing any other
        // chip clears every filter.
        when (item) {
            is FeedItem.ImmediateDeliveryItem -> setSelected(false)
            else -> resetFilters()
        }
    }

    /** The filter sheet's result: its values arrive as the bundle's strings (none null). */
    @JvmName("applyFilterResult")
    fun applyFilters(newFilterResponse: ProductFilterResponse?, newFilterMap: Map<String, String?>) =
        applyFilters(newFilterResponse, newFilterMap.filterValues { it != null }.mapValues { it.value!! })

    /**
     * The quick filter row: reset while a filter or quick delivery is on, the quick delivery chip,
     * then the filter panel's tabs with their selected counts.
     */
    fun showQuickFilter(filters: Map<String, String>) = intent {
        // Quick delivery is read from the current tab state, while filters come from the argument.
        val items = mutableListOf<FeedItem>()
        // For example, with quick delivery off, no filters and two panel tabs, the row is quick
        // delivery, divider, tab, tab; turning one filter on puts the reset chip first.
        if (isSelected || filters.isNotEmpty()) items.add(FeedItem.ResetItem)
        items.add(FeedItem.ImmediateDeliveryItem(isSelected))
        // A tab without a selected count shows zero.
        filterResponse?.filters?.tabs
            ?.map { FeedItem.FilterItem(it.key, it.title, it.selectedCount ?: 0) }
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // With no panel or no tabs, the divider is left out as well.
                items.add(FeedItem.DividerItem)
                items.addAll(it)
            }
        // The whole list replaces the previous chips.
        reduce { state.copy(quickFilterItems = items) }
    }
}
