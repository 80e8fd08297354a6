/*
 * Fills a rounded product row from the holder's current tag product, putting the photo in the
 * image view, the name in the subtitle and the formatted price in the title.
 */
package com.dorrivan.kream.ui.social.post.tageditor

import com.dorrivan.kream.R
import app.ui.binding.RoundedItemBinding
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatWon
import com.dorrivan.kream.util.load
import kotlin.collections.r_2

private class ProductItemBinder(private val holder: BindingViewHolder<EditTagItem.ProductItem, RoundedItemBinding>) :
    () -> Unit {
    override fun invoke() {
        val product = holder.item.productTag.product
        // A null product or image list passes null as the URL, with the product placeholder
        // drawable supplied.
        holder.binding.photo.load(
            product?.imageUrls?.let { r_2.G2(it) as String? },
            placeHolderRes = R.drawable.product_placeholder,
            imageScale = ProductImageScale.Small
        )
        holder.binding.subtitle.text = product?.name
        holder.binding.title.text = product?.categoryPrice.formatWon("-")
    }
}
