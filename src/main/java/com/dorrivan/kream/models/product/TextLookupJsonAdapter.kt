/*
 * Reads and writes TextLookup as one JSON object through Moshi. Only two member adapters exist,
 * one for String? and one for Boolean?, and they are shared across all five fields. fromJson
 * collects values by key index before building the result, and toJson emits the keys in table
 * order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class TextLookupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextLookup>() {
    /**
     * Index order: key 0, is_bold 1, text 2, is_italic 3, is_strikethrough 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("key", "is_bold", "text", "is_italic", "is_strikethrough")

    private val keyAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "key"
    )

    /**
     * javaObjectType requests the boxed java.lang.Boolean adapter so the flag can be nullable;
     * this adapter also serves is_italic and is_strikethrough.
     */
    private val isBoldAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType, emptySet(), "isBold"
        )

    override fun fromJson(reader: JsonReader): TextLookup {
        var key: String? = null
        // Unset flags stay null rather than false, so an absent flag and a false flag remain
        // distinguishable.
        var isBold: Boolean? = null
        var text: String? = null
        var isItalic: Boolean? = null
        var isStrikeThrough: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    key = keyAdapter.fromJson(reader)
                }
                1 -> {
                    isBold = isBoldAdapter.fromJson(reader)
                }
                2 -> {
                    // text reuses keyAdapter because both fields are String?; the adapter's name
                    // reflects only the first field.
                    text = keyAdapter.fromJson(reader)
                }
                3 -> {
                    isItalic = isBoldAdapter.fromJson(reader)
                }
                4 -> {
                    isStrikeThrough = isBoldAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return TextLookup(
            key,
            isBold,
            text,
            isItalic,
            isStrikeThrough
        )
    }

    override fun toJson(
        writer: JsonWriter, value: TextLookup?
    ) {
        // A null input throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        keyAdapter.toJson(writer, value.key)
        writer.name("is_bold")
        isBoldAdapter.toJson(writer, value.isBold)
        writer.name("text")
        keyAdapter.toJson(writer, value.text)
        writer.name("is_italic")
        isBoldAdapter.toJson(writer, value.isItalic)
        writer.name("is_strikethrough")
        isBoldAdapter.toJson(writer, value.isStrikeThrough)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TextLookup)"
    }
}
