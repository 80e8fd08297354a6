package model

import androidx.paging.PagingData
import com.dorrivan.kream.ui.shop.search.item.SearchItem

/** A style search tab's result rows (written from its callers): the pages of its search. */
class SearchItems(val pagingData: PagingData<SearchItem>) {
    companion object {
        /** Before any search: no rows. */
        val EMPTY = SearchItems(PagingData.empty())

        val INITIAL = EMPTY
    }
}

/** The user tab's rows under the name its view model reads them by. */
typealias SearchUserData = SearchItems
