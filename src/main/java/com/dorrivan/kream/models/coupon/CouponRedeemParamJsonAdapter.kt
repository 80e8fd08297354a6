/*
 * Reads and writes CouponRedeemParam as a JSON object with one required coupon_code string.
 * Unknown keys are skipped. A null value and an absent key each fail with an error that names both
 * the property and the JSON key.
 */
package com.dorrivan.kream.models.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CouponRedeemParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CouponRedeemParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("coupon_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "couponCode")

    override fun fromJson(reader: JsonReader): CouponRedeemParam {
        var couponCode: String? = null
        reader.beginObject()
        while (reader.hasNext())
            when (reader.selectName(options)) {
                // An explicit null fails at once, before the rest of the object is read.
                0 -> couponCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponCode", "coupon_code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        reader.endObject()
        // couponCode is still null here only when the key never appeared.
        return CouponRedeemParam(couponCode
        ?: throw Util.missingProperty("couponCode", "coupon_code", reader))
    }

    override fun toJson(writer: JsonWriter, value: CouponRedeemParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coupon_code")
        stringAdapter.toJson(writer, value.couponCode)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is 21 prefix characters, 17 for the type name and the closing parenthesis.
        return StringBuilder(39).append("GeneratedJsonAdapter(").append("CouponRedeemParam")
            .append(')').toString()
    }
}
