/*
 * Converts between JSON objects and OrderReturnReview values using Moshi. The constructor fetches
 * the field adapters from Moshi once and reuses them, and no per-call state is kept. fromJson
 * matches keys against a fixed options table, collects values into locals and builds the object at
 * the end. toJson writes the same four keys in a fixed order.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class OrderReturnReviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderReturnReview>() {
  /**
   * selectName returns a position in this table, so this order must match the branches in
   * fromJson; reordering one without the other would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "total_amount", "items",
      "button")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The boxed Double class is requested so the delegate's result type matches the nullable
   * totalAmount property.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "totalAmount")

  private val itemsAdapter: JsonAdapter<List<GenericDisplaySection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GenericDisplaySection::class.java),
      emptySet(), "items")

  private val buttonAdapter: JsonAdapter<GenericButton?> = moshi.adapter(GenericButton::class.java,
      emptySet(), "button")

  public override fun fromJson(reader: JsonReader): OrderReturnReview {
    var title: String? = null
    var totalAmount: Double? = null
    var items: List<GenericDisplaySection>? = null
    var button: GenericButton? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key missing from the JSON leaves its local null, and a key that appears twice keeps the
      // last value read.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> totalAmount = doubleAdapter.fromJson(reader)
        2 -> items = itemsAdapter.fromJson(reader)
        3 -> button = buttonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderReturnReview(
        title = title,
        totalAmount = totalAmount,
        items = items,
        button = button
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OrderReturnReview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("total_amount")
    doubleAdapter.toJson(writer, value_.totalAmount)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("button")
    buttonAdapter.toJson(writer, value_.button)
    writer.endObject()
  }

  /**
   * The capacity of 39 is the exact length: 21 for the prefix, 17 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OrderReturnReview").append(')')
    }
}
