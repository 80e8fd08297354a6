/*
 * Binds one product card. Thumbnail, name and brand are always set. With a product, display type C
 * shows a release date and every other type shows price, label and market status, followed by the
 * option icon, badge, image flag and tag. Without a product every product-dependent view is
 * hidden, so a recycled holder shows nothing stale.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.binding.ProductItemBinding3
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.tracker.util.brandName
import com.dorrivan.kream.ui.product.video.viewholder.releaseDate2
import com.dorrivan.kream.ui.home.collection.viewholder.HomeCardItem.DefaultItem
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatDayOfMonth
import com.dorrivan.kream.util.formatMonth
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setVisibleOrGone

internal class HomeCardItemBinder(
  private val holder: BindingViewHolder<DefaultItem, ProductItemBinding3>
) : () -> Unit {
  override fun invoke() {
    holder.binding.apply {
      // A background colour is set only when the item carries one.
      holder.item.backgroundColor?.let {
        thumbnail.setBackgroundColor(parseColorOrDefault(it))
      }
      thumbnail.load(
        holder.item.imageUrl,
        drawableRes = R.drawable.product_image_placeholder,
        scale = ProductImageScale.Medium,
      )
      originalPrice.text = holder.item.productName
      brandName.text = holder.item.product?.brandName
      // The end drawable shows the brand icon only for BRAND sales-category products; 0 clears it,
      // which also happens when product is null.
      brandName.setCompoundDrawablesRelativeWithIntrinsicBounds(
        0,
        0,
        if (holder.item.product?.salesCategory == SalesCategory.BRAND) R.drawable.brand_icon else 0,
        0
      )
      holder.item.product?.let { product ->
        when (holder.item.type) {
          // Display type C shows the release date instead of the price details
          DisplayType.C -> {
            detailLayout.setVisibleOrGone(false)
            // infoLayout is visible only if releaseDate2 exists: the let returns Unit once the
            // texts are set, so the != null test tells whether a date was present.
            infoLayout.setVisibleOrGone(
              product.releaseDate2?.let {
                subtitle.text =
                  holder.itemView.resources.getString(R.string.releaseMonthFormat, it.formatMonth())
                title.text = it.formatDayOfMonth()
              } != null
            )
            status.setVisibleOrGone(false)
          }
          else -> {
            detailLayout.setVisibleOrGone(true)
            label.text = holder.item.displayPrice
            discount.text = holder.item.displayLabel
            price.setVisibleOrGone(holder.item.priceText.isNotEmpty())
            price.text = holder.item.priceText
            infoLayout.setVisibleOrGone(false)
            // The status label shows only for exclusive cards whose product is not isCache; a null
            // exclusive counts as false.
            status.setVisibleOrGone(
              holder.item.card.exclusive == true && !product.isCache
            )
            status.text = holder.item.marketText
          }
        }
        // isSelected follows hasOptions while visibility follows isAdditionalX, so the selected
        // state is set even on a hidden icon.
        icon.isSelected = holder.item.hasOptions()
        icon.setVisibleOrGone(product.isAdditionalX)
        badge.setBadge(product.badge2)
        image.setVisibleOrGone(product.isCache)
        // tag is bound even when tagItem is null, then hidden in that case.
        tag.bind(holder.item.tagItem, 6)
        tag.setVisibleOrGone(holder.item.tagItem != null)
      } ?: run {
        // Without a product, hide every product-related view
        icon.setVisibleOrGone(false)
        detailLayout.setVisibleOrGone(false)
        price.setVisibleOrGone(false)
        infoLayout.setVisibleOrGone(false)
        badge.setVisibleOrGone(false)
        image.setVisibleOrGone(false)
        status.setVisibleOrGone(false)
        tag.setVisibleOrGone(false)
      }
    }
  }
}
