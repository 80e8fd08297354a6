/*
 * Handles the result of a preview-bid request for a chosen color, quantity and price. On success
 * it posts ShowPreviewBid with the inventory id, the chosen options and the bid, which may be
 * null. On failure the error goes to handleError. Code 2111 is consumed here with a snackbar and a
 * reload, and other codes return false.
 */
package com.dorrivan.kream.ui.product.inventory95

import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

fun NavigateBuyProductCollector(
    color: String,
    quantity: Int,
    price: Double,
    viewModel: Inventory95DetailViewModel,
    context: SimpleSyntax<Inventory95DetailState, Inventory95Effect>
) = object : FlowCollector<Result<PreviewBid?>> {
    override suspend fun emit(it: Result<PreviewBid?>) {
        it
            .onSuccess { previewBid ->
                context.postSideEffect(
                    Inventory95Effect.ShowPreviewBid(
                        viewModel.inventoryId,
                        color,
                        quantity,
                        price,
                        previewBid
                    )
                )
            }
            .onFailure { error ->
                fromThrowable(error).handleError {
                    when (it?.code) {
                        // Error code 2111: show the server message and reload the product
                        2111 -> {
                            // The snackbar is posted through a new intent on the view model,
                            // separate from the captured context.
                            viewModel.intent {
                                postSideEffect(Inventory95Effect.ShowSnackbar(it.message))
                            }
                            // The product is reloaded so the screen shows current data after a
                            // 2111 error.
                            viewModel.invalidate()
                            // Returning true reports the error as handled by this block.
                            true
                        }
                        else -> false
                    }
                }
            }
    }
}
