/*
 * Returns a bind action for one large product card. It sets the background, image, name and brand,
 * with a badge that depends on the sales category. When the card has a product, it shows either a
 * release date for type C or price details, along with option, badge, cache and tag views. When
 * the product is null, every product-dependent view is hidden instead, so a recycled card does not
 * keep earlier values.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.tracker.util.brandName
import com.dorrivan.kream.ui.product.video.viewholder.releaseDate2
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatDayOfMonth
import com.dorrivan.kream.util.formatMonth
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.ProductDetailCardBinding

fun HomeCardLargeItemBind(holder: BindingViewHolder<HomeCardItem.DefaultItem, ProductDetailCardBinding>):() -> Unit =  {
    holder.binding.let { binding ->
        holder.item.let { item ->
            val bgColor = item.backgroundColor
            // The background colour is written only when the item carries a colour string.
            if (bgColor != null) {
                binding.thumbnailImage.setBackgroundColor(parseColorOrDefault(bgColor))
            }
            binding.thumbnailImage.load(item.imageUrl, R.drawable.placeholder_image, imageScale = ProductImageScale.Medium)
            binding.sizeText.text = item.productName
            binding.brandNameView.text = item.product?.brandName
            val icon =
                    if (item.product?.salesCategory == SalesCategory.BRAND) R.drawable.brand_badge else 0
            binding.brandNameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0)
            // Stays false when the product is null, which sends control to the hide-all block
            // below.
            var hasBind = false
            item.product?.let {product ->
                when (item.type) {
                    DisplayType.C -> {
                        binding.priceLayout.setVisibleOrGone(false)
                        // also returns the release date or null, so infoLayout is shown only when
                        // a date exists. The month goes into discountText through DATE_SUMMARY and
                        // the day into priceText.
                        binding.infoLayout.setVisibleOrGone(product.releaseDate2?.also {
                            binding.discountText.text =
                                    holder.itemView.resources.getString(R.string.DATE_SUMMARY,it.formatMonth())
                            binding.priceText.text = it.formatDayOfMonth()
                        } != null)
                        binding.dateText.setVisibleOrGone( false)
                    }
                    else -> {
                        binding.priceLayout.setVisibleOrGone(true)
                        binding.labelText.text = item.displayPrice
                        binding.likesText.text = item.displayLabel

                        // An empty priceText hides the original-price line rather than showing a
                        // blank one.
                        binding.originalPriceText.setVisibleOrGone(item.priceText.isNotEmpty())

                        binding.originalPriceText.text = item.priceText
                        binding.infoLayout.setVisibleOrGone( false)

                        // The == true check treats a null exclusive flag as false. The date text
                        // also stays hidden for cached products.
                        binding.dateText.setVisibleOrGone( item.displayOption.exclusive == true && !product.isCache)
                        binding.dateText.text = item.marketText
                    }
                }
                binding.iconImage.isSelected = item.hasOptions
                binding.iconImage.setVisibleOrGone( product.isAdditionalX)

                binding.badgeView.setBadge(product.badge2)

                binding.imageView.setVisibleOrGone( product.isCache)

                binding.tagView.bind(item.tagItem,6)
                binding.tagView.setVisibleOrGone( item.tagItem != null)
                hasBind = true
            }
            // Every view that the product branch may have shown is hidden here.
            if (!hasBind) {
                binding.iconImage.setVisibleOrGone( false)
                binding.priceLayout.setVisibleOrGone( false)
                binding.originalPriceText.setVisibleOrGone( false)
                binding.infoLayout.setVisibleOrGone( false)
                binding.badgeView.setVisibleOrGone( false)
                binding.imageView.setVisibleOrGone( false)
                binding.dateText.setVisibleOrGone( false)
                binding.tagView.setVisibleOrGone( false)
            }
        }
    }
}
