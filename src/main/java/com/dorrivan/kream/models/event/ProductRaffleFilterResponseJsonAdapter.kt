/*
 * Reads and writes ProductRaffleFilterResponse as a one-key JSON object. The quick_filters array
 * goes to a list adapter, which in turn relies on whatever adapter the Moshi instance holds for
 * ProductQuickFilter.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductRaffleFilterResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProductRaffleFilterResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quick_filters")

  /**
   * Types.newParameterizedType builds the List<ProductQuickFilter> type so that Moshi can find a
   * collection adapter for it.
   */
  private val quickFiltersAdapter: JsonAdapter<List<ProductQuickFilter>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, ProductQuickFilter::class.java),
                  emptySet(), "quickFilters")

  override fun fromJson(reader: JsonReader): ProductRaffleFilterResponse {
    var quickFilters: List<ProductQuickFilter>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> quickFilters = quickFiltersAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductRaffleFilterResponse(
            quickFilters = quickFilters
    )
  }

  /**
   * Throws on a null response object, so callers that need nulls must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ProductRaffleFilterResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quick_filters")
    quickFiltersAdapter.toJson(writer, value.quickFilters)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(49)
          .append("GeneratedJsonAdapter(").append("ProductRaffleFilterResponse").append(')')
          .toString()
}
