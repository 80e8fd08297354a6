/*
 * Parses and writes StyleGroup as a JSON object with id and name keys, skipping any other keys and
 * leaving null whichever one is missing.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StyleGroupJsonAdapter(moshi: Moshi) : JsonAdapter<StyleGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which matches the nullable Int?
     * property rather than a primitive int.
     */
    private val idAdapter : JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nameAdapter : JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    override fun fromJson(reader: JsonReader): StyleGroup {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated id key overwrites the earlier value, because each match simply
                // reassigns the local variable.
                0 -> id = idAdapter.fromJson(reader)
                1 -> name = nameAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StyleGroup(id, name)
    }

    override fun toJson(writer: JsonWriter, value: StyleGroup?) {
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

    override fun toString(): String {
        // The capacity of 32 fits GeneratedJsonAdapter(StyleGroup) exactly: 21 + 10 + 1
        // characters.
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("StyleGroup").append(')').toString()
    }
}
