/*
 * Binds a product profile row: a logo image, a brand name with an optional official badge, a
 * subtitle and an optional action button. It is a function object invoked with a delegate view
 * holder; inside the block passed to holder.bind it casts the holder's binding, reads the current
 * item's profile and fills each view. Every text field goes through the shared bindText helper,
 * and only Url-type button actions reach the onUrlClick callback.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.widget.TextView
import androidx.core.view.isGone
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.util.ViewUtils
import databinding.ProductDisplayProfileBinding
import delegates.DelegateViewHolder
import productdisplay.ProductDisplayItemWrapper
import textstyle.toStyledText

class ProductDisplayProfileBinder(
  private val onUrlClick: (String) -> Unit
) : (DelegateViewHolder<ProductDisplayItemWrapper>) -> Unit {

  companion object {
    /**
     * The color comes from the item when it has one, otherwise from colorRes; a null item or empty
     * text leaves the view gone.
     */
    fun bindText(view: TextView, item: TextDisplayItem?, colorRes: Int) {
      view.text = item?.text?.toStyledText(item.style)
      view.setTextColor(
        if (item?.color != null) ViewUtils.parseColor(item.color)
        else ViewUtils.getColor(colorRes)
      )
      view.isGone = item?.text.isNullOrEmpty()
    }
  }

  override fun invoke(holder: DelegateViewHolder<ProductDisplayItemWrapper>) {
    holder.bind {
      // The cast assumes the holder was built with ProductDisplayProfileBinding and throws
      // ClassCastException for any other binding.
      val binding = holder.binding as ProductDisplayProfileBinding
      val item = holder.item()
      val profile = item.profile

      // Visibility is reset on every bind, so a recycled row never keeps a previous item's logo.
      binding.logoImage.isGone = profile.logoImage == null
      if (profile.logoImage != null) {
        ViewUtils.loadImage(binding.logoImage, profile.logoImage.url, R.drawable.product_no_image_s)
        binding.logoImage.setBackgroundColor(ViewUtils.parseColor(profile.logoImage.backgroundColor))
      }

      bindText(binding.brandName, profile.brandName, R.color.colorOnBackground)
      // Passing 0 as the end drawable removes the badge, so a reused view shows it only when
      // isOfficial is true.
      binding.brandName.setCompoundDrawablesRelativeWithIntrinsicBounds(
        0, 0,
        if (profile.isOfficial == true) R.drawable.ic_brand_official_16x16 else 0, 0
      )
      bindText(binding.subtitle, profile.subtitle, R.color.colorOnBackground_a50)

      // The let block binds the button and yields true; a null button yields false and hides the
      // action view.
      ViewUtils.setVisible(
        binding.action,
        profile.button?.let {
          binding.action.bind(it, 10) { type, url ->
            when (type) {
              // A null or blank url is ignored, and every other action type does nothing.
              ButtonActionType.Url -> if (!url.isNullOrBlank()) onUrlClick(url)
              else -> Unit
            }
          }
          true
        } ?: false
      )
    }
  }
}
