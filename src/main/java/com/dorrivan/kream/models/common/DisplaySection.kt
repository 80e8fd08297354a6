/*
 * Describes a display section (title, style, colors, action and item list) that can be read from
 * JSON, passed through an Android Parcel, and turned into a GenericDisplaySection for rendering.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that order, so the two must keep the same order and the same null flags. Nested items are
 * parceled by DisplayItem's own writeToParcel and CREATOR.
 */
package com.dorrivan.kream.models.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@JsonClass(generateAdapter = true)
@Immutable
data class DisplaySection(
    val title: String?,
    val style: SectionStyle?,
    @Json(name = "background_color")
    val backgroundColor: String?,
    @Json(name = "action_title")
    val actionTitle: String?,
    val items: List<DisplayItem>?,
    val action: String?,
    @Json(name = "is_top_separator_visible")
    val isTopSeparatorVisible: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        // Each nullable field that is not a string is preceded by an int flag, 0 for null and 1
        // for present, which createFromParcel checks before reading the value; the enum is stored
        // by its name.
        if (style == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(style.name)
        }
        writeString(backgroundColor)
        writeString(actionTitle)
        // A list of two items is written as 1, then 2, then each item's own fields in turn.
        if (items == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
        writeString(action)
        if (isTopSeparatorVisible == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The flag and the value take two ints together: true is written as 1 then 1, and
            // false as 1 then 0.
            writeInt(if (isTopSeparatorVisible) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    // The action button is only shown when an action title is present.
    fun toGenericSection(): GenericDisplaySection =
        GenericDisplaySection(
            SectionType.DisplaySection,
            null,
            title,
            style,
            backgroundColor,
            actionTitle?.let {
                // The button gets the action title and the section's action string, and every
                // other argument is a fixed literal, so each section's button looks the same.
                GenericButton(
                    it,
                    "#222222",
                    null,
                    "#d3d3d3",
                    null,
                    ButtonDisplayStatus.Active,
                    false,
                    ButtonDisplayType.LightGrayBordered,
                    ButtonActionType.NamedAction,
                    action,
                    null,
                    null,
                    null,
                    null
                )
            },
            items?.map {
                it.toGenericDisplayItem()
            },
            isTopSeparatorVisible
        )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplaySection> = object : Parcelable.Creator<DisplaySection> {
            override fun newArray(size: Int): Array<DisplaySection?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): DisplaySection =
                DisplaySection(
                    parcel.readString(),
                    parcel.readInt().let {
                        // valueOf throws if the stored name no longer matches a SectionStyle
                        // constant, and the !! throws if the string read is null.
                        if (it == 0) null else SectionStyle.valueOf(parcel.readString()!!)
                    },
                    parcel.readString(), parcel.readString(),
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            ArrayList<DisplayItem>(size).apply {
                                for (i in 0 until size) {
                                    add(DisplayItem.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    },
                    parcel.readString(),
                    parcel.readInt().let {
                        if (it == 0) null else parcel.readInt() != 0
                    }
                )
        }
    }
}
