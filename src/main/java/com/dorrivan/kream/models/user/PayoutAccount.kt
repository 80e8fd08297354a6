/*
 * Payout bank account model, decoded from JSON by Moshi and passed between Android components as a
 * Parcelable with its own writing and reading code.
 */
package com.dorrivan.kream.models.user

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) @Immutable data class PayoutAccount(
    val account: String,
    val bank: Bank,
    val id: Int,
    @Json(name = "owner_name") val ownerName: String
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The fields are written in the order account, bank, id, ownerName, and createFromParcel must
     * read them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit =
        parcel.writeString(account).also { bank.writeToParcel(parcel, flags); parcel.writeInt(id); parcel.writeString(ownerName) }

    companion object { @JvmField val CREATOR: Parcelable.Creator<PayoutAccount> = ParcelCreator() }
    class ParcelCreator : Parcelable.Creator<PayoutAccount> {
        /**
         * readString()!! throws if either string was written as null.
         */
        override fun createFromParcel(parcel: Parcel): PayoutAccount = PayoutAccount(parcel.readString()!!, Bank.CREATOR
            .createFromParcel(parcel), parcel.readInt(), parcel.readString()!!)
        override fun newArray(size: Int): Array<PayoutAccount?> = arrayOfNulls(size)
    }
}
