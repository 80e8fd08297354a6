/*
 * Describes one piece of display text with placeholder lookups, colour, type, line limit,
 * line-break mode and an optional button action. It is marked @Immutable so Compose can treat it
 * as stable. resolveText substitutes lookup values into the text, and StableContextBanner calls it
 * to build its joined title. Parceling writes fields in declaration order, storing enums by name
 * and guarding nullable enums and the Int with a 0/1 flag.
 */
package com.dorrivan.kream.ui.widget.compose.mapper

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.common.LineBreakMode
import com.dorrivan.kream.models.common.TextLookup
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Immutable
data class StableTextDisplayItem(
    private val text: String?,
    val lookups: ImmutableList<TextLookup>?,
    private val color: String?,
    private val type: DescriptionType?,
    private val numberOfLines: Int?,
    private val lineBreakMode: LineBreakMode?,
    private val actionType: ButtonActionType?,
    private val actionValue: String?
) : Parcelable {

    val textValue: String?
        get() = text

    val lookupList: ImmutableList<TextLookup>?
        get() = lookups

    val colorValue: String?
        get() = color

    val typeValue: DescriptionType?
        get() = type

    val lineCount: Int?
        get() = numberOfLines

    val lineBreakValue: LineBreakMode?
        get() = lineBreakMode

    val actionKind: ButtonActionType?
        get() = actionType

    val actionData: String?
        get() = actionValue

    /**
     * Resolves the display text by applying all [DescriptionType.Text] lookups as replacements.
     *
     * Each lookup whose [TextLookup.keyName] appears in the base text is replaced with
     * [TextLookup.textContent]. Lookups of any other [DescriptionType] are ignored.
     * A null [text] is treated as an empty string.
     */
    fun resolveText(): String {
        // This is null only when lookups is null, and then the fallback below yields text or an
        // empty string; an empty lookup list folds straight to text ?: "".
        val resolvedString: String? =
            lookups?.filter { it.type == DescriptionType.Text }?.fold(text ?: "") { accumulator, lookup ->
                val key = lookup.key ?: return@fold accumulator
                // A lookup missing either its key or its text leaves the accumulated string
                // unchanged.
                val content = lookup.text ?: return@fold accumulator
                // Replacement is case-sensitive and runs in order, so a later lookup can also
                // match content inserted by an earlier one; for example "Ends in {d} days" with
                // key "{d}" and text "3" becomes "Ends in 3 days".
                accumulator.replace(key, content, false)
            }
        return resolvedString ?: text ?: ""
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeValue(lookups)
        parcel.writeString(color)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Enums are stored by name, so renaming a constant makes valueOf in createFromParcel
            // throw IllegalArgumentException for data written under the old name.
            parcel.writeString(type.name)
        }
        if (numberOfLines == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfLines)
        }
        if (lineBreakMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(lineBreakMode.name)
        }
        if (actionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(actionType.name)
        }
        parcel.writeString(actionValue)
    }

    companion object CREATOR : Parcelable.Creator<StableTextDisplayItem> {
        override fun createFromParcel(parcel: Parcel): StableTextDisplayItem {
            // The reads mirror writeToParcel exactly: each flag is read before its value, and a
            // set flag means the following string is non-null, which the !! relies on.
            val c = StableTextDisplayItem(
                parcel.readString(),
                (parcel.readValue(StableTextDisplayItem::class.java.classLoader) as List<TextLookup>?)?.toImmutableList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DescriptionType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else LineBreakMode.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else ButtonActionType.valueOf(parcel.readString()!!),
                parcel.readString()
            )
            return c
        }

        override fun newArray(size: Int): Array<StableTextDisplayItem?> {
            return arrayOfNulls(size)
        }
    }
}
