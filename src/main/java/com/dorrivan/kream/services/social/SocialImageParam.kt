package com.dorrivan.kream.services.social

import com.dorrivan.kream.models.social.ProductTag
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Social post image parameters.
 *
 * @property productTags The product tags for this image.
 * @property imageId The id of the image.
 */
@JsonClass(generateAdapter = true)
data class SocialImageParam(
    @Json(name = "product_tags") val productTags: List<ProductTag>,
    @Json(name = "image_id") val imageId: Int
)
