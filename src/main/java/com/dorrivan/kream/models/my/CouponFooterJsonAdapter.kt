/*
 * Converts CouponFooter to and from a JSON object with Moshi. One TextDisplayItem adapter serves
 * both text fields, and a GenericButton adapter handles the button. Reading collects fields in any
 * order into locals and builds the object only after the JSON object ends. Writing emits all three
 * keys in a fixed order.
 */
package com.dorrivan.kream.models.my

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CouponFooterJsonAdapter(moshi: Moshi) : JsonAdapter<CouponFooter>() {
  /**
   * Each position here is a case number in fromJson: prefix is 0, title 1 and button 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prefix", "title", "button")

  /**
   * Shared by prefix and title, since both have the same type.
   */
  private val textDisplayItemAdapter: JsonAdapter<TextDisplayItem?> =
      moshi.adapter(TextDisplayItem::class.java, emptySet(), "prefix")

  private val genericButtonAdapter: JsonAdapter<GenericButton?> =
      moshi.adapter(GenericButton::class.java, emptySet(), "button")

  override fun fromJson(reader: JsonReader): CouponFooter {
    var prefix: TextDisplayItem? = null
    var title: TextDisplayItem? = null
    var button: GenericButton? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, and a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> prefix = textDisplayItemAdapter.fromJson(reader)
        1 -> title = textDisplayItemAdapter.fromJson(reader)
        2 -> button = genericButtonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys leave their field null, so an empty object gives a footer with all three fields
    // null.
    return CouponFooter(
        prefix = prefix,
        title = title,
        button = button
    )
  }

  override fun toJson(writer: JsonWriter, value: CouponFooter?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefix")
    textDisplayItemAdapter.toJson(writer, value.prefix)
    writer.name("title")
    textDisplayItemAdapter.toJson(writer, value.title)
    writer.name("button")
    genericButtonAdapter.toJson(writer, value.button)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("CouponFooter").append(')')
  }
}
