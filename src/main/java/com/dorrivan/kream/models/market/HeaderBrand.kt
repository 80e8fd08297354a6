/*
 * Holds a brand header's title, description, brand type, image link and business-info link, all
 * nullable, read from snake_case JSON keys and passed between Android components as a Parcelable.
 */
package com.dorrivan.kream.models.market

import android.os.Parcelable
import com.dorrivan.kream.models.product.BrandType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import androidx.compose.runtime.Immutable

@Parcelize
@JsonClass(generateAdapter = true)
@Immutable
data class HeaderBrand(
    val title: String?,
    val description: String?,
    @Json(name = "brand_type")
    val brandType: BrandType?,
    @Json(name = "image_url")
    val imageUrl: String?,
    @Json(name = "business_info_url")
    val businessInfoUrl: String?
) : Parcelable
