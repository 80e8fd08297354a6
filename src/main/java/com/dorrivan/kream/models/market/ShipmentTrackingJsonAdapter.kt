/*
 * Converts ShipmentTracking to and from a JSON object with three keys. tracking_code may be null
 * or absent. logistics_company_id and ask_id are required non-null Ints, checked for an explicit
 * null inside the loop and for absence after endObject. toJson writes the three keys in options
 * order.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShipmentTrackingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShipmentTracking>() {
    val options: JsonReader.Options = JsonReader.Options.of(
        "tracking_code",
        "logistics_company_id",
        "ask_id"
    )

    /**
     * Typed as nullable so a JSON null tracking code is kept as null rather than rejected.
     */
    private val trackingCodeAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "trackingCode"
    )

    /**
     * Shared by logistics_company_id and ask_id.
     */
    private val logisticsCompanyIdAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "logisticsCompanyId"
    )

    override fun fromJson(reader: JsonReader): ShipmentTracking {
        reader.beginObject()
        var trackingCode: String? = null
        var logisticsCompanyId: Int? = null
        var askId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No null check, so a null or missing tracking_code both leave trackingCode
                    // null.
                    trackingCode = trackingCodeAdapter.fromJson(reader)
                }
                1 -> {
                    logisticsCompanyId = logisticsCompanyIdAdapter.fromJson(reader)?: throw Util.unexpectedNull(
                        "logisticsCompanyId",
                        "logistics_company_id",
                        reader
                    )
                }
                2 -> {
                    askId = logisticsCompanyIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "askId",
                        "ask_id",
                        reader
                    )
                }
                -1 -> {
                    // Skips the name and the value of any key not in options.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body such as {"ask_id": 5} fails here with a missing-property error for
        // logisticsCompanyId, after the whole object has been read.
        return ShipmentTracking(
            trackingCode,
            logisticsCompanyId ?: throw Util.missingProperty("logisticsCompanyId", "logistics_company_id", reader),
                    askId ?: throw Util.missingProperty("askId", "ask_id", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ShipmentTracking?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tracking_code")
        trackingCodeAdapter.toJson(writer, value_.trackingCode)
        writer.name("logistics_company_id")
        logisticsCompanyIdAdapter.toJson(writer, value_.logisticsCompanyId)
        writer.name("ask_id")
        logisticsCompanyIdAdapter.toJson(writer, value_.askId)
        writer.endObject()
    }

    /**
     * Capacity 38 matches the output: 21 for "GeneratedJsonAdapter(", 16 for "ShipmentTracking"
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("ShipmentTracking")
        append(')')
    }
}
