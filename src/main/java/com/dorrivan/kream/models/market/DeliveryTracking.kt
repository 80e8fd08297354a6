/*
 * Holds a shipment's tracking code, carrier and status, parsed from JSON and parcelled field by
 * field; the creator reads back exactly the sequence writeToParcel writes.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@JsonClass(generateAdapter = true)
@Immutable
data class DeliveryTracking(
    val id: Int?,
    @Json(name = "tracking_code")
    val trackingCode: String,
    @Json(name = "logistics_company")
    val logisticsCompany: LogisticsCompany,
    val status: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryTracking> = DeliveryTrackingCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int is preceded by a presence flag: id 42 writes 1 then 42, and a null id
        // writes only 0, which the creator checks before reading a second int.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(trackingCode)
        // The company is written inline by its own writeToParcel, so LogisticsCompany.CREATOR must
        // consume exactly those values before status is read.
        logisticsCompany.writeToParcel(parcel, flags)
        parcel.writeString(status)
    }

    class DeliveryTrackingCreator : Parcelable.Creator<DeliveryTracking> {
        override fun createFromParcel(parcel: Parcel): DeliveryTracking {
            return DeliveryTracking(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                LogisticsCompany.CREATOR.createFromParcel(parcel),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<DeliveryTracking?> {
            return arrayOfNulls(size)
        }
    }
}
