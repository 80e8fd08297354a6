/*
 * Holds the state for a search screen that switches between an entry view and a suggest view,
 * using Orbit's intent and reduce on the BaseViewModel state. Two Pagers feed paged suggestions
 * and search cards, and each Pager's factory records its newest PagingSource so that invalidate()
 * can force a reload. Typed text goes through instantSearch into a shared flow, which is debounced
 * and deduplicated before it updates suggestParam. The suggest factory reads suggestParam when it
 * builds a source. The init block also reacts to login changes by clearing the card cache and
 * reloading the cards, and it mirrors the stored recent queries into the state after deduplicating
 * them.
 */
package com.dorrivan.kream.ui.search

import android.os.Bundle
import androidx.compose.animation.core.MutableTransitionState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import analytics.EventTracker
import com.dorrivan.kream.RecentQuery
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.prefs.RecentSearchPreference
import com.dorrivan.kream.prefs.SearchQueryMappersKt
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.search.entry.SearchCardPagingSource
import com.dorrivan.kream.ui.search.suggest.SuggestPagingSource
import com.dorrivan.kream.usecase.product.ClearSearchCardCacheUseCase
import com.dorrivan.kream.usecase.product.SearchCardsUseCase
import com.dorrivan.kream.usecase.search.SearchSuggestUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import javax.inject.Inject

@HiltViewModel
class SearchEntryViewModel @Inject constructor(
    private val getSearchCardsUseCase: SearchCardsUseCase,
    private val getSuggestUseCase: SearchSuggestUseCase,
    private val clearSearchCardCacheUseCase: ClearSearchCardCacheUseCase,
    private val recentlyQueryDataStore: RecentSearchPreference,
    private val authPreference: AuthPreference,
    savedStateHandle: SavedStateHandle,
    eventTracker: EventTracker
) : BaseViewModel<SearchState, SearchScreenMarker>(), EventTracker by eventTracker {

    /**
     * Built from the navigation arguments in the SavedStateHandle; it supplies the keyword, the
     * first-entry flag and the tab keys read below.
     */
    private val queryState = SearchEntryFragmentArgs.fromSavedStateHandle(savedStateHandle)

    // Typed queries, debounced before they update the suggest parameters
    private val instantSearchQuery = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /**
     * The Pager factories assign these each time they build a source, so they point at the newest
     * one, and they stay null until the first load.
     */
    private var suggestPagingSource: SuggestPagingSource? = null
    private var searchCardPagingSource: SearchCardPagingSource? = null

    val suggestPagingDataFlow = Pager(
        config = PagingConfig(pageSize = 50)
    ) {
        // This factory runs again after each invalidate, so every new source takes the
        // suggestParam that the state holds at that moment.
        SuggestPagingSource(getSuggestUseCase, state.suggestParam).apply {
            suggestPagingSource = this
        }
    }.flow.cachedIn(viewModelScope)

    val searchCardPagingDataFlow = Pager(
        config = PagingConfig(pageSize = 10)
    ) {
        // cachedIn keeps the loaded pages in viewModelScope, so a new collector reuses them
        // instead of starting a new load.
        SearchCardPagingSource(getSearchCardsUseCase).apply {
            searchCardPagingSource = this
        }
    }.flow.cachedIn(viewModelScope)

    /**
     * This starts at the negation of isFirstEntry and targets true, so on a first entry it
     * animates from hidden to shown, and otherwise it starts already shown.
     */
    var deleteDialogVisibleState = MutableTransitionState(isFirstEntry.not()).apply {
        targetState = true
    }

    override fun initialState(): SearchState
        {
            val query = queryState.searchKeyword
            // For example, a null or "  " keyword opens SearchEntry with query "", while "shoes"
            // opens SearchSuggest with query "shoes".
            val screenType = if (query.isNullOrBlank()) {
                SearchState.ScreenType.SearchEntry
            } else {
                SearchState.ScreenType.SearchSuggest
            }
            return SearchState(screenType = screenType, query = query ?: "")
        }

    val isFirstEntry: Boolean
        get() = queryState.isFirstEntry

    val savedQuery: String?
        get() = queryState.previousSearchQuery

    val queryText: String
        get() = queryState.parentTabKey

    val savedSearchText: String
        get() = queryState.searchTabKey

    init {
        viewModelScope.launch {
            launch {
                // collectLatest hands each new PagingData to a reduce, which replaces the previous
                // suggestions held in the state.
                suggestPagingDataFlow.collectLatest {
                    intent {
                        reduce { state.copy(suggestPagingData = it) }
                    }
                }
            }

            launch {
                // For example, typing "n", "ni" and "nik" within 200 ms lets only "nik" through,
                // and sending the same text again is dropped.
                instantSearchQuery
                    .debounce(200L)
                    .distinctUntilChanged()
                    .collectLatest { query ->
                        intent {
                            reduce { state.copy(suggestParam = state.suggestParam.copy(query = query)) }
                        }
                    }
            }

            launch {
                // Every emission of the login flow, the first one included, clears the card cache
                // and invalidates the card source. The clear runs in its own coroutine and is not
                // awaited before refreshSearchCards.
                authPreference.isLoggedInFlow()
                    .collect {
                        clearSearchCardCacheUseCase.execute(Unit).launchIn(viewModelScope)
                        refreshSearchCards()
                    }
            }

            launch {
                recentlyQueryDataStore.recentQueries
                    .collectLatest {
                        intent {
                            reduce {
                                // distinctBy keeps the first query for each cache key, so a
                                // repeated query appears only once and the list order is kept.
                                state.copy(recentlyQueryItems = it.distinctBy { SearchQueryMappersKt.toCacheKey(it) }.toImmutableList())
                            }
                        }
                    }
            }
        }

        // Passes the navigation keyword to the debounced flow, from which it reaches suggestParam.
        queryState.searchKeyword?.let {
            instantSearchQuery.tryEmit(it)
        }
    }

    fun deleteAllQuery() {
        viewModelScope.launch {
            recentlyQueryDataStore.clearAll()
        }
    }

    fun deleteQuery(recentlyQuery: RecentQuery) {
        viewModelScope.launch {
            recentlyQueryDataStore.removeRecentQuery(recentlyQuery)
        }
    }

    fun instantSearch(query: String) {
        // Blank input clears both queries and invalidates the suggest source at once, without
        // waiting for the debounce. Non-blank input updates only the displayed query now, and
        // suggestParam follows after the debounce.
        if (query.isBlank()) {
            intent {
                reduce { state.copy(suggestParam = state.suggestParam.copy(query = ""), query = "") }
                suggestPagingSource?.invalidate()
            }
        } else {
            intent {
                reduce { state.copy(query = query) }
            }
        }

        // The text is trimmed, so "nike " and "nike" count as the same value for
        // distinctUntilChanged.
        instantSearchQuery.tryEmit(query.trim())
    }

    fun refreshSearchCards() {
        // This makes the Pager build a fresh SearchCardPagingSource, and it does nothing before
        // the first source exists.
        searchCardPagingSource?.invalidate()
    }

    fun saveQueryToRecent(recentlyQuery: RecentQuery, executionDelay: Long = 0L) {
        viewModelScope.launch {
            // executionDelay is in milliseconds. The analytics event is logged before the query is
            // stored.
            delay(executionDelay)
            logAnalyticsEvent(
                "search",
                Bundle().apply {
                    putString("search_term", recentlyQuery.keyword)
                    putString("source", "shop")
                }
            )
            recentlyQueryDataStore.addRecentQuery(recentlyQuery)
        }
    }

    fun setDeleteRecentlySearchDialogVisibleState(isVisible: Boolean) = intent {
        reduce { state.copy(isDeleteRecentlySearchDialogVisible = isVisible) }
    }

    fun setScreenType(screenType: SearchState.ScreenType) {
        intent {
            reduce { state.copy(screenType = screenType) }
        }
    }

    // The forms the entry and suggest screens call (SearchEntryScreen, SearchSuggestScreen): each
    // hands on to the member above under its other name.
    val searchEntryItems
        get() = searchCardPagingDataFlow

    fun suggestItemsFlow() = suggestPagingDataFlow

    /** The search tab key the screens send with their analytics events. */
    val trackingId: String
        get() = savedSearchText

    /**
     * Returns previousSearchQuery from the navigation arguments, or null when it is absent.
     */
    fun searchHistory(): String? = savedQuery

    fun deleteAllRecentQueries() = deleteAllQuery()

    fun deleteRecentQuery(recentlyQuery: RecentQuery) = deleteQuery(recentlyQuery)

    fun setDeleteRecentlySearchDialogVisible(isVisible: Boolean) =
        setDeleteRecentlySearchDialogVisibleState(isVisible)

    /**
     * Always saves with a delay of zero.
     */
    fun saveRecentSearch(recentlyQuery: RecentQuery) = saveQueryToRecent(recentlyQuery)
}
