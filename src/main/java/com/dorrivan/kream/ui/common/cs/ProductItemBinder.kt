/*
 * Fills a rounded-image row from a product form item, with the view updates registered through
 * holder.onBind. Every value is read through the nullable productValue, so a missing product
 * passes null into the image loader, the colour parser, the price formatter and the text setters
 * instead of failing.
 */
package com.dorrivan.kream.ui.common.cs

import app.ui.binding.RoundedImageItemBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatPrice
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault

object ProductItemBinder : (BindingViewHolder<FormItem.ProductItem, RoundedImageItemBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<FormItem.ProductItem, RoundedImageItemBinding>) {
        holder.onBind {
            // Only the first image URL is used; the placeholder drawable is passed as the error
            // resource.
            holder.binding.image.load(
                holder.item.productValue?.imageUrls?.firstOrNull(),
                errorRes = R.drawable.product_placeholder,
                scale = ProductImageScale.Small,
            )
            holder.binding.image.setBackgroundColor(parseColorOrDefault(holder.item.productValue?.color))
            holder.binding.priceText.text = holder.item.productValue?.counter
            holder.binding.subtitleText.text = holder.item.productValue?.name
            holder.binding.titleText.text = holder.item.productValue?.categoryPrice.formatPrice()
        }
    }
}
