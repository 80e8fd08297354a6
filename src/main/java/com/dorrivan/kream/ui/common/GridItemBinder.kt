/*
 * Sets up one grid image cell: a click listener built from the caller's callback and the holder
 * goes on the root, then GridImageBinder loads the image through holder.bind.
 */
package com.dorrivan.kream.ui.common

import com.dorrivan.kream.util.BindingViewHolder
import databinding.DisplayImageGridItemBinding
import display.GridImageClickListener

class GridItemBinder(
    private val onItemClick: (List<String>, Int, String) -> Unit
) : (Any) -> Unit {
    override fun invoke(holder: Any) {
        holder as BindingViewHolder<GridImage, DisplayImageGridItemBinding>
        holder.binding.root.setOnClickListener(
            GridImageClickListener(
                onItemClick,
                holder
            )
        )
        holder.bind(GridImageBinder(holder))
    }
}
