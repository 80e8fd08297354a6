/*
 * Reads and writes a SocialPostTag as a two-key JSON object of id and name. Both are nullable, so
 * neither key is required.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader

class SocialPostTagJsonAdapter(moshi: Moshi) : JsonAdapter<SocialPostTag>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name"
    )
    private val idAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")
    private val nameAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    /**
     * Either key may be absent or null, which leaves that field null. A repeated key keeps its
     * last value, and unknown keys are skipped after selectName returns -1. For example,
     * {"name":"x","color":1} gives id null and name "x".
     */
    override fun fromJson(reader: JsonReader): SocialPostTag {
        var tagId: Int? = null
        var tagName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tagId = idAdapter.fromJson(reader)
                1 -> tagName = nameAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has to come first because selectName does not consume a name it
                    // fails to match. This call then drops the value along with any nested
                    // content.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialPostTag(
            id = tagId,
            name = tagName
        )
    }

    /**
     * Writes both keys in options order and passes null fields through to their adapters. Only a
     * null tag itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value: SocialPostTag?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * The capacity of 35 equals the 21 + 13 + 1 characters of the resulting string.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("SocialPostTag")
        append(')')
    }
}
