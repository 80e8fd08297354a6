package tagsearch

import androidx.paging.PagingData
import com.dorrivan.kream.ui.shop.search.item.SearchItem
import paging.TagLoadState

/** The product-tag tab's search under the name its view model imports it by. */
typealias TagSearchRepository = search.TagSearchRepository

/** The product-tag tab's state: its search's state, and its rows once loaded. */
data class SearchProductTagState(val loadState: TagLoadState) {
    val pagingData: PagingData<SearchItem>
        get() = (loadState as? TagLoadState.Loaded)?.items?.pagingData ?: PagingData.empty()
}
