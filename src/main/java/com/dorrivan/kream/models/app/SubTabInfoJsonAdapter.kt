/*
 * Converts a sub tab info value to and from a JSON object with the keys id and
 * contents_last_updated_at. Reading fills each field from its matching key, leaves absent fields
 * null and skips every other key. Writing always emits both names, id first.
 */
package com.dorrivan.kream.models.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class SubTabInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SubTabInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "contents_last_updated_at"
    )

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can be held where a
     * primitive int could not.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * How the date text is parsed and written depends on the Date adapter that the given Moshi
     * resolves.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "contentsLastUpdatedAt")

    override fun fromJson(reader: JsonReader): SubTabInfo {
        var id: Int? = null
        var contentsLastUpdatedAt: Date? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is id and index 1 is contents_last_updated_at, following their order in
                // the options table.
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> contentsLastUpdatedAt = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubTabInfo(id, contentsLastUpdatedAt)
    }

    override fun toJson(writer: JsonWriter, value: SubTabInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)

        writer.name("contents_last_updated_at")
        nullableDateAdapter.toJson(writer, value.contentsLastUpdatedAt)
        writer.endObject()
    }

    /**
     * The capacity 32 is 21 for the prefix, 10 for SubTabInfo and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(")
            append("SubTabInfo")
            append(')')
        }
}
