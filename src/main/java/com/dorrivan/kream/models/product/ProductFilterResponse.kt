/*
 * Parcelable filter result decoded by Moshi: a result count from "result_count" that defaults to 0
 * when absent, plus trending keywords and filters.
 */
package com.dorrivan.kream.models.product

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProductFilterResponse(
    @Json(name = "result_count")val resultCount: Int? = 0,
    val trending: List<TrendingKeyword>?,
    val filters: ShopFilter?
):Parcelable
