/*
 * Unpacks a fragment result bundle into a product id and its option list for onWishOptions, then
 * forwards an optional snack bar item to onSnackBar; requestKey is ignored.
 */
package com.dorrivan.kream.ui.wish

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.ProductOption

class AddWishBottomSheetResultListener(
    private val onSnackBar: (SnackBarItem) -> Unit,
    private val onWishOptions: (productId: Int, List<ProductOption>) -> Unit = {
            _: Int,
            _: List<ProductOption> -> }
) :
    FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // A missing id arrives as -1 and is still passed on.
        val productId = bundle.getInt("productIdKey", -1)
        val list =
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<ProductOption>(
                "wish_options_key"
            )
                ?: listOf()
        // Runs even when the bundle had no options, with an empty list; the default callback does
        // nothing.
        onWishOptions(productId, list)

        val snackBar =
            @Suppress("DEPRECATION")
            bundle.getParcelable<SnackBarItem>("snackBarItemKey")
        snackBar?.let(onSnackBar)
    }
}
