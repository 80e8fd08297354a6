/*
 * Describes a bid's delivery tracking in which every field may be missing, read from JSON by Moshi
 * and parcelled with a presence flag in front of each nullable non-string field. The creator reads
 * flags and values in the write order, relying on Kotlin evaluating constructor arguments left to
 * right.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@JsonClass(generateAdapter = true)
@Immutable
data class DeliveryTrackingDetail(
    val id: Int?,
    @Json(name = "tracking_code")
    val trackingCode: String?,
    @Json(name = "logistics_company")
    val logisticsCompany: LogisticsCompany?,
    @Json(name = "logistics_company_id")
    val logisticsCompanyId: Int?,
    @Json(name = "bid_id")
    val bidId: Int?
) : Parcelable {
    /** The fields under the names the order details read them by. */
    val logisticsCompanyValue: LogisticsCompany? get() = logisticsCompany
    val trackingCodeValue: String? get() = trackingCode

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryTrackingDetail> =
            DeliveryTrackingDetailCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeString handles null itself, so the tracking code needs no flag, unlike the Int and
        // company fields.
        parcel.writeString(trackingCode)
        // The company's fields follow a 1 flag; a 0 flag means the creator does not call
        // LogisticsCompany.CREATOR at all.
        if (logisticsCompany == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            logisticsCompany.writeToParcel(parcel, flags)
        }
        if (logisticsCompanyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(logisticsCompanyId)
        }
        if (bidId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bidId)
        }
    }

    class DeliveryTrackingDetailCreator : Parcelable.Creator<DeliveryTrackingDetail> {
        override fun createFromParcel(parcel: Parcel): DeliveryTrackingDetail {
            // Example: a null id, code "AB12", no company, company id 7 and a null bid are written
            // as 0, "AB12", 0, 1, 7, 0. Each readInt here consumes a flag and, only when that flag
            // is 1, reads the value after it.
            val deliveryTrackingDetail = DeliveryTrackingDetail(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LogisticsCompany.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
            return deliveryTrackingDetail
        }

        override fun newArray(size: Int): Array<DeliveryTrackingDetail?> {
            return arrayOfNulls(size)
        }
    }
}
