/*
 * Fills the mediation notice row by casting the holder's binding and item to their concrete types
 * and copying the item's text into the single notice view.
 */
package com.dorrivan.kream.ui.product.viewholder

import d8.MediationNoticeItem
import s5.MediationNoticeBinding
import ub.DelegateViewHolder

public class MediationNoticeBind(
  private val holder: DelegateViewHolder,
) : () -> Unit {
  override fun invoke() {
      holder.binding.let { _binding -> 
      _binding as MediationNoticeBinding
      holder.item.let { _item -> 
      _item as MediationNoticeItem
      _binding.mediationNotice.apply { 
          text = _item.text
      }

      }
      }
  }
}
