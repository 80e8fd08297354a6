/*
 * Maps a JSON object with an items array to ShoppingInfoSummary. fromJson keeps only items and
 * skips other keys, and toJson writes that single key back.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class ShoppingInfoSummaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShoppingInfoSummary>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * newParameterizedType builds the List<ShoppingInfoItem> type, so Moshi returns a list adapter
   * that handles each element as a ShoppingInfoItem.
   */
  private val itemsAdapter: JsonAdapter<List<ShoppingInfoItem>?> =
      moshi.adapter<List<ShoppingInfoItem>?>(Types.newParameterizedType(List::class.java,
      ShoppingInfoItem::class.java), emptySet(), "items")

  /**
   * 41 characters: 21 for the prefix, 19 for ShoppingInfoSummary, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("ShoppingInfoSummary").append(')')
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ShoppingInfoSummary {
    var items: List<ShoppingInfoItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> // items
          items = this.itemsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // If items never appears, it stays null rather than becoming an empty list.
    reader.endObject()
    return ShoppingInfoSummary(
        items = items
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ShoppingInfoSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    this.itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
