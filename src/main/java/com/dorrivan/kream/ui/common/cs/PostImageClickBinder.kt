/*
 * Wires the add-image cell's click to the callback, passing the enclosing image field's key; with
 * a null callback the click does nothing.
 */
package com.dorrivan.kream.ui.common.cs

import app.ui.binding.ImageViewBinding
import app.ui.binding.RecyclerTextBinding
import com.dorrivan.kream.ui.cs.post.PostImageItem
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.ui.cs.*

class PostImageClickBinder(
    private val callback: ((String) -> Unit)?,
    private val imageFieldHolder: BindingViewHolder<FormItem.ImageFieldItem, RecyclerTextBinding>
) :
    (BindingViewHolder<PostImageItem.AddImageItem, ImageViewBinding>) -> Unit {
    override fun invoke(p1: BindingViewHolder<PostImageItem.AddImageItem, ImageViewBinding>) {
        p1.binding.imageView.setOnClickListener {
            // The key is read from the holder at click time, so it reflects the item bound most
            // recently.
            callback?.invoke(imageFieldHolder.item.keyValue)
        }
    }
}
