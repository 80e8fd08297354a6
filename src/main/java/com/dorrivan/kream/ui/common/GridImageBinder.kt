/*
 * Loads the grid item's imageUrl into the cell's image view, handing loadImage a fixed drawable
 * resource as its second argument.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.R
import com.dorrivan.kream.util.loadImage
import databinding.DisplayImageGridItemBinding

class GridImageBinder(
    private val holder: BindingViewHolder<GridImage, DisplayImageGridItemBinding>
) : () -> Unit {
    override fun invoke() {
        holder.binding.image.loadImage(
            holder.item.imageUrl,
            R.drawable.product_no_image_m
        )
    }
}
