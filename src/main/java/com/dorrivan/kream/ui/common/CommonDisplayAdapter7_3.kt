/*
 * Fills an image collection row. It paints the background, then submits to the nested list adapter
 * one CollectionImageItem per image, each carrying the count suffix from the display settings.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.toColor
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.util.BindingViewHolder
import p9.ItemListAdapter
import w3.DisplayImageCollectionItemBinding

class CommonDisplayAdapter7_3(
    private val binding: BindingViewHolder<DisplayItem.ImageCollection, DisplayImageCollectionItemBinding>,
    private val adapter:ItemListAdapter<CollectionImageItem>
):()->Unit{
    override fun invoke() {
        binding.binding.root.setBackgroundColor(binding.item.display.backgroundColor.toColor())
        // A null images list makes the mapped result null, and that null itself is passed to
        // submitList.
        adapter.submitList(binding.item.content.images?.map {
            CollectionImageItem(
                image = it,
                images = binding.item.content.images ?: emptyList(),
                countSuffix = binding.item.display.countSuffix
            )
        })
    }
}
