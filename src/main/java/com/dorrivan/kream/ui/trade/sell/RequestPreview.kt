/*
 * Requests an ask preview for the given option, product id and price, and feeds each emitted
 * result to a PreviewCollector bound to the caller's context.
 */
package com.dorrivan.kream.ui.trade.sell

import com.dorrivan.kream.services.market.PreviewAskParam
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

suspend fun SellProductViewModel.requestPreview(
    option: String,
    productId: Int,
    price: Double,
    context: SimpleSyntax<SellProductState, SellProductNavigation>
) {
    getPreviewAskUseCase(
        PreviewAskParam(
            option,
            productId,
            price
        )
    ).collect(PreviewCollector(context))
}
