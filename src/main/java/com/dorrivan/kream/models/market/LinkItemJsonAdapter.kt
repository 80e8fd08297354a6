/*
 * Converts LinkItem to and from a JSON object with "name" and "url" string keys, using Moshi's
 * streaming reader and writer. Both keys share one nullable string adapter. fromJson reads keys in
 * any order, drops unknown ones and leaves missing ones null. toJson writes name, then url.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkItemJsonAdapter(moshi: Moshi) : JsonAdapter<LinkItem>() {

    /**
     * Index order matters: selectName returns 0 for "name" and 1 for "url", and the when branches
     * in fromJson rely on those numbers, so reordering this list would swap the two fields.
     */
    private val options: Options = Options.of("name", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): LinkItem {
        var name: String? = null

        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)

                1 -> url = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    // A key outside the Options table gives -1; skipping both the name and its
                    // whole value leaves the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return LinkItem(
                name = name,
                url = url)
    }

    override fun toJson(writer: JsonWriter, value: LinkItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"LinkItem"})"
}
