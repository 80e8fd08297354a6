/*
 * Backs the search results screen with an Orbit-style state container. It reads its navigation
 * arguments from the saved state, seeds the query from the initial URI's keyword, and loads
 * related keywords and brands into state when created. Brand wish changes, whether they come from
 * the wish observer or from toggleBrandWish, re-request those keywords only when the brand is
 * currently shown. Saving a recent query logs an analytics event before storing it, and analytics
 * calls are delegated to the injected tracker.
 */
package com.dorrivan.kream.ui.search

import app.action.onAdded
import app.action.onDeleted
import android.net.Uri
import android.os.Bundle
import androidx.compose.animation.core.MutableTransitionState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.RecentQuery
import analytics.EventTracker
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.prefs.RecentSearchPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.product.GetSearchHeaderUseCase
import com.dorrivan.kream.usecase.user.BrandWishUseCase
import com.dorrivan.kream.util.emptyListFlow
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getKeyword
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.parseSearchParam
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class SearchResultViewModel @Inject constructor(
        private val authPreference: AuthPreference,
        private val recentlyQueryDataStore: RecentSearchPreference,
        private val getSearchHeaderUseCase: GetSearchHeaderUseCase,
        private val postBrandWishUseCase: BrandWishUseCase,
        savedStateHandle: SavedStateHandle,
        private val eventTracker: EventTracker,
) : BaseViewModel<SearchResultState, SearchEvent>(),
        EventTracker by eventTracker {
    /**
     * Parsed once when the view model is created; the getters below only forward fields of this
     * object.
     */
    private val searchArgs: SearchResultFragmentArgs = SearchResultFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val isSearchAutoStart: Boolean
        get() = searchArgs.isFirstEntry
    val entryTabKey: String
        get() = searchArgs.parentTabKey
    val categoryId: String
        get() = searchArgs.previousSearchQuery
    val query: String?
        get() = searchArgs.searchType
    val typedQuery: String?
        get() = searchArgs.typedQuery
    val searchUri: Uri?
        get() = searchArgs.initialUri

    /**
     * Falls back to an empty query when the URI has no keyword, so the initial keyword request
     * takes the empty branch and clears related keywords.
     */
    override fun initialState(): SearchResultState
        =
            SearchResultState(
                    query = searchArgs.initialUri.getKeyword() ?: "",
                    currentTabKey = searchArgs.searchTabKey
            )
    /**
     * Starts with current and target both true, so no transition is pending at creation.
     */
    var loadingState: MutableTransitionState<Boolean> = MutableTransitionState(true).apply { targetState = true }

    init {
        // The wish observer is launched as a child first, so it is already running while the
        // initial keyword request proceeds.
        viewModelScope.launch {
            // Refresh related keywords whenever a brand wish is added or removed
            launch {
                postBrandWishUseCase.observeBrandWishes().filterNotNull().collect {
                    // Additions and deletions both route to the same refresh, which ignores brands
                    // not among the related brands.
                    it.onAdded(::refreshKeywordsForBrand).onDeleted(::refreshKeywordsForBrand)
                }
            }
            // Uses the initial state's query from the URI keyword.
            requestRelatedKeywords(state.query)
        }
    }

    /**
     * Parses the initial URI with searchType, then replaces typedQuery with the argument value.
     */
    fun buildSearchParam() = searchArgs
            .initialUri
            .parseSearchParam(searchArgs.searchType)
            .copy(typedQuery = typedQuery)

    fun navigateBrandFeed(brandName: String) = intent { postSideEffect(SearchEvent.NavigateBrandFeed(brandName)) }

    private fun requestRelatedKeywords(query: String?) = intent {
        if (!query.isNullOrEmpty()) {
            // Each emitted header replaces the lists; a failed result yields null from getOrNull,
            // so both lists become empty while loading is still cleared.
            getSearchHeaderUseCase.execute(query).collect { header ->
                reduce {
                    state.copy(
                            relatedKeywordsItems = header.getOrNull()?.linkKeywordItems.orEmpty().toImmutableList(),
                            relatedKeywordsLoading = false,
                            relatedBrandItems = header.getOrNull()?.brandItems.orEmpty()
                    )
                }
            }
        } else {
            // A null or empty query skips the use case and only clears the keywords and the
            // loading flag.
            reduce { state.copy(relatedKeywordsItems = emptyListFlow(), relatedKeywordsLoading = false) }
        }
    }

    fun saveQueryToRecent(recentlyQuery: RecentQuery, executionDelay: Long = 0) {
        viewModelScope.launch {
            // With the default of 0 the work continues without waiting; a caller can defer the
            // save, for example by 500 ms.
            delay(executionDelay)
            val params = Bundle()
            params.putString("search_term", recentlyQuery.keyword)
            params.putString("source", "shop")
            logAnalyticsEvent("search", params)
            recentlyQueryDataStore.addRecentQuery(recentlyQuery)
        }
    }

    fun setCurrentTab(currentTab: SearchTabItem) = intent {
        reduce {
            state.copy(currentTabKey = currentTab.tabKey)
        }
    }

    fun toggleBrandWish(brandName: String, wished: Boolean) = viewModelScope.launch {
        // A logged-out user only gets a login navigation event, and no wish request is sent.
        if (!authPreference.isLoggedIn()) intent { postSideEffect(SearchEvent.NavigateLoginSignup) }
        else {
            postBrandWishUseCase.execute(brandName to wished).collect {
                it.onSuccess {
                    // The snackbar is shown only when adding a wish and the result carries one;
                    // removals show nothing.
                    if (wished) {
                        it.snackBar?.let {
                            intent { postSideEffect(SearchEvent.ShowAddWishSnackBar(it)) }
                        }
                    }
                    refreshKeywordsForBrand(brandName)
                }
                // Failures go through the shared error handler and leave the keywords unchanged.
                it.onFailure { error ->
                    error.fromThrowable().handleError()
                }
            }
        }
    }

    private fun refreshKeywordsForBrand(brandName: String) {
        // Matches by the brand's name text: if "X" is among the related brands, the keywords for
        // the current query are fetched again; otherwise nothing happens.
        if (state.relatedBrandItems.any { it.name?.text == brandName }) {
            requestRelatedKeywords(state.query)
        }
    }
}
