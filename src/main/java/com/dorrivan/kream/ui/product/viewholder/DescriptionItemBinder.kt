/*
 * Fills one description row from the item's displayItem with title and description text and
 * colors. Unlike the accessory row, it sets no line limit or ellipsizing on the description.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.View
import com.dorrivan.kream.util.parseColorOrDefault
import d8.DisplayDescriptionItem
import s4.toCharSequence
import s5.TitleLeftAlignedDescriptionBinding
import ub.DelegateViewHolder

object DescriptionItemBinder :
    (DelegateViewHolder<DisplayDescriptionItem, TitleLeftAlignedDescriptionBinding>) -> Unit {
    override fun invoke(holder: DelegateViewHolder<DisplayDescriptionItem, TitleLeftAlignedDescriptionBinding>) {
        holder.bind {
            val item: DisplayDescriptionItem = holder.item
            val binding = holder.binding

            with(item.displayItem) {
                binding.title.text = title?.toCharSequence(null)
                binding.title.setTextColor(title?.textColor.parseColorOrDefault())
                // INVISIBLE rather than GONE, so a null or empty title text still keeps the
                // title's space in the layout.
                binding.title.visibility = if (title?.text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

                binding.description.text = description?.toCharSequence(null)
                binding.description.setTextColor(description?.textColor.parseColorOrDefault())
            }
        }
    }
}
