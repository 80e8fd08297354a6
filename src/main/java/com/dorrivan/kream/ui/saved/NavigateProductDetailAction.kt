/*
 * Caches the tapped product when there is one, then posts a product-detail navigation event that
 * carries its list position, option and the literal "saved".
 */
package com.dorrivan.kream.ui.saved

import androidx.core.os.bundleOf
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.product.ProductDetailArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SavedTabState, SavedTabEvent>.navigateProductDetailAction(
    product: Product?,
    position: Int,
    option: String,
    model: SavedFragmentViewModel,
) {
    // A null product skips the cache step, but the navigation event is still posted.
    product?.let { model.getCacheProductUseCase.execute(it) }
    postSideEffect(
        SavedTabEvent.NavigateProductDetail(bundleOf("product_detail_args_key" to ProductDetailArgs.DefaultArgs(position, option, "saved")))
    )
}
