/*
 * Fills one size and price row of a product from its SizePriceItem. invoke attaches the click
 * callback to the size view and then hands holder.bind a block. That block hides the optional
 * views and branches on e_2.w for the product across the SalesCategory cases to set the size
 * label, the price text and the extra views each case shows. It ends by setting the size view's
 * visibility and the caption above the price, so views hidden at the start are shown again only by
 * the branch that fills them.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.SpannedString
import com.bumptech.glide.e_2
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.util.ViewUtils
import databinding.ProductDetailSizePriceBinding
import delegates.DelegateViewHolder
import formatting.formatOptional
import formatting.formatPrice
import formatting.formatPriceOrDefault
import formatting.formatRate
import formatting.formatSignedPrice
import imaging.imageUrlFor
import items.SizePriceItem
import kotlin.jvm.functions.Function1
import kotlin.math.abs
import listeners.ActionClickListener

/**
 * onClick is the callback run through the ActionClickListener that is placed on the size view.
 */
class SizePriceClickBinder(
        private val onClick: () -> Unit
) : Function1<DelegateViewHolder<SizePriceItem, ProductDetailSizePriceBinding>, Unit> {
    override operator fun invoke(holder: DelegateViewHolder<SizePriceItem, ProductDetailSizePriceBinding>) {
        // The listener is attached directly in invoke, not inside the block passed to holder.bind.
        holder.binding.size.setOnClickListener(
                ActionClickListener(onClick, 3)
        )
        holder.bind {
            with(holder.binding) {
                // These three views start hidden on every bind. BRAND shows discountRate and
                // originalPrice only when buyPrice() is positive, and NORMAL shows changeValueIcon
                // only for a nonzero premium, so their visibility comes only from the current
                // bind.
                ViewUtils.setVisible(changeValueIcon, false)
                ViewUtils.setVisible(originalPrice, false)
                ViewUtils.setVisible(discountRate, false)
                with(holder.item.product) {
                    when (e_2.w(this)) {
                        SalesCategory.LIMITED -> {
                            size.text = imageUrl?.imageUrlFor(imageInfo.key) ?: defaultSizeName()
                            // A present lowest ask price is formatted and given the suffix 원
                            // inside a SpannedString; a null price shows "-".
                            latestSalePrice.text = lowestAskPrice()?.let {
                                SpannedString(SpannableStringBuilder().apply {
                                    append(it.formatPrice())
                                    append("원")
                                })
                            } ?: "-"
                            ViewUtils.setVisible(changeValue, false)
                            ViewUtils.setVisible(pricePremiumPercentage, false)
                        }
                        SalesCategory.BRAND -> {
                            size.text = imageUrl?.imageUrlFor(imageInfo.key)
                                ?: ViewUtils.getString(R.string.option)
                            latestSalePrice.text = lowestAskPrice()
                                .formatPriceOrDefault("-")
                            // A positive buyPrice() shows the struck-through original option price
                            // next to the signed buyPrice() text; zero or a negative value hides
                            // both.
                            if (buyPrice() > 0.0) {
                                ViewUtils.setVisible(discountRate, true)
                                ViewUtils.setVisible(originalPrice, true)
                                // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's other paint
                                // flags intact.
                                originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                originalPrice.text = (if (e_2.w(this) == SalesCategory.BRAND) {
                                    // The original price is the price of the option that saleInfo
                                    // finds for imageUrl; a null saleInfo or a missing option
                                    // passes null to formatOptional.
                                    saleInfo?.findOption(imageUrl)?.price
                                } else {
                                    null
                                }).formatOptional()
                                discountRate.text = buyPrice().formatSignedPrice()
                            } else {
                                ViewUtils.setVisible(originalPrice, false)
                                ViewUtils.setVisible(discountRate, false)
                            }
                            ViewUtils.setVisible(changeValue, false)
                            ViewUtils.setVisible(pricePremiumPercentage, false)
                        }
                        SalesCategory.NORMAL -> {
                            size.text = imageUrl?.imageUrlFor(imageInfo.key) ?: ViewUtils.getString(R.string.all_size)
                            // NORMAL shows the latest sale price instead of the lowest ask,
                            // formatted the same way with 원, and shows "-" for null.
                            latestSalePrice.text = latestSalePrice()?.let {
                                SpannedString(SpannableStringBuilder().apply {
                                    append(it.formatPrice())
                                    append("원")
                                })
                            } ?: "-"
                            // premiumAmount picks the colour and arrow. 0.0 shows "0" in gray with
                            // no arrow. 12000.0 shows the formatted 12000 with ▲ in the up colour,
                            // and -12000.0 shows the formatted 12000 with ▼ in the down colour,
                            // because abs drops the sign and the arrow carries it.
                            extraMarket?.premiumAmount?.let { premiumAmount ->
                                when {
                                    premiumAmount == 0.0 -> {
                                        changeValue.setTextColor(ViewUtils.getColor(R.color.gray_909090))
                                        changeValue.text = "${premiumAmount.toInt()}"
                                        changeValueIcon.text = ""
                                    }
                                    premiumAmount > 0.0 -> {
                                        changeValue.setTextColor(ViewUtils.getColor(R.color.product_premium_up))
                                        changeValue.text = abs(premiumAmount).formatPrice()
                                        changeValueIcon.setTextColor(ViewUtils.getColor(R.color.product_premium_up))
                                        changeValueIcon.text = "▲"
                                        ViewUtils.setVisible(changeValueIcon, true)
                                    }
                                    else -> {
                                        changeValue.setTextColor(ViewUtils.getColor(R.color.product_premium_down))
                                        changeValue.text = abs(premiumAmount).formatPrice()
                                        changeValueIcon.setTextColor(ViewUtils.getColor(R.color.product_premium_down))
                                        changeValueIcon.text = "▼"
                                        ViewUtils.setVisible(changeValueIcon, true)
                                    }
                                }
                            } ?: run {
                                // With no extraMarket or premiumAmount the change text is emptied,
                                // but the view is still shown at the end of this branch.
                                changeValue.text = ""
                            }
                            // premiumRate follows the same colour rule. Zero is written as the
                            // fixed "(0.0%)", while other rates are formatted with a sign and
                            // wrapped in parentheses.
                            extraMarket?.premiumRate?.let { premumPercentage ->
                                when {
                                    premumPercentage == 0f -> {
                                        pricePremiumPercentage.setTextColor(ViewUtils.getColor(R.color.gray_909090))
                                        pricePremiumPercentage.text = "(0.0%)"
                                    }
                                    premumPercentage > 0f -> {
                                        pricePremiumPercentage.setTextColor(ViewUtils.getColor(R.color.product_premium_up))
                                        pricePremiumPercentage.text = "(${premumPercentage.formatRate(withSign = true)})"
                                    }
                                    else -> {
                                        pricePremiumPercentage.setTextColor(ViewUtils.getColor(R.color.product_premium_down))
                                        pricePremiumPercentage.text = "(${premumPercentage.formatRate(withSign = true)})"
                                    }
                                }
                            } ?: run {
                                // A missing rate shows "-" in gray.
                                pricePremiumPercentage.setTextColor(ViewUtils.getColor(R.color.gray_909090))
                                pricePremiumPercentage.text = "-"
                            }
                            // NORMAL is the only branch that shows changeValue and
                            // pricePremiumPercentage.
                            ViewUtils.setVisible(changeValue, true)
                            ViewUtils.setVisible(pricePremiumPercentage, true)
                        }
                        SalesCategory.OVERSEAS -> {
                            size.text = imageUrl?.imageUrlFor(imageInfo.key) ?: defaultSizeName()
                            latestSalePrice.text = lowestAskPrice()
                                .formatPriceOrDefault("-")
                            ViewUtils.setVisible(changeValue, false)
                            ViewUtils.setVisible(pricePremiumPercentage, false)
                        }
                    }
                }
                // Elvis binds tighter than >, so this reads (sizes?.size ?: 0) > 1. The size view
                // appears only with two or more sizes, and null sizes count as 0 and hide it.
                ViewUtils.setVisible(size, holder.item.product.sizes?.size ?: 0 > 1)
                // The caption follows the same category: buy price for BRAND, latest price for
                // NORMAL, and lowest ask price for OVERSEAS and LIMITED.
                priceText.text = when (e_2.w(holder.item.product)) {
                    SalesCategory.BRAND -> ViewUtils.getString(R.string.buy_price)
                    SalesCategory.NORMAL -> ViewUtils.getString(R.string.latest_price)
                    SalesCategory.OVERSEAS, SalesCategory.LIMITED -> ViewUtils.getString(R.string.lowest_ask_price)
                }
            }
        }
    }
}
