/*
 * Converts PickerHeader to and from JSON with Moshi's streaming reader and writer, giving the
 * three strings to one string adapter and the lookup list to a parameterized list adapter.
 * fromJson collects fields by option index and ignores unknown keys; toJson writes all four keys
 * in declaration order.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.TextLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PickerHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<PickerHeader>() {
    /**
     * Positions 0 to 3 must stay aligned with the when branches: text_lookups is 2, info_url is 3.
     */
    private val options = JsonReader.Options.of("target", "text", "text_lookups", "info_url")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "target")
    /**
     * Types.newParameterizedType builds List<TextLookup>, so Moshi resolves an element adapter for
     * TextLookup rather than a raw list.
     */
    private val textLookupsAdapter = moshi.adapter<List<TextLookup>?>(
            Types.newParameterizedType(List::class.java, TextLookup::class.java),
            emptySet(), "textLookups")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PickerHeader").append(')')
    }

    override fun fromJson(reader: JsonReader): PickerHeader {
        var target: String? = null
        var text: String? = null
        var textLookups: List<TextLookup>? = null
        var infoUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a key outside the options, and its name and value are skipped; a missing
            // key leaves its field null.
            when (reader.selectName(options)) {
                0 -> target = stringAdapter.fromJson(reader)
                1 -> text = stringAdapter.fromJson(reader)
                2 -> textLookups = textLookupsAdapter.fromJson(reader)
                3 -> infoUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PickerHeader(target, text, textLookups, infoUrl)
    }

    override fun toJson(writer: JsonWriter, value: PickerHeader?) {
        // Null input throws; callers needing nullable output wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("target")
        stringAdapter.toJson(writer, value.target)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("text_lookups")
        textLookupsAdapter.toJson(writer, value.textLookups)
        writer.name("info_url")
        stringAdapter.toJson(writer, value.infoUrl)
        writer.endObject()
    }
}
