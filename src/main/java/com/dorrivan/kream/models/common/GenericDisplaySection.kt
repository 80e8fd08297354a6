/*
 * Holds one display section as it arrives from JSON: its type, key, title, style, background
 * colour, an optional action button, a list of items and a nullable flag. It can also be passed
 * between Android components as a Parcelable. writeToParcel flattens each field in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order, so the two methods must change
 * together. Nullable fields other than plain strings are preceded by an int marker: 0 means null
 * and 1 means present. Enums are stored by constant name.
 */
package com.dorrivan.kream.models.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

@Immutable
@JsonClass(generateAdapter = true)
data class GenericDisplaySection(
    @Json(name = "section_type") val sectionType: SectionType?,
    val key: SectionKey?,
    val title: String?,
    val style: SectionStyle?,
    @Json(name = "background_color") val backgroundColor: String?,
    @Json(name = "action_button") val actionButton: GenericButton?,
    val items: List<GenericDisplayItem>?,
    val isTopEmphasizedVisible: Boolean?,
) : Parcelable {
    /** The fields under the names the generic display rows read them by. */
    val colorCode: String? get() = backgroundColor
    val button: GenericButton? get() = actionButton
    val actionButtonValue: GenericButton? get() = actionButton
    val showDivider: Boolean? get() = isTopEmphasizedVisible
    val sectionTypeValue: SectionType? get() = sectionType
    val styleValue: SectionStyle? get() = style
    val backgroundColorValue: String? get() = backgroundColor
    val itemsValue: List<GenericDisplayItem>? get() = items
    val keyValue: SectionKey? get() = key
    val titleValue: String? get() = title
    /**
     * description and colorCode both return backgroundColor, and showDivider and headerVisible
     * both return isTopEmphasizedVisible, so these aliases add nothing to the parcel or the JSON.
     */
    val description: String? get() = backgroundColor
    val headerVisible: Boolean? get() = isTopEmphasizedVisible

    /**
     * Returns 0 because nothing written here is flagged as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel, and the reader has no field tags
     * to fall back on. A skipped or reordered write therefore shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (sectionType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by name and restored with valueOf, so renaming a constant makes
            // an already written parcel throw IllegalArgumentException on read.
            out.writeString(sectionType.name)
        }
        if (key == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(key.name)
        }
        // Strings need no marker, because Parcel.writeString accepts null and readString returns
        // it.
        out.writeString(title)
        if (style == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(style.name)
        }
        out.writeString(backgroundColor)
        if (actionButton == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            actionButton.writeToParcel(out, flags)
        }
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count goes before the elements so the reader can size its list and loop. For
            // example, three items are written as 1, 3 and then three item records.
            out.writeInt(items.size)
            items.forEach { it.writeToParcel(out, flags) }
        }
        if (isTopEmphasizedVisible == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A flag takes two ints: null is written as 0, true as 1 then 1, and false as 1 then
            // 0.
            out.writeInt(if (isTopEmphasizedVisible) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericDisplaySection> = object : Parcelable.Creator<GenericDisplaySection> {
            override fun createFromParcel(parcel: Parcel): GenericDisplaySection {
                // The !! holds only while writeToParcel writes a name after every marker of 1.
                val sectionType = if (parcel.readInt() == 0) null else SectionType.valueOf(parcel.readString()!!)
                val key = if (parcel.readInt() == 0) null else SectionKey.valueOf(parcel.readString()!!)
                val title = parcel.readString()
                val style = if (parcel.readInt() == 0) null else SectionStyle.valueOf(parcel.readString()!!)
                val backgroundColor = parcel.readString()
                val actionButton =
                    if (parcel.readInt() == 0) null else GenericButton.CREATOR.createFromParcel(
                        parcel
                    )
                val items = if (parcel.readInt() == 0) null else {
                    val itemsSize = parcel.readInt()
                    // The list is built with capacity itemsSize and filled by calling the item
                    // CREATOR once per element, in the written order.
                    ArrayList<GenericDisplayItem>(itemsSize).apply {
                        repeat(itemsSize) {
                            add(GenericDisplayItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                // Any non-zero second int reads as true, not only 1.
                val isTopEmphasizedVisible = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                return GenericDisplaySection(
                    sectionType,
                    key,
                    title,
                    style,
                    backgroundColor,
                    actionButton,
                    items,
                    isTopEmphasizedVisible
                )
            }

            override fun newArray(size: Int): Array<GenericDisplaySection?> {
                return arrayOfNulls(size)
            }

        }
    }
}
