/*
 * Converts ImageAsset to and from JSON with Moshi, using the keys url, secure_url and image_id. A
 * single nullable String adapter serves both URL fields, and a boxed Int adapter handles the id.
 * fromJson collects values into locals and builds the object at the end, leaving absent keys null
 * and skipping unknown ones. toJson emits all three keys in a fixed order.
 */
package com.dorrivan.kream.models.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageAssetJsonAdapter(moshi: Moshi) : JsonAdapter<ImageAsset>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "secure_url", "image_id")

    /**
     * This adapter is shared by url and secureUrl, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "imageId")

    override fun fromJson(reader: JsonReader): ImageAsset {
        reader.beginObject()

        var url: String? = null
        var secureUrl: String? = null
        var imageId: Int? = null

        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 when the key is
            // not listed.
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> secureUrl = nullableStringAdapter.fromJson(reader)
                2 -> imageId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: reading {"url":"a","x":1} yields url "a", with secureUrl and imageId null, and
        // the x entry is skipped.
        return ImageAsset(
            url = url,
            secureUrl = secureUrl,
            imageId = imageId
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageAsset?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)

        // The snake_case names written here match the options table, so toJson output feeds
        // straight back into fromJson.
        writer.name("secure_url")
        nullableStringAdapter.toJson(writer, value.secureUrl)

        writer.name("image_id")
        nullableIntAdapter.toJson(writer, value.imageId)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ImageAsset)"
    }
}
