/*
 * Holds a brand profile made of an image, three text items, a button and a verified flag, and
 * writes it to a Parcel by hand. Before each field it writes an int flag, 0 for null and 1 for
 * present, followed by the field's own data. createFromParcel reads the same flags in the same
 * field order to rebuild the object.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Immutable
data class BrandProfile(
        val image: ImageDisplayItem?,
        val title: TextDisplayItem?,
        val subtitle: TextDisplayItem?,
        val description: TextDisplayItem?,
        val button: GenericButton?,
        @Json(name = "is_verified") val isVerified: Boolean?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
        if (subtitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subtitle.writeToParcel(parcel, flags)
        }
        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            description.writeToParcel(parcel, flags)
        }
        if (button == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            button.writeToParcel(parcel, flags)
        }
        if (isVerified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean has no payload of its own, so it adds a second int. False is written as
            // 1 then 0, true as 1 then 1, and null as just 0.
            parcel.writeInt(if (isVerified) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nested values are rebuilt with their own creators: ImageDisplayItem and GenericButton
     * directly, and TextDisplayItem through parcelableCreator. Reordering these arguments or the
     * write steps would make each flag be read from the wrong position.
     */
    companion object CREATOR : Parcelable.Creator<BrandProfile> {
        override fun createFromParcel(parcel: Parcel): BrandProfile {
            return BrandProfile(
                    if (parcel.readInt() == 0) null else ImageDisplayItem.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<TextDisplayItem>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<TextDisplayItem>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<TextDisplayItem>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else GenericButton.CREATOR.createFromParcel(parcel),
                    when (parcel.readInt()) {
                        // A flag of 0 means null and no value follows. Any other flag is followed
                        // by an int, where a nonzero value means true.
                        0 -> null
                        else -> parcel.readInt() != 0
                    })
        }

        override fun newArray(size: Int): Array<BrandProfile?> {
            return arrayOfNulls(size)
        }
    }

}
