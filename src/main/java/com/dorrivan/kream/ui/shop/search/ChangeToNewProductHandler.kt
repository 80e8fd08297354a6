/*
 * Passes each incoming product to ShopNavigator.updateProduct, along with the fragment's shop
 * adapter, the product's id and a ChangeToNewProductTask built from that product and fragment.
 */
package com.dorrivan.kream.ui.shop.search

import com.dorrivan.kream.models.product.Product
import hn.ShopNavigator

class ChangeToNewProductHandler(private val fragment: SearchShopFragment) : (Product) -> Unit{
    override fun invoke(product: Product) {
        ShopNavigator.updateProduct(fragment.shopAdapter, product.info.id,
            ChangeToNewProductTask(product,fragment))
    }
}
