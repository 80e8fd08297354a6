/*
 * Converts PortfolioSummary to and from JSON, where all six keys are required numbers: one Int,
 * four Doubles and one Float. Three primitive adapters cover them, and doubleAdapter is shared by
 * every Double field. fromJson gathers keys in any order and builds the object after the closing
 * brace, while toJson writes the keys in a fixed order.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PortfolioSummaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PortfolioSummary>() {
  /**
   * Indices map to the when branches, and earnings_ratio at index 2 fills the property
   * earningRatio.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "purchase_amount",
      "earnings_ratio", "asset", "profit_amount", "actual_purchase_amount")

  /**
   * This is a primitive int adapter, so a JSON value with a fractional part, such as 12.5, fails
   * rather than being truncated.
   */
  private val totalAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "total")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "purchaseAmount")

  /**
   * Floats are read as a double and then narrowed, so 0.1 is stored as the nearest float value,
   * not exactly.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!,
      emptySet(), "earningRatio")

  /**
   * A repeated key keeps its last value, and unknown keys are skipped, so extra fields do not make
   * parsing fail.
   */
  override fun fromJson(reader: JsonReader): PortfolioSummary {
    var total: Int? = null
    var purchaseAmount: Double? = null
    var earningRatio: Float? = null
    var asset: Double? = null
    var profitAmount: Double? = null
    var actualPurchaseAmount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // The ?: throw reports a null result as unexpectedNull and names both the Kotlin
            // property and the JSON key.
            total = totalAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("total", "total", reader)
        }
        1 -> {
            purchaseAmount = doubleAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("purchaseAmount", "purchase_amount", reader)
        }
        2 -> {
            earningRatio = floatAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("earningRatio", "earnings_ratio", reader)
        }
        3 -> {
            asset = doubleAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("asset", "asset", reader)
        }
        4 -> {
            profitAmount = doubleAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("profitAmount", "profit_amount", reader)
        }
        5 -> {
            actualPurchaseAmount = doubleAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("actualPurchaseAmount",
                    "actual_purchase_amount", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required. For example, a body without profit_amount reaches this point with
    // profitAmount null and throws missingProperty naming both profitAmount and profit_amount.
    return PortfolioSummary(
        total = total ?: throw Util.missingProperty("total", "total", reader),
        purchaseAmount = purchaseAmount ?: throw
            Util.missingProperty("purchaseAmount", "purchase_amount", reader),
        earningRatio = earningRatio ?: throw
            Util.missingProperty("earningRatio", "earnings_ratio", reader),
        asset = asset ?: throw Util.missingProperty("asset", "asset", reader),
        profitAmount = profitAmount ?: throw
            Util.missingProperty("profitAmount", "profit_amount", reader),
        actualPurchaseAmount = actualPurchaseAmount ?: throw
            Util.missingProperty("actualPurchaseAmount", "actual_purchase_amount",
        reader)
    )
  }

  /**
   * Every property is a non-null number, so all six keys are always written with numeric values.
   */
  override fun toJson(writer: JsonWriter, value: PortfolioSummary?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    totalAdapter.toJson(writer, value.total)
    writer.name("purchase_amount")
    doubleAdapter.toJson(writer, value.purchaseAmount)
    writer.name("earnings_ratio")
    floatAdapter.toJson(writer, value.earningRatio)
    writer.name("asset")
    doubleAdapter.toJson(writer, value.asset)
    writer.name("profit_amount")
    doubleAdapter.toJson(writer, value.profitAmount)
    writer.name("actual_purchase_amount")
    doubleAdapter.toJson(writer, value.actualPurchaseAmount)
    writer.endObject()
  }

  /**
   * Capacity 38 = 21 for "GeneratedJsonAdapter(" + 16 for "PortfolioSummary" + 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PortfolioSummary").append(')')
  }
}
