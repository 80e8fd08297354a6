/*
 * Reads and writes ButtonActionParameter as a JSON object with the keys key and value, both
 * optional. No required-field checks are made: a missing key leaves its field null, and unknown
 * keys are skipped.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ButtonActionParameterJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonActionParameter>() {
    /**
     * Position 0 is key and position 1 is value, matching the numbered branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("key", "value")
    val keyAdapter: JsonAdapter<ButtonActionKey?> = moshi.adapter(ButtonActionKey::class.java,
            emptySet(), "key")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "value")

    override fun fromJson(reader: JsonReader): ButtonActionParameter {
        reader.beginObject()
        var key: ButtonActionKey? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the same key appears twice, the later value overwrites the earlier one.
                    key = keyAdapter.fromJson(reader)
                }
                1 -> {
                    value = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ButtonActionParameter(
                key = key,
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: ButtonActionParameter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        // Both keys are always written, even when a field is null; how a null comes out depends on
        // the sub-adapter and the writer.
        keyAdapter.toJson(writer, value.key)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String {
        return (("GeneratedJsonAdapter(" + "ButtonActionParameter") + ')')
    }

}
