package com.dorrivan.kream.models.user

import android.os.Parcelable
import com.dorrivan.kream.models.market.AgreementItemSection.ItemDisplayType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A section of a user agreement item; the same shape as the market one, read by
 * AgreementItemSectionJsonAdapter of this package.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class AgreementItemSection(
    @Json(name = "item_display_type") val itemDisplayType: ItemDisplayType?,
    val title: String?,
    val items: List<String>?
) : Parcelable
