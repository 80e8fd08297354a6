/*
 * Success callback for an image URL row: it ignores the loaded drawable and posts a
 * PlaceholderPostAction with the value 1 to the row's root view, so the follow-up runs on that
 * view's message queue.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.graphics.drawable.Drawable
import l8.PlaceholderPostAction
import s5.ImageUrlItemBinding
import ub.DelegateViewHolder

internal class ImageLoadedCallback(
  private val holder: DelegateViewHolder<String, ImageUrlItemBinding>
) : (Drawable?) -> Unit {

    override fun invoke(drawable: Drawable?) {
        holder.binding.root.post(PlaceholderPostAction(holder, 1))
    }
}
