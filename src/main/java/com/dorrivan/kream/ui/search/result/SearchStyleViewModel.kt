package com.dorrivan.kream.ui.search.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.services.search.SearchParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.search.SearchTabItem
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.usecase.search.GetSearchPostFiltersUseCase
import com.dorrivan.kream.usecase.search.PostSearchUseCase
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import search.SearchFiltersParam

@HiltViewModel
class SearchStyleViewModel @Inject constructor(
    private val getSearchPostUseCase: PostSearchUseCase,
    private val getSearchPostFiltersUseCase: GetSearchPostFiltersUseCase,
    private val postSocialPostUseCase: GetSocialPostUseCase,
    private val postLikePostUseCase: ToggleSocialPostLikeUseCase,
    private val authPreference: AuthPreference,
    private val eventTracker: EventTracker,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<SearchStyleState, SearchResultSideEffect>(),
    EventTracker by eventTracker {

    override fun getInitialState(): SearchStyleState = SearchStyleState()

    private var searchParam: SearchParam

    private val initialSearchParam: SearchParam

    private val pagingSourceFactory: SearchStylePagingSourceFactory

    private var productFilter: ProductFilterResponse? = null

    private var requestFilterJob: Job? = null

    init {
        // getSearchTab() throws if no tab was saved under SHARED_KEY_SEARCH_TAB, so this screen
        // must always be opened with a tab argument.
        initialSearchParam = if (getSearchTab() == SearchTabItem.StyleTab.tabKey) {
            savedStateHandle.get<SearchParam>(SHARED_KEY_SEARCH_PARAM)
                ?: SearchParam()
        } else {
            // Other tabs start from a fresh param that keeps only the query fields.
            (savedStateHandle.get<SearchParam>(SHARED_KEY_SEARCH_PARAM)
                ?: SearchParam()).let {
                SearchParam(
                    keyword = it.keyword,
                    searchType = it.searchType,
                    typedQuery = it.typedQuery
                )
            }
        }

        // This init block must stay above the next one: Kotlin runs initializers in order, and
        // requestFilters() and the collectors read searchParam and pagingSourceFactory.
        searchParam = initialSearchParam
        pagingSourceFactory = SearchStylePagingSourceFactory(
            viewModelScope,
            searchParam,
            getSearchPostUseCase,
            { isInitialLoad, schemaName, searchResult ->
                intent { pagingResultAction(schemaName, searchResult, isInitialLoad) }
            },
        )
    }

    init {
        collectIfDelegateNotInitialized()
        requestFilters()
    }

    /**
     * Every param change goes through here so the factory holds the same param and the list
     * reloads from the first page.
     */
    private fun updateSearchParam(param: SearchParam) {
        searchParam = param
        pagingSourceFactory.setSearchParam(param)
        pagingSourceFactory.invalidateInternal(true)
    }

    fun getSearchTab(): String {
        return requireNotNull(savedStateHandle.get(SHARED_KEY_SEARCH_TAB))
    }

    fun getSearchKeyword(): String? {
        return searchParam.keyword
    }

    fun getFilters() = pagingSourceFactory.filters

    fun getSelectedSortingChoice() = pagingSourceFactory.sorting?.selectChoice()

    fun changeSortOrder() = intent {
        // No dialog is posted while no sort choice is selected.
        getSelectedSortingChoice()?.let { selected ->
            postSideEffect(
                SearchResultSideEffect.ShowSortDialog(
                    selected, pagingSourceFactory.sorting?.choices!!
                )
            )
        }
    }

    fun navigateFilterSheet(screenName: String, destinationKey: String? = null) = intent {
        navigateFilterSheetAction(screenName, destinationKey)
    }

    fun updateSort(newSort: String) {
        updateSearchParam(searchParam.copy(sort = newSort))
    }

    /**
     * Each collector gets its own child coroutine because a collect suspends, and in one coroutine
     * it would block the collectors after it.
     */
    private fun collectIfDelegateNotInitialized() {
        viewModelScope.launch {
            launch {
                collectDelegate1()
            }

            launch {
                collectDelegate2()
            }

            launch {
                collectDelegate3()
            }

            launch {
                collectDelegate4()
            }
        }
    }

    fun requestFilters() {
        // Cancelling the earlier request stops it from finishing after a newer one with a stale
        // filter map.
        requestFilterJob?.cancel()
        requestFilterJob = viewModelScope.launch {
            getSearchPostFiltersUseCase.execute(
                SearchFiltersParam(
                    keyword = searchParam.keyword,
                    filterMap = searchParam.filterMap
                )
            ).collect(ProductFilterCollector(this@SearchStyleViewModel))
        }
    }

    private fun updateQuickFilter() = intent {
        reduce {
            quickFilterStateReducer(state)
        }
    }

    fun toggleFilter(filterKey: String, filterValue: String) {
        // This is a copy, so searchParam's current map is never changed in place.
        val newFilter = searchParam.filterMap.toMutableMap()

        // Picking the value already set for a key clears it. Any other value replaces it, since a
        // key holds one value.
        if (newFilter[filterKey] == filterValue) {
            newFilter.remove(filterKey)
        } else {
            newFilter[filterKey] = filterValue
        }

        updateSearchParam(searchParam.copy(filterMap = newFilter))
        requestFilters()
    }

    fun clearFilters() {
        updateSearchParam(searchParam.copy(filterMap = HashMap()))
        requestFilters()
    }

    fun applyFilters(
        newFilterResponse: ProductFilterResponse?,
        newFilterMap: Map<String, String>
    ) {
        // An unchanged map is ignored, so the list does not reload and the stored filter response
        // is kept.
        if (newFilterMap != searchParam.filterMap) {
            this.productFilter = newFilterResponse
            updateSearchParam(searchParam.copy(filterMap = newFilterMap))
            updateQuickFilter()
        }
    }

    fun navigateSocialFeed(socialArgs: SocialArgs) = intent {
        socialFeedNavigation(socialArgs)
    }

    fun navigateKicks(kicksJustOne: SocialPost?) = intent {
        postSideEffect(
            SearchResultSideEffect.NavigateKicks(
                searchParam = searchParam.copy(
                    cursor = null,
                    targetPostId = kicksJustOne?.getIdValue()
                ),
                kicksJustOne = kicksJustOne,
            )
        )
    }

    fun updateLike(post: SocialPost) = intent {
        if (authPreference.isLoggedIn()) {
            postLikePostUseCase.execute(
                post
            ).collect(
                PostLikeCollector(
                    this@SearchStyleViewModel, post
                )
            )
        } else {
            // Logged-out users are sent to login, and no like request is made.
            postSideEffect(SearchResultSideEffect.NavigateLoginSignupEffect)
        }
    }

    companion object {
        private const val SHARED_KEY_SEARCH_PARAM = "searchParam"
        private const val SHARED_KEY_SEARCH_TAB = "searchTab"
    }
}
