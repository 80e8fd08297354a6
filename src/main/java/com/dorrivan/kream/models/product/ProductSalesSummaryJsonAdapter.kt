/*
 * Converts ProductSalesSummary to and from a JSON object with the keys bids, charts, sales and
 * asks. The list adapters are built once from parameterized List types, and bidsAdapter serves
 * both bids and asks because both are lists of ProductBidAsk. fromJson collects values in locals
 * while it scans keys, then checks the required lists after endObject; toJson writes the four keys
 * in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * 판매 정보 요약
 */
class ProductSalesSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSalesSummary>() {
  /**
   * The indices that selectName returns follow this order and must match the when branches below.
   */
  private val options: Options = Options.of("bids", "charts", "sales", "asks")

  private val bidsAdapter: JsonAdapter<List<ProductBidAsk>> =
    moshi.adapter(
      Types.newParameterizedType(List::class.java, ProductBidAsk::class.java),
      emptySet(), "bids")

  private val chartsAdapter: JsonAdapter<List<ProductChart>> =
    moshi.adapter(
        Types.newParameterizedType(List::class.java, ProductChart::class.java),
        emptySet(), "charts")

  private val salesAdapter: JsonAdapter<List<ProductSales>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, ProductSales::class.java),
          emptySet(), "sales")

  override fun fromJson(reader: JsonReader): ProductSalesSummary {
    var bids: List<ProductBidAsk>? = null
    var charts: List<ProductChart>? = null
    var sales: List<ProductSales>? = null
    var asks: List<ProductBidAsk>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bids = bidsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bids", "bids", reader)
        }
        1 -> {
          charts = chartsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("charts", "charts",
              reader)
        }
        // sales is the only field that may be null or absent; bids, charts and asks throw
        // unexpectedNull for an explicit null and missingProperty when their key never appears.
        2 -> sales = salesAdapter.fromJson(reader)
        3 -> {
          asks = bidsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asks", "asks", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unknown keys are skipped above, so extra fields in the input do not make parsing fail; a
    // repeated key keeps its last value.
    return ProductSalesSummary(bids ?: throw Util.missingProperty("bids", "bids", reader),
        charts ?: throw Util.missingProperty("charts", "charts", reader),
        sales,
        asks ?: throw Util.missingProperty("asks", "asks", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ProductSalesSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bids")
    bidsAdapter.toJson(writer, value_.bids)
    writer.name("charts")
    chartsAdapter.toJson(writer, value_.charts)
    writer.name("sales")
    salesAdapter.toJson(writer, value_.sales)
    writer.name("asks")
    bidsAdapter.toJson(writer, value_.asks)
    writer.endObject()
  }

  /**
   * 41 is the label's length: 21 for the prefix, 19 for ProductSalesSummary and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("ProductSalesSummary").append(')')
  }
}
