/*
 * Converts AskPenalty objects to and from JSON with the keys amount, ask_id, percentage and
 * date_charged. Reading collects each known value and skips unknown keys. After the object closes
 * it calls the constructor directly and throws if any of the three required values is absent;
 * date_charged may be missing or null. Writing emits the four keys in the same order.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class AskPenaltyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AskPenalty>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "ask_id",
            "percentage", "date_charged")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "amount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "askId")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
            emptySet(), "percentage")

    /**
     * Resolved from the Moshi instance passed in, so the date format depends on whatever adapter
     * that instance provides for Date.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "dateCharged")

    override fun fromJson(reader: JsonReader): AskPenalty {
        var amount: Double? = null
        var askId: Int? = null
        var percentage: Float? = null
        var dateCharged: Date? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // The index follows the order in options; -1 marks an unknown key, whose name and
            // value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = doubleAdapter.fromJson(reader)
                    // A JSON null fails here at once; an absent key is reported after the loop by
                    // missingProperty.
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount",
                                reader)
                    }
                }
                1 -> {
                    askId = intAdapter.fromJson(reader)
                    if (askId == null) {
                        throw Util.unexpectedNull("askId", "ask_id", reader)
                    }
                }
                2 -> {
                    percentage = floatAdapter.fromJson(reader)
                    if (percentage == null) {
                        throw Util.unexpectedNull("percentage", "percentage",
                                reader)
                    }
                }
                3 -> dateCharged = dateAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required keys are checked in argument order, so if both amount and ask_id are absent,
        // the error names amount.
        return AskPenalty(
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                askId ?: throw Util.missingProperty("askId", "ask_id", reader),
                percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
                dateCharged
        )
    }

    override fun toJson(writer: JsonWriter, value_: AskPenalty?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("ask_id")
        intAdapter.toJson(writer, value_.askId)
        writer.name("percentage")
        floatAdapter.toJson(writer, value_.percentage)
        writer.name("date_charged")
        dateAdapter.toJson(writer, value_.dateCharged)
        writer.endObject()
    }

    /**
     * 32 is the exact length of "GeneratedJsonAdapter(AskPenalty)": 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AskPenalty").append(')')
    }
}
