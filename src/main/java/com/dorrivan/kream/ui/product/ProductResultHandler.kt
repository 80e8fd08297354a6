/*
 * On success, records each submitted product entry under its option and refreshes the size list;
 * the loading indicator is hidden either way.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.util.setVisible

internal fun handleProductResult(result: Result<Product>, dialog: SizeSelectDialog) {
    with(dialog) {
        if (result.isSuccess) {
            result.getOrThrow().submitProduct?.let { productResult ->
                productResult.forEach {
                    // Duplicate options keep the last entry.
                    availableOptionsMap[it.option] = it
                }
                submitSizeList()
            }
        }
        binding!!.productLoading.setVisible(false)
    }
}
