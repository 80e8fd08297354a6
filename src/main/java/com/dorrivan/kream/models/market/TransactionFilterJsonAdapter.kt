/*
 * Converts TransactionFilter to and from a JSON object whose only recognised key is "status"; any
 * other key is skipped.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransactionFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionFilter>() {
    val options: JsonReader.Options = JsonReader.Options.of(
        "status"
    )

    private val statusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),
        "status"
    )

    /**
     * status stays null when the key is missing or JSON null, so {} and {"status": null} both give
     * TransactionFilter(null); a repeated key keeps the last value.
     */
    override fun fromJson(reader: JsonReader): TransactionFilter {
        reader.beginObject()
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = statusAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransactionFilter(
            status
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TransactionFilter?
    ) {
        // Refuses a null filter; wrap the adapter with nullSafe to allow one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Capacity 39 covers 21 characters of "GeneratedJsonAdapter(", 17 of "TransactionFilter" and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("TransactionFilter")
        append(')')
    }
}
