/*
 * Converts ShipmentTrackingDetail to and from JSON. It reads the five keys in options by index and
 * keeps each value in a local until the object closes. Only id is optional. tracking_code,
 * logistics_company, logistics_company_id and ask_id each fail on an explicit null during the
 * loop, and on absence when the object is built. toJson writes all five keys back in the same
 * order.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShipmentTrackingDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShipmentTrackingDetail>() {
    /**
     * The order here sets the indices used by fromJson's when, from "id" at 0 to "ask_id" at 4.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "tracking_code",
        "logistics_company",
        "logistics_company_id",
        "ask_id"
    )

    /**
     * The boxed Int type lets a JSON null or a missing id become a null id.
     */
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )

    private val trackingCodeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "trackingCode"
    )

    private val logisticsCompanyAdapter: JsonAdapter<LogisticsCompany> =
        moshi.adapter<LogisticsCompany>(
            LogisticsCompany::class.java,
            emptySet(),
            "logisticsCompany"
        )

    /**
     * Serves both logistics_company_id and ask_id, since both are non-null Ints.
     */
    private val logisticsCompanyIdAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "logisticsCompanyId"
    )

    override fun fromJson(reader: JsonReader): ShipmentTrackingDetail {
        reader.beginObject()
        var id: Int? = null
        var trackingCode: String? = null
        var logisticsCompany: LogisticsCompany? = null
        var logisticsCompanyId: Int? = null
        var askId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id is the only key read without a null check.
                    id = idAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit null tracking_code fails here, naming both the trackingCode
                    // property and the tracking_code key.
                    trackingCode = trackingCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "trackingCode",
                        "tracking_code",
                        reader
                    )
                }
                2 -> {
                    logisticsCompany =
                        logisticsCompanyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "logisticsCompany",
                            "logistics_company",
                            reader
                        )
                }
                3 -> {
                    logisticsCompanyId =
                        logisticsCompanyIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "logisticsCompanyId",
                            "logistics_company_id",
                            reader
                        )
                }
                4 -> {
                    // askId reuses the logistics company id delegate; {"ask_id": null} throws
                    // here, naming askId and ask_id.
                    askId = logisticsCompanyIdAdapter.fromJson(reader)?: throw Util.unexpectedNull(
                        "askId",
                        "ask_id",
                        reader
                    )
                }
                -1 -> {
                    // Unknown keys are skipped, name then value, so a server that adds fields does
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only now, so an object missing ask_id is read to its end before it
        // fails.
        return ShipmentTrackingDetail(
            id,
            trackingCode ?: throw Util.missingProperty("trackingCode", "tracking_code", reader),
            logisticsCompany ?: throw Util.missingProperty(
                "logisticsCompany",
                "logistics_company",
                reader
            ),
            logisticsCompanyId ?: throw Util.missingProperty(
                "logisticsCompanyId",
                "logistics_company_id",
                reader
            ), askId ?: throw Util.missingProperty("askId", "ask_id", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ShipmentTrackingDetail?
    ) {
        // A null ShipmentTrackingDetail is refused; callers that may hold null must wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes id even when it is null; whether that key appears in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("tracking_code")
        trackingCodeAdapter.toJson(writer, value_.trackingCode)
        writer.name("logistics_company")
        logisticsCompanyAdapter.toJson(writer, value_.logisticsCompany)
        writer.name("logistics_company_id")
        logisticsCompanyIdAdapter.toJson(writer, value_.logisticsCompanyId)
        writer.name("ask_id")
        logisticsCompanyIdAdapter.toJson(writer, value_.askId)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact length: 21 for "GeneratedJsonAdapter(", 22 for
     * "ShipmentTrackingDetail" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("ShipmentTrackingDetail")
        append(')')
    }
}
