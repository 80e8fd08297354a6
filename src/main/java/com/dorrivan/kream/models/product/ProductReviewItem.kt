/*
 * Holds one review entry for a product as parsed from JSON. Its six snake_case keys map to
 * properties through @Json names, and all of them are nullable, so absent keys give null.
 */
package com.dorrivan.kream.models.product

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.social.PostType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Moshi looks up ProductReviewItemJsonAdapter by name in this package, so that adapter's keys must
 * match these properties.
 */
@JsonClass(generateAdapter = true)
@Immutable
@Parcelize
data class ProductReviewItem(
    @Json(name = "destination_url") val destinationUrl: String?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "image_id") val imageId: Int?,
    @Json(name = "social_post_id") val socialPostId: Int?,
    @Json(name = "aspect_ratio") val aspectRatio: Float?,
    @Json(name = "post_type") val postType: PostType?
) : Parcelable
