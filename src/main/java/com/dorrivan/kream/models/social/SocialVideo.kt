/*
 * Holds a social video's aspect ratio, required video id, video payload and product tags, mapped
 * from snake_case JSON keys by Moshi and made Parcelable for Android Bundles.
 */
package com.dorrivan.kream.models.social

import android.os.Parcelable
import com.dorrivan.kream.models.event.ExhibitionItemVideo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SocialVideo(
    @Json(name = "aspect_ratio")
    val aspectRatio: Float?,
    @Json(name = "video_id")
    val videoId: Int,
    val video: ExhibitionItemVideo?,
    @Json(name = "product_tags")
    val productTags: List<ProductTag>?
) : Parcelable
