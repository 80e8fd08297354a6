/*
 * Converts DeliveryTrackingDetail to and from a JSON object whose snake_case keys map onto the
 * five constructor fields. fromJson walks the object once, dispatches each key through the options
 * table to a per-type adapter, and builds the model at the end. toJson writes the same five keys
 * back in a fixed order.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [DeliveryTrackingDetail].
 */
class DeliveryTrackingDetailJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryTrackingDetail>() {
    /**
     * A key's position in this list is the index selectName returns, so the when branches in
     * fromJson must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "tracking_code",
        "logistics_company",
        "logistics_company_id",
        "bid_id"
    )

    /**
     * One Int adapter serves id, logistics_company_id and bid_id; the last argument is only the
     * field name Moshi uses in error messages.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet<Annotation>(), "id")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "trackingCode")

    private val logisticsCompanyAdapter: JsonAdapter<LogisticsCompany?> =
        moshi.adapter<LogisticsCompany?>(
            LogisticsCompany::class.java,
            emptySet<Annotation>(),
            "logisticsCompany"
        )

    override fun fromJson(reader: JsonReader): DeliveryTrackingDetail {
        // Keys absent from the JSON leave their local null, so an empty object yields a model with
        // all five fields null.
        var id: Int? = null
        var trackingCode: String? = null
        var logisticsCompany: LogisticsCompany? = null
        var logisticsCompanyId: Int? = null
        var bidId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = integerAdapter.fromJson(reader)
                1 -> trackingCode = stringAdapter.fromJson(reader)
                2 -> logisticsCompany = logisticsCompanyAdapter.fromJson(reader)
                3 -> logisticsCompanyId = integerAdapter.fromJson(reader)
                4 -> bidId = integerAdapter.fromJson(reader)
                else -> {
                    // selectName returns -1 for an unlisted key without consuming it, so both the
                    // name and its value are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliveryTrackingDetail(id, trackingCode, logisticsCompany, logisticsCompanyId, bidId)
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryTrackingDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("tracking_code")
        stringAdapter.toJson(writer, value_.trackingCode)
        writer.name("logistics_company")
        logisticsCompanyAdapter.toJson(writer, value_.logisticsCompany)
        writer.name("logistics_company_id")
        integerAdapter.toJson(writer, value_.logisticsCompanyId)
        writer.name("bid_id")
        integerAdapter.toJson(writer, value_.bidId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeliveryTrackingDetail)"
    }
}
