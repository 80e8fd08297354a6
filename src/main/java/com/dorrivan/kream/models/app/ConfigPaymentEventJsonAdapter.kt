/*
 * Converts ConfigPaymentEvent to and from a JSON object, mapping snake_case keys such as image_url
 * and expire_at onto its properties. fromJson walks the object once, matching each name against a
 * fixed options table and handing each value to a String or Date adapter fetched from the Moshi
 * instance at construction, while toJson writes the same five names in table order.
 */
package com.dorrivan.kream.models.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class ConfigPaymentEventJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigPaymentEvent>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; reordering or inserting a name without renumbering them would
     * put values into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_url", "title", "method", "destination_url",
            "expire_at")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "expireAt")

    override fun fromJson(reader: JsonReader): ConfigPaymentEvent {
        // Every local starts as null, so a key missing from the input leaves that property null,
        // and if a key appears twice the later value overwrites the earlier one.
        var imageUrl: String? = null
        var title: String? = null
        var method: String? = null
        var destinationUrl: String? = null
        var expireAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrl = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> method = stringAdapter.fromJson(reader)
                3 -> destinationUrl = stringAdapter.fromJson(reader)
                4 -> expireAt = dateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfigPaymentEvent(
                imageUrl = imageUrl,
                title = title,
                method = method,
                destinationUrl = destinationUrl,
                expireAt = expireAt
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfigPaymentEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("destination_url")
        stringAdapter.toJson(writer, value.destinationUrl)
        writer.name("expire_at")
        dateAdapter.toJson(writer, value.expireAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfigPaymentEvent)"
}
