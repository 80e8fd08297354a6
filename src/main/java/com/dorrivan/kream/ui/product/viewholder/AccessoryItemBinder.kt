/*
 * Fills one accessory row from the item's displayItem. Each of the three text views gets its text
 * and color. The title is hidden without freeing its space when its text is empty. The
 * description's line limit and ellipsizing follow the item's settings.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.text.TextUtils
import android.view.View
import com.dorrivan.kream.models.common.LineBreakMode
import com.dorrivan.kream.util.parseColorOrDefault
import d8.DisplayAccessoryItem
import s4.toCharSequence
import s5.TitleLeftAlignedAccessoryBinding
import ub.DelegateViewHolder

object AccessoryItemBinder :
    (DelegateViewHolder<DisplayAccessoryItem, TitleLeftAlignedAccessoryBinding>) -> Unit {
    override fun invoke(holder: DelegateViewHolder<DisplayAccessoryItem, TitleLeftAlignedAccessoryBinding>) {
        holder.bind {
            val item: DisplayAccessoryItem = holder.item
            val binding = holder.binding

            with(item.displayItem) {
                binding.title.text = title?.toCharSequence(null)
                binding.title.setTextColor(title?.textColor.parseColorOrDefault())
                // INVISIBLE keeps the title's space, so a null or empty title text leaves the
                // layout unchanged.
                binding.title.visibility = if (title?.text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

                binding.description.text = description?.toCharSequence(null)
                binding.description.setTextColor(description?.textColor.parseColorOrDefault())
                // A missing description or missing maxLines gives Int.MAX_VALUE, which means no
                // line limit.
                binding.description.maxLines = description?.maxLines ?: Int.MAX_VALUE

                // Only TRUNCATING_TAIL maps to END. Any other mode, or a null description, clears
                // ellipsize, so a reused view drops an earlier item's setting.
                binding.description.ellipsize = when (description?.lineBreakMode) {
                    LineBreakMode.TRUNCATING_TAIL -> {
                        TextUtils.TruncateAt.END
                    }
                    else -> null
                }

                binding.accessoryTitle.text = accessoryTitle?.toCharSequence(null)
                binding.accessoryTitle.setTextColor(accessoryTitle?.textColor.parseColorOrDefault())
            }
        }
    }
}
