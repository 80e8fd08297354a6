/*
 * Reads and writes InventoryStockReviewParam as a JSON object with one items key, handing the
 * array to a Moshi list adapter whose elements use Moshi's adapter for
 * InventoryStockReviewParamItem. Unknown keys are skipped, and a missing items key leaves items
 * null.
 */
package com.dorrivan.kream.models.seller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InventoryStockReviewParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InventoryStockReviewParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val listOfInventoryStockReviewParamItemAdapter:
      JsonAdapter<List<InventoryStockReviewParamItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      InventoryStockReviewParamItem::class.java), emptySet(), "items")

  /**
   * 47 is the exact length: 21-character prefix, 25-character class name and the closing paren.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("InventoryStockReviewParam").append(')') }

  override fun fromJson(reader: JsonReader): InventoryStockReviewParam {
    var items: List<InventoryStockReviewParamItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null items value also yields null items.
        0 -> items = listOfInventoryStockReviewParamItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InventoryStockReviewParam(
        items = items
    )
  }

  /**
   * Throws on null rather than writing JSON null; wrap with nullSafe to allow it.
   */
  override fun toJson(writer: JsonWriter, value: InventoryStockReviewParam?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfInventoryStockReviewParamItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
