/*
 * Holds one titled section of agreement text, read from JSON and passed through Android Parcels in
 * the field order display type, title, items.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable

import com.dorrivan.kream.models.EnumFallback

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgreementItemSection(
    @Json(name = "item_display_type")
    val itemDisplayType: ItemDisplayType?,
    val title: String?,
    val items: List<String>?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The enum is flagged 0 or 1 and then stored by its constant name, so CREATOR must restore it
     * with valueOf, not from the JSON names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (itemDisplayType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(itemDisplayType.name)
        }
        out.writeString(title)
        // writeStringList and createStringArrayList pair up, keeping a null items list null and an
        // empty one empty.
        out.writeStringList(items)
    }

    enum class ItemDisplayType {
        @Json(name = "text")
        @EnumFallback
        Text,
        @Json(name = "bullet")
        Bullet;
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<AgreementItemSection> = object : Parcelable.Creator<AgreementItemSection> {
            override fun createFromParcel(parcel: Parcel): AgreementItemSection = AgreementItemSection(
                if (parcel.readInt() == 0) null else ItemDisplayType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.createStringArrayList()
            )

            override fun newArray(size: Int): Array<AgreementItemSection?> = arrayOfNulls(size)
        }
    }
}
