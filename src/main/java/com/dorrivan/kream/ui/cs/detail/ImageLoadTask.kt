/*
 * Loads one thumbnail into its image view, picking the URL by the item's own index from the shared
 * list. An index outside that list throws.
 */
package com.dorrivan.kream.ui.cs.detail

import app.ui.binding.RoundedSquareImageBinding
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.load

internal class ImageLoadTask(private val holder: BindingViewHolder<PhotoItem.PhotoSelection,
        RoundedSquareImageBinding>) : Function0<Unit> {
    override fun invoke() {
        holder.binding.imageAlias.load(holder.item.imageUrlList[holder.item.positionIndex])
    }
}
