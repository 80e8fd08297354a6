/*
 * Drives a product list for one category sub-screen, built from a search query carried in a
 * saved-state uri. Every sort, quick-delivery or filter change goes through applySearchParam,
 * which hands the new SearchParam to the paging source factory and invalidates it. requestFilters
 * fetches filter metadata for the current params and turns it into quick-filter chips in the Orbit
 * state. Navigation is emitted as Orbit side effects. The init block starts collectors for login
 * changes, the product stream and paging data, then makes the first filter request.
 */
package com.dorrivan.kream.ui.shop.category

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.services.search.SearchParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.search.result.SearchProductPagingSourceFactory
import com.dorrivan.kream.ui.shop.feed.FeedItem
import com.dorrivan.kream.ui.shop.filter.FilterArgs
import com.dorrivan.kream.ui.wish.WishUpdater
import com.dorrivan.kream.usecase.home.ScreenSizeHelper
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.search.GetSearchProductFiltersUseCase
import com.dorrivan.kream.usecase.search.GetSearchProductUseCase
import com.dorrivan.kream.util.orZero as intOrZero
import com.dorrivan.kream.util.parseSearchParam
import dagger.hilt.android.lifecycle.HiltViewModel
import com.dorrivan.kream.util.Event
import app.format.toLightweight
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import search.SearchFiltersParam
import javax.inject.Inject

@HiltViewModel
class ProductCategorySubViewModel @Inject constructor(
    getSearchProductUseCase: GetSearchProductUseCase,
    private val getSearchProductFiltersUseCase: GetSearchProductFiltersUseCase,
    private val getProductUseCase: GetProductUseCase,
    private val wishUpdater: WishUpdater,
    private val getLargeScreenUseCase: ScreenSizeHelper,
    private val authPreference: AuthPreference,
    savedStateHandle: SavedStateHandle,
    eventTracker: EventTracker
) : BaseViewModel<ProductCategorySubState, ShopCategoryNavigation>(),
    EventTracker by eventTracker {
    private var filterResponse: ProductFilterResponse? = null
    private var filterJob: Job? = null
    /**
     * The screen cannot start without a "uri" entry in saved state, and the `!!` throws if it is
     * missing; title likewise requires a "title" query parameter.
     */
    private val uri: Uri = savedStateHandle["uri"]!!
    val title = uri.getQueryParameter("title")!!

    /**
     * searchParam is kept identical to pagingSourceFactory.searchParam, and only applySearchParam
     * should reassign it.
     */
    private var searchParam: SearchParam = uri.parseSearchParam()
    private val pagingSourceFactory = SearchProductPagingSourceFactory(
        viewModelScope,
        searchParam,
        getLargeScreenUseCase,
        getSearchProductUseCase
    )
    /**
     * Products from the stream are sent here as one-shot Events while an observer is active;
     * otherwise they are appended to products, which nothing here drains.
     */
    private val productPagingData = MutableLiveData<Event<Product>>()

    val productPagingLiveData: LiveData<Event<Product>>
        get() = productPagingData
    val products = ArrayList<Product>()
    val pagingFilters
        get() = pagingSourceFactory.params

    val sortingChoice: SortingChoice?
        get() = pagingSourceFactory.sorting?.selectChoice()

    fun navigateProductDetail(productId: Int) = intent {
        postSideEffect(ShopCategoryNavigation.NavigateProductDetail(productId))
    }

    /**
     * filterResponse is null until a filter request succeeds. The last argument pairs the excluded
     * filter key with its current value, and is null if there is no excludeFilter or the map has
     * no entry for it.
     */
    fun navigateProductFilter(screenName: String, destinationKey: String? = null) = intent {
        postSideEffect(
            ShopCategoryNavigation.NavigateProductFilter(
                bundleOf(
                    "filterArgs" to FilterArgs.CategorySub(
                        screenName,
                        destinationKey,
                        filterResponse,
                        searchParam.isQuickDelivery,
                        searchParam.excludeFilter?.let { key -> searchParam.filterMap[key]?.let { key to it } }
                    )
                )
            )
        )
    }

    fun onClickSocial(productId: Int) = intent {
        postSideEffect(ShopCategoryNavigation.NavigateProductFeed(productId))
    }

    /**
     * Filters are fetched again because the request sends the quick-delivery flag.
     */
    fun setFilterSelected(selected: Boolean) {
        applySearchParam(
            searchParam.copy(
                quickDelivery = selected
            )
        )
        requestFilters()
    }

    /**
     * Unlike the quick-delivery toggle, a sort change reloads products but does not fetch filters
     * again.
     */
    fun changeSort(newSort: String) {
        applySearchParam(
            searchParam.copy(
                sort = newSort
            )
        )
    }

    /**
     * No dialog is shown when the factory has no sorting or no selected choice. Once a choice
     * exists, choices is assumed non-null.
     */
    fun changeSortOrder() = intent {
        val selectedChoice =
            pagingSourceFactory.sorting?.selectChoice() ?: return@intent
        postSideEffect(
            ShopCategoryNavigation.ShowSortDialog(
                selectedChoice,
                pagingSourceFactory.sorting?.choices!!
            )
        )
    }

    /**
     * For example, with filterMap {brand=a, category=b} and excludeFilter "category", the result
     * is {category=b}. With no excludeFilter, the map is emptied.
     */
    fun clearFilters() {
        searchParam.let {
            applySearchParam(
                it.copy(
                    quickDelivery = false,
                    // Keep only the entry for the excluded filter key
                    filterMap = it.filterMap.filter { entry ->
                        entry.key == searchParam.excludeFilter
                    }
                )
            )
            requestFilters()
        }
    }


    /**
     * Progress is shown in the start callback and hidden in both completion callbacks, so the
     * spinner clears on success and on failure alike.
     */
    fun onClickWish(
        product: Product,
        logData: Map<String, Any>,
        onWishUpdated: (Int, List<ProductOption>?) -> Unit
    ) {
        wishUpdater.onClickWish(
            product,
            logData,
            {
                intent {
                    postSideEffect(
                        ShopCategoryNavigation.ShowAddWishBottomSheet(
                            bundleOf(
                                "product_key" to product.toLightweight(),
                                "amplitudeParamKey" to HashMap(logData)
                            )
                        )
                    )
                }
            },
            this::showAddWishSnackBar,
            this::navigateLoginSignUp,
            {
                setProgressVisible(true)
            },
            { productId, options ->
                onWishUpdated.invoke(productId, options)
                setProgressVisible(false)
            },
            {
                setProgressVisible(false)
            }
        )
    }

    fun showAddWishSnackBar(snackBarItem: SnackBarItem) = intent {
        postSideEffect(ShopCategoryNavigation.ShowAddWishSnackBar(snackBarItem))
    }

    /**
     * An unchanged map does nothing. Otherwise the in-flight filter job is cancelled so its
     * response cannot overwrite newFilterResponse, and the chips are rebuilt from the response
     * passed in, not fetched.
     */
    fun updateFilters(newFilterResponse: ProductFilterResponse?, newFilterMap: Map<String, String>) {
        if (newFilterMap != searchParam.filterMap) {
            filterJob?.cancel()
            this.filterResponse = newFilterResponse
            applySearchParam(
                searchParam.copy(
                    filterMap = newFilterMap
                )
            )
            updateQuickFilter()
        }
    }

    private fun navigateLoginSignUp() = intent {
        postSideEffect(ShopCategoryNavigation.NavigateLoginSignup)
    }

    /**
     * Each call is a separate Orbit intent, so the visibility updates are applied through reduce
     * rather than set directly.
     */
    fun setProgressVisible(boolean: Boolean) {
        intent {
            reduce {
                state.copy(isProgressVisible = boolean)
            }
        }
    }

    /**
     * The field is updated before invalidating so that anything reading searchParam afterwards
     * sees the same value as the factory.
     */
    private fun applySearchParam(newSearchParam: SearchParam) {
        this.searchParam = newSearchParam
        pagingSourceFactory.searchParam = newSearchParam
        pagingSourceFactory.invalidate(true)
    }

    override fun initialState(): ProductCategorySubState
        = ProductCategorySubState()

    /**
     * For example, with two tabs and quick delivery off, the chips are Reset,
     * ImmediateDelivery(false), Divider, then two FilterItems. With no response and quick delivery
     * off, only ImmediateDelivery(false) is shown.
     */
    private fun updateQuickFilter() = intent {
        reduce {
            val items = arrayListOf<FeedItem>()
            val filtersAlt = filterResponse?.filters
            // The reset chip appears only when there is something to reset: tab items reported by
            // the response, or quick delivery switched on.
            if ((filtersAlt?.hasTabItems() == true) || searchParam.isQuickDelivery) {
                items += FeedItem.ResetItem
            }
            items += FeedItem.ImmediateDeliveryItem(
                searchParam.isQuickDelivery
            )
            filtersAlt?.tabs?.let {
                it.map { entry ->
                    FeedItem.FilterItem(
                        entry.key,
                        entry.title,
                        entry.selectedCount.intOrZero()
                    )
                }.takeIf {
                    // An empty tab list adds neither a divider nor filter chips.
                    it.isNotEmpty()
                }?.let { tabTitles ->
                    items += (FeedItem.DividerItem)
                    items += tabTitles
                }
            }
            state.copy(quickFilterViewItems = items)
        }
    }

    /**
     * Cancelling the previous job means only the latest request can update filterResponse. Failed
     * results are ignored and leave the current chips in place.
     */
    fun requestFilters() {
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            getSearchProductFiltersUseCase.execute(
                SearchFiltersParam(
                    quickDelivery = searchParam.isQuickDelivery,
                    filterMap = searchParam.filterMap.toMutableMap<String, String?>(),
                    excludeFilter = searchParam.excludeFilter
                )
            ).collect {
                it.onSuccess { response ->
                    filterResponse = response
                    updateQuickFilter()
                }
            }
        }
    }


    /**
     * All three collectors run in viewModelScope and stop when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            launch {
                // Every emission, including the first value, invalidates the paging source so the
                // list reloads under the current login.
                authPreference.isLoggedInFlow.collect {
                    pagingSourceFactory.invalidate()
                }
            }
            launch {
                getProductUseCase.getProductStream().filterNotNull().collect { product ->
                    when {
                        productPagingLiveData.hasActiveObservers() -> {
                            productPagingData.value = Event(product)
                        }
                        else -> {
                            products.add(product)
                        }
                    }
                }
            }
            launch {
                // collectLatest drops work for an older PagingData once a newer one arrives, and
                // each value replaces pagingData in state.
                pagingSourceFactory.pagingDataFlow.collectLatest {
                    intent {
                        reduce {
                            state.copy(pagingData = it)
                        }
                    }
                }
            }
        }
        // The first filter request starts after the collectors are launched, so the quick-filter
        // chips fill in once it succeeds.
        requestFilters()
    }
}
