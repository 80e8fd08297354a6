/*
 * A saved brand record whose only non-null property is id.
 */
package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSavedBrand(
    val id: Int,
    @Json(name = "logo_url")
    val logoUrl: String?,
    val name: TextDisplayItem?,
    @Json(name = "translated_name")
    val translatedName: TextDisplayItem?,
    @Json(name = "saved_count")
    val savedCount: TextDisplayItem?,
    @Json(name = "destination_url")
    val destinationUrl: String?,
    val products: List<Product>?
)
