/*
 * Holds a banner's optional image, tag and button, each null when its JSON key is missing.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.TagItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopBanner(
    val image: ImageDisplayItem?,
    val tag: TagItem?,
    val button: GenericButton?
)
