/*
 * When invoked, loads the holder item's source URI, as a string, into the card's square image.
 */
package com.dorrivan.kream.ui.common.cs

import app.ui.binding.ImageCardBinding
import com.dorrivan.kream.ui.cs.post.PostImageItem
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.load
import com.dorrivan.kream.ui.cs.*

internal class ImageLoadAction(
    private val holder: BindingViewHolder<PostImageItem.DefaultItem, ImageCardBinding>
) : () -> Unit {
    // holder.item is read at call time, so the image shown matches whatever item the holder has
    // then.
    override fun invoke() {
        holder.binding.squareImage.load(holder.item.sourceUri.toString())
    }
}
