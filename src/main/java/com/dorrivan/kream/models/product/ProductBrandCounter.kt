/*
 * Brand counts and a SocialUser list, mapped from snake_case JSON keys, defaulting to null when
 * absent, and Parcelable for passing between Android components.
 */
package com.dorrivan.kream.models.product

import android.os.Parcelable
import com.dorrivan.kream.models.social.SocialUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProductBrandCounter(
        @Json(name = "brand_id") val brandId: Int? = null,
        @Json(name = "saved_count") val savedCount: Int? = null,
        @Json(name = "review_count") val reviewCount: Int? = null,
        @Json(name = "saved_users") val savedUserList: List<SocialUser>? = null,
) : Parcelable
