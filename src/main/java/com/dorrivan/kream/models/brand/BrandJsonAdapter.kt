/*
 * Reads and writes Brand as a JSON object with the keys name, tagline and image_url, all three
 * required strings. fromJson takes the keys in whatever order they arrive, matches each against
 * the options table and keeps its value in a local; only once the object has closed does it check
 * that every field was seen. toJson writes the three keys in a fixed order through the one String
 * adapter.
 */
package com.dorrivan.kream.models.brand

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrandJsonAdapter(moshi: Moshi) : JsonAdapter<Brand>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson rely on it: 0
     * is name, 1 tagline, 2 image_url.
     */
    val options: JsonReader.Options = JsonReader.Options.of("name", "tagline", "image_url")
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    override fun fromJson(reader: JsonReader): Brand {
        reader.beginObject()
        var name: String? = null
        var tagline: String? = null
        var imageUrl: String? = null
        while (reader.hasNext()) {
            // A result of -1 means the key matches no option, and its name is still unread, so the
            // name and then its value are skipped; unknown keys are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here, while a key that never appears is
                    // caught later by missingProperty; both throw, naming the Kotlin property and
                    // the JSON key.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    tagline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagline", "tagline", reader)
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
                }
            }
        }
        reader.endObject()
        return Brand(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                tagline = tagline ?: throw Util.missingProperty("tagline", "tagline", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader)
        )
    }

    /**
     * This adapter cannot write a null Brand, so nullable positions need the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: Brand?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("tagline")
        stringAdapter.toJson(writer, value.tagline)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return (("GeneratedJsonAdapter(" + "Brand") + ')')
    }
}
