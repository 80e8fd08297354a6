/*
 * Wraps a single nullable video URL that is deserialized by Moshi and passed between Android
 * components as a Parcelable.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoItem(val url: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only url is written, so createFromParcel reads one string back, and a null url comes back as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    class VideoItemCreator : Parcelable.Creator<VideoItem> {
        override fun createFromParcel(parcel: Parcel): VideoItem {
            return VideoItem(parcel.readString())
        }

        override fun newArray(size: Int): Array<VideoItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = VideoItemCreator()
    }
}
