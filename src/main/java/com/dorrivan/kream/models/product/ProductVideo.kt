/*
 * Holds one product video's title, caption URLs and channel links as read from JSON, and can
 * travel in an Android Parcel. writeToParcel and ParcelCreator.createFromParcel must handle the
 * ten fields in the same order, because Parcel values carry no names.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class ProductVideo(
    val title: String?,
    @Json(name = "translated_title")
    val translatedTitle: String?,
    val id: Int,
    @Json(name = "video_url")
    val videoUrl: String?,
    val duration: String?,
    @Json(name = "translated_caption_url")
    val translatedCaptionUrl: String?,
    @Json(name = "caption_url")
    val captionUrl: String?,
    @Json(name = "channel_name")
    val channelName: String?,
    @Json(name = "channel_thumbnail_url")
    val channelThumbnailUrl: String?,
    @Json(name = "channel_destination_url")
    val channelDestinationUrl: String?
) : Parcelable {

    /**
     * id is the third value and uses writeInt. Reordering these writes without matching
     * createFromParcel misreads every field after the change.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(translatedTitle)
        parcel.writeInt(id)
        parcel.writeString(videoUrl)
        parcel.writeString(duration)
        parcel.writeString(translatedCaptionUrl)
        parcel.writeString(captionUrl)
        parcel.writeString(channelName)
        parcel.writeString(channelThumbnailUrl)
        parcel.writeString(channelDestinationUrl)
    }

    /**
     * 0 declares that no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<ProductVideo> {
        override fun createFromParcel(source: Parcel): ProductVideo {
            // Arguments are positional, following the constructor order, which matches the write
            // order above.
            return ProductVideo(
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductVideo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductVideo> = ParcelCreator()
    }
}
