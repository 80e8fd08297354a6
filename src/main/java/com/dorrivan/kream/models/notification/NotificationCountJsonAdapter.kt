/*
 * Converts the notification count object to and from JSON using the keys social, market and total.
 * Each of the three is read and written as a nullable Int through one shared integer adapter.
 * Reading fills three locals in whatever order the keys arrive and builds the object only after
 * the closing brace. Writing always emits all three keys in a fixed order.
 */
package com.dorrivan.kream.models.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationCountJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationCount>() {
    @JvmField
    val options: JsonReader.Options =
            JsonReader.Options.of("social", "market", "total")

    @JvmField
    val integerAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "social")

    override fun toString(): String = StringBuilder(39).append("GeneratedJsonAdapter(").append("NotificationCount").append(')').toString()

    override fun fromJson(reader: JsonReader): NotificationCount {
        reader.beginObject()
        var social: Int? = null
        var market: Int? = null
        var total: Int? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options (social 0, market 1, total 2), or -1
            // for any other key, whose name and value are both skipped. A repeated key overwrites
            // the earlier value, and a missing key or an explicit null leaves the field null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> social = integerAdapter.fromJson(reader)
                1 -> market = integerAdapter.fromJson(reader)
                2 -> total = integerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NotificationCount( social, market, total)
    }

    override fun toJson(writer: JsonWriter, value_: NotificationCount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("social")
        integerAdapter.toJson(writer, value_.social)
        writer.name("market")
        integerAdapter.toJson(writer, value_.market)
        writer.name("total")
        integerAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
