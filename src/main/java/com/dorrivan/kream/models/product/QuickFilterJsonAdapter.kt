/*
 * Reads and writes QuickFilter JSON. name and key must be present and non-null, while value,
 * background_color and background_url may be absent or null. The nullable and required fields both
 * use String adapters typed String?. Required fields are enforced by the elvis throws in fromJson,
 * not by the adapter. toJson writes all five keys, including null optional ones.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuickFilterJsonAdapter(moshi: Moshi) : JsonAdapter<QuickFilter>() {
    /**
     * Index order here gives the branch numbers in fromJson: value 0, name 1, key 2,
     * background_color 3, background_url 4.
     */
    val options: JsonReader.Options = JsonReader.Options.of("value", "name", "key",
            "background_color", "background_url")

    /**
     * The two adapters have the same type and are obtained separately. The split marks role,
     * optional versus required; it does not change parsing.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "value")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): QuickFilter {
        reader.beginObject()
        var value: String? = null
        var name: String? = null
        var key: String? = null
        var backgroundColor: String? = null
        var backgroundUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped along with their values, so extra JSON fields are
                    // tolerated.
                    reader.skipValue()
                }
                0 -> value = nullableStringAdapter.fromJson(reader)
                // A JSON null for name or key throws unexpectedNull at once and names the JSON
                // key.
                1 -> name = stringAdapter.fromJson(reader)
                         ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> key = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("key", "key", reader)
                3 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                4 -> backgroundUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty only after the whole object is read,
        // with name checked before key. For example, {"key":"k"} fails on name, and {"name":"x"}
        // fails on key.
        return QuickFilter(value, name
            ?: throw Util.missingProperty("name", "name", reader), key
            ?: throw Util.missingProperty("key", "key", reader), backgroundColor, backgroundUrl)
    }

    override fun toJson(writer: JsonWriter, value_: QuickFilter?) {
        if (value_ == null) {
            // Writing a null QuickFilter is refused outright, so nullable output needs the
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("background_url")
        nullableStringAdapter.toJson(writer, value_.backgroundUrl)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(33)
        .append("GeneratedJsonAdapter(").append("QuickFilter").append(')').toString()
}
