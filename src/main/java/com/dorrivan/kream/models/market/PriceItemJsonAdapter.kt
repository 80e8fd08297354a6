/*
 * Converts PriceItem to and from JSON with Moshi. fromJson matches each key against an eight-name
 * table and passes its value to a delegate adapter taken from Moshi in the constructor, then
 * builds PriceItem after the object closes. Only value is required, and every other property stays
 * null when missing. toJson writes all eight properties back under the same keys, in table order.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PriceItem>() {
  /**
   * Indices 0 to 7 here are the branch numbers in fromJson; subtitle and accessory have no adapter
   * of their own and share the String delegate with reason.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hidden",
      "value",
      "original_value",
      "reason",
      "fee_percentage",
      "subtitle",
      "value_style",
      "accessory")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hidden")

  /**
   * A primitive double adapter for the required value; the optional original_value uses the boxed
   * adapter below so it can be null.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter<Double>(Double::class.java, emptySet(), "value")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "originalValue")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "reason")

  /**
   * fee_percentage is read as a boxed Float, unlike the Double amounts.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "feePercentage")

  /**
   * Turns value_style into a ValueStyle through whatever adapter Moshi has registered for that
   * type.
   */
  private val nullableValueStyleAdapter: JsonAdapter<ValueStyle?> =
      moshi.adapter<ValueStyle?>(ValueStyle::class.java, emptySet(), "valueStyle")

  /**
   * Reads one JSON object into PriceItem; a key repeated in the input keeps its last value.
   */
  override fun fromJson(reader: JsonReader): PriceItem {
    var hidden: Boolean? = null
    var value_: Double? = null
    var originalValue: Double? = null
    var reason: String? = null
    var feePercentage: Float? = null
    var subtitle: String? = null
    var valueStyle: ValueStyle? = null
    var accessory: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hidden = nullableBooleanAdapter.fromJson(reader)
        1 -> {
          // A JSON null for value throws unexpectedNull immediately instead of leaving the slot
          // empty.
          value_ = doubleAdapter.fromJson(reader)
	 		              ?: throw Util.unexpectedNull("value__",
	             		      "value", reader)
        }
        2 -> originalValue = nullableDoubleAdapter.fromJson(reader)
        3 -> reason = nullableStringAdapter.fromJson(reader)
        4 -> feePercentage = nullableFloatAdapter.fromJson(reader)
        5 -> subtitle = nullableStringAdapter.fromJson(reader)
        6 -> valueStyle = nullableValueStyleAdapter.fromJson(reader)
        7 -> accessory = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their whole values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // value is the only property checked here. {"hidden": true} fails with missingProperty, while
    // {"value": 5000} yields a PriceItem with value 5000.0 and the other seven properties null.
    return PriceItem(
        hidden = hidden,
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        originalValue = originalValue,
        reason = reason,
        feePercentage = feePercentage,
        subtitle = subtitle,
        valueStyle = valueStyle,
        accessory = accessory
    )
  }

  /**
   * Refuses a null PriceItem, then writes all eight keys in table order through the delegates that
   * fromJson uses.
   */
  override fun toJson(writer: JsonWriter, value_: PriceItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hidden")
    nullableBooleanAdapter.toJson(writer, value_.hidden)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.name("original_value")
    nullableDoubleAdapter.toJson(writer, value_.originalValue)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.name("fee_percentage")
    nullableFloatAdapter.toJson(writer, value_.feePercentage)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("value_style")
    nullableValueStyleAdapter.toJson(writer, value_.valueStyle)
    writer.name("accessory")
    nullableStringAdapter.toJson(writer, value_.accessory)
    writer.endObject()
  }

  /**
   * Capacity 31 matches the label: 21 prefix characters, 9 for PriceItem and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PriceItem").append(')')
    }
}
