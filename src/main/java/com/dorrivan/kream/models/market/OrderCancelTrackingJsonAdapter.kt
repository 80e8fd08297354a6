/*
 * Converts OrderCancelTracking to and from a JSON object with the keys tracking_code and
 * logistics_company_id. fromJson makes one pass over the object's names, matches each name to an
 * index in the options table, fills a local for each match and skips unknown keys. It then builds
 * the model and fails if the company id never appeared. toJson writes both keys in a fixed order.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderCancelTrackingJsonAdapter(moshi: Moshi) : JsonAdapter<OrderCancelTracking>() {
  /**
   * The position of each name here is the index selectName returns, so reordering these names
   * means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tracking_code",
      "logistics_company_id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "trackingCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "logisticsCompanyId")

  override fun fromJson(reader: JsonReader): OrderCancelTracking {
    var trackingCode: String? = null
    var logisticsCompanyId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> trackingCode = stringAdapter.fromJson(reader)
        // A null result from the int adapter is rejected here with both the property and the JSON
        // key named, so the id is never left null.
        1 -> logisticsCompanyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logisticsCompanyId", "logistics_company_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent tracking_code stays null, but an absent logistics_company_id throws a
    // missing-property error; e.g. an object holding only tracking_code fails.
    return OrderCancelTracking(
        trackingCode = trackingCode,
        logisticsCompanyId = logisticsCompanyId ?: throw Util.missingProperty("logisticsCompanyId", "logistics_company_id", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: OrderCancelTracking?) {
    if (value_ == null) {
      // A null model cannot be written; callers that need a JSON null must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tracking_code")
    stringAdapter.toJson(writer, value_.trackingCode)
    writer.name("logistics_company_id")
    intAdapter.toJson(writer, value_.logisticsCompanyId)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(41)
      .append("GeneratedJsonAdapter(").append("OrderCancelTracking").append(')').toString()
}
