/*
 * Carries an optional list of TagItem that Moshi fills from JSON, and moves between Android
 * components as a Parcelable through hand-written parcel code. writeToParcel and createFromParcel
 * must agree on one layout: a presence flag, then a count, then each item in order.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import com.dorrivan.kream.models.common.TagItem
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Immutable
data class Badge(
    val tags: List<TagItem>?
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag keeps null apart from empty: null writes 0, and an empty list writes 1 then 0.
        if (tags == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tags.size)
            tags.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Badge> {
        override fun createFromParcel(parcel: Parcel): Badge =
            Badge(
                if (parcel.readInt() == 0) // null refers to 0
                    null
                else {
                    // For two tags the parcel holds 1, 2, tag, tag, so this reads 2 and loops
                    // twice.
                    val length = parcel.readInt()
                    ArrayList<TagItem>(length).apply {
                        // Each item is read with TagItem's own creator, which must mirror
                        // TagItem.writeToParcel.
                        for (i in 0 until length) add(
                            parcelableCreator<TagItem>().createFromParcel(parcel)
                        )
                    }
                }
            )

        override fun newArray(size: Int): Array<Badge?> = arrayOfNulls(size)
    }
}
