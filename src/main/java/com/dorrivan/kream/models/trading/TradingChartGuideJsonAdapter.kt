/*
 * Reads and writes TradingChartGuide as a JSON object with optional "title" and "items" keys;
 * unknown keys are skipped and absent ones stay null.
 */
package com.dorrivan.kream.models.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TradingChartGuideJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TradingChartGuide>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "items")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Types.newParameterizedType builds the List<GuideItem> type, so Moshi returns a list adapter
   * that decodes each element as a GuideItem.
   */
  private val listAdapter: JsonAdapter<List<GuideItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GuideItem::class.java), emptySet(),
      "items")

  override fun fromJson(reader: JsonReader): TradingChartGuide {
    var title: String? = null
    var items: List<GuideItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "title", 1 for "items" and -1 for any other name, matching the
      // order in options.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> items = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TradingChartGuide(
        title = title,
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value: TradingChartGuide?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written even when null; the writer's serializeNulls setting decides whether
    // the nulls are emitted.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("items")
    listAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  /**
   * 39 = 21 for "GeneratedJsonAdapter(" + 17 for "TradingChartGuide" + 1 for ")".
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("TradingChartGuide")
        .append(')')
  }
}
