/*
 * Converts Options to and from JSON objects with Moshi's streaming reader and writer. The
 * constructor obtains delegate adapters from the given Moshi instance once. fromJson matches each
 * name against a prebuilt name table and fills locals before building the object. toJson writes
 * all five names in a fixed order.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OptionsJsonAdapter : JsonAdapter<Options> {
    /**
     * selectName returns positions in this list, so the when branches in fromJson depend on its
     * order; "is_active" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "key", "value", "is_active", "reason")

    private val stringAdapter: JsonAdapter<String?>

    private val booleanAdapter: JsonAdapter<Boolean?>

    constructor(moshi: Moshi) : super() {
        val emptySet: Set<Nothing> = kotlin.collections.emptySet<kotlin.Nothing>()
        this.stringAdapter = moshi.adapter(String::class.java, emptySet, "title")
        // javaObjectType gives the boxed Boolean class, so the delegate can return null for a JSON
        // null instead of failing on a primitive.
        this.booleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet, "isActive")
    }

    override fun fromJson(reader: JsonReader): Options {
        reader.beginObject()
        var title: String? = null
        var key: String? = null
        var value: String? = null
        var isActive: Boolean? = null
        var reason: String? = null
        while (reader.hasNext()) {
            // A key missing from the input leaves its local null, a repeated key keeps its last
            // value, and -1 marks a name outside the table, which is skipped together with its
            // value.
            when (reader.selectName(this.options)) {
                0 -> title = this.stringAdapter.fromJson(reader)
                1 -> key = this.stringAdapter.fromJson(reader)
                2 -> value = this.stringAdapter.fromJson(reader)
                3 -> isActive = this.booleanAdapter.fromJson(reader)
                4 -> reason = this.stringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return Options(title, key, value, isActive, reason)
    }

    override fun toJson(writer: JsonWriter, value: Options?) {
        if (value == null) {
            // A null Options is rejected here; callers that need to write null must use nullSafe
            // on this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("title")
            this.stringAdapter.toJson(writer, value.title)
            writer.name("key")
            this.stringAdapter.toJson(writer, value.key)
            writer.name("value")
            this.stringAdapter.toJson(writer, value.value)
            writer.name("is_active")
            this.booleanAdapter.toJson(writer, value.isActive)
            writer.name("reason")
            this.stringAdapter.toJson(writer, value.reason)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 29 is the exact length of "GeneratedJsonAdapter(Options)": 21 + 7 + 1.
        val sb = StringBuilder(29)
        sb.append("GeneratedJsonAdapter(").append("Options").append(')')
        return sb.toString()
    }
}
