/*
 * Failure callback for an image URL row: it ignores the error text and posts a UrlPostAction to
 * the row's root view, carrying the failed URL and the value 1.
 */
package com.dorrivan.kream.ui.product.viewholder

import l8.UrlPostAction
import s5.ImageUrlItemBinding
import ub.DelegateViewHolder

internal class ImageLoadFailedHandler(
  private val holder: DelegateViewHolder<String, ImageUrlItemBinding>,
  private val url: String
) : (String?) -> Unit {

    override fun invoke(error: String?) {
        holder.binding.root.post(UrlPostAction(holder, 1, url))
    }
}
