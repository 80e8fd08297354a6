/*
 * Success callback for the header cover load: a non-null bitmap is posted to the root view as
 * BitmapPostAction with the value 1, and a null bitmap is dropped.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.graphics.Bitmap
import d8.ProductDisplayItem
import l8.BitmapPostAction
import s5.ProductDisplayTitleHeaderImagesBinding
import ub.DelegateViewHolder

internal class PostBitmapToCover(
  private val holder: DelegateViewHolder<ProductDisplayItem, ProductDisplayTitleHeaderImagesBinding>
) : (Bitmap?) -> Unit {

    override fun invoke(bitmap: Bitmap?) {
        bitmap?.let { holder.binding.root.post(BitmapPostAction(holder, it, 1)) }
    }
}
