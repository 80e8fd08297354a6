/*
 * Parcelable payment-method model decoded by a Moshi-generated adapter. The section_title and
 * section_tag JSON keys map to camelCase properties, and every field is nullable.
 */
package com.dorrivan.kream.models.market

import android.os.Parcelable
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class PaymentMethod(
    val name: String?,
    val display: String?,
    val description: TextDisplayItem?,
    @Json(name = "section_title") val sectionTitle: String?,
    @Json(name = "section_tag") val sectionTag: TagItem?
) : Parcelable
