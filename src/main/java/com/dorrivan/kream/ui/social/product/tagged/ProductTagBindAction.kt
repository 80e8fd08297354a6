/*
 * Binds a product tag item into a rounded image view: the tag's color fills the photo background,
 * and then the tag's image loads at medium scale, with a placeholder drawable.
 */
package com.dorrivan.kream.ui.social.product.tagged

import com.dorrivan.kream.R
import app.ui.binding.RoundedImageItemBinding
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault

private val bind: BindingViewHolder<SocialItem.ProductTagItem, RoundedImageItemBinding>.() -> Unit =
    bind@{
        with(this.binding) {
            // The color is painted before the load starts, so it sits behind whatever the image
            // view draws.
            photo.setBackgroundColor(parseColorOrDefault(this@bind.item.color))

            photo.load(
                this@bind.item.imageUrl,
                placeholder = R.drawable.image_placeholder,
                imageSize = ProductImageScale.Medium
            )
        }
    }
