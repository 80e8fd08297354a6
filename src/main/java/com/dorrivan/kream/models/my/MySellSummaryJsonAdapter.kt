/*
 * Reads and writes MySellSummary as a flat JSON object of five integer fields. fromJson walks the
 * keys in any order and keeps each value in a nullable local. Only afterwards does it build the
 * object, so a required field that never appeared is reported by its Kotlin and JSON names. The
 * four required counts share one int adapter, while deferred_count goes through a separate
 * nullable adapter.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MySellSummaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MySellSummary>() {
  /**
   * Positions 0 to 4 are the when branch numbers in fromJson; reordering this list without the
   * branches would route values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "bidding_count",
      "pending_count", "history_count", "deferred_count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "total")

  /**
   * Uses the boxed Integer type so that a JSON null for deferred_count can be read and written
   * without error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "deferredCount")

  override fun toString(): String = StringBuilder(35)
      .append("GeneratedJsonAdapter(").append("MySellSummary").append(')').toString()

  override fun fromJson(reader: JsonReader): MySellSummary {
    var total: Int? = null
    var biddingCount: Int? = null
    var pendingCount: Int? = null
    var historyCount: Int? = null
    var deferredCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> total = intAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("total", "total", reader)
        1 -> biddingCount = intAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("biddingCount", "bidding_count", reader)
        2 -> pendingCount = intAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("pendingCount", "pending_count", reader)
        3 -> historyCount = intAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("historyCount", "history_count", reader)
        // There is no null check here, so both an explicit null and an absent key leave
        // deferredCount as null.
        4 -> deferredCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MySellSummary(
        total = total ?: throw com.squareup.moshi.internal.Util.missingProperty("total", "total", reader),
        biddingCount = biddingCount ?: throw com.squareup.moshi.internal.Util.missingProperty("biddingCount",
            "bidding_count", reader),
        pendingCount = pendingCount ?: throw com.squareup.moshi.internal.Util.missingProperty("pendingCount",
            "pending_count", reader),
        historyCount = historyCount ?: throw com.squareup.moshi.internal.Util.missingProperty("historyCount",
            "history_count", reader),
        deferredCount = deferredCount
    )
  }

  /**
   * Keys are written in a fixed order regardless of the order they were read in; a null value must
   * be handled by a nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: MySellSummary?) {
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
    nullableIntAdapter.toJson(writer, value.deferredCount)
    writer.endObject()
  }
}
