/*
 * Deletes the wish for one grid row and collects the results the use case emits, handing a success
 * to WishRemoveHandler and passing an error to the e extension.
 */
package com.dorrivan.kream.ui.interest

import com.dorrivan.kream.databinding.AddWishItemViewBinding
import com.dorrivan.kream.services.user.WishParam
import common.e
import kotlinx.coroutines.CoroutineScope
import model.SizeItem
import com.dorrivan.kream.util.BindingViewHolder
import result.onError
import result.onSuccess

suspend fun CoroutineScope.deleteWish(
    dialog: AddWishDialog,
    holder: BindingViewHolder<SizeItem, AddWishItemViewBinding>
) {
    dialog.deleteWishUseCase(WishParam(dialog.productId, holder.item.size))
        .collect {
            // The collect lambda has no receiver, so this is the CoroutineScope receiver of
            // deleteWish.
            it.onSuccess(onSuccess = WishRemoveHandler(dialog, holder, this))
            it.onError { ex -> ex.e() }
        }
}
