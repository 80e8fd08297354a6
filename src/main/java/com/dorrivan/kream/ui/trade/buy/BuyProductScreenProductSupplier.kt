/*
 * Returns the Product? it was built with on every call, null included.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.models.product.Product

internal class BuyProductScreenProductSupplier(private val product: Product?) :
    () -> Product? {
    override fun invoke(): Product? {
        return product
    }
}
