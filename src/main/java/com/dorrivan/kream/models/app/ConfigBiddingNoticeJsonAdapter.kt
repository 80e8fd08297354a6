/*
 * Converts ConfigBiddingNotice to and from a JSON object with five snake_case keys, using one
 * Moshi adapter for the date and a shared one for the four strings. Reading stores each known key
 * in a local, skips the rest, then builds the object; writing emits all five keys in a fixed
 * order.
 */
package com.dorrivan.kream.models.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Date
import java.util.Objects

class ConfigBiddingNoticeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigBiddingNotice>() {
    /**
     * The order must match the when branches in fromJson: selectName returns the index of a
     * matched key, here 0 for expire_at through 4 for destination_url, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "expire_at", "highlight_text", "title_text", "badge_text", "destination_url"
    )

    /**
     * Moshi has no built-in Date adapter, so the Moshi instance passed in must have one registered
     * or this lookup throws.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "expireAt")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "highlightText")

    override fun fromJson(reader: JsonReader): ConfigBiddingNotice {
        reader.beginObject()
        var expireAt: Date? = null
        var highlightText: String? = null
        var titleText: String? = null
        var badgeText: String? = null
        var destinationUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> expireAt = dateAdapter.fromJson(reader)
                1 -> highlightText = stringAdapter.fromJson(reader)
                2 -> titleText = stringAdapter.fromJson(reader)
                3 -> badgeText = stringAdapter.fromJson(reader)
                4 -> destinationUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing or null key leaves its field null, so no key is required.
        return ConfigBiddingNotice(
            expireAt, highlightText, titleText,
            badgeText, destinationUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfigBiddingNotice?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("expire_at")
        dateAdapter.toJson(writer, value!!.expireAt)
        writer.name("highlight_text")
        stringAdapter.toJson(writer, value.highlightText)
        writer.name("title_text")
        stringAdapter.toJson(writer, value.titleText)
        writer.name("badge_text")
        stringAdapter.toJson(writer, value.badgeText)
        writer.name("destination_url")
        stringAdapter.toJson(writer, value.destinationUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ConfigBiddingNotice)"
    }
}
