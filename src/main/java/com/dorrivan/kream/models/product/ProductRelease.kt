package com.dorrivan.kream.models.product

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * The release part of a product. The constructor follows ProductReleaseJsonAdapter (the order is the
 * one PreviewProduct passes); the members below it are what Product reads, taken from these fields.
 * The sales type is the release's category (the buy guide's link sends salesType as "category"). The response carries nothing for summary, releaseCode and the exclusive, new-release and
 * sold-out flags, so they hold no value.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProductRelease(
    val id: Int,
    val category: String,
    @Json(name = "style_code") val styleCode: String?,
    @Json(name = "image_urls") val imageUrls: List<String>,
    @Json(name = "original_price") val originalPrice: Double?,
    @Json(name = "original_price_currency") val originalPriceCurrency: String?,
    @Json(name = "local_price") val localPrice: Double?,
    @Json(name = "local_price_currency") val localPriceCurrency: String?,
    val colorway: String?,
    val gender: String?,
    @Json(name = "size_type") val sizeType: String?,
    val name: String,
    @Json(name = "date_released") val dateReleased: Date?,
    @Json(name = "translated_name") val translatedName: String?,
    @Json(name = "is_active") val isActive: Boolean?,
    @Json(name = "is_displayable") val isDisplayable: Boolean?,
    @Json(name = "is_for_adult") val isForAdult: Boolean?,
    @Json(name = "shop_category_id") val shopCategoryId: Int?,
    @Json(name = "shop_category_name") val shopCategoryName: String?,
    val bgcolor: String?
) : Parcelable {
    val backgroundColor: String? get() = bgcolor
    /** The style code, as Inventory95Product answers `color` (the product page and the size sheet show it as such). */
    val color: String? get() = styleCode
    val releaseDate: Date? get() = dateReleased
    val price: Int? get() = originalPrice?.toInt()
    val thumbnailUrl: String? get() = imageUrls.firstOrNull()
    val summary: String? get() = null
    /** The sales kind (brand, exclusive, event, ...): the release's category, as the buy guide's link reads it. */
    val salesType: String get() = category
    val releaseCode: String? get() = null
    val isExclusive: Boolean? get() = null
    val isNewRelease: Boolean? get() = null
    val isSoldOut: Boolean? get() = null
}
