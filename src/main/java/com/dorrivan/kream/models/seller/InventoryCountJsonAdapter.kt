/*
 * Converts InventoryCount to and from a JSON object of four integer keys. Since every field has
 * the same type, one nullable Int adapter decodes and encodes all four, and the options index
 * picks which local receives the value. Missing keys yield null, never 0, and unknown keys are
 * skipped. Writing emits the four keys in options order.
 */
package com.dorrivan.kream.models.seller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InventoryCountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InventoryCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shipment_required_count",
      "in_storage_count", "live_count", "payout_completed_count")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null decodes to null instead of
   * failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shipmentRequiredCount")

  override fun fromJson(reader: JsonReader): InventoryCount {
    var shipmentRequiredCount: Int? = null
    var inStorageCount: Int? = null
    var liveCount: Int? = null
    var payoutCompletedCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"live_count":3,"extra":{}} this yields 2 and stores 3, then yields -1 and skips the
      // whole nested value.
      when (reader.selectName(options)) {
        0 -> shipmentRequiredCount = nullableIntAdapter.fromJson(reader)
        1 -> inStorageCount = nullableIntAdapter.fromJson(reader)
        2 -> liveCount = nullableIntAdapter.fromJson(reader)
        3 -> payoutCompletedCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InventoryCount(
        shipmentRequiredCount = shipmentRequiredCount,
        inStorageCount = inStorageCount,
        liveCount = liveCount,
        payoutCompletedCount = payoutCompletedCount
    )
  }

  override fun toJson(writer: JsonWriter, value_: InventoryCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shipment_required_count")
    nullableIntAdapter.toJson(writer, value_.shipmentRequiredCount)
    writer.name("in_storage_count")
    nullableIntAdapter.toJson(writer, value_.inStorageCount)
    writer.name("live_count")
    nullableIntAdapter.toJson(writer, value_.liveCount)
    writer.name("payout_completed_count")
    nullableIntAdapter.toJson(writer, value_.payoutCompletedCount)
    writer.endObject()
  }

  /**
   * 36 is the exact length of the returned text.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("InventoryCount").append(')')
    }
}
