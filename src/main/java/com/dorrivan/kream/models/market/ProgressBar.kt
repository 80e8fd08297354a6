/*
 * Defines ProgressBar: a title, a background colour string read from background_color, and an
 * optional list of ProgressBarItem, sent through an Android Parcel. writeToParcel and CREATOR must
 * agree on one layout: two strings, a presence flag, then the item count and the items, each in
 * ProgressBarItem's own layout.
 */
package com.dorrivan.kream.models.market

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class ProgressBar(val title: String?,
         @Json(name = "background_color")val bgColor:String?,
         val items:List<ProgressBarItem>?): Parcelable{

    /**
     * Returns 0, meaning no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeString(bgColor)
            // Presence flag, then the item count and each item.
            items?.let {
                // For two items this writes 1, then 2, then both items. An empty list writes 1 and
                // 0 and reads back as an empty list, while null writes only 0 and reads back as
                // null.
                writeInt(1)
                writeInt(it.size)
                it.forEach { i->
                    i.writeToParcel(parcel,flags)
                }
            }?:apply { writeInt(0) }

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressBar> = object : Parcelable.Creator<ProgressBar> {
            override fun createFromParcel(parcel: Parcel): ProgressBar {
                return ProgressBar(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt()==0)null else with(parcel){
                            val count = readInt()
                            // count sizes the ArrayList up front, and ProgressBarItem's CREATOR
                            // then rebuilds each item in the order written.
                            ArrayList<ProgressBarItem>(count).apply { for(i in 0 until count)add(ProgressBarItem.CREATOR.createFromParcel(parcel)) }
                        }
                )
            }

            override fun newArray(size: Int): Array<ProgressBar?> {
                return arrayOfNulls(size)
            }
        }
    }
}
