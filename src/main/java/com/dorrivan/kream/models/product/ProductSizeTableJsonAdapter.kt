/*
 * Converts ProductSizeTable to and from a JSON object with the keys column_headers, row_headers
 * and rows. All three fields are optional, so fromJson collects only the keys that are present and
 * leaves the others null, and no missing or null value raises an error. stringListAdapter is
 * shared by both header fields because both are lists of strings.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductSizeTableJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSizeTable>() {
  private val options: Options = Options.of("column_headers", "row_headers", "rows")

  private val stringListAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(), "columnHeaders")

  /**
   * rows needs a nested parameterized type, a List of List of String, so that Moshi can pick an
   * element adapter for each inner list.
   */
  private val rowsAdapter: JsonAdapter<List<List<String>>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java,
              Types.newParameterizedType(List::class.java, String::class.java)),
          emptySet(), "rows")

  override fun fromJson(reader: JsonReader): ProductSizeTable {
    var columnHeaders: List<String>? = null
    var rowHeaders: List<String>? = null
    var rows: List<List<String>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> columnHeaders = stringListAdapter.fromJson(reader)
        1 -> rowHeaders = stringListAdapter.fromJson(reader)
        2 -> rows = rowsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unknown keys are skipped, and a repeated key keeps its last value.
    return ProductSizeTable(columnHeaders, rowHeaders, rows)
  }

  override fun toJson(writer: JsonWriter, value_: ProductSizeTable?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("column_headers")
    stringListAdapter.toJson(writer, value_.columnHeaders)
    writer.name("row_headers")
    stringListAdapter.toJson(writer, value_.rowHeaders)
    writer.name("rows")
    rowsAdapter.toJson(writer, value_.rows)
    writer.endObject()
  }

  /**
   * 38 is the label's length: 21 for the prefix, 16 for ProductSizeTable and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("ProductSizeTable").append(')')
  }
}
