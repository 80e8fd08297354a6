/*
 * Shows products as rounded image cards in a list adapter. The setup block runs once per created
 * view holder: it fixes the card width from the column count and wires the click. The onBind block
 * refills title, price, background colour and image every time a holder is bound. The diff
 * callback compares products with equals.
 */
package com.dorrivan.kream.ui.social.feed.product

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.updateLayoutParams
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.formatWon
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import app.ui.binding.RoundedImageCardBinding

class FeedProductAdapter(columnCount: Int, onClick: (Product) -> Unit) : ListAdapterDelegate<Product>(
    diffCallback = ItemComparatorDiffCallback<Product> { old, new -> old == new },
    adapterDelegateViewBinding<Product, Product, RoundedImageCardBinding>(
        { inflater, parent -> RoundedImageCardBinding.inflate(inflater, parent, false) }
    ) {
        // Fixed card width when several products are shown side by side, otherwise full width
        binding.root.updateLayoutParams { width = if (columnCount > 1) dpIntToPx(248) else MATCH_PARENT }
        // The listener reads item when the click happens, so it reports whichever product the
        // holder last bound.
        binding.root.setOnClickListener { onClick(item) }
        // Runs on every bind, so each field here is overwritten when a recycled card shows another
        // product.
        onBind {
            with(binding) {
                titleText.text = item.name
                subtitleText.text = formatWon(item.categoryPrice, "-")
                image.setBackgroundColor(parseColorOrDefault(item.color))
                // Only the first image URL is used, and firstOrNull passes null when the list is
                // empty.
                image.load(
                    item.imageUrls.firstOrNull(),
                    drawableRes = R.drawable.product_image_placeholder,
                    scale = ProductImageScale.Small
                )
            }
        }
    }
)
