/*
 * Reads and writes WatchContent as a JSON object with snake_case keys. fromJson matches each key
 * against a fixed options table and hands the value to the String, WatchViewType or
 * ProductVideoExtended adapter taken from the shared Moshi instance. toJson writes the same six
 * keys back in a fixed order. Keys absent from the input leave their field null, and unknown keys
 * are dropped.
 */
package com.dorrivan.kream.models.watch

import com.dorrivan.kream.models.product.ProductVideoExtended
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WatchContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WatchContent>() {

    /**
     * The position of each name here is its case number in fromJson, so reordering or inserting a
     * name means renumbering those branches. toJson spells the same keys separately and must stay
     * in step with this list.
     */
    private val options =
        JsonReader.Options.of("title", "description", "thumbnail_url", "destination_url",
            "view_type", "video")

    /**
     * One adapter serves all four string fields: title, description, thumbnail_url and
     * destination_url.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val viewTypeAdapter: JsonAdapter<WatchViewType>
            = moshi.adapter(WatchViewType::class.java, emptySet(), "viewType")

    private val videoAdapter: JsonAdapter<ProductVideoExtended>
            = moshi.adapter(ProductVideoExtended::class.java, emptySet(), "video")

    override fun fromJson(reader: JsonReader): WatchContent {
        var title: String? = null
        var description: String? = null
        var thumbnailUrl: String? = null
        var destinationUrl: String? = null
        var viewType: WatchViewType? = null
        var video: ProductVideoExtended? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                2 -> thumbnailUrl = stringAdapter.fromJson(reader)
                3 -> destinationUrl = stringAdapter.fromJson(reader)
                4 -> viewType = viewTypeAdapter.fromJson(reader)
                5 -> video = videoAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 for a key not in options, so both the name and its
                    // value must be consumed before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WatchContent(
            title, description, thumbnailUrl, destinationUrl, viewType, video
        )
    }

    override fun toJson(writer: JsonWriter, value: WatchContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("thumbnail_url")
        stringAdapter.toJson(writer, value.thumbnailUrl)
        writer.name("destination_url")
        stringAdapter.toJson(writer, value.destinationUrl)
        writer.name("view_type")
        viewTypeAdapter.toJson(writer, value.viewType)
        writer.name("video")
        videoAdapter.toJson(writer, value.video)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WatchContent)"

}
