/*
 * Fills one default order row from the mapped order: avatar background color and product image,
 * order id, date, product name and price, a size line, the status text and color, and two badge
 * visibilities.
 */
package com.dorrivan.kream.ui.cs.post.order

import app.ui.binding.UserProfileBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.util.AdapterDelegateBuilder
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.toCharSequence
import com.dorrivan.kream.ui.cs.*

internal class order95DefaultItemBindAction(
    private val holder: AdapterDelegateBuilder<CsOrderItem.DefaultItem, UserProfileBinding>
) : Function0<Unit> {
    override fun invoke() {
        val binding = holder.binding
        val item = holder.item.fromCustomerIssueOrder()

        binding.avatarImage.setBackgroundColor(item.bgColorValue.parseColorOrDefault())

        binding.avatarImage.load(
            model = item.imageUrlValue,
            drawableRes = R.drawable.product_placeholder,
            scale = ProductImageScale.Small
        )
        binding.postCountText.setText(item.orderIdValue)

        binding.nameText.setText(item.dateValue)
        binding.locationText.setText(item.productNameValue)
        binding.bioText.setText(item.priceValue)


        // A null or empty size gives an empty line; with price "100" and size "270" the line reads
        // " • 270", since the bullet is added only when price is non-empty.
        binding.websiteText.setText(buildString {
            item.sizeValue?.let { sizeText ->
                if (sizeText.isNotEmpty()) {
                    if (item.priceValue.isNotEmpty()) {
                        append(" \u2022 ")
                    }
                    append(item.sizeValue)
                }
            }
        })
        // A null status clears the text and passes null on to parseColorOrDefault.
        binding.joinDateText.text = item.statusDisplayItemValue?.toCharSequence()
        binding.joinDateText.setTextColor(item.statusDisplayItemValue?.colorValue.parseColorOrDefault())


        binding.followingText.setVisibleOrGone(item.inventory95BadgeFlag)
        binding.followerText.setVisibleOrGone(item.immediateDeliveryBadgeFlag)
    }
}
