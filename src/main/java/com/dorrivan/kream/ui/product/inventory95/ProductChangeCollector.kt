/*
 * Reacts to product updates by rebuilding the detail sections when the shown product's sold-out
 * status changes. Updates for a different product, or with an unchanged status, are ignored.
 */
package com.dorrivan.kream.ui.product.inventory95

import com.dorrivan.kream.models.product.Inventory95Product
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

class ProductChangeCollector(
    private val viewModel: Inventory95DetailViewModel
) : FlowCollector<Inventory95Product> {

    override suspend fun emit(value: Inventory95Product) {
        onProductChanged(value)
    }

    private suspend fun onProductChanged(updated: Inventory95Product) {
        viewModel.intent {
            // Nothing is updated until a product has been loaded into state.
            val old = state.productOrNull ?: return@intent
            if (updated.id != old.id) return@intent
            if (updated.isSoldOutStatus == old.isSoldOutStatus) return@intent

            // The flag is set on the product already held in state, which is not replaced by the
            // updated one, and then only the sections are reduced.
            old.setSoldOut(updated.isSoldOutStatus)
            val (top, generic, bottom) = Inventory95DetailViewModel.buildSections(old)
            reduce {
                state.copy(
                    topDetailItems = top,
                    genericDisplayItems = generic,
                    bottomDetailItems = bottom,
                )
            }
        }
    }
}
