/*
 * Fills a product row from an order item's productValue: the image and its background color, two
 * optional tags, the title, the description and the option name. Every read goes through a safe
 * call, so a null productValue still binds, using the fallbacks given here.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import com.dorrivan.kream.R
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.TagBinding
import com.dorrivan.kream.ui.transaction.descriptionValue
import com.dorrivan.kream.ui.transaction.imageBackgroundColorValue
import com.dorrivan.kream.ui.transaction.imageTagValue
import com.dorrivan.kream.ui.transaction.imageUrlValue
import com.dorrivan.kream.ui.transaction.productOptionValue
import com.dorrivan.kream.ui.transaction.tagValue
import com.dorrivan.kream.ui.transaction.titleValue

internal val ReturnProductBinder: BindingViewHolder<ReturnListItem.OrderItem, TagBinding>.() -> Unit = {
        onBind {
            binding.image.load(
                item.productValue?.imageUrlValue,
                defaultImage = R.drawable.g4,
                scale = ProductImageScale.Small
            )
            // A null product or a null color falls back to "#f4f4f4" before parsing.
            binding.image.setBackgroundColor(
                parseColorOrDefault(item.productValue?.imageBackgroundColorValue ?:
                "#f4f4f4")
            )
            binding.firstTag.bind(item.productValue?.imageTagValue, 14)
            // The first tag is shown only when an image tag exists.
            binding.firstTag.setVisibleOrGone(
                item.productValue?.imageTagValue != null
            )
            binding.titleText.text = item.productValue?.titleValue
            // A missing description shows "-" rather than blank count text.
            binding.countText.text = item.productValue?.descriptionValue ?: "-"
            // This is null when the product or its option is missing.
            binding.subtitleText.text = item.productValue?.productOptionValue?.displayName
            binding.secondTag.bind(item.productValue?.tagValue, 2)
            // The second tag follows the same rule and is shown only when a tag exists.
            binding.secondTag.setVisibleOrGone(
                (item.productValue?.tagValue) != null
            )
        }
}
