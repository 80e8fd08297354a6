/*
 * Describes how a button looks for one status: its display type, its title text and colours, and a
 * list of text lookups, with every field optional. It is decoded from JSON and passed between
 * Android components through a Parcel. A Parcel carries no field names, so writeToParcel and
 * ButtonDisplayVariationCreator.createFromParcel must handle the seven fields in the same order,
 * with the same null flags.
 */
package com.dorrivan.kream.models.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.parcelableCreator

@Immutable
@JsonClass(generateAdapter = true)
data class ButtonDisplayVariation(
        val status: ButtonDisplayStatus?,
        @Json(name = "display_type") val displayType: ButtonDisplayType?,
        @Json(name = "title") val title: String?,
        @Json(name = "title_color") val titleColor: String?,
        val lookups: List<TextLookup>?,
        @Json(name = "background_color") val backgroundColor: String?,
        @Json(name = "border_color") val borderColor: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The two enums and the list are each preceded by a flag int, 0 for null and 1 for present;
     * the strings go straight to writeString, which carries a null itself.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(status.name)
        }
        if (displayType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(displayType.name)
        }
        out.writeString(title)
        out.writeString(titleColor)
        if (lookups == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size comes before the elements so the reader knows how many TextLookup records
            // follow; each element writes itself with the same flags.
            out.writeInt(lookups.size)
            lookups.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(backgroundColor)
        out.writeString(borderColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonDisplayVariation> = ButtonDisplayVariationCreator()
    }

    class ButtonDisplayVariationCreator : Parcelable.Creator<ButtonDisplayVariation> {
        override fun createFromParcel(parcel: Parcel): ButtonDisplayVariation =
                parcel.run {
                    // Inside run, the bare readInt reads from parcel, so each flag and its value
                    // are read in the order they were written; valueOf throws on a constant name
                    // it does not know.
                    val status = if (readInt() == 0) null else parcel.readString()!!.let { ButtonDisplayStatus.valueOf(it) }
                    val displayType = if (readInt() == 0) null else parcel.readString()!!.let { ButtonDisplayType.valueOf(it) }
                    val title = parcel.readString()
                    val titleColor = parcel.readString()
                    var lookups = if (readInt() == 0) null
                    else (1..readInt()).map { parcelableCreator<TextLookup>().createFromParcel(this) }
                    val background_color = parcel.readString()
                    val border_color = parcel.readString()
                    ButtonDisplayVariation(status, displayType, title, titleColor, lookups, background_color, border_color)
                }

        override fun newArray(size: Int): Array<ButtonDisplayVariation?> {
            return arrayOfNulls(size)
        }

    }
}
