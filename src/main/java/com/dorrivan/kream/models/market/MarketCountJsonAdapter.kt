/*
 * Turns a JSON object into a MarketCount and back, mapping each snake_case key to its property.
 * Reading walks the object once, keeps each recognised value in a local, skips unknown keys, and
 * only then builds the object, so key order in the input does not matter. The four Int fields are
 * required: a missing key or a null value makes reading fail, while deferred_count may be absent
 * or null and then becomes null. Writing emits all five keys in a fixed order.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class MarketCountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarketCount>() {
  /**
   * The order of these names fixes the indexes that selectName returns in fromJson, so changing it
   * means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total",
      "history_count", "pending_count", "deferred_count", "bidding_count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "total")

  /**
   * The boxed Int type lets this adapter read and write null, unlike intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "deferredCount")

  override fun fromJson(reader: JsonReader): MarketCount {
    var total: Int? = null
    var historyCount: Int? = null
    var pendingCount: Int? = null
    var deferredCount: Int? = null
    var biddingCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; e.g. two total entries of 3 and then 5 yield
      // total 5.
      when (reader.selectName(options)) {
        0 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
            "total", reader)

        1 -> historyCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("historyCount", "history_count", reader)

        2 -> pendingCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pendingCount", "pending_count", reader)

        3 -> deferredCount = nullableIntAdapter.fromJson(reader)
        4 -> biddingCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("biddingCount", "bidding_count", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields still null at this point never appeared in the input, which is reported
    // apart from an explicit null.
    return MarketCount(
        total = total ?: throw Util.missingProperty("total", "total", reader),
        historyCount = historyCount ?: throw Util.missingProperty("historyCount",
            "history_count", reader),
        pendingCount = pendingCount ?: throw Util.missingProperty("pendingCount",
            "pending_count", reader),
        deferredCount = deferredCount,
        biddingCount = biddingCount ?: throw Util.missingProperty("biddingCount",
            "bidding_count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MarketCount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.name("history_count")
    intAdapter.toJson(writer, value.historyCount)
    writer.name("pending_count")
    intAdapter.toJson(writer, value.pendingCount)
    writer.name("deferred_count")
    // Whether a null deferredCount appears as null or is dropped depends on the writer's
    // serializeNulls setting.
    nullableIntAdapter.toJson(writer, value.deferredCount)
    writer.name("bidding_count")
    intAdapter.toJson(writer, value.biddingCount)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("MarketCount").append(')')
  }
}
