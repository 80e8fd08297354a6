/*
 * Callback run with a loaded product. Only on the initial load of a product that is not sold out,
 * it clears the search card cache for a logged-in user. It then records a view item event with the
 * arguments' source value.
 */
package com.dorrivan.kream.ui.product

import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.tracker.util.trackViewItem
import kotlinx.coroutines.flow.launchIn

class InitializeProductHandler(
    private val isInitialLoad: Boolean,
    private val viewModel: ProductDetailViewModel,
    private val args: ProductDetailArgs
) : kotlin.Function1<Product, Unit> {
    override fun invoke(product: Product) {
        if (isInitialLoad && product.isSoldOut.not()) {
            if (viewModel.authPref.isLoggedIn()) {
                viewModel.clearSearchCardCacheUseCase(Unit)
                    .launchIn(viewModel.viewModelScope)
            }
            (args as ProductDetailArgs.DefaultArgs).apply {
                viewModel.trackViewItem(product = product, source = sourceValue())
            }
        }
    }
}
