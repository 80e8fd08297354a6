/*
 * Pairs an optional brand store with optional sale options, and maps the JSON key brand_store onto
 * brandStore while options keeps its own name.
 */
package com.dorrivan.kream.models.product

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@Immutable
data class ProductSaleDetails(
    @Json(name = "brand_store")
    val brandStore: BrandStore?,
    val options: List<ProductSaleOption>?
) : Parcelable
