package filterparser

import android.net.Uri
import com.dorrivan.kream.util.UriScheme
import searchfilter.SearchFilterState

/**
 * Reads a shop search link's query into a [SearchFilterState] (written from its caller, `ui/shop/search`'s result
 * view model): `keyword` (else `title`), `category_id`, `sort`, `immediate_delivery`; every other parameter is a
 * filter param. No link gives an empty query.
 */
object SearchFilterParser {
    private val named = setOf("keyword", "title", "category_id", "sort", "immediate_delivery", "tab")

    fun parse(uri: Uri?): SearchFilterState {
        if (uri == null || uri.isOpaque) return SearchFilterState()
        fun query(key: String) = uri.getQueryParameter(UriScheme.Path.Search.getQueryKey(key) ?: key)
        return SearchFilterState(
            title = query("keyword") ?: query("title"),
            categoryId = query("category_id"),
            sort = query("sort"),
            filterIsSale = query("immediate_delivery")?.let { it == "1" || it == "true" },
            params = uri.queryParameterNames.filterNot { it in named }
                .associateWith { uri.getQueryParameter(it).orEmpty() },
        )
    }
}
