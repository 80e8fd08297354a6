/*
 * Converts InventoryAskListItemSummary to and from a JSON object with background_color and items
 * keys. Reading loops once over the object, passing each known name to the string or list adapter
 * and skipping all others. Writing emits both keys in a fixed order. A missing key leaves its
 * field null.
 */
package com.dorrivan.kream.models.seller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InventoryAskListItemSummaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InventoryAskListItemSummary>() {
  private val options: JsonReader.Options = JsonReader.Options.of("background_color", "items")
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "backgroundColor")

  private val itemsAdapter: JsonAdapter<List<InventoryAskListSummaryItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InventoryAskListSummaryItem::class.java),
      emptySet(), "items")

  override fun fromJson(reader: JsonReader): InventoryAskListItemSummary {
    var backgroundColor: String? = null
    var items: List<InventoryAskListSummaryItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns a name's position in options, so 0 and 1 must match the Options.of
      // order. For {"x":1,"items":[]} it yields -1, then 1. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> backgroundColor = stringAdapter.fromJson(reader)
        1 -> items = itemsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InventoryAskListItemSummary(
        backgroundColor = backgroundColor,
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value_: InventoryAskListItemSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background_color")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * Capacity 49 is the exact length of the returned text.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("InventoryAskListItemSummary").append(')')
    }
}
