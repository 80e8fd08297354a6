/*
 * Reads and writes UserExtra as a JSON object holding only cuid. The label getter plays no part in
 * the JSON and is neither read nor written.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserExtraJsonAdapter(moshi: Moshi) : JsonAdapter<UserExtra>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cuid"
    )

    private val cuidAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cuid")

    override fun fromJson(reader: JsonReader): UserExtra {
        var cuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only cuid maps to index 0, and every other key is skipped. A missing cuid leaves
            // null.
            when (reader.selectName(this.options)) {
                0 -> cuid = cuidAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserExtra(
            cuid = cuid
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserExtra?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cuid")
        cuidAdapter.toJson(writer, value_.cuid)
        writer.endObject()
    }

    /**
     * 31 fits the result exactly: the 21-character prefix, the 9-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("UserExtra").append(')')
    }
}
