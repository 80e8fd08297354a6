/*
 * Sets up one image card inside an image form field. A tap on the image and a tap on the rest of
 * the card each report to one of the two optional callbacks. The picture itself is loaded through
 * an ImageLoadAction passed to onBind. The field's holder supplies the key and the image list, and
 * the card's holder supplies its own adapter position. When a callback is null, its tap does
 * nothing.
 */
package com.dorrivan.kream.ui.common.cs

import android.view.View
import app.ui.binding.ImageCardBinding
import app.ui.binding.RecyclerTextBinding
import com.dorrivan.kream.ui.cs.post.PostImageItem
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.ui.cs.*

internal class ImageFieldBinder(
    private val fieldHolder: BindingViewHolder<FormItem.ImageFieldItem, RecyclerTextBinding>,
    private val onClick: ((String?, String) -> Unit)?,
    private val onListClick: ((Int, List<String>) -> Unit)?

) : (BindingViewHolder<PostImageItem.DefaultItem, ImageCardBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<PostImageItem.DefaultItem, ImageCardBinding>) {
        holder.binding.image.setOnClickListener { view: View ->
            onImageClick(view, holder, fieldHolder, onClick)
        }
        // Taps on the image go to the image's own listener and do not reach this one, so this
        // listener covers the rest of the card.
        holder.binding.root.setOnClickListener { view: View ->
            onImageListClick(view, holder, fieldHolder, onListClick)
        }
        // Loading goes through an ImageLoadAction handed to onBind rather than happening here
        // directly.
        holder.onBind(action = ImageLoadAction(
            holder = holder
        ))
    }

    companion object {

        private fun onImageClick(
            view: View,
            itemHolder: BindingViewHolder<PostImageItem.DefaultItem, ImageCardBinding>,
            fieldHolder: BindingViewHolder<FormItem.ImageFieldItem, RecyclerTextBinding>,
            onClick: ((String?, String) -> Unit)?
        ) {
            // The position is read at tap time, not at bind time, so it follows any later moves;
            // it is passed as a string together with the field's key.
            onClick?.invoke(
                fieldHolder.item.keyValue,
                itemHolder.absoluteAdapterPosition.toString()
            )
        }

        private fun onImageListClick(
            view: View,
            itemHolder: BindingViewHolder<PostImageItem.DefaultItem, ImageCardBinding>,
            fieldHolder: BindingViewHolder<FormItem.ImageFieldItem, RecyclerTextBinding>,
            onListClick: ((Int, List<String>) -> Unit)?
        ) {

            // Every image in the field is converted with toString, and the list is passed with the
            // tapped card's adapter position.
            onListClick?.invoke(
                itemHolder.absoluteAdapterPosition,
                fieldHolder.item.imageList.map { it.toString() }
            )

        }
    }
}
