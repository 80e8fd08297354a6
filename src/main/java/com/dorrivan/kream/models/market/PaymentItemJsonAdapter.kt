/*
 * Converts between JSON objects and PaymentItem values with Moshi, mapping the snake_case keys
 * image_url and is_available onto their properties. The field adapters are looked up once at
 * construction and reused, and one String adapter serves all four string fields. fromJson fills
 * nullable locals from whichever keys appear and builds the item once the object ends. toJson
 * writes all six keys in a fixed order.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PaymentItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentItem>() {
  /**
   * selectName returns a position in this list, so the numbering of the when branches in fromJson
   * depends on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "display", "placeholder",
      "description", "image_url", "is_available")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val textDisplayItemAdapter: JsonAdapter<TextDisplayItem?> =
      moshi.adapter(TextDisplayItem::class.java, emptySet(), "description")

  /**
   * The boxed Boolean class is requested so the result type matches the nullable isAvailable
   * property.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isAvailable")

  public override fun fromJson(reader: JsonReader): PaymentItem {
    var name: String? = null
    var display: String? = null
    var placeholder: String? = null
    var description: TextDisplayItem? = null
    var imageUrl: String? = null
    var isAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader)
        1 -> display = stringAdapter.fromJson(reader)
        2 -> placeholder = stringAdapter.fromJson(reader)
        3 -> description = textDisplayItemAdapter.fromJson(reader)
        4 -> imageUrl = stringAdapter.fromJson(reader)
        5 -> isAvailable = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentItem(
        name = name,
        display = display,
        placeholder = placeholder,
        description = description,
        imageUrl = imageUrl,
        isAvailable = isAvailable
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentItem?) {
    // Only a null item itself is rejected here; null properties are passed on to their field
    // adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("display")
    stringAdapter.toJson(writer, value_.display)
    writer.name("placeholder")
    stringAdapter.toJson(writer, value_.placeholder)
    writer.name("description")
    textDisplayItemAdapter.toJson(writer, value_.description)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("is_available")
    booleanAdapter.toJson(writer, value_.isAvailable)
    writer.endObject()
  }

  /**
   * The capacity of 33 is the exact length: 21 for the prefix, 11 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PaymentItem").append(')')
    }
}
