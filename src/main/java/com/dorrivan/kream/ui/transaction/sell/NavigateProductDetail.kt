/*
 * Asks the screen to open the product detail for the loaded ask's product.
 */
package com.dorrivan.kream.ui.transaction.sell

import androidx.core.os.bundleOf
import com.dorrivan.kream.ui.product.ProductDetailArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<AskDetailState, SellEvent>.navigateProductDetail() {
    // Nothing is posted while no ask detail is loaded.
    state.askDetailValue?.let {
        // The args are put in a Bundle under a fixed string key, together with the constant
        // "selling".
        val args = ProductDetailArgs.DefaultArgs(it.productIdAlias, it.productOptionAlias.optionValue, "selling")
        postSideEffect(SellEvent.ProductDetail(it.productIdAlias, bundleOf("product_detail_args_key" to args)))
    }
}
