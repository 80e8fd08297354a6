/*
 * Backs the style search results screen by keeping the current SearchParam, feeding it to a paging
 * source factory and exposing the paged posts and quick-filter chips through Orbit state. Sort,
 * filter toggles, clearing and applied filters all go through updateSearchParam, which swaps the
 * param inside the factory and reloads; the new PagingData is collected back into state. Filter
 * metadata is fetched separately into productFilter, which is then turned into quick-filter items.
 * Post edits, like counts and login changes from other use cases are turned into side effects or
 * reloads. The first init block must assign pagingSourceFactory before the second one starts
 * collecting from it.
 */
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import androidx.core.os.bundleOf
import app.action.onAdded
import app.action.onDeleted
import app.action.onUpdated
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.shop.feed.FeedItem
import com.dorrivan.kream.ui.shop.filter.FilterArgs
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.orZero as intOrZero
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import search.SearchFiltersParam

/**
 * Implements EventTracker by delegating to the injected tracker, so the screen can log events
 * through the ViewModel itself.
 */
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

    override fun initialState(): SearchStyleState = SearchStyleState()

    /**
     * Current query, reassigned only in init and in updateSearchParam so it never drifts from the
     * factory's copy.
     */
    private var searchParam: SearchParam

    private val initialSearchParam: SearchParam

    internal val pagingSourceFactory: SearchStylePagingSourceFactory

    /**
     * Latest filter response, null until requestFilters succeeds or applyFilters supplies one;
     * read by the quick filters and the filter sheet.
     */
    private var productFilter: ProductFilterResponse? = null

    /**
     * Held so each new request cancels the previous one, and a late response for an old filter map
     * cannot overwrite a newer one.
     */
    private var requestFilterJob: Job? = null

    init {
        // For the style tab the saved param is restored whole, filters and sort included; for any
        // other tab only keyword, searchType and typedQuery carry over, so filters and sort fall
        // back to SearchParam defaults. getSearchTab throws if no tab was saved.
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

        searchParam = initialSearchParam
        // The load callback ignores its first argument and reports each completed page as an
        // OnPageLoaded side effect.
        pagingSourceFactory = SearchStylePagingSourceFactory(
            viewModelScope,
            searchParam,
            getSearchPostUseCase,
            { _, searchCompleteLog, eventProperties ->
                intent { postSideEffect(SearchResultSideEffect.OnPageLoaded(searchCompleteLog, eventProperties)) }
            },
        )
    }

    /**
     * Kotlin runs init blocks in declaration order, so the factory and searchParam are set before
     * collection and the first filter request begin.
     */
    init {
        collectIfDelegateNotInitialized()
        requestFilters()
    }

    /**
     * Writes the param into both places and then invalidates, so the next load already uses the
     * new param.
     */
    private fun updateSearchParam(param: SearchParam) {
        searchParam = param
        pagingSourceFactory.searchParam = param
        pagingSourceFactory.invalidate(true)
    }

    fun getSearchTab(): String {
        return requireNotNull(savedStateHandle.get(SHARED_KEY_SEARCH_TAB))
    }

    fun getSearchKeyword(): String? {
        return searchParam.keyword
    }

    fun getFilters() = pagingSourceFactory.getFilters()

    /**
     * Null when the factory has no sort, in which case changeSortOrder posts nothing.
     */
    fun getSelectedSortingChoice() = pagingSourceFactory.sort?.selectChoice()

    /**
     * The !! on choices relies on a selected choice only existing when choices is non-null.
     */
    fun changeSortOrder() = intent {
        getSelectedSortingChoice()?.let { selected ->
            postSideEffect(
                SearchResultSideEffect.ShowSortDialog(
                    selected, pagingSourceFactory.sort?.choices!!
                )
            )
        }
    }

    fun navigateFilterSheet(screenName: String, destinationKey: String? = null) = intent {
        // The filter sheet gets everything under the "filterArgs" key.
        postSideEffect(
            SearchResultSideEffect.NavigateFilterSheet(
                bundleOf(
                    "filterArgs" to FilterArgs.Search(
                        SearchTabItem.StyleTab, screenName, destinationKey, productFilter, searchParam.keyword
                    )
                )
            )
        )
    }

    /**
     * Unlike toggleFilter, this does not refetch filters, because only the sort changed.
     */
    fun updateSort(newSort: String) {
        updateSearchParam(searchParam.copy(sort = newSort))
    }

    /**
     * Each flow runs in its own child coroutine so a long collect cannot block the others; all
     * stop when viewModelScope is cancelled.
     */
    private fun collectIfDelegateNotInitialized() {
        viewModelScope.launch {
            launch {
                // Each new PagingData replaces the list in state.
                pagingSourceFactory.pagingDataFlow.collectLatest { data ->
                    intent { reduce { state.copy(pagingData = data) } }
                }
            }

            launch {
                // Only update actions reach the screen.
                postSocialPostUseCase.updates.filterNotNull().collect {
                    it.onUpdated { post -> intent { postSideEffect(SearchResultSideEffect.PostItemChanged(post)) } }
                }
            }

            launch {
                // A like is an Added action, an unlike a Deleted one, each with the new count.
                postLikePostUseCase.observePostCounts().filterNotNull().collect {
                    it.onAdded { (post, count) ->
                        intent { postSideEffect(SearchResultSideEffect.LikeChanged(post.id, count, true)) }
                    }.onDeleted { (post, count) ->
                        intent { postSideEffect(SearchResultSideEffect.LikeChanged(post.id, count, false)) }
                    }
                }
            }

            launch {
                // Every login-state change reloads the results.
                authPreference.isLoggedInFlow().collect { pagingSourceFactory.invalidate() }
            }
        }
    }

    /**
     * The request reads searchParam at launch time, so callers must update the param first.
     */
    fun requestFilters() {
        requestFilterJob?.cancel()
        requestFilterJob = viewModelScope.launch {
            getSearchPostFiltersUseCase.execute(
                SearchFiltersParam(
                    keyword = searchParam.keyword,
                    filterMap = searchParam.filterMap.toMutableMap()
                )
            ).collect { result ->
                // Failures are dropped: the filter response and the quick filters stay as they were.
                result.getOrNull()?.let {
                    productFilter = it
                    updateQuickFilter()
                }
            }
        }
    }

    private fun updateQuickFilter() = intent {
        reduce {
            // Reset (when tabs have selections or a gender is set), the two gender chips, then a
            // divider and the filter tabs.
            val gender = searchParam.filterMap["gender"]
            val items = mutableListOf<FeedItem>()
            // Example: gender "men" and no filter tabs gives Reset, a selected men chip and an
            // unselected women chip, with no divider.
            if (productFilter?.filters?.hasTabItems() == true || gender != null) items.add(FeedItem.ResetItem)
            items.add(FeedItem.DirectFilterItem("gender", "men", R.string.genderMen, gender == "men"))
            items.add(FeedItem.DirectFilterItem("gender", "women", R.string.genderWomen, gender == "women"))
            // A null selectedCount shows as zero.
            val tabs = productFilter?.filters?.tabs?.map { FeedItem.FilterItem(it.key, it.title, it.selectedCount.intOrZero()) }
            if (!tabs.isNullOrEmpty()) {
                items.add(FeedItem.DividerItem)
                items.addAll(tabs)
            }
            state.copy(quickFilterViewItems = items)
        }
    }

    /**
     * Each key holds one value. Example: with gender=men, toggling gender/men removes the key,
     * while toggling gender/women replaces it.
     */
    fun toggleFilter(filterKey: String, filterValue: String) {
        val newFilter = searchParam.filterMap.toMutableMap()

        if (newFilter[filterKey] == filterValue) {
            newFilter.remove(filterKey)
        } else {
            newFilter[filterKey] = filterValue
        }

        updateSearchParam(searchParam.copy(filterMap = newFilter))
        // Called after updateSearchParam so the filter request sees the new filterMap.
        requestFilters()
    }

    fun clearFilters() {
        // Empties every filter but keeps keyword and sort, then refetches filters for the bare
        // query.
        updateSearchParam(searchParam.copy(filterMap = HashMap()))
        requestFilters()
    }

    fun applyFilters(
        newFilterResponse: ProductFilterResponse?,
        newFilterMap: Map<String, String>
    ) {
        // Nothing happens when the map is unchanged, even if the response differs; otherwise the
        // given response is used as-is instead of being refetched.
        if (newFilterMap != searchParam.filterMap) {
            this.productFilter = newFilterResponse
            updateSearchParam(searchParam.copy(filterMap = newFilterMap))
            updateQuickFilter()
        }
    }

    fun navigateSocialFeed(socialArgs: SocialArgs) = intent {
        postSideEffect(SearchResultSideEffect.NavigateSocialFeed(socialArgs))
    }

    /**
     * The cursor is cleared so the next feed starts from its first page; targetPostId is null when
     * no post is passed.
     */
    fun navigateKicks(kicksJustOne: SocialPost?) = intent {
        postSideEffect(
            SearchResultSideEffect.NavigateKicks(
                kicksArgs = searchParam.copy(
                    cursor = null,
                    targetPostId = kicksJustOne?.id
                ),
                post = kicksJustOne,
            )
        )
    }

    fun updateLike(post: SocialPost) = intent {
        // The login state is checked on every tap, so logged-out users are sent to login or signup
        // instead of calling the like use case.
        if (authPreference.isLoggedIn()) {
            postLikePostUseCase.execute(
                post
            ).collect {
                // Only failures are handled; a successful like arrives through observePostCounts.
                it.exceptionOrNull()?.fromThrowable()?.handleError()
            }
        } else {
            postSideEffect(SearchResultSideEffect.NavigateLoginSignup)
        }
    }

    companion object {
        private const val SHARED_KEY_SEARCH_PARAM = "searchParam"
        private const val SHARED_KEY_SEARCH_TAB = "searchTab"
    }
}
