/*
 * Models an image entry with colors, links, an optional tap action and a shape. Moshi reads it
 * from snake_case JSON keys, and Android writes it into and rebuilds it from a Parcel.
 * writeToParcel and ImageDisplayItemCreator.createFromParcel must visit the twelve properties in
 * the same order, because a Parcel stores no field names.
 */
package com.dorrivan.kream.models.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.runtime.Immutable

/**
 * borderColor, displayType, actionType, actionValue and actionParameters have defaults, so JSON
 * may omit them; when displayType is omitted it becomes Unknown rather than null.
 */
@Immutable
@JsonClass(generateAdapter = true)
data class ImageDisplayItem constructor(
    val title: String?,
    val description: String?,
    val bgcolor: String?,
    @Json(name = "border_color") val borderColor: String? = null,
    val url: String?,
    @Json(name = "destination_url") val destinationUrl: String?,
    @Json(name = "image_type") val imageType: ImageDisplayItemType?,
    @Json(name = "display_type") val displayType: ImageDisplayType = ImageDisplayType.Unknown,
    @Json(name = "action_type") val actionType: ButtonActionType? = null,
    @Json(name = "action_value") val actionValue: String? = null,
    @Json(name = "action_parameters") val actionParameters: ImmutableList<ButtonActionParameter>? = null,
    val shape: Shape?
) : Parcelable {

    /** The names the image rows read (trading chart, product display, search, brand feeds). */
    val urlText: String? get() = url
    val bgcolorValue: String? get() = bgcolor

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(description)
            writeString(bgcolor)
            writeString(borderColor)
            writeString(url)
            writeString(destinationUrl)
            // Nullable enums are written as a 0/1 presence flag, followed by the constant's name
            // only when present, so the reader must test the flag before reading a string.
            if (imageType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(imageType.name)
            }
            // displayType is never null, so its name is written without a flag; on the reading
            // side, valueOf throws if the name is not an ImageDisplayType constant.
            writeString(displayType.name)
            if (actionType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(actionType.name)
            }
            writeString(actionValue)
            // The reader casts what readValue returns back to a List and wraps it with
            // toImmutableList; a null list comes back as null.
            writeValue(actionParameters)
            if (shape == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(shape.name)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageDisplayItem> = ImageDisplayItemCreator()
    }

    class ImageDisplayItemCreator : Parcelable.Creator<ImageDisplayItem> {
        override fun createFromParcel(parcel: Parcel): ImageDisplayItem {
            return with(parcel) {
                ImageDisplayItem(
                    title = readString(),
                    description = readString(),
                    bgcolor = readString(),
                    borderColor = readString(),
                    url = readString(),
                    destinationUrl = readString(),
                    imageType = if (readInt() != 0) ImageDisplayItemType.valueOf(readString()!!) else null,
                    displayType = ImageDisplayType.valueOf(readString()!!),
                    actionType = if (readInt() != 0) ButtonActionType.valueOf(readString()!!) else null,
                    actionValue = readString(),
                    actionParameters = (readValue(ImageDisplayItem::class.java.classLoader) as List<ButtonActionParameter>?)?.toImmutableList(),
                    shape = if (readInt() != 0) Shape.valueOf(readString()!!) else null
                )
            }
        }

        override fun newArray(size: Int): Array<ImageDisplayItem?> {
            return arrayOfNulls(size)
        }
    }
}
