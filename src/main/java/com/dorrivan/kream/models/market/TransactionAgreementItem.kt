/*
 * Holds one transaction agreement entry that can pass through an Android Parcel as well as through
 * JSON. writeToParcel and createFromParcel must keep the same field order: check action, link
 * presence flag and link, description, then title.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionAgreementItem(
    @Json(name = "check_action")
    val checkAction: String?,
    val link: LinkItem?,
    val description: String?,
    val title: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(checkAction)
        // Writes 1 followed by the link's own fields, or only 0 when link is null, so the reader
        // knows whether a LinkItem follows.
        link?.let { writeInt(1); link.writeToParcel(this, flags) } ?: writeInt(0)
        writeString(description)
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionAgreementItem> {
            override fun createFromParcel(parcel: Parcel): TransactionAgreementItem {
                return TransactionAgreementItem(
                    checkAction = parcel.readString(),
                    link = parcel.readInt().let {
                        // A 0 flag means no link data follows; any other value reads a LinkItem.
                        if (it == 0) {
                            null
                        } else {
                            LinkItem.CREATOR.createFromParcel(parcel)
                        }
                    },
                    description = parcel.readString(),
                    title = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TransactionAgreementItem?> {
                return arrayOfNulls(size)
            }

        }
    }
}
