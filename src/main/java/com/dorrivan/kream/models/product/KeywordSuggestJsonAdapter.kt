/*
 * Reads and writes KeywordSuggest with Moshi's streaming API, using one shared string adapter for
 * both fields. fromJson fills locals by option index and builds the object after the closing
 * brace; toJson always writes both keys, keyword first.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KeywordSuggestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeywordSuggest>() {
    /**
     * Index 0 is keyword and 1 is destination_url, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("keyword", "destination_url")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "keyword")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("KeywordSuggest").append(')')
    }

    override fun fromJson(reader: JsonReader): KeywordSuggest {
        var keyword: String? = null
        var destinationUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any other key gives -1 and is skipped with its value; a missing key leaves its field
            // null.
            when (reader.selectName(options)) {
                0 -> keyword = stringAdapter.fromJson(reader)
                1 -> destinationUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KeywordSuggest(
                keyword = keyword,
                destinationUrl = destinationUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: KeywordSuggest?) {
        if (value == null) {
            // Null values throw; wrapping with nullSafe() lets the adapter write JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyword")
        stringAdapter.toJson(writer, value.keyword)
        writer.name("destination_url")
        stringAdapter.toJson(writer, value.destinationUrl)
        writer.endObject()
    }
}
