/*
 * Holds one exhibition video's playback and layout values, plus a second set read from desktop_
 * keys and stored in the wide properties, and is parsed from JSON by a generated Moshi adapter. It
 * also implements Parcelable by hand: writeToParcel flattens the fields in declaration order and
 * ParcelCreator reads them back in that same order, so the two must change together. Each nullable
 * number or enum is written after an int flag that marks whether a value follows.
 */
package com.dorrivan.kream.models.event

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Json names map snake_case keys, while token, width, height and duration use their property
 * names as keys.
 */
@JsonClass(generateAdapter = true)
@Immutable
data class ExhibitionItemVideo constructor(
    @Json(name = "video_url")
    val videoUrl: String?,
    @Json(name = "video_id")
    val videoId: String?,
    val token: String?,
    @Json(name = "background_color")
    val backgroundColor: String?,
    val width: Int?,
    val height: Int?,
    val duration: Double?,
    @Json(name = "service_id")
    val serviceId: Int?,
    @Json(name = "content_mode")
    val contentMode: ImageContentMode?,
    @Json(name = "desktop_video_id")
    val wideVideoId: String?,
    @Json(name = "desktop_token")
    val wideToken: String?,
    @Json(name = "desktop_background_color")
    val wideBackgroundColor: String?,
    @Json(name = "desktop_width")
    val wideWidth: Int?,
    @Json(name = "desktop_height")
    val wideHeight: Int?,
    @Json(name = "desktop_content_mode")
    val wideContentMode: ImageContentMode?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExhibitionItemVideo> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ExhibitionItemVideo> {
        /**
         * Each read mirrors writeToParcel's order: a flag of 0 means null with nothing after it,
         * and any other flag is followed by the value. For example, width 640 is stored as 1 then
         * 640, so the first readInt gives 1 and the second gives 640.
         */
        override fun createFromParcel(parcel: Parcel) = ExhibitionItemVideo(
            videoUrl = parcel.readString(),
            videoId = parcel.readString(),
            token = parcel.readString(),
            backgroundColor = parcel.readString(),
            width = if (parcel.readInt() == 0) null else parcel.readInt(),
            height = if (parcel.readInt() == 0) null else parcel.readInt(),
            duration = if (parcel.readInt() == 0) null else parcel.readDouble(),
            serviceId = if (parcel.readInt() == 0) null else parcel.readInt(),
            contentMode = if (parcel.readInt() == 0) null else ImageContentMode.valueOf(parcel.readString()!!),
            wideVideoId = parcel.readString(),
            wideToken = parcel.readString(),
            wideBackgroundColor = parcel.readString(),
            wideWidth = if (parcel.readInt() == 0) null else parcel.readInt(),
            wideHeight = if (parcel.readInt() == 0) null else parcel.readInt(),
            wideContentMode = if (parcel.readInt() == 0) null else ImageContentMode.valueOf(parcel.readString()!!)
        )

        /**
         * Parcelable.Creator needs this to build arrays, and every slot starts as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<ExhibitionItemVideo>(size)
    }

    /**
     * Returns 0 because the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Strings are written directly because writeString accepts null, while each number or enum
     * gets a 0 flag for null or a 1 flag followed by the value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(videoUrl)
        out.writeString(videoId)
        out.writeString(token)
        out.writeString(backgroundColor)
        // A plain int has no null, so the flag carries the absence.
        if (width == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(width)
        }
        if (height == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(height)
        }
        if (duration == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(duration)
        }
        if (serviceId == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(serviceId)
        }
        if (contentMode == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // An enum is stored as its name and rebuilt with valueOf, which throws on a name that
            // is no longer a constant.
            out.writeString(contentMode.name)
        }
        out.writeString(wideVideoId)
        out.writeString(wideToken)
        out.writeString(wideBackgroundColor)
        if (wideWidth == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(wideWidth)
        }
        if (wideHeight == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(wideHeight)
        }
        if (wideContentMode == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(wideContentMode.name)
        }
    }
}
