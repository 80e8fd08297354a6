/*
 * Carries a penalty charged on an ask, parsed from JSON by a Moshi-generated adapter and passed
 * between Android components as a Parcelable. writeToParcel and ParcelCreator must use the same
 * field order: amount, askId, percentage, then dateCharged.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * 패널티
 */
@JsonClass(generateAdapter = true)
@Immutable
data class AskPenalty(
    val amount: Double,
    @Json(name = "ask_id")
    val askId: Int,
    val percentage: Float,
    @Json(name = "date_charged")
    val dateCharged: Date?
) : Parcelable {
    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable mechanism looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AskPenalty> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AskPenalty> {
        override fun createFromParcel(parcel: Parcel): AskPenalty {
            return AskPenalty(
                amount = parcel.readDouble(),
                askId = parcel.readInt(),
                percentage = parcel.readFloat(),
                dateCharged = parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<AskPenalty?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeInt(askId)
        parcel.writeFloat(percentage)
        // The date goes through Java serialization, so a null date is read back as null.
        parcel.writeSerializable(dateCharged)
    }
}
