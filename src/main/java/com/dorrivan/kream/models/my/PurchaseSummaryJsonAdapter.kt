/*
 * Converts a PurchaseSummary to and from a JSON object with snake_case keys, such as bidding_count
 * for biddingCount. fromJson collects each known key into a local, skips unknown keys, and builds
 * the object only after the closing brace, so a required count that never appeared fails there.
 * toJson writes all five keys in a fixed order. The four counts are required ints, while
 * deferred_count may be null or absent.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PurchaseSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseSummary>() {
  /**
   * selectName returns the position in this list, so "history_count" yields 3; the order must
   * match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total",
      "bidding_count", "pending_count", "history_count", "deferred_count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "total")

  /**
   * Looked up as a boxed Int so that a JSON null reads as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "deferredCount")

  /**
   * A capacity of 37 is exactly the label's length: 21 characters, plus 15 for PurchaseSummary,
   * plus the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PurchaseSummary").append(')') }

  override fun fromJson(reader: JsonReader): PurchaseSummary {
    var total: Int? = null
    var biddingCount: Int? = null
    var pendingCount: Int? = null
    var historyCount: Int? = null
    var deferredCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and a JSON null is rejected rather than
        // kept.
        0 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
        1 -> biddingCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("biddingCount", "bidding_count", reader)
        2 -> pendingCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pendingCount", "pending_count", reader)
        3 -> historyCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("historyCount", "history_count", reader)
        4 -> deferredCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required count still null here was never present, so construction fails and the error
    // names both the Kotlin and the JSON name.
    return PurchaseSummary(
        total = total ?: throw Util.missingProperty("total", "total", reader),
        biddingCount = biddingCount ?: throw Util.missingProperty("biddingCount", "bidding_count", reader),
        pendingCount = pendingCount ?: throw Util.missingProperty("pendingCount", "pending_count", reader),
        historyCount = historyCount ?: throw Util.missingProperty("historyCount", "history_count", reader),
        deferredCount = deferredCount
        )
  }

   override fun toJson(writer: JsonWriter, value: PurchaseSummary?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.name("bidding_count")
    intAdapter.toJson(writer, value.biddingCount)
    writer.name("pending_count")
    intAdapter.toJson(writer, value.pendingCount)
    writer.name("history_count")
    intAdapter.toJson(writer, value.historyCount)
    writer.name("deferred_count")
    // With a writer that does not serialize nulls, a null deferredCount drops the deferred_count
    // key entirely.
    nullableIntAdapter.toJson(writer, value.deferredCount)
    writer.endObject()
  }
}
