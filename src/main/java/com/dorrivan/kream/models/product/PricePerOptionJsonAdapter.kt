/*
 * Reads and writes PricePerOption as a JSON object whose snake_case keys map to five nullable
 * prices and a nested product option. fromJson starts every field at null and assigns each one
 * when its key appears. A repeated key overwrites the earlier value, and unknown keys are skipped.
 * The object is built from whatever was found. toJson passes all six properties to their adapters
 * in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class PricePerOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PricePerOption>() {
  /**
   * Positions 0 to 5 line up with the when branches below, so reordering these names without the
   * branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("highest_bid", "lowest_ask",
      "lowest_100", "lowest_95", "lowest_normal", "product_option")

  /**
   * This one adapter is shared by all five price fields.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "highestBid")

  private val productOptionAdapter: JsonAdapter<ProductOption?> =
      moshi.adapter(ProductOption::class.java, emptySet(), "productOption")

  override fun toString(): String = "GeneratedJsonAdapter(PricePerOption)"

  override fun fromJson(reader: JsonReader): PricePerOption {
    var highestBid: Double? = null
    var lowestAsk: Double? = null
    var lowest100: Double? = null
    var lowest95: Double? = null
    var lowestNormal: Double? = null
    var productOption: ProductOption? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> highestBid = doubleAdapter.fromJson(reader)
        1 -> lowestAsk = doubleAdapter.fromJson(reader)
        2 -> lowest100 = doubleAdapter.fromJson(reader)
        3 -> lowest95 = doubleAdapter.fromJson(reader)
        4 -> lowestNormal = doubleAdapter.fromJson(reader)
        5 -> productOption = productOptionAdapter.fromJson(reader)
        -1 -> {
          // Extra keys are skipped by name and value, so parsing resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unseen fields stay null; for example {"lowest_ask": 120000} yields lowestAsk 120000.0 and
    // the other five fields null.
    return PricePerOption(
        highestBid = highestBid,
        lowestAsk = lowestAsk,
        lowest100 = lowest100,
        lowest95 = lowest95,
        lowestNormal = lowestNormal,
        productOption = productOption
    )
  }

  override fun toJson(writer: JsonWriter, value_: PricePerOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("highest_bid")
    doubleAdapter.toJson(writer, value_.highestBid)
    writer.name("lowest_ask")
    doubleAdapter.toJson(writer, value_.lowestAsk)
    writer.name("lowest_100")
    doubleAdapter.toJson(writer, value_.lowest100)
    writer.name("lowest_95")
    doubleAdapter.toJson(writer, value_.lowest95)
    writer.name("lowest_normal")
    doubleAdapter.toJson(writer, value_.lowestNormal)
    writer.name("product_option")
    productOptionAdapter.toJson(writer, value_.productOption)
    writer.endObject()
  }
}
