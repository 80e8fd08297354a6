/*
 * Builds the brand row of the product detail screen from a ProductBrandNameItem. It shows the
 * brand with an optional trailing icon and makes it an underlined, clickable link unless the item
 * counts as an event, then fills the product name and an optional Korean name. All view work runs
 * inside the block given to holder.bind and reads holder.item there.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.text.SpannableStringBuilder
import androidx.core.text.toSpannedString
import androidx.core.text.underline
import com.bumptech.glide.e_2
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.util.setVisible
import common.DelegateViewHolder
import databinding.ProductDetailBrandNameBinding
import com.dorrivan.kream.ui.transaction.sell.ButtonClickListener
import productdetail.ProductBrandNameItem

/**
 * onItemClick receives brand-name clicks through a ButtonClickListener built with the holder and
 * the value 1.
 */
internal class BrandNameBinder(private val onItemClick: (Any) -> Unit) :
    (DelegateViewHolder<ProductBrandNameItem, ProductDetailBrandNameBinding>) -> Unit {
    override fun invoke(holder: DelegateViewHolder<ProductBrandNameItem, ProductDetailBrandNameBinding>) {
        holder.bind {
            val item = holder.item
            val assetClient = item.product

            with(holder.binding) {
                // A null or empty brand hides the view, but the steps below still set its
                // drawable, text and listener.
                brandName.setVisible(!assetClient.brand.isNullOrEmpty())
                // Only the end drawable slot is used, and 0 clears a slot. A result other than
                // BRAND therefore removes an icon left from an earlier bind.
                brandName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (e_2.w(assetClient) == SalesCategory.BRAND) R.drawable.ic_brand_official_16x16 else 0,
                    0
                )

                // Event rows get plain text with no click. They match when the category is EVENT
                // or when the brand contains "event" in any case; for example, "Summer EVENT"
                // matches. Clearing the listener keeps a recycled view from staying clickable.
                if (item.salesCategory() == SalesCategory.EVENT || assetClient.brand.orEmpty().contains("event", ignoreCase = true)) {
                    brandName.text = assetClient.brand
                    brandName.setOnClickListener(null)
                } else {
                    // A null brand becomes an empty underlined string here.
                    brandName.text = SpannableStringBuilder()
                        .underline { append(assetClient.brand.orEmpty()) }
                        .toSpannedString()
                    brandName.setOnClickListener(ButtonClickListener(onItemClick, holder, 1))
                }

                name.text = assetClient.detail.name

                // The view is hidden only on null; an empty koreanName still makes nameKorean
                // visible with blank text.
                val koreanName = item.koreanName()
                if (koreanName != null) {
                    nameKorean.text = koreanName
                    nameKorean.setVisible(true)
                } else {
                    nameKorean.setVisible(false)
                }
            }
        }
    }
}
