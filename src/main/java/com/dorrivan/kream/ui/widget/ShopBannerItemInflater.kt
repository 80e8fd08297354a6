/*
 * Inflates the banner item layout without attaching it to the parent. The layout's root must be an
 * ImageView, which then serves as both root and image of the binding.
 */
package com.dorrivan.kream.ui.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.dorrivan.kream.R
import databinding.ShopBannerItemViewBinding

object ShopBannerItemInflater : Function2<LayoutInflater, ViewGroup, ShopBannerItemViewBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ShopBannerItemViewBinding {
        val imageView =
            inflater.inflate(R.layout.shop_banner_item_view, parent, false) as ImageView
        return ShopBannerItemViewBinding(imageView, imageView)
    }
}
