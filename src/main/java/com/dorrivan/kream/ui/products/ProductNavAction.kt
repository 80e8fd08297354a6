/*
 * Defines a closed set of product navigation and UI actions, each carrying the data its handler
 * needs. Because the interface is sealed, a when over ProductNavAction can cover every case
 * without an else branch.
 */
package com.dorrivan.kream.ui.products

import android.os.Bundle
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface ProductNavAction {
    data class NavigateProductFeed(val socialArgs: SocialArgs.ProductFeed) : ProductNavAction
    data class ProductChanged(val product: Product) : ProductNavAction
    data class WishUpdated(val productId: Int, val options: List<ProductOption>) : ProductNavAction
    data class ShowAddWishSnackBar(val snackBarItem: SnackBarItem) : ProductNavAction
    data class ShowAddWishBottomSheet(val bundle: Bundle) : ProductNavAction
    data class NavigateProductDetail(val productDetailArgs: ProductDetailArgs.DefaultArgs) :
        ProductNavAction

    /**
     * This is a data object because it carries no payload.
     */
    data object NavigateLoginSignup : ProductNavAction
}
