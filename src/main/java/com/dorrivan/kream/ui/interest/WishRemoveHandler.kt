/*
 * Runs once deleting a wish succeeds and ignores the payload. It drops the row's size from
 * wishList, then on the main dispatcher posts "wish_deleted_key" with the product id and option
 * and redraws the grid.
 */
package com.dorrivan.kream.ui.interest

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrivan.kream.databinding.AddWishItemViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.SizeItem
import com.dorrivan.kream.util.BindingViewHolder

class WishRemoveHandler(
    private val dialog: AddWishDialog,
    private val holder: BindingViewHolder<SizeItem, AddWishItemViewBinding>,
    private val scope: CoroutineScope
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        // remove drops only the first matching entry and does nothing if the size is absent.
        dialog.wishList.remove(holder.item.size)
        scope.launch(Dispatchers.Main) {
            try {
                dialog.setFragmentResult(
                    "wish_deleted_key",
                    bundleOf("product_id_key" to dialog.productId, "wish_option_key" to holder.item.size)
                )
                dialog.refreshItems()
            } catch (e: Exception) {
            }
        }
    }
}
