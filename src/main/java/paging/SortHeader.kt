package paging

import com.dorrivan.kream.models.product.SortingChoice

/**
 * The sort the shop search's pages were loaded with (written from its caller, `ui/shop/search`'s result view
 * model): [Default] before the first page.
 */
data class SortHeader(val choice: SortingChoice?) {
    companion object {
        val Default = SortHeader(null)
    }
}
