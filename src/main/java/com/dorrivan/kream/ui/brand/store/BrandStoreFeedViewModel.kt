/*
 * Runs a brand store's product feed screen, with its paging, filters, sort order and wish toggles.
 * The filter and sort parameters live in filterState, which starts from the optional saved URI.
 * Each new value is pushed into the paging source factory, as are login changes and the wish list.
 * requestFilters fetches the brand's filter panel, keeps it in filterResponse for the filter
 * sheet, and rebuilds the quick filter row. User actions become Orbit side effects for the
 * fragment.
 */
package com.dorrivan.kream.ui.brand.store

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.shop.filter.FilterArgs
import com.dorrivan.kream.ui.wish.WishUpdater
import com.dorrivan.kream.usecase.product.BrandStoreTabUseCase
import com.dorrivan.kream.usecase.product.GetBrandStoreFiltersUseCase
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
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.shop.feed.FeedItem

/**
 * Delegates EventTracker to the injected tracker, so tracking calls made on this view model go
 * straight to it.
 */
@HiltViewModel
class BrandStoreFeedViewModel @Inject constructor(
    getBrandStoreTabUseCase: BrandStoreTabUseCase,
    private val getBrandStoreFiltersUseCase: GetBrandStoreFiltersUseCase,
    private val getWishUseCase: GetWishesUseCase,
    private val authPreference: AuthPreference,
    private val wishUpdater: WishUpdater,
    eventTracker: EventTracker,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<BrandStoreFeedState, BrandStoreFeedSideEffect>(),
    EventTracker by eventTracker {
    /**
     * A missing tab key or brand name throws while the view model is being built, so the screen
     * needs both arguments.
     */
    val tabKey: String = savedStateHandle["tab_key"] ?: throw IllegalArgumentException()
    val loggingKey: String = savedStateHandle["logging_key"] ?: ""
    val brandName: String = savedStateHandle["brandName"] ?: throw IllegalArgumentException()
    /**
     * May be null; parseProductSearch below is called on it either way, together with tabKey.
     */
    private val uri: Uri? = savedStateHandle["urlKey"]
    internal var filterResponse: ProductFilterResponse? = null
    private var filterJob: Job? = null

    /**
     * Declared before pagingSourceFactory so its first value exists when the factory is built from
     * it. Later values reach the factory through the collector in init.
     */
    private val filterState: MutableStateFlow<ProductTabParam> =
        MutableStateFlow(uri.parseProductSearch(tabKey))

    private val currentFilterMap: Map<String, String>
        get() = filterState.value.filterMapValue

    val searchFilters: Map<String, String>?
        get() = pagingSourceFactory.filters

    val selectedSortingChoice: SortingChoice?
        get() = pagingSourceFactory.sorting?.selectChoice()

    /**
     * Must come after brandName and filterState in property order, because its constructor reads
     * both.
     */
    private val pagingSourceFactory = BrandStoreFeedPagingSourceFactory(
        scope = viewModelScope,
        brandName = brandName,
        filter = filterState.value,
        getBrandStoreTabUseCase = getBrandStoreTabUseCase,
        updateTabData = {
            intent {
                // Clears the loading flag whenever the factory reports tab data.
                reduce { state.copy(isLoading = false) }
            }
        },
        updateFilterData = { result ->
            intent {
                // A failed result stores null quick filters.
                reduce { state.copy(quickFilters = result.getOrNull()) }
            }
        }
    )


    init {
        // Each collector gets its own child coroutine, since a collect call suspends for as long
        // as its flow runs and would hold up the collectors after it.
        viewModelScope.launch {
            launch {
                // Reload the feed whenever the login state changes
                authPreference.loginStateFlow.collect {
                    pagingSourceFactory.invalidate()
                }
            }
            launch {
                // StateFlow hands over its current value at once, so the factory also receives the
                // starting filter.
                filterState.collect { pagingSourceFactory.updateFilter(it) }
            }
            launch {
                getWishUseCase.observeWishes().collect { pagingSourceFactory.updateWishes(it) }
            }
        }
        // Starts the filter panel fetch with the filter parsed from the URI.
        requestFilters()
    }

    override fun initialState() =
        BrandStoreFeedState()


    internal fun navigateLoginSignUp() = intent {
        postSideEffect(BrandStoreFeedSideEffect.NavigateLoginSignUp)
    }

    fun navigateProductDetail(productId: Int, option: String?) = intent {
        postSideEffect(BrandStoreFeedSideEffect.NavigateDetail(ProductDetailArgs.DefaultArgs(productId, option)))
    }

    fun navigateProductFeed(productId: Int) = intent {
        postSideEffect(BrandStoreFeedSideEffect.NavigateSocialView(SocialArgs.ProductFeed(productId)))
    }

    fun navigateProductFilter(option: String? = null) = intent {
        postSideEffect(
            BrandStoreFeedSideEffect.ShowProductFilterBottomSheet(
                bundleOf(
                    "filterArgs" to FilterArgs.BrandStore(
                        tabKey,
                        loggingKey,
                        option,
                        brandName,
                        filterResponse
                    )
                )
            )
        )
    }

    /**
     * A null destination does nothing.
     */
    fun navigateWeb(destinationUrl: String?) {
        if (destinationUrl != null) {
            intent {
                postSideEffect(BrandStoreFeedSideEffect.WebNavigate(destinationUrl))
            }
        }
    }

    /**
     * WishUpdater decides the outcome. Removal opens the wish add sheet, a new wish shows a
     * snackbar, and an anonymous user is sent to login. The progress flag is on only around the
     * add. New options update the cached feed item before the caller is told.
     */
    fun onClickWish(
        product: Product,
        qualifier: Map<String, Any>,
        onWishUpdated: (productId: Int, options: List<ProductOption>) -> Unit
    ) {
        wishUpdater.onClickWish(
            product = product,
            map = qualifier,
            onRemove = { intent { postSideEffect(BrandStoreFeedSideEffect.ShowBottomSheetWishAdd(wishSheetExtras(product, qualifier))) } },
            onAdded = ::showAddWishSnackBar,
            onUnAuth = ::navigateLoginSignUp,
            preAdd = { setProgressVisible(true) },
            onProductOptions = { productId, productOptions ->
                pagingSourceFactory.updateWish(productId, productOptions)
                onWishUpdated(productId, productOptions)
            },
            postAdd = { setProgressVisible(false) }
        )
    }

    /**
     * Cancels the previous fetch so a slower, older response cannot overwrite filterResponse after
     * a newer one.
     */
    fun requestFilters() {
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            // The filter map is read once, when the fetch starts.
            val params = GetFiltersParam(tabKey, currentFilterMap)
            getBrandStoreFiltersUseCase.execute(brandName to params).collect { response ->
                filterResponse = response.getOrNull().also { showQuickFilters(it) }
                updateQuickFilter()
            }
        }
    }

    /** setProgressVisible in the form the options callback calls. */
    internal fun setProgressVisibleOf(isVisible: Boolean) = setProgressVisible(isVisible)

    /**
     * Reuses the quickFilterLoading flag as the progress indicator.
     */
    private fun setProgressVisible(isVisible: Boolean) {
        intent {
            reduce { state.copy(quickFilterLoading = isVisible) }
        }
    }

    /**
     * Nothing is posted while there is no sorting or no selected choice. The forced choices read
     * expects the sorting to still be set when it is read a second time.
     */
    fun changeSortOrder() = intent {
        pagingSourceFactory.sorting?.selectChoice()?.let { selectChoice ->
            this.postSideEffect(
                BrandStoreFeedSideEffect.ShowFilterBottomSheet(selectChoice, pagingSourceFactory.sorting?.choices!!)
            )
        }
    }

    /**
     * Clears only the filter map and keeps the sort, then fetches the panel again for the empty
     * map.
     */
    fun resetFilters() {
        filterState.value = filterState.value
            .copy(filterMap = HashMap())
        requestFilters()
    }

    fun showAddWishSnackBar(snackBarItem: SnackBarItem) = intent {
        postSideEffect(BrandStoreFeedSideEffect.ShowCustomSnackBar(snackBarItem))
    }

    fun applyFilters(newFilterResponse: ProductFilterResponse?, newFilterMap: Map<String, String>) {
        // An unchanged map returns early, so neither the saved response nor the state changes.
        if (newFilterMap == currentFilterMap) return
        filterResponse = newFilterResponse
        filterState.value = filterState.value.copy(filterMap = newFilterMap)
        // Passes the map explicitly instead of reading it back from filterState. Unlike
        // resetFilters, it does not fetch the filters again.
        updateQuickFilter(newFilterMap)
    }

    /**
     * Without an argument it mirrors currentFilterMap, as requestFilters uses it.
     */
    internal fun updateQuickFilter(newFilterMap: Map<String, String>? = null) = intent {
        reduce { state.copy(filterMap = newFilterMap ?: currentFilterMap) }
    }


    /**
     * Only the paging parameters change; the filter panel is not fetched again.
     */
    fun setSortOrder(newSort: String) {
        filterState.value = filterState.value.copy(sort = newSort)
    }

    // ---- what BrandStoreFeedFragment reads beside the members above ----

    init {
        // Each new PagingData replaces the state's; the fragment's adapter submits it.
        viewModelScope.launch { pagingSourceFactory.pagingFlow().collect { data -> intent { reduce { state.copy(productPagingData = data) } } } }
    }

    /**
     * The quick filter row: reset while a filter is on, then the filter panel's tabs with their
     * selected counts (a tab's chip opens the filter sheet there).
     */
    private fun showQuickFilters(response: ProductFilterResponse?) = intent {
        // For example, with one active filter and two tabs whose selected counts are 2 and null,
        // the row is a reset item followed by two filter items with counts 2 and 0.
        val items = mutableListOf<FeedItem>()
        // Reads the current map when the intent runs, not the one sent with the fetch.
        if (currentFilterMap.isNotEmpty()) items.add(FeedItem.ResetItem)
        // A null response, or one without filters or tabs, adds no tab items.
        response?.filters?.tabs?.map { FeedItem.FilterItem(it.key, it.title, it.selectedCount ?: 0) }?.let(items::addAll)
        reduce { state.copy(quickFilterItems = items) }
    }
}
