/*
 * Converts ConfirmResultAlert to and from a JSON object with title, description and confirm_title
 * keys. fromJson matches each key against options, routes all three values through one String
 * adapter and skips unknown keys. toJson writes the three keys in the same fixed order.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ConfirmResultAlertJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmResultAlert>() {
    /**
     * selectName gives 0 for title, 1 for description and 2 for confirm_title, so reordering this
     * list would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
            "confirm_title")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Every field starts null and stays null if its key is absent; an empty object {} gives an
     * alert with all three fields null.
     */
    override fun fromJson(reader: JsonReader): ConfirmResultAlert {
        var title: String? = null
        var description: String? = null
        var confirmTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name first, then value, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                2 -> confirmTitle = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ConfirmResultAlert(
                title = title,
                description = description,
                confirmTitle = confirmTitle
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfirmResultAlert?) {
        // Null is refused outright rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("confirm_title")
        stringAdapter.toJson(writer, value.confirmTitle)
        writer.endObject()
    }

    /**
     * The capacity 40 equals the length of "GeneratedJsonAdapter(ConfirmResultAlert)": 21 + 18 +
     * 1.
     */
    override fun toString() = StringBuilder(40).append("GeneratedJsonAdapter(").append("ConfirmResultAlert").append(')').toString()
}
