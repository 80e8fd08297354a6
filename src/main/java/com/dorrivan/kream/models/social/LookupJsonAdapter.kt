/*
 * Reads and writes Lookup as a JSON object in which text, key and url are all required non-null
 * strings, with one String adapter shared by the three. Parsing fails in two ways: an explicit
 * JSON null throws at once, and a key that never appears throws after the object closes, when the
 * constructor is called. Unknown keys are skipped.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LookupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Lookup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "key", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): Lookup {
        var text: String? = null
        var key: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // unexpectedNull covers input such as {"text": null}, where the key is present
                    // but gives no string.
                    text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)}
                1 -> {
                    key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)}
                2 -> {
                    url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)}
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue() }
            } }
        reader.endObject()
        // missingProperty fires for the first field still null here, checked in the order text,
        // key, url, so {"text":"a"} reports key as missing.
        return Lookup(
                text = text ?: throw missingProperty("text", "text", reader),
                key = key ?: throw missingProperty("key", "key", reader),
                url = url ?: throw missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Lookup?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        // Values come from the getters because the properties are private to Lookup.
        stringAdapter.toJson(writer, value.getLookupText())
        writer.name("key")
        stringAdapter.toJson(writer, value.getLookupKey())
        writer.name("url")
        stringAdapter.toJson(writer, value.getLookupUrl())
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(${"Lookup"})"
}
