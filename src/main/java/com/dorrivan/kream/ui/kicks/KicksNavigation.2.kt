package com.dorrivan.kream.ui.kicks

import android.os.Bundle
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.ui.product.ProductDetailArgs

/**
 * Sealed, so a `when` over these events is exhaustive, and adding a case makes every such `when`
 * handle it.
 */
sealed interface KicksNavigation {
    data class NavigateProduct(val productDetailArgs: ProductDetailArgs): KicksNavigation
    data class ShowAddWishBottomSheet(val bundle: Bundle): KicksNavigation
    data class ShowAddWishSnackBar(val snackBarItem: SnackBarItem): KicksNavigation
    data class WishUpdated(val productId: Int, val options: List<ProductOption>): KicksNavigation
    data object NavigateLoginSignup: KicksNavigation
}
