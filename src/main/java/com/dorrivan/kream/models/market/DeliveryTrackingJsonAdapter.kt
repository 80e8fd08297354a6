/*
 * Converts DeliveryTracking to and from JSON with the keys id, tracking_code, logistics_company
 * and status. tracking_code and logistics_company are required and non-null, while id and status
 * may be absent or null. fromJson reads keys in any order and then calls the constructor directly;
 * toJson writes all four back in table order.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryTrackingJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryTracking>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "tracking_code", "logistics_company",
            "status")
    /**
     * A boxed Int adapter, so a JSON null id is accepted and passed through as null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "trackingCode")
    /**
     * logistics_company is decoded by Moshi's adapter for LogisticsCompany, resolved once here.
     */
    private val logisticsCompanyAdapter: JsonAdapter<LogisticsCompany> = moshi.adapter(LogisticsCompany::class.java,
            emptySet(), "logisticsCompany")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "status")

    /**
     * An explicit null for tracking_code or logistics_company fails while reading. When either is
     * absent, construction fails after endObject, with tracking_code checked first. Repeated keys
     * keep the last value.
     */
    override fun fromJson(reader: JsonReader): DeliveryTracking {
        var id: Int? = null
        var trackingCode: String? = null
        var logisticsCompany: LogisticsCompany? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                1 -> trackingCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingCode", "tracking_code", reader)
                2 -> logisticsCompany = logisticsCompanyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logisticsCompany", "logistics_company", reader)
                3 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliveryTracking(
                id,
                trackingCode ?: throw Util.missingProperty("trackingCode", "tracking_code", reader),
                logisticsCompany ?: throw Util.missingProperty("logisticsCompany", "logistics_company", reader),
                status
        )
    }

    /**
     * Null input is rejected; nullable values need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DeliveryTracking?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("tracking_code")
        stringAdapter.toJson(writer, value_.trackingCode)
        writer.name("logistics_company")
        logisticsCompanyAdapter.toJson(writer, value_.logisticsCompany)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * 38 = 21 for the prefix, 16 for "DeliveryTracking" and 1 for ")".
     */
    override fun toString(): String {
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("DeliveryTracking").append(')').toString()
    }
}
