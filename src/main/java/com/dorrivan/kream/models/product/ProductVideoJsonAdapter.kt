/*
 * Converts between JSON objects and ProductVideo values for Moshi. fromJson walks the object's
 * keys once and matches each one by index against the options table. It keeps the last value seen
 * for each key in a local, then builds ProductVideo after endObject. toJson writes the same ten
 * keys back in table order. String fields share one nullable String adapter and id uses an Int
 * adapter, both fetched from the Moshi instance at construction.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProductVideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductVideo>() {

    /**
     * selectName returns the index in this list, so branch 0 is title, 2 is id and 9 is
     * channel_destination_url; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "translated_title", "id", "video_url", "duration", "translated_caption_url",
            "caption_url", "channel_name", "channel_thumbnail_url", "channel_destination_url")

    /**
     * One adapter serves all nine string fields; the "title" argument only labels the property if
     * the adapter lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            kotlin.collections.emptySet(), "title")

    /**
     * Used only for id, in both directions.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            kotlin.collections.emptySet(), "id")

    /**
     * Fixed label for debugging; 34 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ProductVideo").append(')')
    }

    /**
     * Every local starts as null, so a key that never appears can be told apart after the loop; a
     * key repeated in the JSON overwrites its earlier value.
     */
    override fun fromJson(reader: JsonReader): ProductVideo {
        var title: String? = null
        var translatedTitle: String? = null
        // Kept nullable, unlike the Int it becomes, so a missing id can be detected when the
        // object is built.
        var id: Int? = null
        var videoUrl: String? = null
        var duration: String? = null
        var translatedCaptionUrl: String? = null
        var captionUrl: String? = null
        var channelName: String? = null
        var channelThumbnailUrl: String? = null
        var channelDestinationUrl: String? = null
        // The reader must be positioned at an object; any other token makes beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    translatedTitle = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // An explicit JSON null for id fails here with the key and reader path, rather
                    // than later as a missing property.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                }
                3 -> {
                    videoUrl = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    duration = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    translatedCaptionUrl = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    captionUrl = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    channelName = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    channelThumbnailUrl = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    channelDestinationUrl = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in options, for example related_products, are dropped; skipValue
                    // consumes the whole value, nested objects or arrays included, so the next
                    // hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the result is built, so the reader ends just past
        // this object.
        reader.endObject()
        // id is the only required key; the other nine stay null when absent.
        return ProductVideo(
            title = title,
            translatedTitle = translatedTitle,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            videoUrl = videoUrl,
            duration = duration,
            translatedCaptionUrl = translatedCaptionUrl,
            captionUrl = captionUrl,
            channelName = channelName,
            channelThumbnailUrl = channelThumbnailUrl,
            channelDestinationUrl = channelDestinationUrl
        )
    }

    /**
     * Null fields go through nullValue, so whether their keys appear depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ProductVideo?) {
        // A null ProductVideo itself is rejected; optional values need the nullSafe wrapper named
        // in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("translated_title")
        nullableStringAdapter.toJson(writer, value.translatedTitle)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value.duration)
        writer.name("translated_caption_url")
        nullableStringAdapter.toJson(writer, value.translatedCaptionUrl)
        writer.name("caption_url")
        nullableStringAdapter.toJson(writer, value.captionUrl)
        writer.name("channel_name")
        nullableStringAdapter.toJson(writer, value.channelName)
        writer.name("channel_thumbnail_url")
        nullableStringAdapter.toJson(writer, value.channelThumbnailUrl)
        writer.name("channel_destination_url")
        nullableStringAdapter.toJson(writer, value.channelDestinationUrl)
        writer.endObject()
    }
}
