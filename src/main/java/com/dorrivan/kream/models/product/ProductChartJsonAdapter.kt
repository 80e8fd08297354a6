/*
 * Converts the JSON object {"span": ..., "data": ...} to and from ProductChart. Keys are matched
 * by index through a prebuilt Options table, and unknown keys are skipped. span is required and
 * non-null, while data may be absent or null.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlinx.collections.immutable.ImmutableList

class ProductChartJsonAdapter(moshi: Moshi) : JsonAdapter<ProductChart>() {
  /**
   * selectName returns 0 for "span", 1 for "data" and -1 for any other key; the when branches
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("span", "data")

  private val spanAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "span")

  private val dataAdapter: JsonAdapter<ImmutableList<ChartData>> =
      moshi.adapter<ImmutableList<ChartData>>(Types.newParameterizedType(ImmutableList::class.java,
      ChartData::class.java), emptySet(), "data")

  override fun fromJson(reader: JsonReader): ProductChart {
    var span: String? = null
    var data: ImmutableList<ChartData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for span fails immediately rather than at construction.
        0 -> span = spanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("span", "span",
            reader)
        // A null or missing data key leaves data as null, which ProductChart accepts.
        1 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the span key never appeared, construction fails with a missing-property error.
    return ProductChart(
        span ?: throw Util.missingProperty("span", "span", reader),
        data
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductChart?) {
    if (value == null) {
      // This adapter rejects a null root value; nullable use goes through nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("span")
    spanAdapter.toJson(writer, value.span)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 34 is the exact length of "GeneratedJsonAdapter(ProductChart)", so the builder never resizes.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ProductChart").append(')')
    }
}
