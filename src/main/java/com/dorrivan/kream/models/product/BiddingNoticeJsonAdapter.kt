/*
 * Reads and writes BiddingNotice as a JSON object with five snake_case keys. The position of each
 * key in options decides which field a value fills. Two child adapters do the value work: one for
 * Date and one string adapter shared by the four text fields. fromJson builds the object only
 * after the closing brace, and toJson writes all five keys in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class BiddingNoticeJsonAdapter(moshi: Moshi) : JsonAdapter<BiddingNotice>() {
    /**
     * Index order here fixes the branch numbers in fromJson: 0 is expire_at and 4 is
     * destination_url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "expire_at", "highlight_text", "title_text", "badge_text",
        "destination_url"
    )

    /**
     * Moshi has no built-in Date adapter, so the Moshi instance passed in must have one
     * registered, or this lookup fails when the adapter is built.
     */
    private val expireAtAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(
        Date::class.java,
        setOf<Annotation>(), "expireAt"
    )

    /**
     * A single string adapter serves highlight_text, title_text, badge_text and destination_url
     * alike.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, setOf<Annotation>(), "highlightText"
    )

    override fun toString(): String {
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("BiddingNotice").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): BiddingNotice {
        reader.beginObject()
        var expireAt: Date? = null
        var highlightText: String? = null
        var titleText: String? = null
        var badgeText: String? = null
        var destinationUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key missing from the JSON leaves its field null. A repeated key keeps the last
                // value.
                0 -> expireAt = expireAtAdapter.fromJson(reader)

                1 -> highlightText = stringAdapter.fromJson(reader)

                2 -> titleText = stringAdapter.fromJson(reader)

                3 -> badgeText = stringAdapter.fromJson(reader)

                4 -> destinationUrl = stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed together with their values, so extra server fields
                    // do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BiddingNotice(
            expireAt = expireAt,
            highlightText = highlightText,
            titleText = titleText,
            badgeText = badgeText,
            destinationUrl = destinationUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: BiddingNotice?) {
        if (value_ == null) {
            // Only the notice itself must be non-null. Its null fields are still handed to the
            // child adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five keys are always written in this order, whether or not their values are null.
        writer.name("expire_at")
        expireAtAdapter.toJson(writer, value_.expireAt)
        writer.name("highlight_text")
        stringAdapter.toJson(writer, value_.highlightText)
        writer.name("title_text")
        stringAdapter.toJson(writer, value_.titleText)
        writer.name("badge_text")
        stringAdapter.toJson(writer, value_.badgeText)
        writer.name("destination_url")
        stringAdapter.toJson(writer, value_.destinationUrl)
        writer.endObject()
    }
}
