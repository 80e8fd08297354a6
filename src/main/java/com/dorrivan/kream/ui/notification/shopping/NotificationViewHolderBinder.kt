/*
 * Wires a shopping notification row: click and long-click listeners are set once when this binder
 * is invoked for a holder, and the block handed to onBind fills the title, message, date, product
 * image and type icon from the market item. The listeners read viewHolder.item when they fire, so
 * they act on the item bound at that moment.
 */
package com.dorrivan.kream.ui.notification.shopping

import com.dorrivan.kream.R
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.colorOf
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVisible
import com.dorrivan.kream.util.formatDate
import common.scaledImageUrl
import databinding.ShoppingNotificationViewholderBinding
import items.ShoppingNotificationItem
import com.dorrivan.kream.util.BindingViewHolder

class NotificationViewHolderBinder(
        val onItemClick: (ShoppingNotificationItem.Market) -> Unit,
        val onItemLongClick: (ShoppingNotificationItem.Market) -> Unit
) : (BindingViewHolder<ShoppingNotificationItem.Market, ShoppingNotificationViewholderBinding>) -> Unit {

    override fun invoke(viewHolder: BindingViewHolder<ShoppingNotificationItem.Market, ShoppingNotificationViewholderBinding>) {
        viewHolder.binding.root.setOnClickListener { onItemClick(viewHolder.item) }
        viewHolder.binding.root.setOnLongClickListener {
            onItemLongClick(viewHolder.item)
            // Returning true marks the long press as consumed, so no ordinary click follows it.
            return@setOnLongClickListener true
        }

        viewHolder.onBind {
            viewHolder.binding.apply {
                val item = viewHolder.item
                // market is asserted non-null; a Market item without it throws here while binding.
                val market = item.market!!
                title.text = market.title
                message.text = market.description
                // The date text comes from formatDate called on the item's currentTime() with
                // createdAt as argument.
                date.text = item.currentTime().formatDate(item.createdAt)
                val product = market.product
                // Rows are reused, so visibility and background are set on both paths; with a
                // product the image is shown, tinted and loaded.
                product?.let {
                    image.apply {
                        setVisible(true)
                        setBackgroundColor(it.backgroundColor().colorOf())
                        // Passes the first image URL scaled to Small, or null when there are no
                        // URLs, along with R.drawable.product_no_image_s.
                        loadImage(
                            it.imageInfo.urls.firstOrNull()?.scaledImageUrl(ProductImageScale.Small),
                            R.drawable.product_no_image_s
                        )
                    }
                }
                // Hides the image so a reused row does not keep the previous item's product
                // picture.
                if (product == null)
                    image.setVisible(false)
                // Any displayType other than the four listed values gets the etc icon.
                when (market.displayType) {
                    "buy" -> icon.setImageResource(R.drawable.ic_notification_buy)
                    "sell" -> icon.setImageResource(R.drawable.ic_notification_sell)
                    "wish" -> icon.setImageResource(R.drawable.ic_notification_wish)
                    "raffle" -> icon.setImageResource(R.drawable.ic_notification_raffle)
                    else -> icon.setImageResource(R.drawable.ic_notification_etc)
                }
            }
        }
    }
}
