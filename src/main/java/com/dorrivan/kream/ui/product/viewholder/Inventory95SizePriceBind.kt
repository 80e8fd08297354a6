/*
 * Fills a size-price row from its SizePriceItem. The formatted price is always set, while the
 * reference price and discount percentage views are shown and filled only when the item reports a
 * discount, and are hidden otherwise.
 */
package com.dorrivan.kream.ui.product.viewholder

import com.dorrivan.kream.util.ViewUtils
import d8.SizePriceItem
import lf.PriceFormatter
import s5.InventorySizePriceBinding
import ub.DelegateViewHolder

public class Inventory95SizePriceBind(
  private val holder: DelegateViewHolder,
) : () -> Unit {
  override fun invoke() {
      holder.binding.let { _binding -> 
      _binding as InventorySizePriceBinding
      holder.item.let { _item -> 
      _item as SizePriceItem
      _binding.price.apply { 
          text = PriceFormatter.format(_item.info.price)
      }
      // hasDiscount() alone decides both views' visibility, so they are always shown or hidden
      // together.
      val discountRateVisible = _item.info.hasDiscount()
      if (discountRateVisible) {
          ViewUtils.setVisible(_binding.referencePrice, discountRateVisible)
          ViewUtils.setVisible(_binding.discountPercentage, discountRateVisible)
          _binding.referencePrice.apply { 
              // The strike-through flag is OR-ed into the existing paint flags, so other flags
              // already on the view are kept.
              paintFlags = paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
          }

          _binding.referencePrice.apply { 
              text = PriceFormatter.format(_item.info.referencePrice)
          }

          _binding.discountPercentage.apply { 
              // The rate is shown with a percent sign appended, so a discountRate() of 15 reads
              // "15%".
              text = "${_item.info.discountRate()}%"
          }

      } else {
          // Both views are hidden explicitly rather than left as they were, so their visibility
          // always follows the current item.
          ViewUtils.setVisible(_binding.referencePrice, discountRateVisible)
          ViewUtils.setVisible(_binding.discountPercentage, discountRateVisible)
      }

      }
      }
  }
}
