/*
 * Fills an order card from the holder's FormItem.OrderItem. When there is a displayItem, the
 * action button is hidden and the footer is shown, with the image, order id, date, product name,
 * price, size, status label and two badges. When there is none, the button is shown and the footer
 * is hidden. The button text is set from placeHolderValue in both cases.
 */
package com.dorrivan.kream.ui.common.cs

import app.ui.binding.ProfileCardBinding2
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.cs.post.order.DisplayOrderItem
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.toCharSequence
import com.dorrivan.kream.ui.cs.*

internal class OrderBindAction(
    private val holder: BindingViewHolder<FormItem.OrderItem, ProfileCardBinding2>
) : () -> Unit {
    override fun invoke() {

        // This is set before the branch, so the button label is current whichever branch runs.
        holder.binding.actionButton.text = holder.item.placeHolderValue
        // Both branches set the visibility of the button and the footer explicitly, so a reused
        // card never keeps the previous item's layout.
        holder.item.displayItem?.let { orderDisplayItem: DisplayOrderItem ->
            setVisibleOrGone(holder.binding.actionButton, false)
            setVisibleOrGone(holder.binding.footerLayout, true)
            holder.binding.avatarImage.setBackgroundColor(
                orderDisplayItem.bgColorValue.parseColorOrDefault()
            )
            holder.binding.avatarImage.load(
                model = orderDisplayItem.imageUrlValue,
                drawableRes = R.drawable.product_placeholder,
                scale = ProductImageScale.Small
            )
            holder.binding.statusText.text = orderDisplayItem.orderIdValue
            holder.binding.titleText.text = orderDisplayItem.dateValue
            holder.binding.actionText.text = orderDisplayItem.productNameValue
            holder.binding.footerText.text = orderDisplayItem.priceValue
            // Holds only the size, with a bullet separator when the price is non-empty. For
            // example, price "100" and size "270" give " • 270", and a null or empty size leaves
            // this text empty.
            holder.binding.countText.text = buildString {
                if (!orderDisplayItem.sizeValue.isNullOrEmpty()) {
                    if (orderDisplayItem.priceValue.isNotEmpty())
                        append(" \u2022 ")
                    append(orderDisplayItem.sizeValue)
                }
            }
            // A null status leaves the label empty and passes null to parseColorOrDefault for its
            // colour.
            holder.binding.labelText.text =
                orderDisplayItem.statusDisplayItemValue?.toCharSequence()
            holder.binding.labelText.setTextColor(
                orderDisplayItem.statusDisplayItemValue?.colorValue.parseColorOrDefault()
            )
            // infoText shows the inventory95 badge and nameText the immediate-delivery badge; each
            // view is gone when its flag is false.
            setVisibleOrGone(holder.binding.infoText, orderDisplayItem.inventory95BadgeFlag)
            setVisibleOrGone(holder.binding.nameText, orderDisplayItem.immediateDeliveryBadgeFlag)
        } ?: run {
            setVisibleOrGone(holder.binding.actionButton, true)
            setVisibleOrGone(holder.binding.footerLayout, false)
        }
    }
}
