/*
 * Holds one shipment's tracking code, logistics company and ask id, read from JSON by a generated
 * Moshi adapter and passed between Android components as a Parcelable.
 */
package com.dorrivan.kream.models.market

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ShipmentTrackingDetail(
    val id: Int?,
    @Json(name = "tracking_code") val trackingCode: String,
    @Json(name = "logistics_company") val logisticsCompany: LogisticsCompany,
    @Json(name = "logistics_company_id") val logisticsCompanyId: Int,
    @Json(name = "ask_id") val askId: Int,
) : Parcelable
