/*
 * Runs one shop tab's product feed. A paging source factory built for the tab key loads the pages,
 * and its pages reload whenever login state, the product stream or the wish list emits. Filter
 * metadata for the tab comes from a use case and is stored in the filter repository under the tab
 * key. The trending row and the quick filter chips in the state are read from there. Sort, filter
 * and quick-delivery actions don't change the pager themselves: they post a Refresh side effect
 * carrying the full parameter set, and updateFilterState is what applies a parameter set to the
 * pager.
 */
package com.dorrivan.kream.ui.shop.feed

import com.dorrivan.kream.util.UriScheme
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import com.dorrivan.kream.data.product.FilterRepository
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.shop.filter.FilterArgs
import com.dorrivan.kream.ui.wish.WishUpdater
import com.dorrivan.kream.usecase.product.GetFiltersParam
import com.dorrivan.kream.usecase.product.GetFiltersUseCase
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.product.ProductTabParam
import com.dorrivan.kream.usecase.product.ShopTabUseCase
import com.dorrivan.kream.usecase.user.GetWishesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import javax.inject.Inject

/**
 * Delegating EventTracker to the injected tracker means calls like logAnalyticsEvent inside the
 * paging callback go straight to it.
 */
@HiltViewModel
class ShopFeedViewModel @Inject constructor(
    getShopTabUseCase: ShopTabUseCase,
    private val getProductUseCase: GetProductUseCase,
    private val authPreference: AuthPreference,
    val filterRepository: FilterRepository,
    private val getFiltersUseCase: GetFiltersUseCase,
    private val getWishUseCase: GetWishesUseCase,
    private val wishUpdater: WishUpdater,
    savedStateHandle: SavedStateHandle,
    private val eventTracker: EventTracker
) : BaseViewModel<ShopFeedState, ShopFeedAction>(),
    EventTracker by eventTracker {
    /**
     * The tab key is required, so construction throws IllegalArgumentException when the saved
     * state lacks it. The logging key falls back to an empty string.
     */
    val tabKey: String = savedStateHandle["tab_key"] ?: throw IllegalArgumentException()
    val loggingKey: String = savedStateHandle["logging_key"] ?: ""
    private val pagingSourceFactory =
        ShopFeedPagingSourceFactory(
            viewModelScope,
            getShopTabUseCase,
            ProductTabParam(tabKey),
            {
                // Logs every page fetch that carries a cursor
                it?.let {
                    // The event's tab_key field carries loggingKey, not tabKey.
                    logAnalyticsEvent("shop_fetch", Bundle().apply {
                        putString("cursor", it)
                        putString("tab_key", loggingKey)
                    })
                }
            }
        )

    /**
     * Holds the in-flight filter request so that a newer requestFilters call cancels the older one
     * and only the latest response is stored.
     */
    private var requestFiltersJob: Job? = null

    init {
        // Each collector runs as its own child coroutine, because a collect suspends for the life
        // of its flow and would block any collector launched after it in the same coroutine.
        viewModelScope.launch {
            launch { authPreference.isLoggedInFlow().collect { refreshPaging() } }
            launch { getProductUseCase.getProductStream().collect { refreshPaging() } }
            launch { getWishUseCase.observeWishes().collect { refreshPaging() } }
            // A change to the app filter flow only re-reads trending items from the repository; it
            // doesn't reload pages.
            launch { filterRepository.appFilterFlow.collect { updateTrending() } }
            // The feed's pages go into the state the fragment renders (CollectProductPaging.kt).
            launch { collectProductPaging() }
        }
        // The launches above don't block, so this first filter fetch starts while the collectors
        // are already subscribed.
        requestFilters()
    }

    override fun initialState() = ShopFeedState()

    /** The feed's pager, as collectProductPaging reads it. */
    internal val feedPager
        get() = pagingSourceFactory

    /**
     * This and the getters below read the factory's current state, so they reflect whatever
     * parameters updateFilterState last set.
     */
    val filterSelection
        get() = pagingSourceFactory.filters

    val sortingChoice
        get() = pagingSourceFactory.sorting?.selectChoice()

    val filterMap
        get() = requestParams.filterMap

    /**
     * An explicit sort in the request parameters wins, then the sort of the factory's sorting, and
     * the result is null if neither is set.
     */
    val sortKey
        get() = requestParams.sort ?: pagingSourceFactory.sorting?.sort

    private val requestParams
        get() = pagingSourceFactory.requestParams

    /**
     * A null quickDelivery counts as not selected.
     */
    val isFilterSelected
        get() = requestParams.quickDelivery ?: false

    fun requestFilters() {
        requestFiltersJob?.cancel()
        requestFiltersJob = this.viewModelScope.launch {
            // The request is built from the current filterMap and quick-delivery flag, so the
            // pager parameters must be updated before calling this.
            getFiltersUseCase.execute(GetFiltersParam(tabKey, filterMap, isFilterSelected))
                .collect { result ->
                    // The response is kept under the tab's key, where the trending row, the quick
                    // filter chips and the filter screen read it.
                    result.onSuccess { filterRepository.putProductFilter(tabKey, it) }
                    // These run on every emission, failures included, and re-render from whatever
                    // response the repository already holds for the tab.
                    updateTrending()
                    updateQuickFilter()
                }
        }
    }

    private fun updateQuickFilter(newFilterMap: Map<String, String>? = null) = intent {
        // An explicit map lets applyFilter show the chips for the new selection before the pager
        // parameters change.
        reduce(QuickFilterStateUpdate(this@ShopFeedViewModel, newFilterMap ?: filterMap))
    }

    private fun setProgressVisible(isVisible: Boolean) {
        intent { reduce { state.copy(isProgressVisible = isVisible) } }
    }

    fun showAddWishSnackBar(snackBarItem: SnackBarItem) =
        intent { postSideEffect(ShopFeedAction.ShowAddWishSnackBar(snackBarItem)) }

    fun onClickWish(
        product: Product,
        trackingMap: Map<String, Any>,
        onWishUpdated: (Int, List<ProductOption>) -> Unit
    ) {
        // The callbacks are positional: the options bottom sheet, the snackbar, login navigation,
        // showing progress, the update result, and hiding progress.
        wishUpdater.onClickWish(
            product,
            trackingMap,
            { intent { postSideEffect(ShopFeedAction.ShowAddWishBottomSheet(product, HashMap(trackingMap))) } },
            { showAddWishSnackBar(it) },
            { navigateLoginSignUp() },
            { setProgressVisible(true) },
            { productId, selectedOptionList ->
                onWishUpdated(productId, selectedOptionList)
                // The caller's callback runs first, then the WishUpdated side effect is posted.
                intent {
                    postSideEffect(ShopFeedAction.WishUpdated(productId,
                        selectedOptionList))
                }
            },
            { setProgressVisible(false) }
        )
    }

    fun resetFilters() {
        // Sort is not passed, so it defaults to sortKey and the current sort survives the reset.
        refresh(filterMap = hashMapOf(), quickDelivery = false)
    }

    internal fun navigateLoginSignUp() =
        intent { postSideEffect(ShopFeedAction.NavigateLoginSignup) }

    fun changeSort(newSort: String) {
        refresh(sort = newSort)
    }

    fun updateTrending() = intent {
        val map = filterRepository.productFilterMap
        val productFilterResponse = map[tabKey]
        // With no stored response for the tab the state is left unchanged, while a stored response
        // with null trending clears the row.
        productFilterResponse?.let { response ->
            reduce {
                state.copy(trendingViewItems = response.trending ?: emptyList())
            }
        }
    }

    fun changeSortOrder() = intent {
        val sorting = pagingSourceFactory.sorting
        val sortingChoice = sorting?.selectChoice()
        // The sort dialog is posted only when the factory has a sorting with a selected choice.
        if (sorting != null && sortingChoice != null) {
            postSideEffect(ShopFeedAction.ShowSortDialog(sortingChoice,
                pagingSourceFactory.sorting?.choices!!))
        }
    }

    fun setFilterSelected(selected: Boolean) {
        refresh(quickDelivery = selected)
    }

    fun applyFilter(newFilterResponse: ProductFilterResponse?, newFilterMap: Map<String, String>) {
        // If the map is unchanged, the stored response is not replaced and no Refresh is posted,
        // yet trending and the chips are still re-rendered below.
        if (newFilterMap != filterMap) {
            newFilterResponse?.let {
                filterRepository.putProductFilter(tabKey, it)
            }
            refresh(filterMap = newFilterMap)
        }
        updateTrending()
        updateQuickFilter(newFilterMap)
    }

    fun refreshPaging() {
        pagingSourceFactory.invalidate()
    }

    fun updateFilterState(requestParams: ProductTabParam) {
        val currentRequestParams = this.requestParams
        // Pages are invalidated only when the parameters differ.
        if (requestParams != currentRequestParams) {
            pagingSourceFactory.requestParams = requestParams
            pagingSourceFactory.invalidate(true)
        }
        // Filters are re-fetched only when the filter map or the quick-delivery flag changed. A
        // sort-only change, for example, reloads pages but keeps the stored filter metadata.
        if (requestParams.filterMap != currentRequestParams.filterMap
            || requestParams.quickDelivery != currentRequestParams.quickDelivery
        ) {
            requestFilters()
        }
    }

    /**
     * Defaults are read at call time, so each caller overrides one field and carries the rest. For
     * example, changeSort("x") posts Refresh(tabKey, "x", current map, current quick-delivery
     * flag).
     */
    fun refresh(
        sort: String? = sortKey,
        filterMap: Map<String, String> = this.filterMap,
        quickDelivery: Boolean = isFilterSelected
    ) = intent { postSideEffect(ShopFeedAction.Refresh(tabKey, sort, filterMap, quickDelivery)) }

    /**
     * A tapped trending keyword with search text: the shop search for it (UriScheme.fromQuery),
     * opened as the other links are.
     */
    fun applyKeyword(keyword: String?) {
        keyword ?: return
        navigateWeb(UriScheme.fromQuery(keyword).toString())
    }

    /**
     * The list's last visible position on each scroll. Nothing in the tree shows what it drives
     * (no state field or paging hook reads a position), so it is not kept.
     */
    fun onListScrolled(lastVisiblePosition: Int) = Unit

    fun navigateWeb(destinationUrl: String?) {
        // A null destination posts nothing.
        destinationUrl ?: return
        intent { postSideEffect(ShopFeedAction.WebScheme(destinationUrl)) }
    }

    fun navigateProductDetail(productId: Int, option: String? = null) =
        intent { postSideEffect(ShopFeedAction.NavigateProductDetail(productId, option)) }

    fun onClickSocial(item: ShopAdapterItem.DefaultItem) =
        intent { postSideEffect(ShopFeedAction.NavigateProductFeed(item.product.id)) }

    fun navigateProductFilter(selectedFilterIdsStr: String? = null) = intent {
        // This may be null when no filter response for the tab has been stored yet, and it is
        // passed on to the filter screen as it is.
        val tab = filterRepository.productFilterMap[tabKey]
        val bundle = bundleOf("filterArgs" to FilterArgs.ShopFeed(
            tabKey,
            loggingKey,
            selectedFilterIdsStr,
            tab,
            isFilterSelected
        ))
        postSideEffect(ShopFeedAction.NavigateProductFilter(bundle))
    }
}
