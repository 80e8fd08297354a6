/*
 * Reads and writes ExhibitionItemImageMap as a JSON object with the keys left, top, right, bottom
 * and destination_url. One boxed Double adapter serves all four edges, and a string adapter serves
 * the URL. fromJson matches keys through the options table, and toJson writes all five keys back
 * in that same order.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExhibitionItemImageMapJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExhibitionItemImageMap>() {
    /**
     * Index order here drives the when in fromJson: 0 to 3 are the edges and 4 is destination_url,
     * so any reordering must be mirrored there.
     */
    val options: JsonReader.Options = JsonReader.Options.of("left", "top", "right",
        "bottom", "destination_url")

    /**
     * javaObjectType gives the boxed Double, so each edge can be null.
     */
    val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "left")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "destinationUrl")

    /**
     * Absent keys stay null, so {"left":0.1,"top":0.2} yields right, bottom and destinationUrl all
     * null; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ExhibitionItemImageMap {
        var left: Double? = null
        var top: Double? = null
        var right: Double? = null
        var bottom: Double? = null
        var destinationUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> left = doubleAdapter.fromJson(reader)
                1 -> top = doubleAdapter.fromJson(reader)
                2 -> right = doubleAdapter.fromJson(reader)
                3 -> bottom = doubleAdapter.fromJson(reader)
                4 -> destinationUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader on the next key rather than on
                    // the unread value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and follow the constructor order, with four neighbouring
        // Doubles, so a swapped edge would still compile.
        return ExhibitionItemImageMap(
            left,
            top,
            right,
            bottom,
            destinationUrl)
    }

    /**
     * A null value throws instead of being written as JSON null; callers need nullSafe() for that.
     */
    override fun toJson(writer: JsonWriter, value: ExhibitionItemImageMap?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("left")
        doubleAdapter.toJson(writer, value.left)
        writer.name("top")
        doubleAdapter.toJson(writer, value.top)
        writer.name("right")
        doubleAdapter.toJson(writer, value.right)
        writer.name("bottom")
        doubleAdapter.toJson(writer, value.bottom)
        writer.name("destination_url")
        stringAdapter.toJson(writer, value.destinationUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExhibitionItemImageMap)"
    }
}
