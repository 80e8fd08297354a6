/*
 * Moshi adapter mapping IssueProductCouponParam to and from a JSON object whose single key
 * coupon_id holds an Int, which a nested Int adapter reads and writes. Unknown keys are skipped. A
 * null or absent coupon_id makes reading fail, and writing null fails unless the adapter is
 * wrapped with nullSafe().
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class IssueProductCouponParamJsonAdapter(moshi: Moshi) :
    JsonAdapter<IssueProductCouponParam>() {
  val options: JsonReader.Options = JsonReader.Options.of("coupon_id")

  val couponIdValueAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "couponId")

  @OptIn(ExperimentalStdlibApi::class)
  public override fun fromJson(reader: JsonReader): IssueProductCouponParam {
    var couponId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 matches coupon_id, the only name in options; a duplicate key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> couponId = couponIdValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponId",
            "coupon_id", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If coupon_id never appeared, couponId is still null here and a missing-property error is
    // thrown.
    return IssueProductCouponParam(
        couponId = couponId ?: throw Util.missingProperty("couponId", "coupon_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IssueProductCouponParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coupon_id")
    couponIdValueAdapter.toJson(writer, value_.couponId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("IssueProductCouponParam").append(')') }
}
