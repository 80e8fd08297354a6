/*
 * Collects product updates and applies one through updateProduct only when it passes isEligible
 * and matches both the shown product id and the selected option name.
 */
package com.dorrivan.kream.ui.product

import kotlinx.coroutines.flow.t0

private suspend fun ProductDetailViewModel.observeProduct() {
    getProductUseCase.productFlow().t0().collect { product ->
        if (product.isEligible()) {
            if (product.id == state.productOrNull?.id && product.optionName() == state.currentOptionOrNull) {
                updateProduct(product)
            }
        }
    }
}
