/*
 * Records one status change of a transaction, read from JSON by Moshi and passed between Android
 * components as a Parcelable. The parcel holds, in order, a flag and name for reason, then status,
 * the date and the note. createFromParcel reads them back in that same order.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Immutable
data class OrderHistory(
    val reason: TransactionReason?,
    val status: TransactionStatus,
    @Json(name = "date_created") val dateCreated: Date,
    val note: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (reason == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // reason is stored by its enum constant name and rebuilt with valueOf, which
                // throws if the name matches no constant.
                writeString(reason.name)
            }
            status.writeToParcel(this, flags)
            // The Date goes in as a Serializable and comes back through a cast.
            writeSerializable(dateCreated)
            writeString(note)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderHistory> {
        override fun createFromParcel(parcel: Parcel): OrderHistory {
            return parcel.run {
                OrderHistory(
                    if (readInt() == 0) null else TransactionReason.valueOf(readString()!!),
                    parcelableCreator<TransactionStatus>().createFromParcel(this),
                    readSerializable() as Date,
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<OrderHistory?> {
            return arrayOfNulls(size)
        }
    }
}
