/*
 * Fills an inflated brand-name row from its BrandNameItem when the holder runs it. The binding and
 * item are cast to their concrete types, then the name, Korean name and size text are set, with
 * the size view shown or hidden first.
 */
package com.dorrivan.kream.ui.product.viewholder

import com.dorrivan.kream.util.ViewUtils
import d8.BrandNameItem
import s5.InventoryBrandNameBinding
import ub.DelegateViewHolder

public class Inventory95BrandNameBind(
  private val holder: DelegateViewHolder,
) : () -> Unit {
  override fun invoke() {
      holder.binding.let { _binding -> 
      _binding as InventoryBrandNameBinding
      holder.item.let { _item -> 
      _item as BrandNameItem
      _binding.name.apply { 
          // A null name shows a dash instead of leaving the label empty.
          text = _item.info.name ?: "-"
      }
      _binding.nameKorean.apply { 
          text = _item.info.nameKorean
      }
      // size is visible only when info.size is non-null, and then it displays that size.
      val sizeVisible = _item.info.size != null
      ViewUtils.setVisible(_binding.size, sizeVisible)
      _binding.size.apply { 
          text = _item.info.size
      }

      }
      }
  }
}
