package socialsearch

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.shop.search.item.SearchItem
import com.dorrivan.kream.ui.social.search.SearchSocialFragment
import com.dorrivan.kream.ui.social.search.SearchSocialViewModel
import com.google.android.material.tabs.TabLayout
import screen.ScrollableScreen

// The style search's (SearchSocialFragment, SearchSocialViewModel, its tabs) state, side effects,
// history list and listeners under the names they import them by (written from those callers).

typealias SearchSocialState = com.dorrivan.kream.ui.social.search.SearchSocialState

/** A query row of the results (a section's header) opens its tab. */
data class NavigateSearchTab(val index: Int)

/** The fragment reads the view model's NavigateSearchTab under this name. */
typealias NavigateTab = NavigateSearchTab

/** A history entry's long press asks before deleting it. */
data class ShowDeleteHistoryDialog(val historyItem: SearchItem.SocialHistoryItem)

typealias DeleteHistoryItem = ShowDeleteHistoryDialog

/** The history header's delete-all asks before clearing the history. */
object ShowDeleteAllHistoryDialog

typealias DeleteAllHistory = ShowDeleteAllHistoryDialog

/** A tab the search fragment keeps as its current one (its weak reference): its list goes to the top. */
interface SearchTabContent : ScrollableScreen {
    val query: String
}

/** The stored history changed (SocialHistoryPreferences' notifier): the view model reloads it. */
class HistoryChangeListener(private val viewModel: SearchSocialViewModel) : () -> Unit {
    override fun invoke() = viewModel.updateHistory(null)
}

/**
 * The stored history as the search box's list: under a header with its delete-all (the newest
 * first, as stored), [PAGE] entries a page from [start].
 */
class SearchHistoryPagingSource(
    private val history: List<SearchItem.SocialHistoryItem>,
    private val start: Int
) : PagingSource<Int, SearchItem>() {

    override fun getRefreshKey(state: PagingState<Int, SearchItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchItem> {
        val from = params.key ?: start
        val page = history.drop(from).take(PAGE)
        val header = if (from == start && history.isNotEmpty()) listOf(SearchItem.SocialHeaderItem(R.string.recent_search_social, true)) else emptyList()
        return LoadResult.Page(header + page, null, (from + PAGE).takeIf { it < history.size })
    }

    companion object {
        const val PAGE = 10
    }
}

/** A tab touched again takes its list to the top (the tab the fragment keeps as current). */
class TabSelectedListener(private val fragment: SearchSocialFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) {
        (fragment.weakReference.get() as? ScrollableScreen)?.scrollToTop()
    }
}
