/*
 * Passes a slim banner image URL that nullIfBlank keeps to the image callback, with item index 0,
 * the type "slim_banner" and no collection id. Nothing is logged.
 */
package com.dorrivan.kream.ui.home.collection

import com.dorrivan.kream.util.nullIfBlank

/**
 * Handles a click on a slim banner.
 */
internal class SlimBannerClickHandler(
    private val onImageClick: Function5<Int, String, Int, String, String?, Unit>,
) : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) = onSlimBannerClick(p1, p2)

    fun onSlimBannerClick(position: Int, imageUrl: String) {
        imageUrl.nullIfBlank()?.let {
            onImageClick(position, it, 0, "slim_banner", null)
        }
    }
}
