/*
 * Turns a tap on a gallery product into the feed's product-click callback, adding the post id, the
 * author id and the card's position.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.SocialViewHolder
import app.ui.binding.Profile2Binding

internal class FeedProductSelectHandler(
    private val onProductClick: Function4<Product, Int?, String, Int, Unit>?,
    private val holder: SocialViewHolder<SocialItem.FeedItem, Profile2Binding>
) : (Product) -> Unit {

    override fun invoke(product: Product) {
        // A null user id is passed as an empty string, and the position is read at tap time, so it
        // follows any moves since binding.
        onProductClick?.invoke(
            product, holder.item.post?.id,
            holder.item.userId.orEmpty(), holder.bindingAdapterPosition
        )
    }
}
