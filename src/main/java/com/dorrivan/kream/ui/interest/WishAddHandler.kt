/*
 * Runs once adding a wish succeeds. It records the added size in the dialog's wishList and then
 * posts the "wish_updated_key" result and redraws the grid on the main dispatcher. It also passes
 * the add to logEvent.
 */
package com.dorrivan.kream.ui.interest

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.instance
import com.dorrivan.kream.logEvent
import com.dorrivan.kream.databinding.AddWishItemViewBinding
import com.dorrivan.kream.models.my.UserWish
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.SizeItem
import com.dorrivan.kream.util.BindingViewHolder

class WishAddHandler(
    private val dialog: AddWishDialog,
    private val scope: CoroutineScope,
    private val holder: BindingViewHolder<SizeItem, AddWishItemViewBinding>
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        // Throws ClassCastException if the payload is not a UserWish.
        any as UserWish
        // The size comes from the returned UserWish, not from the row, and it is added before
        // refreshItems so that the new flag shows up.
        dialog.wishList.add(any.size)
        // This only launches the block, so logEvent below may run before the fragment result is
        // set.
        scope.launch(Dispatchers.Main) {
            try {
                dialog.setFragmentResult(
                    "wish_updated_key", bundleOf("product_key" to any.product)
                )
                dialog.refreshItems()
            } catch (e: Exception) {
            }
        }
        KreamApp.instance().logEvent(
            "wishlist_add",
            Bundle().apply {
                val productName = dialog.productName
                // For example, "product_name=Runner, product_option=260".
                putString("action", "product_name=$productName, product_option=${holder.item.size}")
                putString("product_name", productName)
                putString("product_option", holder.item.size)
            },
            "af_add_to_wishlist",
            mapOf(
                "af_content_id" to dialog.productId,
                "af_content_name" to dialog.productName,
                "af_option" to holder.item.size
            )
        )
    }
}
