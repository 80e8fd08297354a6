/*
 * Bind callback for an image URL row that loads the holder's current item through
 * ImageUrlItemBinder.loadImage each time the row is bound.
 */
package com.dorrivan.kream.ui.product.viewholder

import s5.ImageUrlItemBinding
import ub.DelegateViewHolder

internal class BindImageOnBind(
  private val holder: DelegateViewHolder<String, ImageUrlItemBinding>
) : () -> Unit {

    override fun invoke() {
        ImageUrlItemBinder.loadImage(holder, holder.item)
    }
}
