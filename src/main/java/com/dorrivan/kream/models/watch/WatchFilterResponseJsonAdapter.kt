/*
 * Converts WatchFilterResponse to and from JSON with Moshi, handling only the quick_filters key.
 * Reading walks the object once and hands the array to a list adapter built from the supplied
 * Moshi instance. Writing emits that same key back.
 */
package com.dorrivan.kream.models.watch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WatchFilterResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WatchFilterResponse>() {
  /**
   * The options table lets selectName match the key by index, so index 0 here must line up with
   * the when branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quick_filters")

  private val quickFiltersAdapter: JsonAdapter<List<WatchQuickFilter>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WatchQuickFilter::class.java),
      emptySet(), "quickFilters")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("WatchFilterResponse").append(')') }

  override fun fromJson(reader: JsonReader): WatchFilterResponse {
    var quickFilters: List<WatchQuickFilter>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key is absent the field stays null, and if it repeats, the last value read wins.
        0 -> quickFilters = quickFiltersAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WatchFilterResponse(
        quickFilters = quickFilters)
  }

  override fun toJson(writer: JsonWriter, value_: WatchFilterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quick_filters")
    // The key is always written, whatever quickFilters holds.
    quickFiltersAdapter.toJson(writer, value_.quickFilters)
    writer.endObject()
  }
}
