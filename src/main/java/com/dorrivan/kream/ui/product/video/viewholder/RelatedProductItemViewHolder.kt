/*
 * Builds the adapter delegate that binds a RelatedProductItem to a BrandProductItemBinding cell
 * and forwards taps to onClick. Each bind rewrites the photo's ratio and max height, the image,
 * the texts, the brand badge, the subtitle and the badges. This keeps a recycled view from keeping
 * the state of its previous item. The item decides the content through its derived properties. The
 * holder chooses only sizes, styles, colors and visibility.
 */
package com.dorrivan.kream.ui.product.video.viewholder

import android.graphics.Typeface
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintSet
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.formatPercent
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setCountTextColor
import com.dorrivan.kream.util.setTypefaceStyle
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.BrandProductItemBinding

fun relatedProductItemViewHolder(
    onClick: (data: RelatedProductItem, position: Int) -> Unit
): AdapterDelegate<List<RelatedProductItem>> =
    adapterDelegateViewBinding<RelatedProductItem, RelatedProductItem, BrandProductItemBinding>(
        { inflater, root ->
            BrandProductItemBinding.inflate(inflater, root, false)
        }
    ) {
        // There is one ConstraintSet per view holder. It is cloned from the container on every
        // bind, so constraints always start from the current layout.
        val constraintSet = ConstraintSet()
        binding.root.setOnClickListener {
            // The item and position are read when the tap happens, so they refer to whatever is
            // bound at that moment.
            onClick.invoke(item, bindingAdapterPosition)
        }
        onViewBindingItem {
            constraintSet.clone(binding.container)
            constraintSet.setDimensionRatio(binding.photo.id, item.aspectRatio)
            // A 185dp cap applies only to a single item on a large screen. Otherwise 0 is passed,
            // so a cap from an earlier item is not left in place.
            constraintSet.constrainMaxHeight(
                binding.photo.id,
                if (LargeScreenUtils.isLargeScreen(binding.root.resources.configuration) && item.isSingleItem) 185.dpIntToPx() else 0
            )
            constraintSet.applyTo(binding.container)
            binding.photo.setBackgroundColor(item.bgColor.parseColorOrDefault())
            // A single item loads at Large scale with the large placeholder; every other case uses
            // the Medium pair.
            val (scale, defaultId) = when {
                item.isSingleItem -> {
                    ProductImageScale.Large to R.drawable.placeholder_product_large
                }
                else -> {
                    ProductImageScale.Medium to R.drawable.placeholder_product_medium
                }
            }
            binding.photo.load(item.imageUrl, defaultId, scale = scale)
            binding.brand.text = item.brandName
            // The end drawable is set only for BRAND. Passing 0 clears a badge left from a
            // recycled BRAND item.
            binding.brand.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (item.product.salesCategory == SalesCategory.BRAND) {
                    R.drawable.ic_brand_badge
                } else 0,
                0
            )
            binding.label.text = item.productName
            binding.price.text = item.priceText
            // The oldPrice view shows the price label text, such as the average-price label for E.
            binding.oldPrice.text = item.labelText

            // The title is shown only when styleCode is non-empty, meaning the product is on sale,
            // and the display type is not E.
            binding.title.setVisibleOrGone(item.styleCode.isNotEmpty() && item.displayType != DisplayType.E)
            binding.title.text = item.styleCode

            // The subtitle is hidden first, and only the branches below turn it on. Exclusive
            // products, BRAND items in C or D, and other display types leave it hidden.
            binding.subtitle.setVisibleOrGone(false)
            if(!item.product.isExclusive){
                when (item.displayType) {
                    DisplayType.A -> {
                        // Size, style and color are set on every bind because a recycled view may
                        // still carry D's bold 12dp rate style.
                        binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11F)
                        binding.subtitle.setTypefaceStyle(Typeface.NORMAL)
                        binding.subtitle.setTextColor(R.color.subtitle_text.getColorInt())
                        binding.subtitle.setVisibleOrGone(true)
                        binding.subtitle.text = item.volumeText
                    }

                    DisplayType.C -> {
                        if (item.product.salesCategory != SalesCategory.BRAND) {
                            binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11F)
                            binding.subtitle.setTypefaceStyle(Typeface.NORMAL)
                            binding.subtitle.setTextColor(R.color.subtitle_text.getColorInt())
                            binding.subtitle.setVisibleOrGone(true)
                            binding.subtitle.text = item.dateLabel
                        }
                    }
                    DisplayType.D -> {
                        if (item.product.salesCategory != SalesCategory.BRAND) {
                            binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
                            binding.subtitle.setTypefaceStyle(Typeface.BOLD)
                            // In D the text color is chosen per rate case below rather than set
                            // once here.
                            binding.subtitle.setVisibleOrGone(true)
                            val rate = item.marketRate
                            // A null rate shows "-", and exactly 0F shows "0.0%", both in the
                            // neutral color. Any other value, such as 1.5F, is formatted by
                            // formatPercent and colored by setCountTextColor.
                            when (rate) {
                                null -> {
                                    binding.subtitle.setTextColor(R.color.rate_neutral.getColorInt())
                                    binding.subtitle.text = "-"
                                }
                                0F -> {
                                    binding.subtitle.setTextColor(R.color.rate_neutral.getColorInt())
                                    binding.subtitle.text = "0.0%"
                                }
                                else -> {
                                    binding.subtitle.text = rate.formatPercent()
                                    binding.subtitle.setCountTextColor(rate)
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
            // The exclusive image is shown only for exclusive products, which is also the case
            // where the subtitle stays hidden.
            binding.image.setVisibleOrGone(item.product.isExclusive)
            // inStock was captured from isMarketN when the item was built.
            binding.badge.setVisibleOrGone(item.inStock)
        }
    }
