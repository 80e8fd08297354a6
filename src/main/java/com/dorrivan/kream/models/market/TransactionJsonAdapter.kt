/*
 * Converts a Transaction to and from a JSON object with the keys status, date_created and id, and
 * requires all three. fromJson matches each key against a fixed options table and hands its value
 * to a per-type adapter taken from the Moshi instance. It builds the Transaction only after the
 * whole object has been read. toJson writes the same three fields in the same order.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class TransactionJsonAdapter(moshi: Moshi) : JsonAdapter<Transaction>() {

    /**
     * The order here fixes the indexes that selectName returns: 0 is status, 1 is date_created and
     * 2 is id. Reordering these entries means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "date_created",
        "id",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "status"
    )

    /**
     * Date conversion depends on whichever Date adapter the given Moshi instance supplies.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(
        Date::class.java,
        emptySet(),
        "dateCreated"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "id"
    )

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Transaction").append(')')
    }

    override fun fromJson(reader: JsonReader): Transaction {
        var status: String? = null
        var dateCreated: Date? = null
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, and the error names both the property
                    // and the JSON key.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                1 -> {
                    dateCreated = dateAdapter.fromJson(reader)
                    if (dateCreated == null) {
                        throw Util.unexpectedNull("dateCreated", "date_created", reader)
                    }
                }
                2 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                -1 -> {
                    // A key that matches no option (-1) is skipped together with its value, so
                    // extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object throws missingProperty here instead of falling back to a
        // default. For example, {"status":"x","id":1} fails on dateCreated.
        return Transaction(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            dateCreated = dateCreated
                ?: throw Util.missingProperty("dateCreated", "date_created", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Transaction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("date_created")
        dateAdapter.toJson(writer, value.dateCreated)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
