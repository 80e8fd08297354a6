package inventorysell

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductReleaseWarning
import com.dorrivan.kream.models.product.ProductTransactionInfo

/*
 * The older storage-sell entry's state and side effects (ui/trade/inventory's
 * RequestInventorySellEntryFragment and its view model), written from both: the view model posts some of them
 * under other names, which the companion gives as the fragment's.
 */

/** The product to store and its transaction info for storage selling, each once loaded. */
data class RequestInventorySellEntryState(val product: Product?, val transactions: Result<ProductTransactionInfo>?)

sealed class RequestInventorySellEntrySideEffect {
    /** Pick the product first (no product id given). */
    object NavigateToSearch : RequestInventorySellEntrySideEffect()

    /** On to the sizes and quantities of the product. */
    data class NavigateToOptions(val productId: Int, val fromSearch: Boolean) : RequestInventorySellEntrySideEffect()

    /** The inspection rules' page. */
    data class OpenInspectionRule(val url: String?) : RequestInventorySellEntrySideEffect()

    /** Leave storage selling. */
    object Close : RequestInventorySellEntrySideEffect()

    /** The product's release warning, asking the user to check the style code. */
    data class ShowCheckStyleCodeDialog(val code: ProductReleaseWarning) : RequestInventorySellEntrySideEffect()

    data class ShowToast(val message: String) : RequestInventorySellEntrySideEffect()

    /** The view model's names for the same effects. */
    companion object {
        val InvalidProductId: RequestInventorySellEntrySideEffect get() = Close
        val Finish: RequestInventorySellEntrySideEffect get() = Close
        fun NavigateNext(productId: Int, fromSearch: Boolean): RequestInventorySellEntrySideEffect = NavigateToOptions(productId, fromSearch)
        fun OpenUrl(url: String?): RequestInventorySellEntrySideEffect = OpenInspectionRule(url)
        fun ShowReleaseWarning(warning: ProductReleaseWarning): RequestInventorySellEntrySideEffect = ShowCheckStyleCodeDialog(warning)
    }
}
