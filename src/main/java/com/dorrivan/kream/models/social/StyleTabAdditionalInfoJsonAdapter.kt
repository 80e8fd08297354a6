/*
 * Maps StyleTabAdditionalInfo to a JSON object holding only the update_info key, whose value goes
 * through the UpdateInfo adapter that Moshi supplies. fromJson ignores every other key. toJson
 * always names update_info, and whether a null value is kept in the output is up to the writer's
 * serializeNulls setting.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [StyleTabAdditionalInfo].
 */
class StyleTabAdditionalInfoJsonAdapter(moshi: Moshi) :
        JsonAdapter<StyleTabAdditionalInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("update_info")

    private val nullableUpdateInfoAdapter: JsonAdapter<UpdateInfo?> =
            moshi.adapter(UpdateInfo::class.java, emptySet(),
            "updateInfo")

    /**
     * Capacity 44 matches the 21-character prefix, the 22-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("StyleTabAdditionalInfo").append(')')
    }

    /**
     * An object without update_info, such as {}, yields an instance whose updateInfo is null.
     */
    override fun fromJson(reader: JsonReader): StyleTabAdditionalInfo {
        var updateInfo: UpdateInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> updateInfo = nullableUpdateInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes nested objects and arrays whole, so unknown keys of any
                    // shape are passed over.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StyleTabAdditionalInfo(updateInfo = updateInfo)
    }

    override fun toJson(writer: JsonWriter, value_: StyleTabAdditionalInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("update_info")
        nullableUpdateInfoAdapter.toJson(writer, value_.updateInfo)
        writer.endObject()
    }
}
