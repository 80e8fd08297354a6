/*
 * Backs a product search-and-select screen. Navigation arguments from the SavedStateHandle pick
 * the paging sources and the initial category. Each Pager factory reads the current query field
 * when it runs, so a keyword update replaces the query and invalidates the last source, and the
 * Pager then builds a new source with the new parameters. The init block pushes every paging
 * stream into state through reduce, and hands products from the product stream to LiveData
 * observers, or keeps them in a list while none is active.
 */
package com.dorrivan.kream.ui.search.selection

import android.os.Bundle
import analytics.EventTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.product.ProductsParam
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.product.GetPaginatedProductsUseCase
import com.dorrivan.kream.usecase.product.GetProductSuggestUseCase
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.social.GetDeliveredProductsUserCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import search.item.SearchItem
import com.dorrivan.kream.util.Event
import com.dorrivan.kream.ui.search.selection.named.ProductSuggestionPagingSource
import com.dorrivan.kream.ui.search.selection.named.SearchProductsPagingSource
import com.dorrivan.kream.util.getPagingDataFlow
import javax.inject.Inject

/**
 * Delegating EventTracker to the injected tracker lets the paging callback below call
 * logAnalyticsEvent directly on this ViewModel.
 */
@HiltViewModel
class SearchSelectionViewModel @Inject constructor(
        private val getProductsUseCase: GetPaginatedProductsUseCase,
        private val getProductsSuggestUseCase: GetProductSuggestUseCase,
        getDeliveredProducts: GetDeliveredProductsUserCase,
        private val getProductUseCase: GetProductUseCase,
        private val authPreference: AuthPreference,
        savedStateHandle: SavedStateHandle,
        private val eventTracker: EventTracker,
) : BaseViewModel<SearchSelectionState, SearchSelectionNavigationEvent>(), EventTracker by eventTracker {

    // Start navigationArgs
    private val categoryFilter: String? = savedStateHandle["categoryFilter"]
    /**
     * A missing argument becomes an empty referrer.
     */
    private val referrer: String = savedStateHandle["referrer"] ?: ""
    private val showEntryDeliveredProducts: Boolean = savedStateHandle["showEntryDeliveredProducts"] ?: false
    /**
     * The grid of full search results is the default; only an explicit false switches the search
     * pager to suggestions.
     */
    private val showResultGrid: Boolean = savedStateHandle["showResultGrid"] ?: true
    // End navigationArgs

    // Start searchQuery
    private var searchQuery: ProductsParam = ProductsParam(category = categoryFilter)
    /**
     * Holds the source the factory built most recently, so a keyword update can invalidate it; it
     * stays null until the Pager first builds a source.
     */
    private var searchPagingSource: PagingSource<String, SearchItem>? = null
    /**
     * cachedIn shares the loaded pages within viewModelScope, so a new collector doesn't trigger a
     * fresh load; after each invalidation the factory runs again and reads searchQuery at that
     * moment.
     */
    private val searchResultPagingDataFlow = Pager(
            config = PagingConfig(pageSize = 50),
            pagingSourceFactory = {
                // the grid shows full search results, otherwise suggestions are listed
                val source: PagingSource<String, SearchItem> = if (showResultGrid) {
                    SearchProductsPagingSource(
                            referrer = referrer,
                            getProductsUseCase = getProductsUseCase,
                            productParams = searchQuery,
                            eventTracker = { keyword, index, eventValue ->
                                logAnalyticsEvent("view_search_results", Bundle().apply {
                                    // Each result view logs the keyword, the item's index and the
                                    // source value under these bundle keys.
                                    putString("search_term", keyword)
                                    putInt("item_list", index)
                                    putString("source", eventValue)
                                })
                            }
                    )
                } else {
                    ProductSuggestionPagingSource(
                            quickSearch = false,
                            getProductsSuggestUseCase = getProductsSuggestUseCase,
                            productParams = searchQuery,
                    )
                }
                searchPagingSource = source
                source
            }).flow
            .cachedIn(viewModelScope)

    /**
     * Swaps in the new keyword while keeping the category; a null keyword is stored as is, and
     * when no source exists yet the first load simply uses the updated query.
     */
    fun updateSearchKeyword(keyword: String?) {
        searchQuery = searchQuery.copy(keyword = keyword)
        searchPagingSource?.invalidate()
    }
    // End searchQuery

    // Start suggestQuery
    private var suggestQuery: ProductsParam = ProductsParam(category = categoryFilter)
    /**
     * Same pattern as the search pager, but its sources always run as quick search and read
     * suggestQuery.
     */
    private var suggestPagingSource: ProductSuggestionPagingSource? = null
    private val suggestPagingDataFlow = Pager(
            config = PagingConfig(pageSize = 50),
            pagingSourceFactory = {
                ProductSuggestionPagingSource(
                        quickSearch = true,
                        getProductsSuggestUseCase = getProductsSuggestUseCase,
                        productParams = suggestQuery,
                ).apply {
                    suggestPagingSource = this
                }
            }).flow
            .cachedIn(viewModelScope)

    /**
     * Invalidating makes the suggest Pager build a new source that reads this keyword.
     */
    fun updateSuggestKeyword(instantKeyword: String) {
        suggestQuery = suggestQuery.copy(keyword = instantKeyword)
        suggestPagingSource?.invalidate()
    }
    // End suggestQuery

    // Start DeliveredProducts
    private val deliveredProductsPagingSourceFactory = DeliveredProductsPagingSourceFactory(
            scope = viewModelScope,
            socialUseCase = getDeliveredProducts,
            requestBuilder = ProductsParam()
    )
    // End DeliveredProducts

    // Start selectedProductFlow
    private val selectedProductEvent = MutableLiveData<Event<Product?>>()
    /**
     * Products arrive here in order whenever no observer is active; getSelectedProducts returns
     * this same list rather than a copy.
     */
    private val selectedProducts: ArrayList<Product> = arrayListOf()
    // End selectedProductFlow

    init {
        viewModelScope.launch {
            // collect selectedProduct and send event
            launch {
                // A null emission never reaches the branch below. hasActiveObservers is true only
                // while an observer's lifecycle is at least STARTED, so products emitted at other
                // times go into the list instead.
                getProductUseCase.getProductStream().filterNotNull().collect { product ->
                    if (getSelectedProductFlow().hasActiveObservers()) {
                        selectedProductEvent.value = Event(product)
                    } else {
                        selectedProducts.add(product)
                    }
                }
            }

            // collect product paging data
            launch {
                // collectLatest cancels any unfinished handling of older PagingData once a newer
                // value arrives.
                searchResultPagingDataFlow.collectLatest { pagingData ->
                    intent { reduce { state.copy(productsPagingData = pagingData) } }
                }
            }

            // collect product suggestion paging data
            launch {
                suggestPagingDataFlow.collectLatest { pagingData ->
                    intent { reduce { state.copy(suggestPagingData = pagingData) } }
                }
            }

            // collect delivered products paging data
            launch {
                // When the argument is false this coroutine ends at once, and
                // deliveredProductsPagingData keeps its value from the initial state.
                if (showEntryDeliveredProducts) {
                    deliveredProductsPagingSourceFactory.getPagingDataFlow().collect { pagingData ->
                        intent { reduce { state.copy(deliveredProductsPagingData = pagingData) } }
                    }
                }
            }
        }
    }

    fun getSelectedProducts() = selectedProducts

    fun getSelectedProductFlow(): LiveData<Event<Product?>> = selectedProductEvent

    override fun initialState(): SearchSelectionState
        = SearchSelectionState()

    /**
     * Posts a single navigation side effect: signed-in users go to the post screen, everyone else
     * goes to login/signup.
     */
    fun onClickRequestProduct() = intent {
        if (authPreference.isLoggedIn()) {
            postSideEffect(SearchSelectionNavigationEvent.NavigateCsIssuesPost.INSTANCE)
        } else {
            postSideEffect(SearchSelectionNavigationEvent.NavigateLoginSignup.INSTANCE)
        }
    }

}
