/*
 * Reads and writes LinkDisplayItem as a JSON object with keys title, description and url, skipping
 * unknown keys. title is the only required key: fromJson fails when it is null in the JSON or
 * missing altogether, while the other two default to null when absent. With no defaulted
 * parameters, it calls the constructor directly.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkDisplayItemJsonAdapter(moshi: Moshi) : JsonAdapter<LinkDisplayItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "url"
    )

    /**
     * Both String adapters come from the same lookup; a non-null title is enforced by the explicit
     * checks in fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "title"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "description"
    )

    override fun fromJson(reader: JsonReader): LinkDisplayItem {
        var title: String? = null
        var description: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // Null here means the key was present with a JSON null, which is reported with
                    // unexpectedNull.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with title still null means the key never appeared, so missingProperty is
        // thrown instead.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        return LinkDisplayItem(title, description, url)
    }

    override fun toJson(writer: JsonWriter, value_: LinkDisplayItem?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LinkDisplayItem)"
    }
}
