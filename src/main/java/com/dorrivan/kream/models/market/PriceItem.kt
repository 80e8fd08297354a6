/*
 * One price entry, parcelable on Android and read from JSON whose snake_case keys map to
 * properties through @Json.
 */
package com.dorrivan.kream.models.market

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import androidx.compose.runtime.Immutable

/**
 * Only value has a non-null type; every other field may be null.
 */
@Parcelize
@Immutable
@JsonClass(generateAdapter = true)
data class PriceItem(
    val hidden: Boolean?,
    val value: Double,
    @Json(name = "original_value")
    val originalValue: Double?,
    val reason: String?,
    @Json(name = "fee_percentage")
    val feePercentage: Float?,
    val subtitle: String?,
    @Json(name = "value_style")
    val valueStyle: ValueStyle?,
    val accessory: String?
) : Parcelable
