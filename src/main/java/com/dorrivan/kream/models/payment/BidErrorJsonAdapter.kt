/*
 * Converts BidError to and from a JSON object with a single "bid" key, and hands the value itself
 * to Moshi's adapter for BidDetail. Reading accepts keys in any order and ignores keys it does not
 * know, while writing always emits the one key.
 */
package com.dorrivan.kream.models.payment

import com.dorrivan.kream.models.market.BidDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BidErrorJsonAdapter(moshi: Moshi) : JsonAdapter<BidError>() {
    /**
     * selectName returns a name's index in this list, so "bid" maps to branch 0 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bid")

    private val bidAdapter: JsonAdapter<BidDetail?> = moshi.adapter<BidDetail?>(
        BidDetail::class.java, setOf<Annotation>(), "bid"
    )

    override fun toString(): String {
        return StringBuilder(30).append("GeneratedJsonAdapter(").append("BidError").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): BidError {
        reader.beginObject()
        var bid: BidDetail? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "bid" is absent, bid stays null. If "bid" repeats, the last value wins.
                0 -> bid = bidAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its whole value, including nested objects, are consumed so the
                    // loop stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BidError(bid)
    }

    override fun toJson(writer: JsonWriter, value_: BidError?) {
        if (value_ == null) {
            // A null BidError is rejected here. A null bid inside it still goes to bidAdapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bid")
        bidAdapter.toJson(writer, value_.bid)
        writer.endObject()
    }
}
