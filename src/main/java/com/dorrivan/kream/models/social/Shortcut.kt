/*
 * Describes a shortcut entry: an optional display title, a link and two background values, all
 * nullable. It is mapped from JSON by a generated adapter and passed between Android components as
 * a Parcelable. Only the title is a nested Parcelable, so it alone gets a 0/1 presence flag, while
 * the strings rely on Parcel's own null handling. Reader and writer must keep the same field
 * order.
 */
package com.dorrivan.kream.models.social

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@Immutable
data class Shortcut(
    var title: TextDisplayItem?,
    @Json(name = "destination_url") val destinationUrl: String?,
    @Json(name = "background_color") val backgroundColor: String?,
    @Json(name = "background_url") val backgroundUrl: String?
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Shortcut> = ShortcutCreator()
    }

    /**
     * Order matters: flag and title first, then destinationUrl, backgroundColor and backgroundUrl,
     * exactly as writeToParcel emits them.
     */
    class ShortcutCreator : Parcelable.Creator<Shortcut> {
        override fun createFromParcel(parcel: Parcel): Shortcut {
            return Shortcut(
                title = parcel.readInt().let { if (it == 0) null else parcelableCreator<TextDisplayItem>().createFromParcel(parcel) },
                destinationUrl = parcel.readString(),
                backgroundColor = parcel.readString(),
                backgroundUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Shortcut?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null title writes only 0; otherwise it writes 1, followed by the title's own parcel
        // data.
        title.also { parcel.writeInt(if (it == null) 0 else 1) }
            ?.writeToParcel(parcel, flags)
        parcel.writeString(destinationUrl)
        parcel.writeString(backgroundColor)
        parcel.writeString(backgroundUrl)
    }
}
