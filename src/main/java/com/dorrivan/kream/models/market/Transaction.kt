/*
 * Transaction maps to JSON through Moshi, with date_created bound to dateCreated, and implements
 * Parcelable by hand. writeToParcel writes status, dateCreated and id to a Parcel in that order,
 * and TransactionCreator reads them back in the same order.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable
import java.util.Date

@JsonClass(generateAdapter = true)
@Immutable
data class Transaction(val status: String, @Json(name = "date_created") val dateCreated: Date, val id: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeSerializable(dateCreated)
        out.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = TransactionCreator()
    }

    class TransactionCreator : Parcelable.Creator<Transaction> {
        /**
         * Reads must follow writeToParcel's order exactly. status is asserted non-null, and the
         * date is cast back from its Serializable form.
         */
        override fun createFromParcel(parcel: Parcel): Transaction = Transaction(parcel.readString()!!, parcel.readSerializable() as Date, parcel.readInt())

        override fun newArray(size: Int): Array<out Transaction?> = arrayOfNulls(size)
    }
}
