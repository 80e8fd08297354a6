/*
 * Fills a size-and-price row from the item and the dialog's state. The size and price share the
 * selected style. The dialog type and noLowestAsk decide whether the price and the badge show, and
 * which price is used. A non-zero price is formatted; a zero price shows the bid or ask label
 * instead.
 */
package com.dorrivan.kream.ui.product

import adapter.DelegateViewHolder
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.SizeSelectItemViewBinding
import com.dorrivan.kream.ui.product.SizeSelectDialog.Type
import com.dorrivan.kream.util.getColor
import com.dorrivan.kream.util.setSelectedStyle
import com.dorrivan.kream.util.setVisible
import priceformat.formatPrice
import sizeselect.PricePerOptionItem
import textformat.format

internal class SizeBindAction(val holder: DelegateViewHolder<PricePerOptionItem>, val dialog: SizeSelectDialog) : () -> Unit {
    override fun invoke() {
        val binding = holder.binding as SizeSelectItemViewBinding
        val item = holder.item
        // Preformatted sizes are shown as stored; others are formatted with the item's own gender,
        // whereas brand rows use the dialog's gender.
        binding.size.text = if (item.preformatted) item.size else item.size.format(item.gender)
        binding.size.setSelectedStyle(item.selected)
        binding.price.setSelectedStyle(item.selected)
        holder.itemView.isSelected = item.selected
        binding.price.setVisible(dialog.dialogType == Type.BID || dialog.dialogType == Type.ASK || dialog.noLowestAsk)
        // The badge shows only in a BID dialog, and only when a fast or immediate delivery price
        // is present.
        binding.immediateDeliveryBadge.setVisible(dialog.dialogType == Type.BID && (item.pricePerOption?.fastDeliveryPrice != null || item.pricePerOption?.immediateDeliveryPrice != null))
        when {
            // This case is checked first, so noLowestAsk sends even an ASK dialog to the bid
            // branch. If the type is neither BID nor ASK and noLowestAsk is false, neither branch
            // runs: the price view is hidden and its text is left as it was.
            dialog.dialogType == Type.BID || dialog.noLowestAsk -> {
                // A missing pricePerOption or bidPrice counts as 0.0; for example, a null bidPrice
                // shows the bid label in colorOnBackground.
                val price = item.pricePerOption?.bidPrice ?: 0.0
                binding.price.text =
                    if (price != 0.0) {
                        binding.price.setTextColor(getColor(R.color.red_dc644e))
                        price.formatPrice()
                    } else {
                        binding.price.setTextColor(getColor(R.color.colorOnBackground))
                        dialog.getString(R.string.bid)
                    }
            }
            dialog.dialogType == Type.ASK -> {
                val price = item.pricePerOption?.askPrice ?: 0.0
                binding.price.text =
                    if (price != 0.0) {
                        binding.price.setTextColor(getColor(R.color.green_48b179))
                        price.formatPrice()
                    } else {
                        binding.price.setTextColor(getColor(R.color.colorOnBackground))
                        dialog.getString(R.string.ask)
                    }
            }
        }
    }
}
