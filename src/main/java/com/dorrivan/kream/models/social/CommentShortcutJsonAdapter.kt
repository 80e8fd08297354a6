/*
 * Converts CommentShortcut to and from a JSON object with the keys type and value, passing each to
 * a Moshi adapter for CommentShortcutType or String. Both fields are nullable, so a missing key
 * does not stop parsing, and unrecognised names are skipped.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentShortcutJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentShortcut>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val typeAdapter: JsonAdapter<CommentShortcutType> =
            moshi.adapter(CommentShortcutType::class.java, emptySet(), "type")

    private val valueAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): CommentShortcut {
        var type: CommentShortcutType? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so 0 is type and 1 is value; if the
            // Options.of order changes, these cases must change to match.
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader)
                1 -> value = valueAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentShortcut(
                type = type,
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentShortcut?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Writes type and then value in a fixed order, reading them through the data class getters
        // because the fields are private.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.getCommentType())
        writer.name("value")
        valueAdapter.toJson(writer, value_.getCommentValue())
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(${"CommentShortcut"})"
}
