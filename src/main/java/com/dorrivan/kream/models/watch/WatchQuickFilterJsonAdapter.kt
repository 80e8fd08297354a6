/*
 * Reads and writes WatchQuickFilter JSON objects with the name, value and key fields. One string
 * adapter from Moshi serves all three fields. fromJson matches each incoming name by its index in
 * the options table, and toJson writes the fields back in that same fixed order.
 */
package com.dorrivan.kream.models.watch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WatchQuickFilterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WatchQuickFilter>() {
  /**
   * The index order must match the when branches in fromJson: 0 is name, 1 is value and 2 is key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "key")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("WatchQuickFilter").append(')') }

  override fun fromJson(reader: JsonReader): WatchQuickFilter {
    var name: String? = null
    var value: String? = null
    var key: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Absent fields stay null, a repeated field keeps its last value, and any other name is
        // skipped along with its value.
        0 -> name = stringAdapter.fromJson(reader)
        1 -> value = stringAdapter.fromJson(reader)
        2 -> key = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WatchQuickFilter(
        name = name,
        value = value,
        key = key)
  }

  override fun toJson(writer: JsonWriter, value_: WatchQuickFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written even when their values are null.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
