/*
 * Holds a button's text, colours, status and action data, read from JSON by a Moshi-generated
 * adapter and passed between Android components through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and encoding. Nullable strings
 * go through writeString. Each nullable list or enum is preceded by a 0/1 presence flag, lists
 * then carry a size and enums travel as their constant name. status is the only enum written
 * without a flag, because it can never be null.
 */
package com.dorrivan.kream.models.common

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * selected defaults to false when the JSON omits it; status has no default and is non-null, so it
 * is required.
 */
@JsonClass(generateAdapter = true)
@Immutable
data class GenericButton(
    val title: String?,
    @Json(name = "title_color") val titleColor: String?,
    @Json(name = "background_color") val backgroundColor: String?,
    @Json(name = "border_color") val borderColor: String?,
    val lookups: List<TextLookup>?,
    val status: ButtonDisplayStatus,
    val selected: Boolean = false,
    @Json(name = "display_type") val displayType: ButtonDisplayType?,
    @Json(name = "action_type") val actionType: ButtonActionType?,
    @Json(name = "action_value") val actionValue: String?,
    @Json(name = "action_parameters") val actionParameters: List<ButtonActionParameter>?,
    @Json(name = "icon_url") val iconUrl: String?,
    val variations: List<ButtonDisplayVariation>?,
    val shape: Shape?
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order below is the parcel layout that createFromParcel reads back step by step;
     * adding or moving a field means changing both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(titleColor)
        out.writeString(backgroundColor)
        out.writeString(borderColor)
        // The flag keeps null apart from empty: null writes 0, while an empty list writes 1 and
        // then a size of 0.
        if (lookups == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(lookups.size)
            for (lookup in lookups) {
                // Each element writes itself inline with no null flag of its own, so the element's
                // reader must consume exactly what its writeToParcel wrote.
                lookup.writeToParcel(out,flags)
            }
        }
        // Read back with valueOf, so the name must match a ButtonDisplayStatus constant in the
        // reading process.
        out.writeString(status.name)
        // Written as 1 or 0; the reader treats any non-zero value as true.
        out.writeInt(if (selected) 1 else 0)
        if (displayType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(displayType.name)
        }
        if (actionType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(actionType.name)
        }
        // writeString already encodes null, so plain strings need no presence flag.
        out.writeString(actionValue)
        if (actionParameters == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(actionParameters.size)
            for (actionParameter in actionParameters) {
                actionParameter.writeToParcel(out,flags)
            }
        }
        out.writeString(iconUrl)
        if (variations == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(variations.size)
            for (variation in variations) {
                variation.writeToParcel(out,flags)
            }
        }
        if (shape == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(shape.name)
        }
    }

    /**
     * Android locates this creator through the static field named CREATOR when it rebuilds a
     * GenericButton.
     */
    companion object CREATOR : Parcelable.Creator<GenericButton> {
        override fun createFromParcel(parcel: Parcel): GenericButton {
            val title = parcel.readString()
            val titleColor = parcel.readString()
            val backgroundColor = parcel.readString()
            val borderColor = parcel.readString()
            // Reads the presence flag, then the size, then each element, matching the list branch
            // in writeToParcel.
            val lookups: ArrayList<TextLookup>?
            if (parcel.readInt() == 0) {
                lookups = null
            } else {
                val size = parcel.readInt()
                lookups = ArrayList(size)
                for (i in 0 until size) {
                    // parcelableCreator supplies TextLookup's creator, which reads one element
                    // from the parcel's current position.
                    lookups.add(parcelableCreator<TextLookup>().createFromParcel(parcel))
                }
            }
            // If the string is null, !! throws; if the name is unknown, valueOf throws
            // IllegalArgumentException.
            val status = ButtonDisplayStatus.valueOf(parcel.readString()!!)
            val selected = parcel.readInt() != 0
            val displayType: ButtonDisplayType?
            if (parcel.readInt() == 0) {
                displayType = null
            } else {
                displayType = ButtonDisplayType.valueOf(parcel.readString()!!)
            }
            val actionType: ButtonActionType?
            if (parcel.readInt() == 0) {
                actionType = null
            } else {
                actionType = ButtonActionType.valueOf(parcel.readString()!!)
            }
            val actionValue = parcel.readString()
            val actionParameters: ArrayList<ButtonActionParameter>?
            if (parcel.readInt() == 0) {
                actionParameters = null
            } else {
                val size = parcel.readInt()
                actionParameters = ArrayList(size)
                for (i in 0 until size) {
                    actionParameters.add(ButtonActionParameter.CREATOR.createFromParcel(parcel))
                }
            }
            val iconUrl = parcel.readString()
            val variations: ArrayList<ButtonDisplayVariation>?
            if (parcel.readInt() == 0) {
                variations = null
            } else {
                val size = parcel.readInt()
                variations = ArrayList(size)
                for (i in 0 until size) {
                    variations.add(ButtonDisplayVariation.CREATOR.createFromParcel(parcel))
                }
            }
            val shape: Shape?
            if (parcel.readInt() == 0) {
                shape = null
            } else {
                shape = Shape.valueOf(parcel.readString()!!)
            }
            // Arguments are positional, so they must follow the constructor's parameter order
            // exactly.
            return GenericButton(
                title,
                titleColor,
                backgroundColor,
                borderColor,
                lookups,
                status,
                selected,
                displayType,
                actionType,
                actionValue,
                actionParameters,
                iconUrl,
                variations,
                shape
            )
        }

        /**
         * Returns an array of nulls that the Parcelable framework fills in when reading typed
         * arrays.
         */
        override fun newArray(size: Int): Array<GenericButton?> {
            return arrayOfNulls(size)
        }

    }
}
