package com.dorrivan.kream.ui.shop.search

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.search.entry.SearchCardPagingSource
import com.dorrivan.kream.ui.search.suggest.SuggestPagingSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import com.dorrivan.kream.prefs.AuthPreference
import preference.RecentlyViewedPrefs
import com.dorrivan.kream.prefs.SearchPrefs
import com.dorrivan.kream.data.product.ProductRepository
import searchquery.SearchKeywordState
import shopsearch.PrefsListener
import shopsearch.SearchSideEffect
import com.dorrivan.kream.ui.search.SearchState
import suggestion.SuggestRepository

class SearchSuggestViewModel(
    private val suggestRepository: SuggestRepository,
    private val productRepository: ProductRepository,
    private val searchPrefs: SearchPrefs,
    private val recentlyViewedPrefs: RecentlyViewedPrefs,
    private val userPrefs: AuthPreference
) : BaseViewModel<SearchState, SearchSideEffect>() {

    private var searchState = SearchKeywordState()
    private var suggestPagingSource: SuggestPagingSource? = null
    private val suggestPagingData = Pager(
        PagingConfig(50)
    ) {
        // The pager calls this factory again after each invalidate, so the reference always points
        // at the current source. The source gets searchState as it is at creation time.
        SuggestPagingSource(suggestRepository, searchState).also { suggestPagingSource = it }
    }.flow.cachedIn(viewModelScope)

    val eventLiveData: MutableLiveData<RecentlyViewedPagingSource.Event> = MutableLiveData()
    val searchEventLiveData: MutableLiveData<RecentlyViewedPagingSource.Event> = MutableLiveData()
    private var searchCardPagingSource: SearchCardPagingSource? = null
    private val searchCardPagingData = Pager(
        PagingConfig(10),
        pagingSourceFactory = {
            SearchCardPagingSource(
                searchList = searchPrefs.getSearchList(),
                eventLiveData = searchEventLiveData,
                productRepository = productRepository
            ).also { searchCardPagingSource = it }
        }
    ).flow.cachedIn(viewModelScope)

    private val prefsListener = PrefsListener(this)
    private var searchJob: Job? = null

    init {
        // observeForever has no lifecycle owner, so the listener stays registered until onCleared
        // removes it.
        searchPrefs.searchListData.observeForever(prefsListener)

        viewModelScope.launch {
            launch {
                suggestPagingData.collectLatest { data ->
                    intent { reduce { state.copy(suggestPagingData = data) } }
                }
            }

            launch {
                searchCardPagingData.collect { data ->
                    intent { reduce { state.copy(searchCardPagingData = data) } }
                }
            }

            launch {
                // Recently viewed products are part of the search cards, so reload them on change
                recentlyViewedPrefs.recentlyViewedProducts.collect {
                    // This is null until the pager has built its first source, and then nothing is
                    // reloaded.
                    searchCardPagingSource?.invalidate()
                }
            }
        }
    }

    override fun onCleared() {
        searchPrefs.searchListData.removeObserver(prefsListener)
    }

    /**
     * Both lists start empty and are replaced by the collectors started in init.
     */
    override fun createInitialState(): SearchState = SearchState(
        searchCardPagingData = PagingData.empty(),
        suggestPagingData = PagingData.empty()
    )

    fun invalidateSearchSuggest(keyword: String) {
        // Each call cancels the pending update, so only the last keyword typed within 500 ms
        // reaches the suggestions. A blank keyword cancels it and keeps the previous keyword.
        searchJob?.cancel()
        if (!keyword.isBlank()) {
            searchJob = viewModelScope.launch {
                // Debounce typing before refreshing the suggestions
                delay(500L)
                // The keyword must be stored before invalidating, since the replacement source is
                // built from searchState.
                searchState = searchState.copy(keyword = keyword)
                suggestPagingSource?.invalidate()
            }
        }
    }

    fun submitSearch(keyword: String) {
        if (!keyword.isBlank()) {
            KreamApp.instance().logEvent(
                "search", Bundle().apply {
                    putString("search_term", keyword)
                    putString("source", "shop")
                }
            )
            searchPrefs.addSearchKeyword(keyword)
        }
    }

    fun deleteAllRecentlyViewedProduct() = viewModelScope.launch {
        recentlyViewedPrefs.deleteAll()
    }

    fun navigateProductDetail(productId: Int) = intent {
        postSideEffect(SearchSideEffect.NavigateProductDetail(productId))
    }

    fun onClickRequestProduct() = intent {
        // Guests are sent to login instead of the product request.
        if (userPrefs.isLoggedIn()) {
            postSideEffect(SearchSideEffect.RequestProduct)
        } else {
            postSideEffect(SearchSideEffect.RequireLogin)
        }
    }

    fun showDeleteRecentlySearchDialog() = intent {
        postSideEffect(SearchSideEffect.ShowDeleteRecentlySearchDialog)
    }

    fun showDeleteRecentlyViewedProductDialog() = intent {
        postSideEffect(SearchSideEffect.ShowDeleteRecentlyViewedProductDialog)
    }
}
