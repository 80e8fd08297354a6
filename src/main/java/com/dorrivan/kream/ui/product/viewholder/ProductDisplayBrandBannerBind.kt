/*
 * Fills a brand banner row from its BrandBannerItem. It sets the title and description text, loads
 * the banner image from the item's URL through ViewUtils, and colors the background of the whole
 * item view.
 */
package com.dorrivan.kream.ui.product.viewholder

import com.dorrivan.kream.R
import com.dorrivan.kream.util.ViewUtils
import d8.BrandBannerItem
import s5.ProductDisplayBrandBannerBinding
import ub.DelegateViewHolder

public class ProductDisplayBrandBannerBind(
  private val holder: DelegateViewHolder,
) : () -> Unit {
  override fun invoke() {
      holder.binding.let { _binding -> 
      _binding as ProductDisplayBrandBannerBinding
      holder.item.let { _item -> 
      _item as BrandBannerItem
      _binding.title.apply { 
          text = _item.info.title
      }
      _binding.description.apply { 
          text = _item.info.description
      }
      ViewUtils.loadImage(_binding.banner, _item.info.imageUrl)
      // The color goes on itemView, the holder's root, not on the banner image. A non-blank string
      // is run through ViewUtils.parseColor, and otherwise R.color.colorBackground is used.
      holder.itemView.apply { 
          // Blank or missing color falls back to the default background
          setBackgroundColor(_item.info.backgroundColor?.takeIf { !it.isNullOrBlank() }?.run { com.dorrivan.kream.util.ViewUtils.parseColor(this) } ?: com.dorrivan.kream.util.ViewUtils.getColor(R.color.colorBackground))
      }
      }
      }
  }
}
