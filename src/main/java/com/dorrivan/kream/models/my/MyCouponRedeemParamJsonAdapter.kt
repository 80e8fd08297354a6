/*
 * Converts MyCouponRedeemParam to and from a JSON object with Moshi, using a String adapter for
 * coupon_code and a boxed Int adapter for coupon_id. Reading accepts the keys in any order and
 * ignores unknown keys. Absent keys stay null, so an empty object yields both fields null. Writing
 * always emits both keys.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MyCouponRedeemParamJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyCouponRedeemParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coupon_code", "coupon_id")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "couponCode")

  /**
   * javaObjectType selects the boxed Integer, so coupon_id can hold null, unlike the primitive int
   * used for Coupon's required id.
   */
  private val nullableIntegerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "couponId")

  override fun fromJson(reader: JsonReader): MyCouponRedeemParam {
    var couponCode: String? = null
    var couponId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Neither field is required, so unlike the Coupon adapter nothing throws when a key is
      // missing.
      when (reader.selectName(options)) {
        0 -> couponCode = stringAdapter.fromJson(reader)
        1 -> couponId = nullableIntegerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MyCouponRedeemParam(
        couponCode = couponCode,
        couponId = couponId
    )
  }

  override fun toJson(writer: JsonWriter, value: MyCouponRedeemParam?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coupon_code")
    stringAdapter.toJson(writer, value.couponCode)
    writer.name("coupon_id")
    nullableIntegerAdapter.toJson(writer, value.couponId)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("MyCouponRedeemParam").append(')')
  }
}
