/*
 * Converts ProgressBarItem to and from JSON with Moshi. fromJson matches keys against a three-name
 * table, hands each value to a String or TextDisplayItem delegate obtained from Moshi at
 * construction, and builds the item after the object closes. Every property is optional, so an
 * empty object {} yields an item with all three properties null. toJson writes the three keys back
 * in table order.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProgressBarItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProgressBarItem>() {
  /**
   * Indices 0, 1 and 2 here are the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bar_color",
      "title",
      "description")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "barColor")

  /**
   * One TextDisplayItem delegate reads both title and description.
   */
  private val nullableTextDisplayItemAdapter: JsonAdapter<TextDisplayItem?> =
      moshi.adapter<TextDisplayItem?>(TextDisplayItem::class.java, emptySet(), "title")

  /**
   * A repeated key keeps its last value, and unknown keys are skipped together with their values.
   */
  override fun fromJson(reader: JsonReader): ProgressBarItem {
    var barColor: String? = null
    var title: TextDisplayItem? = null
    var description: TextDisplayItem? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> barColor = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableTextDisplayItemAdapter.fromJson(reader)
        2 -> description = nullableTextDisplayItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProgressBarItem(
        barColor = barColor,
        title = title,
        description = description
    )
  }

  /**
   * Refuses a null item, then writes bar_color, title and description through the delegates that
   * fromJson uses.
   */
  override fun toJson(writer: JsonWriter, value_: ProgressBarItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bar_color")
    nullableStringAdapter.toJson(writer, value_.barColor)
    writer.name("title")
    nullableTextDisplayItemAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableTextDisplayItemAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * Capacity 37 matches the label: 21 prefix characters, 15 for ProgressBarItem and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProgressBarItem").append(')')
    }
}
