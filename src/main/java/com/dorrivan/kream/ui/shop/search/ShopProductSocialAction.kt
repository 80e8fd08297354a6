/*
 * Sends the tapped product's id to the view model's onClickSocial; position is unused.
 */
package com.dorrivan.kream.ui.shop.search

import i9.ShopProduct

internal class ShopProductSocialAction(val fragment: SearchShopFragment) :
    (ShopProduct, Int) -> Unit {
    override fun invoke(product: ShopProduct, position: Int) {
        fragment.searchResultViewModel.onClickSocial(product.id)
    }
}
