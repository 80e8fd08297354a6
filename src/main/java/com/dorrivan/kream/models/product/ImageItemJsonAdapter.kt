/*
 * Converts ImageItem to and from a JSON object that carries a single url key. fromJson scans every
 * name in the object, passes the url value to a String adapter from Moshi and drops all other keys
 * with their values. It then builds the item. toJson writes back an object that holds only url.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class ImageItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageItem>() {
    val options: JsonReader.Options = JsonReader.Options.of("url")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ImageItem {
        reader.beginObject()

        // If url is missing, the item is built with a null url. If url appears twice, the later
        // value is kept.
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    // Other keys, such as width data, are skipped name first and then value,
                    // because selectName does not consume a name it cannot match.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ImageItem(url)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ImageItem?) {
        // A null item throws instead of being written as JSON null. A caller that needs null
        // output wraps this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(31).append("GeneratedJsonAdapter(").append("ImageItem").append(')')
                .toString()
    }
}
