package com.dorrivan.kream.ui.home.today.viewholder

import adapter.getScaledUrl
import com.dorrivan.kream.util.ProductImageScale

/** An image address at a display size (written from the banner row's call; the style search's sizing). */
object ImageUrlUtils {
    fun getScaledImageUrl(url: String, scale: ProductImageScale): String = url.getScaledUrl(scale)
}
