/*
 * Wraps the fragment's changeToNewProduct as a (Product) -> Unit callback, passing each product
 * straight through.
 */
package com.dorrivan.kream.ui.shop.search

import com.dorrivan.kream.models.product.Product

class ChangeToNewProductFunction(val fragment: SearchFragment) : (Product) -> Unit {
    override fun invoke(product: Product) {
        fragment.changeToNewProduct(product)
    }
}
