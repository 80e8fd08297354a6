/*
 * Collects a bid preview result and turns it into either navigation or error handling. On success
 * it posts a NavigateToDestination side effect for the product. The bundle carries the product id,
 * the base product id from the current state, the chosen option, the product notice, the
 * transaction type, the preview bid and the previous screen name. On failure the throwable is
 * converted and passed to handleError with a handler that steps in only for error code 2111.
 */
package com.dorrivan.kream.ui.product

import androidx.core.os.bundleOf
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private class NavigateBuyProductCollector(
    private val context: SimpleSyntax<ProductDetailState, ProductEvent>,
    private val product: Product,
    private val selectedOption: String,
    private val transactionType: TransactionType,
    private val prevScreenName: String,
    private val model: ProductDetailViewModel
) : FlowCollector<Result<PreviewBid>> {
    override suspend fun emit(value: Result<PreviewBid>) {
        value.onSuccess { bid ->
            context.postSideEffect(
                ProductEvent.NavigateToDestination(
                    product.id,
                    bundleOf(
                        "productIdKey" to product.id,
                        "baseProductIdKey" to context.state.baseProductId,
                        "product_selected_option_key" to selectedOption,
                        "category" to product.notice,
                        "transactionType" to transactionType,
                        "previewBidKey" to bid,
                        "prevScreenNameKey" to prevScreenName
                    )
                )
            )
        }.onFailure {
            handleError(fromThrowable(it), handler = { e ->
                if (e != null && e.code == 2111) {
                    // Posts the web page in a new intent on the view model rather than through the
                    // stored context, then invalidates the model.
                    model.intent {
                        postSideEffect(ProductEvent.OpenWebPage(e.message))
                    }
                    model.invalidate()
                    // Only code 2111 returns true; a null error or any other code returns false.
                    true
                } else false
            })
        }
    }
}
