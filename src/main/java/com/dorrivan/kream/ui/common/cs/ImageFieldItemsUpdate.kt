/*
 * Refreshes an image field row: it sets the empty-state text and submits a new list of image cells
 * to the nested adapter.
 */
package com.dorrivan.kream.ui.common.cs

import app.ui.binding.RecyclerTextBinding
import com.dorrivan.kream.ui.cs.post.PostImageItem
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.ui.cs.*

class ImageFieldItemsUpdate(
    private val holder: BindingViewHolder<FormItem.ImageFieldItem, RecyclerTextBinding>,
    private val delegate: ListAdapterDelegate<PostImageItem>,
) : () -> Unit {
    override fun invoke() {
        holder.binding.emptyText.text = holder.item.placeHolderValue
        // With no images, the list holds only the add-image slot, whatever the limit.
        if (holder.item.imageList.isNotEmpty()) {
            // Example: 3 images with limit 5 gives 4 cells, the last one the add slot; with limit
            // 3 it gives just the 3 images.
            mutableListOf<PostImageItem>().apply {
                addAll(holder.item.imageList.map {
                    PostImageItem.DefaultItem(it)
                })
                // The add-image slot is shown only while the limit, if any, is not reached.
                if (holder.item.maxLengthValue != null) {
                    if (holder.item.imageList.size < holder.item.maxLengthValue ?: 0) {
                        add(PostImageItem.AddImageItem)
                    }
                } else {
                    add(PostImageItem.AddImageItem)
                }
            }.let {
                delegate.submitList(it)
            }
        } else {
            delegate.submitList(listOf(PostImageItem.AddImageItem))
        }
    }
}
