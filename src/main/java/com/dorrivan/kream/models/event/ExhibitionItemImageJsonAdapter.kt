/*
 * Converts ExhibitionItemImage to and from a JSON object by hand, field by field. The constructor
 * asks Moshi once for four sub-adapters, and reading and writing both reuse them. The string
 * adapter serves the six URL and colour fields, the content mode adapter the two modes, the boxed
 * integer adapter the four sizes, and the list adapter the two region lists. The list adapter
 * reads each element through Moshi's adapter for ExhibitionItemImageMap. Reading matches keys
 * against a fixed options table, and writing emits all fourteen keys in that same order.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi instance is only used while the fields below are initialised; the adapter does not
 * keep it.
 */
class ExhibitionItemImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExhibitionItemImage>() {
    /**
     * The position of each name is the index selectName returns in fromJson, so 0 is image_url and
     * 13 is wide_destination_regions. Inserting or reordering a name here shifts every index after
     * it, and the when branches must be renumbered to match.
     */
    val options: JsonReader.Options = JsonReader.Options.of("image_url", "content_mode",
        "destination_url", "image_width", "image_height", "background_color", "destination_regions",
        "wide_image_url", "wide_content_mode", "wide_destination_url", "wide_image_width",
        "wide_image_height", "wide_background_color", "wide_destination_regions")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "imageUrl")

    val contentModeAdapter: JsonAdapter<ImageContentMode?> =
        moshi.adapter(ImageContentMode::class.java, emptySet(), "contentMode")

    /**
     * javaObjectType requests the boxed Integer rather than the primitive int, so the adapter is
     * typed Int? and the four size fields can hold null.
     */
    val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "imageWidth")

    /**
     * Built from a parameterized List<ExhibitionItemImageMap> type, so Moshi returns a collection
     * adapter whose elements go through the ExhibitionItemImageMap adapter. The plain and wide
     * region lists both use it.
     */
    val destinationRegionsAdapter: JsonAdapter<List<ExhibitionItemImageMap>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ExhibitionItemImageMap::class.java), emptySet(), "destinationRegions")


    /**
     * Every field starts as null and is assigned only when its key appears, so a missing key
     * leaves null, and a repeated key keeps its last value. Example:
     * {"image_url":"a","extra":1,"image_width":300} sets imageUrl to a via index 0, skips extra
     * via -1, sets imageWidth to 300 via index 3, and leaves the other twelve fields null.
     */
    override fun fromJson(reader: JsonReader): ExhibitionItemImage {
        var imageUrl: String? = null
        var contentMode: ImageContentMode? = null
        var destinationUrl: String? = null
        var imageWidth: Int? = null
        var imageHeight: Int? = null
        var backgroundColor: String? = null
        var destinationRegions: List<ExhibitionItemImageMap>? = null

        var wideImageUrl: String? = null
        var wideContentMode: ImageContentMode? = null
        var wideDestinationUrl: String? = null
        var wideImageWidth: Int? = null
        var wideImageHeight: Int? = null
        var wideBackgroundColor: String? = null
        var wideDestinationRegions: List<ExhibitionItemImageMap>? = null
        // The reader must be positioned at the start of a JSON object; any other token fails here
        // before a field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrl = stringAdapter.fromJson(reader)
                1 -> contentMode = contentModeAdapter.fromJson(reader)
                2 -> destinationUrl = stringAdapter.fromJson(reader)
                3 -> imageWidth = integerAdapter.fromJson(reader)
                4 -> imageHeight = integerAdapter.fromJson(reader)
                5 -> backgroundColor = stringAdapter.fromJson(reader)
                6 -> destinationRegions = destinationRegionsAdapter.fromJson(reader)
                7 -> wideImageUrl = stringAdapter.fromJson(reader)
                8 -> wideContentMode = contentModeAdapter.fromJson(reader)
                9 -> wideDestinationUrl = stringAdapter.fromJson(reader)
                10 -> wideImageWidth = integerAdapter.fromJson(reader)
                11 -> wideImageHeight = integerAdapter.fromJson(reader)
                12 -> wideBackgroundColor = stringAdapter.fromJson(reader)
                13 -> wideDestinationRegions = destinationRegionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed along with the name, otherwise the next hasNext
                    // and selectName would land on the value instead of the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object continues
        // from the correct token.
        reader.endObject()
        // Arguments are positional and must follow the constructor order in ExhibitionItemImage.
        // Several neighbours share a type, so swapping imageWidth and imageHeight, for instance,
        // would still compile.
        return ExhibitionItemImage(
            imageUrl,
            contentMode,
            destinationUrl,
            imageWidth,
            imageHeight,
            backgroundColor,
            destinationRegions,
            wideImageUrl,
            wideContentMode,
            wideDestinationUrl,
            wideImageWidth,
            wideImageHeight,
            wideBackgroundColor,
            wideDestinationRegions)
    }

    override fun toJson(writer: JsonWriter, value: ExhibitionItemImage?) {
        if (value == null) {
            // Only a non-null value can be written; the message points callers to nullSafe(),
            // which wraps this adapter so it can handle null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen keys are written on every call, in the same order as the options table,
        // whether or not their values are null.
        writer.beginObject()
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("content_mode")
        contentModeAdapter.toJson(writer, value.contentMode)
        writer.name("destination_url")
        stringAdapter.toJson(writer, value.destinationUrl)
        writer.name("image_width")
        integerAdapter.toJson(writer, value.imageWidth)
        writer.name("image_height")
        integerAdapter.toJson(writer, value.imageHeight)
        writer.name("background_color")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("destination_regions")
        destinationRegionsAdapter.toJson(writer, value.destinationRegions)
        writer.name("wide_image_url")
        stringAdapter.toJson(writer, value.wideImageUrl)
        writer.name("wide_content_mode")
        contentModeAdapter.toJson(writer, value.wideContentMode)
        writer.name("wide_destination_url")
        stringAdapter.toJson(writer, value.wideDestinationUrl)
        writer.name("wide_image_width")
        integerAdapter.toJson(writer, value.wideImageWidth)
        writer.name("wide_image_height")
        integerAdapter.toJson(writer, value.wideImageHeight)
        writer.name("wide_background_color")
        stringAdapter.toJson(writer, value.wideBackgroundColor)
        writer.name("wide_destination_regions")
        destinationRegionsAdapter.toJson(writer, value.wideDestinationRegions)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which is what appears when the adapter is
     * printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ExhibitionItemImage)"
    }
}
