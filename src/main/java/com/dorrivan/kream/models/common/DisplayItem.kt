/*
 * Holds one display row as it arrives from JSON and turns it into a GenericDisplayItem for
 * rendering. DisplayItemJsonAdapter creates instances through the constructor and reads them back
 * through the getRaw accessors, because the properties themselves are private. Instances also
 * travel through an Android Parcel. writeToParcel and the CREATOR's createFromParcel must handle
 * the same fields in the same order, with a 0 or 1 int flag before each nullable enum and before
 * the lookup list. toGenericDisplayItem picks default colours and action types from displayType
 * for each text part that is present.
 */
package com.dorrivan.kream.models.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class DisplayItem(
    @Json(name = "image_urls") private val imageUrls: List<String>?,
    private val title: String?,
    @Json(name = "description_type") private val descriptionType: DescriptionType?,
    @Json(name = "description_color") private val descriptionColor: String?,
    private val subtitle: String?,
    private val description: String?,
    @Json(name = "description_lookups") private val descriptionLookups: List<TextLookup>?,
    @Json(name = "display_type") private val displayType: GenericDisplayType?,
    @Json(name = "accessory_title") private val accessoryTitle: String?,
    @Json(name = "accessory_action") private val accessoryAction: String?,
    @Json(name = "accessory_color") private val accessoryColor: String?
) :  Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayItem> = object : Parcelable.Creator<DisplayItem> {
            // Reads arguments in exactly the order writeToParcel writes them. A flag of 0 before
            // an enum or the lookup list means null, and the value is read only when the flag is
            // 1, which keeps later fields aligned; nullable strings and the string list come back
            // as null through the Parcel's own methods.
            override fun createFromParcel(source: Parcel): DisplayItem = DisplayItem(
                source.createStringArrayList(),
                source.readString(),
                if (source.readInt() == 0) null else DescriptionType.valueOf(source.readString()!!),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else {
                    // The count written before the elements sizes the list, and each TextLookup is
                    // read with its own Parcelable creator, matching the per-element writeToParcel
                    // calls.
                    val size = source.readInt()
                    val arrayList: ArrayList<TextLookup> = ArrayList(size)
                    for (i in 0 until size) {
                        arrayList.add(
                            parcelableCreator<TextLookup>().createFromParcel(
                                source
                            )
                        )
                    }
                    arrayList
                },
                if (source.readInt() == 0) null else GenericDisplayType.valueOf(source.readString()!!),
                source.readString(),
                source.readString(),
                source.readString()
            )

            // Returns an all-null array of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<DisplayItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each raw accessor returns its private constructor value unchanged;
     * DisplayItemJsonAdapter.toJson relies on them to write every field.
     */
    fun getRawImageUrls() = imageUrls
    fun getRawTitle() = title
    fun getRawDescriptionType() = descriptionType
    fun getRawDescriptionColor() = descriptionColor
    fun getRawSubtitle() = subtitle
    fun getRawDescription() = description
    fun getRawDescriptionLookups() = descriptionLookups
    fun getRawDisplayType() = displayType
    fun getRawAccessoryTitle() = accessoryTitle
    fun getRawAccessoryAction() = accessoryAction
    fun getRawAccessoryColor() = accessoryColor

    /**
     * Writes fields in constructor order. Any change here needs the same change in
     * createFromParcel, or every later read shifts and values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(imageUrls)
        dest.writeString(title)
        // A flag int comes first because an enum name alone cannot mark null. The reader restores
        // the enum with valueOf, which throws if the written name matches no constant.
        if (descriptionType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(descriptionType.name)
        }
        dest.writeString(descriptionColor)
        dest.writeString(subtitle)
        dest.writeString(description)
        if (descriptionLookups == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes first so the reader knows how many elements follow. An empty list
            // writes flag 1 and size 0, so it comes back as an empty list, not null.
            dest.writeInt(descriptionLookups.size)
            descriptionLookups.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (displayType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(displayType.name)
        }
        dest.writeString(accessoryTitle)
        dest.writeString(accessoryAction)
        dest.writeString(accessoryColor)
    }

    /**
     * Builds each text part only when its source string is non-null, so a missing title, subtitle,
     * accessory title or description leaves that slot null. Explicit colour fields take priority
     * over the per-type defaults, and a null or unlisted displayType gives a null default colour.
     */
    fun toGenericDisplayItem(): GenericDisplayItem {
        // The title has no colour field of its own, so its colour comes only from displayType: for
        // example, WeakTitleOnly yields "#22222280" and a null displayType yields null.
        val titleTextDisplayItem = title?.let { rawTitle ->
            val colorHex = when (displayType) {
                GenericDisplayType.RightJustifiedTitleDescription -> "#222222cc"
                GenericDisplayType.StrongTitleDescription,
                GenericDisplayType.TightTitleDescription,
                GenericDisplayType.InfoBulletTitle,
                GenericDisplayType.HeadlinedTitleDescriptionAccessory,
                GenericDisplayType.BulletTitle -> "#222222"
                GenericDisplayType.TitleDescription,
                GenericDisplayType.TitleDescriptionAction,
                GenericDisplayType.TitleDescriptionAccessory,
                GenericDisplayType.TitleDescriptionAccessorySubtitle,
                GenericDisplayType.TitleLeftAlignedDescription,
                GenericDisplayType.TitleLeftAlignedDescriptionAccessory,
                GenericDisplayType.WeakTitleOnly  -> "#22222280"
                else -> null
            }
            TextDisplayItem(
                rawTitle,
                null,
                colorHex,
                DescriptionType.Text,
                null,
                null,
                null,
                null
            )
        }
        // The subtitle always gets a null colour and plain Text type, whatever displayType is.
        val subtitleTextDisplayItem = subtitle?.let { rawSubtitle ->
            TextDisplayItem(
                rawSubtitle,
                null,
                null,
                DescriptionType.Text,
                null,
                null,
                null,
                null
            )
        }
        // A non-null accessoryColor overrides the default; otherwise TitleDescriptionAction gives
        // "#222222", the three accessory types listed give "#22222280", and every other type gives
        // null.
        val accessoryTitleTextDisplayItem = accessoryTitle?.let { rawAccessoryTitle ->
            val colorHex = accessoryColor ?: when (displayType) {
                GenericDisplayType.HeadlinedTitleDescriptionAccessory,
                GenericDisplayType.TitleDescriptionAccessory,
                GenericDisplayType.TitleLeftAlignedDescriptionAccessory -> "#22222280"
                GenericDisplayType.TitleDescriptionAction -> "#222222"
                else -> null
            }
            // For HeadlinedTitleDescriptionAccessory the accessory becomes a Url action with
            // subtitle as its payload, so the subtitle string serves both as its own text item and
            // as the link. Every other type uses NamedAction with accessoryAction as the payload,
            // which may be null.
            val buttonActionType = if (displayType == GenericDisplayType.HeadlinedTitleDescriptionAccessory) {
                ButtonActionType.Url
            } else {
                ButtonActionType.NamedAction
            }
            val actionPayload = if (displayType == GenericDisplayType.HeadlinedTitleDescriptionAccessory) {
                subtitle
            } else {
                accessoryAction
            }
            TextDisplayItem(
                rawAccessoryTitle,
                null,
                colorHex,
                DescriptionType.Text,
                null,
                null,
                buttonActionType,
                actionPayload
            )
        }
        // Only the description carries descriptionLookups and the parsed descriptionType, and both
        // pass through unchanged, possibly null. A null descriptionColor with
        // TightTitleDescription, for instance, gives "#22222280".
        val descriptionTextDisplayItem = description?.let { rawDescription ->
            val colorHex = descriptionColor ?: when (displayType) {
                GenericDisplayType.RightJustifiedTitleDescription -> "#222222cc"
                GenericDisplayType.StrongTitleDescription,
                GenericDisplayType.TitleDescription,
                GenericDisplayType.TitleDescriptionAction,
                GenericDisplayType.TitleDescriptionAccessory,
                GenericDisplayType.TitleDescriptionAccessorySubtitle,
                GenericDisplayType.TitleLeftAlignedDescription,
                GenericDisplayType.TitleLeftAlignedDescriptionAccessory -> "#222222"
                GenericDisplayType.TightTitleDescription -> "#22222280"
                GenericDisplayType.HeadlinedTitleDescriptionAccessory -> "#333333"
                else -> null
            }
            TextDisplayItem(
                rawDescription,
                descriptionLookups,
                colorHex,
                descriptionType,
                null,
                null,
                null,
                null
            )
        }

        // imageUrls and displayType pass through unchanged, and the final argument is always null
        // from this method.
        return GenericDisplayItem(
            imageUrls,
            titleTextDisplayItem,
            subtitleTextDisplayItem,
            accessoryTitleTextDisplayItem,
            descriptionTextDisplayItem,
            displayType,
            null
        )
    }
}
