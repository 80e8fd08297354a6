/*
 * Converts a chart point, made of a Date time and a Float value, to and from JSON. Both fields are
 * required. Reading rejects an explicit null as soon as it meets that key, and rejects an absent
 * key only after the object has closed. Writing always emits time and then value.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class ChartDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChartData>() {
    @JvmField
    val options: JsonReader.Options =
            JsonReader.Options.of("time", "value")

    @JvmField
    val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
            emptySet(), "time")

    @JvmField
    val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
            emptySet(), "value")

    override fun toString(): String = StringBuilder(31).append("GeneratedJsonAdapter(").append("ChartData").append(')').toString()

    override fun fromJson(reader: JsonReader): ChartData {
        reader.beginObject()
        var time: Date? = null
        var value_: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here fails at once with unexpectedNull, naming the key and the
                // reader's path, so the missing-property check below only ever sees keys that
                // never appeared.
                0 -> time = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                        "time", reader)
                1 -> value_ = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        // Time is checked last but reported first. With both keys absent, the outer elvis throws
        // missingProperty for time, because value is only examined inside let. With only a time
        // present, the error names value__.
        return time?.let {
            ChartData(it,
                    value_ ?: throw Util.missingProperty("value__", "value", reader)
            )
        } ?: throw Util.missingProperty("time", "time", reader)
    }

    override fun toJson(writer: JsonWriter, value_: ChartData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time")
        dateAdapter.toJson(writer, value_.time)
        writer.name("value")
        floatAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
