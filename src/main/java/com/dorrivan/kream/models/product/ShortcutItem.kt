/*
 * Carries the colors and image URL of a shortcut entry, parsed from snake_case JSON and sent as a
 * Parcelable as four strings in a fixed order.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Immutable
data class ShortcutItem(
    @Json(name = "bg_color") val bgColor: String?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "border_color") val borderColor: String?,
    @Json(name = "selector_color") val selectorColor: String?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortcutItem> = ShortcutItemCreator();
    }

    class ShortcutItemCreator: Parcelable.Creator<ShortcutItem> {

        /**
         * Reads the strings in the order writeToParcel writes them. Swapping either side would put
         * values in the wrong fields, for example an image URL read as bgColor.
         */
        override fun createFromParcel(parcel: Parcel): ShortcutItem {
            return ShortcutItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            );
        }

        override fun newArray(size: Int): Array<ShortcutItem?> {
            return arrayOfNulls(size);
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bgColor);
        out.writeString(imageUrl);
        out.writeString(borderColor);
        out.writeString(selectorColor);
    }

}
