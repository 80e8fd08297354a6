/*
 * Defines ProgressBarItem: a bar colour string plus an optional title and description of type
 * TextDisplayItem, sent through a Parcel. Its layout is the colour string, then, for each text
 * item, a flag of 1 followed by the item, or a lone 0 when it is null.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Immutable
data class ProgressBarItem(
    @Json(name = "bar_color") val barColor: String?,
    val title: TextDisplayItem?,
    val description: TextDisplayItem?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(barColor)
            // The flag lets createFromParcel tell null apart from a written item; without it the
            // reader could not know whether item data follows.
            title?.let {
                writeInt(1)
                title.writeToParcel(parcel,flags)
            }?:apply{writeInt(0)}
            description?.let {
                writeInt(1)
                description.writeToParcel(parcel,flags)
            }?:apply{writeInt(0)}

        }
    }

    /**
     * The companion object is itself named CREATOR, which is how ProgressBar reaches it as
     * ProgressBarItem.CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<ProgressBarItem> {
        override fun createFromParcel(parcel: Parcel): ProgressBarItem {
            return ProgressBarItem(
                    parcel.readString(),
                    if(parcel.readInt()==0)null else parcelableCreator<TextDisplayItem>().createFromParcel(parcel),
                    if(parcel.readInt()==0)null else parcelableCreator<TextDisplayItem>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProgressBarItem?> {
            return arrayOfNulls(size)
        }
    }
}
