/*
 * Converts ConfirmResultAction to and from a JSON object with the keys action_type and
 * action_value. fromJson reads the keys in any order and skips unlisted ones, and toJson writes
 * both keys in a fixed order through one shared String adapter.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ConfirmResultActionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmResultAction>() {
    /**
     * Index 0 is action_type and index 1 is action_value; the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action_type", "action_value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "actionType")
    /**
     * Neither field is required. For example, {"action_value":"x","extra":1} yields actionType
     * null and actionValue "x", and the extra key is skipped.
     */
    override fun fromJson(reader: JsonReader): ConfirmResultAction {
        var actionType: String? = null
        var actionValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> actionType = stringAdapter.fromJson(reader)
                1 -> actionValue = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ConfirmResultAction(
                actionType = actionType,
                actionValue = actionValue
        )
    }

    /**
     * Both keys are always written, whether or not the fields are null.
     */
    override fun toJson(writer: JsonWriter, value: ConfirmResultAction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action_type")
        stringAdapter.toJson(writer, value.actionType)
        writer.name("action_value")
        stringAdapter.toJson(writer, value.actionValue)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 41 equals the length of "GeneratedJsonAdapter(ConfirmResultAction)": 21 +
        // 19 + 1.
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("ConfirmResultAction").append(')').toString()
    }
}
