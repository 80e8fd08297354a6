/*
 * Backs the shop search screen by paging keyword suggestions and search cards into the orbit state
 * and turning taps and typed text into side effects for the screen. Typed text goes through
 * updateQuery, which waits 500 ms and then does two things: it refreshes the paged suggestions by
 * changing searchState, and it fetches a deduplicated suggestion list into LiveData. Each paging
 * source is kept in a field when its Pager creates it, so invalidating it makes the Pager build a
 * fresh source that reads the current keyword or saved search list. The observer on the saved
 * search list is registered in init and removed in onCleared.
 */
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import com.dorrivan.kream.data.product.FilterRepository
import com.dorrivan.kream.usecase.product.SearchCardsUseCase
import search.SuggestParam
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
import shopsearch.SearchState
import suggestion.SuggestRepository

class SearchSuggestViewModel(
    private val searchCardsUseCase: SearchCardsUseCase,
    private val filterRepository: FilterRepository,
    private val suggestRepository: SuggestRepository,
    private val productRepository: ProductRepository,
    internal val searchPrefs: SearchPrefs,
    private val recentlyViewedPrefs: RecentlyViewedPrefs,
    private val userPrefs: AuthPreference
) : BaseViewModel<SearchState, SearchSideEffect>() {

    /**
     * Each new SuggestPagingSource reads this when it is built, so the keyword must be written
     * here before the current source is invalidated.
     */
    private var searchState = SearchKeywordState()
    private var suggestPagingSource: SuggestPagingSource? = null
    private val suggestPagingData = Pager(
        PagingConfig(50)
    ) {
        // The Pager calls this factory again on every invalidation, so the field always points at
        // the live source.
        SuggestPagingSource(suggestRepository, searchState).also { suggestPagingSource = it }
    }.flow.cachedIn(viewModelScope)

    val eventLiveData: MutableLiveData<RecentlyViewedPagingSource.Event> = MutableLiveData()
    val searchEventLiveData: MutableLiveData<RecentlyViewedPagingSource.Event> = MutableLiveData()
    private var searchCardPagingSource: SearchCardPagingSource? = null
    /**
     * The factory reads searchPrefs.getSearchList() each time it builds a source, so invalidating
     * the source is what brings in a changed search list.
     */
    private val searchCardPagingData = Pager(
        PagingConfig(10),
        pagingSourceFactory = {
            SearchCardPagingSource(
                useCase = searchCardsUseCase,
                searchList = searchPrefs.getSearchList(),
                eventLiveData = searchEventLiveData,
                productRepository = productRepository
            ).also { searchCardPagingSource = it }
        }
    ).flow.cachedIn(viewModelScope)

    private val prefsListener = PrefsListener(this)
    private var searchJob: Job? = null

    init {
        searchPrefs.searchListData.observeForever(prefsListener)

        viewModelScope.launch {
            launch {
                // collectLatest drops unfinished handling of an older PagingData as soon as an
                // invalidation emits a new one.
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
                    // This is null until the first search card source is built, so changes
                    // arriving before then reload nothing.
                    searchCardPagingSource?.invalidate()
                }
            }
        }
    }

    override fun onCleared() {
        // observeForever is not tied to a lifecycle, so without this removal the listener would
        // stay registered after the ViewModel is gone.
        searchPrefs.searchListData.removeObserver(prefsListener)
    }

    /**
     * Both lists start empty until their paging flows emit in init.
     */
    override fun initialState(): SearchState = SearchState(
        searchCardPagingData = PagingData.empty(),
        suggestPagingData = PagingData.empty()
    )

    fun invalidateSearchSuggest(keyword: String) {
        // Cancelling first means only the last keyword typed within 500 ms is applied. For
        // example, "a" then "ab" typed 200 ms apart refreshes once, with "ab". A blank keyword
        // only cancels and leaves searchState unchanged.
        searchJob?.cancel()
        if (!keyword.isBlank()) {
            searchJob = viewModelScope.launch {
                // Debounce typing before refreshing the suggestions
                delay(500L)
                searchState = searchState.copy(keyword = keyword)
                suggestPagingSource?.invalidate()
            }
        }
    }

    /**
     * keyword defaults to query, and only keyword is logged, saved and sent. A blank keyword does
     * nothing.
     */
    fun submitSearch(query: String, keyword: String = query) {
        if (!keyword.isBlank()) {
            KreamApp.instance.logEvent(
                "search", Bundle().apply {
                    putString("search_term", keyword)
                    putString("source", "shop")
                }
            )
            searchPrefs.addSearchKeyword(keyword)
            intent { postSideEffect(SearchSideEffect.Search(keyword)) }
        }
    }

    fun deleteAllRecentlyViewedProduct() = viewModelScope.launch {
        recentlyViewedPrefs.deleteAll()
    }

    fun navigateProductDetail(productId: Int) = intent {
        postSideEffect(SearchSideEffect.NavigateProductDetail(productId))
    }

    fun onClickRequestProduct() = intent {
        // A logged-in user gets RequestProduct; anyone else gets RequireLogin instead.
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

    /** The keywords suggested for what is typed, as the search box lists them. */
    val suggestions = MutableLiveData<List<SearchKeywordView.SearchInfo>>()

    /** The trending keywords the empty search box offers. */
    val hintKeywords = MutableLiveData<List<String>>()

    private var suggestJob: Job? = null

    /** What is typed changed: the suggestions for it, once typing has paused for 500 ms. */
    fun updateQuery(query: String) {
        // The paged suggestions and the LiveData list each run their own 500 ms wait, and both
        // restart on every call.
        invalidateSearchSuggest(query)
        suggestJob?.cancel()
        // A blank query clears the list at once. The paged suggestions keep their last keyword,
        // because invalidateSearchSuggest ignores blank input.
        if (query.isBlank()) {
            suggestions.value = emptyList()
            return
        }
        suggestJob = viewModelScope.launch {
            delay(500L)
            val result = runCatching { suggestRepository.execute(SuggestParam(query)) }
            // runCatching also catches cancellation, so it is rethrown here; otherwise a
            // superseded job could still overwrite the list. Other failures fall through getOrNull
            // to an empty list.
            result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            // Null and blank keywords are dropped and repeats are merged. For example, "nike", "",
            // "nike" and null become one SearchInfo for "nike".
            suggestions.value = result.getOrNull()?.items.orEmpty()
                .mapNotNull { it.keyword?.keyword?.takeIf(String::isNotBlank) }
                .distinct()
                .map { SearchKeywordView.SearchInfo(it) }
        }
    }

    fun requestProduct() = onClickRequestProduct()

    /** [updateQuery] under the name the search box's text action calls it by. */
    fun updateSuggest(keyword: String) = updateQuery(keyword)

    fun deleteRecentlyKeyword(keyword: String) = searchPrefs.removeQuery(keyword)

    fun deleteAllRecentlyKeywords() = searchPrefs.removeAllQuery()

    /** The trending keywords of the app's filters (loaded first if they are not yet). */
    fun loadHintKeywords() {
        // The fetch is started first, then the coroutine waits for the first non-null filters
        // value. A failed result leaves hintKeywords as it was.
        filterRepository.fetchFilters()
        viewModelScope.launch {
            filterRepository.filters.filterNotNull().first().onSuccess { filters ->
                hintKeywords.value = filters.quickFilters.orEmpty().map { it.name }.distinct()
            }
        }
    }

    /** The saved recent keywords changed: the box lists them and the search cards reload. */
    fun updateRecentlyKeywords(keywords: List<String>) {
        intent { reduce { state.copy(recentlyKeywords = keywords) } }
        // Invalidating the search card source makes its factory read the saved search list again.
        searchCardPagingSource?.invalidate()
    }
}
