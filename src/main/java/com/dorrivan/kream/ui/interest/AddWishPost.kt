/*
 * Extends AddWishDialog with a suspend call that posts a wish pairing the dialog's productId with
 * the tapped row's item id, then passes each emitted result to both onSuccess and onError.
 */
package com.dorrivan.kream.ui.interest

import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.databinding.ItemWishBinding
import com.dorrivan.kream.services.user.WishParam
import interest.WishListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import resource.onError
import resource.onSuccess

suspend fun AddWishDialog.postWish(
    scope: CoroutineScope,
    viewHolder: BindingViewHolder<WishListItem, ItemWishBinding>
) {
    postWishUseCase
        .execute(WishParam(productId, viewHolder.item.id))
        .collect {
            onSuccess(it, postWishSuccess(scope, viewHolder))
            onError(it, ShowPostWishError)
        }
}
