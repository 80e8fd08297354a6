/*
 * Carries one delivery company as the API sends it, with Moshi mapping the snake_case keys onto
 * the fields, and lets it cross Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one fixed field order: name, id, trackingUrl, displayOrder, then
 * inputValidation behind an int flag. Adding or reordering a field means changing both in step.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@JsonClass(generateAdapter = true)
@Immutable
data class LogisticsCompany(
    val name: String,
    val id: Int,
    @Json(name = "tracking_url") val trackingUrl: String?,
    @Json(name = "display_order") val displayOrder: Int,
    @Json(name = "input_validation") val inputValidation: InputValidation?
) : Parcelable {
    /** The name under the name the order details read it by. */
    val companyName: String get() = name
    val companyId: Int get() = id
    val trackingLink: String? get() = trackingUrl


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(name)
            writeInt(id)
            writeString(trackingUrl)
            writeInt(displayOrder)
            // A leading 0 marks a missing inputValidation and 1 a present one; the reader checks
            // this flag before it calls InputValidation's creator.
            if (inputValidation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                inputValidation.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LogisticsCompany> {
        override fun createFromParcel(parcel: Parcel): LogisticsCompany {
            return parcel.run {
                // Arguments are read in the exact order writeToParcel wrote them, and name was
                // written from a non-null String, which the !! relies on.
                LogisticsCompany(
                    readString()!!,
                    readInt(),
                    readString(),
                    readInt(),
                    if (readInt() == 0) null else InputValidation.CREATOR.createFromParcel(this)
                )
            }
        }

        override fun newArray(size: Int): Array<LogisticsCompany?> {
            return arrayOfNulls(size)
        }
    }
}
