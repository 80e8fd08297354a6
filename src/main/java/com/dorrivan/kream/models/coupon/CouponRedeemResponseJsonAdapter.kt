/*
 * Reads and writes CouponRedeemResponse as a JSON object with issued_amount and date_expires. The
 * amount must be present and non-null, or parsing fails with an error naming the key. The expiry
 * may be missing or null and then stays null. How the date text is parsed is left to whichever
 * ZonedDateTime adapter the given Moshi instance supplies.
 */
package com.dorrivan.kream.models.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class CouponRedeemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CouponRedeemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("issued_amount","date_expires")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "issuedAmount")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "dateExpires")

    override fun fromJson(reader: JsonReader): CouponRedeemResponse {
        var issuedAmount: Int? = null
        var dateExpires: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext())
            when (reader.selectName(options)) {
                0 -> issuedAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuedAmount", "issued_amount", reader)
                // There is no null check here, so a JSON null and an absent key both leave
                // dateExpires null.
                1 -> dateExpires = zonedDateTimeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        reader.endObject()
        // This fails when issued_amount never appeared; dateExpires needs no such check.
        return CouponRedeemResponse(issuedAmount
        ?: throw Util.missingProperty("issuedAmount", "issued_amount", reader), dateExpires)
    }

    override fun toJson(writer: JsonWriter, value: CouponRedeemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("issued_amount")
        intAdapter.toJson(writer, value.issuedAmount)
        writer.name("date_expires")
        zonedDateTimeAdapter.toJson(writer, value.dateExpires)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is 21 prefix characters, 20 for the type name and one parenthesis.
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("CouponRedeemResponse")
            .append(')').toString()
    }
}
