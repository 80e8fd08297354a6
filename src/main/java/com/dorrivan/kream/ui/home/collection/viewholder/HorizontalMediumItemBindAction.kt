/*
 * Binds one product card in the horizontal list from a DefaultItem. It sets the image, name and
 * brand, with a badge icon for brand-category products. It then shows either the release date
 * views or the price views, depending on the display type. When the item has no product, every
 * product-specific view is hidden, so a reused view keeps none of the previous card's extras.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import app.ui.binding.ProductItemBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.tracker.util.brandName
import com.dorrivan.kream.ui.product.video.viewholder.releaseDate2
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatDayOfMonth
import com.dorrivan.kream.util.formatMonth
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setVisibleOrGone

internal class HorizontalMediumItemBindAction(
  private val holder: BindingViewHolder<HomeCardItem.DefaultItem, ProductItemBinding>
) : () -> Unit {

  override fun invoke() {
    with(holder.binding) {
      with(holder.item) {
        // When backgroundColor is null, this call is skipped and the background is left as it was.
        backgroundColor?.let {
          squareImage.setBackgroundColor(it.parseColorOrDefault())
        }
        squareImage.load(
          imageUrl,
          R.drawable.product_image_placeholder,
          scale = ProductImageScale.Medium
        )
        sizeText.text = productName
        brandNameView.text = product?.brandName
        // The badge goes in the end slot of the relative compound drawables. Passing 0 clears it,
        // so a product outside the brand category shows no icon.
        brandNameView.setCompoundDrawablesRelativeWithIntrinsicBounds(
          0,
          0,
          if (product?.salesCategory == SalesCategory.BRAND) {
            R.drawable.brand_badge_icon
          } else {
            0
          },
          0
        )
        product?.run {
          // Display type C shows the release date instead of the price tags
          if (holder.item.type == DisplayType.C) {
            tagContainer.setVisibleOrGone(false)
            // infoContainer shows only when releaseDate2 is non-null. The also block fills the
            // month label and the day text before the null check decides visibility.
            infoContainer.setVisibleOrGone(releaseDate2?.also { date ->
              originalPriceText.text = holder.itemView.resources
                .getString(R.string.releaseMonthFormat, date.formatMonth())
              holder.binding.priceText.text = date.formatDayOfMonth()
            } != null)
            stockText.setVisibleOrGone(false)
          } else {
            tagContainer.setVisibleOrGone(true)
            ratingText.text = displayPrice
            nameText.text = displayLabel
            // An empty priceText hides discountText, but the text is still assigned.
            discountText.setVisibleOrGone(priceText.isNotEmpty())
            discountText.text = priceText
            infoContainer.setVisibleOrGone(false)
            // stockText shows only for exclusive cards that are not sold out. A null exclusive
            // flag counts as not exclusive.
            stockText.setVisibleOrGone(card.exclusive == true && !isSoldOut)
            stockText.text = marketText
          }
          overlayImage.isSelected = hasOptions
          overlayImage.setVisibleOrGone(isAdditionalX)
          badgeView.setBadge(badge2)
          thumbnailImage.setVisibleOrGone(isSoldOut)
          tagItemView.setTagItem(tagItem, 6)
          // tagItemView is given the item even when it is null, and is then hidden in that case.
          tagItemView.setVisibleOrGone(tagItem != null)
        } ?: run {
          overlayImage.setVisibleOrGone(false)
          tagContainer.setVisibleOrGone(false)
          discountText.setVisibleOrGone(false)
          infoContainer.setVisibleOrGone(false)
          badgeView.setVisibleOrGone(false)
          thumbnailImage.setVisibleOrGone(false)
          stockText.setVisibleOrGone(false)
          tagItemView.setVisibleOrGone(false)
        }
      }
    }
  }
}
