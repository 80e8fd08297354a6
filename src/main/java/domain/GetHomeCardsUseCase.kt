package domain

import api.HomeApi
import com.dorrivan.kream.models.home.PaginatedHomeCards
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import resource.Resource

/**
 * The Today feed's pages of home containers (written from HomeFeedKeyDataSource's calls): the home's
 * default tab through HomeApi, its first page without a cursor, the next ones by the cursor the last
 * page gave; a failed call gives an Error.
 */
class GetHomeCardsUseCase(private val homeApi: HomeApi) {

    // The tab the first page came from, whose later pages the cursors ask for.
    private var tabId: Int? = null

    fun execute(cursor: String?): Flow<Resource<PaginatedHomeCards>> = flow {
        val currentTab = tabId
        val page = if (cursor == null || currentTab == null) homeApi.getHomeTab()
        else homeApi.getFilteredHomeTab(currentTab, cursor)
        tabId = page.tabId ?: currentTab
        val cards = PaginatedHomeCards(page.total, page.items.orEmpty(), page.perPage, page.cursor, page.prevCursor, page.nextCursor)
        emit(Resource.Success(cards) as Resource<PaginatedHomeCards>)
    }.catch { emit(Resource.Error(it as? Exception ?: Exception(it))) }
}
