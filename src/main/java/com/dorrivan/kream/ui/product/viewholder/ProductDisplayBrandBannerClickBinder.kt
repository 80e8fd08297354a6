/*
 * Attaches a ButtonClickListener, built from the holder, the given callback and the value 2, to
 * the banner image, then passes the holder's bind a ProductDisplayBrandBannerBind. Only the banner
 * view gets this listener.
 */
package com.dorrivan.kream.ui.product.viewholder

import com.dorrivan.kream.ui.transaction.sell.ButtonClickListener
import s5.ProductDisplayBrandBannerBinding
import ub.DelegateViewHolder

public class ProductDisplayBrandBannerClickBinder(
  private val clickListener: (ProductDisplayBrandBannerBanner) -> Unit,
) : (DelegateViewHolder) -> Unit {
  override fun invoke(holder: DelegateViewHolder) {
      holder.apply { 
          binding.let { _binding -> 
              _binding as ProductDisplayBrandBannerBinding
              _binding.banner.setOnClickListener(ButtonClickListener(this, clickListener, 2))
              bind(ProductDisplayBrandBannerBind(this))
          }
      }
  }
}
