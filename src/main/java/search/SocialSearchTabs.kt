package search

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import api.SearchParams
import api.TagSearchApi
import com.dorrivan.kream.ui.social.search.SearchSocialPagingSource
import com.dorrivan.kream.usecase.social.GetSearchResultUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import model.SearchItems
import model.SearchUserData
import paging.TagLoadState

// The style search's tabs (ui/social/search/tab): their states and their search, written from the
// tabs' view models and fragments.

typealias SearchQuery = query.SearchQuery

/** The all tab's state: its rows. */
data class SearchAllState(val items: SearchItems) {
    val pagingData: PagingData<com.dorrivan.kream.ui.shop.search.item.SearchItem> get() = items.pagingData
}

/** The tag tab's state: its rows. */
data class SearchHashTagState(val items: SearchItems) {
    val pagingData: PagingData<com.dorrivan.kream.ui.shop.search.item.SearchItem> get() = items.pagingData
}

/** The user tab's state: its rows. */
data class SearchUserState(val data: SearchUserData) {
    val pagingData: PagingData<com.dorrivan.kream.ui.shop.search.item.SearchItem> get() = data.pagingData
}

/**
 * A tab's search of the social objects of [label] ("tags", "users", "products"; null for all)
 * through SocialApi's search (SearchSocialPagingSource, which pages with the server's cursor): each
 * refresh searches the query's keyword again and hands on the new pages.
 */
abstract class SocialObjectSearch(
    private val scope: CoroutineScope,
    private val api: TagSearchApi,
    private val label: String?
) {
    var searchQuery: SearchQuery = SearchQuery()

    private val items = MutableStateFlow(SearchItems.EMPTY)

    private var job: Job? = null

    protected open val keyword: String? get() = searchQuery.keyword

    fun search(): Flow<SearchItems> = items

    fun dataFlow(): Flow<SearchUserData> = items

    fun observe(): Flow<TagLoadState> = items.map { TagLoadState.Loaded(it) }

    /** A new search ([isMore]: the next page, which the pages load themselves as the list scrolls). */
    fun refresh(isMore: Boolean) {
        if (isMore) return
        val keyword = keyword
        job?.cancel()
        job = scope.launch {
            Pager(PagingConfig(searchQuery.perPage)) {
                SearchSocialPagingSource(GetSearchResultUseCase(api), keyword, SearchParams(keyword, null, label))
            }.flow.cachedIn(this).collectLatest { items.value = SearchItems(it) }
        }
    }

    fun search(isMore: Boolean) = refresh(isMore)
}

/** The tag, product-tag and user tabs' search: the query's keyword (the product-tag and user tabs set the query as query). */
class TagSearchRepository(scope: CoroutineScope, api: TagSearchApi, label: String) : SocialObjectSearch(scope, api, label) {
    var query: SearchQuery
        get() = searchQuery
        set(value) {
            searchQuery = value
        }
}
