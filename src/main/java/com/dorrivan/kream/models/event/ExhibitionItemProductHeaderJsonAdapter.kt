/*
 * Reads and writes ExhibitionItemProductHeader as a JSON object with title and description keys,
 * both strings that stay null when missing.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExhibitionItemProductHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<ExhibitionItemProductHeader>() {
    val options: JsonReader.Options = JsonReader.Options.of("title", "description")

    /**
     * One String adapter serves both keys because both properties are nullable strings; the
     * "title" label does not limit it to that key.
     */
    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ExhibitionItemProductHeader {
        var title: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys outside options are skipped along with their values, and a repeated key keeps
            // its last value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ExhibitionItemProductHeader(
            title = title,
            description = description
        )
    }

    /**
     * Always writes title and then description, even when a value is null; a null header throws
     * unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ExhibitionItemProductHeader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * Capacity 49 is 21 for the prefix, 27 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(49).append("GeneratedJsonAdapter(").append(
            "ExhibitionItemProductHeader"
        ).append(')').toString()
    }
}
