/*
 * Converts RangeItem to and from a JSON object with the keys start, end, unit, unit_value and
 * interval. Reading collects each known key into a local and then builds the item through its
 * constructor, so its defaults apply. Writing emits the raw values through the item's getters.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RangeItemJsonAdapter(moshi: Moshi) : JsonAdapter<RangeItem>() {
    /**
     * Each key's position in this list is the index matched in fromJson, so reordering it means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("start", "end", "unit", "unit_value", "interval")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "_start")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "unit")

    override fun toString(): String {
        // The capacity 31 is the exact length of "GeneratedJsonAdapter(RangeItem)".
        return StringBuilder(31).append("GeneratedJsonAdapter(").append("RangeItem").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): RangeItem {
        var start: Int? = null
        var end: Int? = null
        var unit: String? = null
        var unitValue: Int? = null
        var interval: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value. For an unknown key (-1) both name and
            // value are skipped, and absent keys stay null.
            when (reader.selectName(options)) {
                0 -> start = nullableIntAdapter.fromJson(reader)
                1 -> end = nullableIntAdapter.fromJson(reader)
                2 -> unit = nullableStringAdapter.fromJson(reader)
                3 -> unitValue = nullableIntAdapter.fromJson(reader)
                4 -> interval = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RangeItem(start, end, unit, unitValue, interval)
    }

    override fun toJson(writer: JsonWriter, value: RangeItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        nullableIntAdapter.toJson(writer, value.getStartValue())
        writer.name("end")
        nullableIntAdapter.toJson(writer, value.getEndValue())
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("unit_value")
        nullableIntAdapter.toJson(writer, value.getUnitValueBoxed())
        writer.name("interval")
        nullableIntAdapter.toJson(writer, value.getIntervalValue())
        writer.endObject()
    }
}
