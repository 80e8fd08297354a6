/*
 * Converts between JSON objects and PaginatedProducts with Moshi, following the same
 * read-then-build flow as the inventory adapter. Here items and list_display_type are required:
 * each is rejected on an explicit null, and again if absent when the object ends. sorting and
 * filters are passed through even when null. The five paging keys are copied onto the built object
 * only when present, and toJson writes all nine keys in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PaginatedProductsJsonAdapter(moshi: Moshi) : JsonAdapter<PaginatedProducts>() {
  /**
   * The when branches in fromJson use these positions, 0 for sorting through 8 for per_page, so
   * the order here and there must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sorting", "filters", "items",
      "list_display_type", "total", "cursor", "next_cursor", "prev_cursor", "per_page")

  private val sortingAdapter: JsonAdapter<Sorting> = moshi.adapter(Sorting::class.java, emptySet(),
      "sorting")

  /**
   * Declared nullable to match the optional filters property; unlike the inventory adapter, a null
   * filters value is accepted.
   */
  private val filtersAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "filters")

  private val itemsAdapter: JsonAdapter<List<Product>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(),
      "items")

  private val displayTypeAdapter: JsonAdapter<DisplayType> = moshi.adapter(DisplayType::class.java,
      emptySet(), "listDisplayType")

  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "_total")

  /**
   * Shared by cursor, next_cursor and prev_cursor; declared nullable because each of those keys
   * may carry null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cursor")

  public override fun fromJson(reader: JsonReader): PaginatedProducts {
    var sorting: Sorting? = null
    var filters: Map<String, String>? = null
    var items: List<Product>? = null
    var listDisplayType: DisplayType? = null
    var total: Int? = null
    // The flags record that a paging key was seen, even with a null value, so the apply block
    // below overwrites the inherited value only for keys actually present.
    var isTotalSet: Boolean = false
    var cursor: String? = null
    var isCursorSet: Boolean = false
    var nextCursor: String? = null
    var isNextCursorSet: Boolean = false
    var prevCursor: String? = null
    var isPrevCursorSet: Boolean = false
    var perPage: Int? = null
    var isPerPageSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sorting = sortingAdapter.fromJson(reader)
        1 -> filters = filtersAdapter.fromJson(reader)
        2 -> {
          items = itemsAdapter.fromJson(reader) ?: throw unexpectedNull("items", "items", reader)
        }
        3 -> {
          // Both names are passed, listDisplayType for the Kotlin property and list_display_type
          // for the JSON key, so the error points at either.
          listDisplayType = displayTypeAdapter.fromJson(reader) ?: throw unexpectedNull("listDisplayType", "list_display_type", reader)
        }
        4 -> {
          total = integerAdapter.fromJson(reader)
          isTotalSet = true
        }
        5 -> {
          cursor = stringAdapter.fromJson(reader)
          isCursorSet = true
        }
        6 -> {
          nextCursor = stringAdapter.fromJson(reader)
          isNextCursorSet = true
        }
        7 -> {
          prevCursor = stringAdapter.fromJson(reader)
          isPrevCursorSet = true
        }
        8 -> {
          perPage = integerAdapter.fromJson(reader)
          isPerPageSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With only items and list_display_type present, sorting and filters stay null and no paging
    // field is set; omitting either required key throws missingProperty here, after endObject.
    return PaginatedProducts(
        sorting = sorting,
        filters = filters,
        items = items ?: throw missingProperty("items", "items", reader),
        listDisplayType = listDisplayType ?: throw missingProperty("listDisplayType", "list_display_type", reader)
    ).apply {
      if (isTotalSet) {
        this.total = total
      }
      if (isCursorSet) {
        this.cursor = cursor
      }
      if (isNextCursorSet) {
        this.nextCursor = nextCursor
      }
      if (isPrevCursorSet) {
        this.prevCursor = prevCursor
      }
      if (isPerPageSet) {
        this.perPage = perPage
      }
    }
  }

  /**
   * Throws on a null value rather than writing JSON null; callers that need null output wrap the
   * adapter with nullSafe, as the message says.
   */
  public override fun toJson(writer: JsonWriter, value_: PaginatedProducts?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sorting")
    sortingAdapter.toJson(writer, value_.sorting)
    writer.name("filters")
    filtersAdapter.toJson(writer, value_.filters)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("list_display_type")
    displayTypeAdapter.toJson(writer, value_.listDisplayType)
    writer.name("total")
    integerAdapter.toJson(writer, value_.total)
    writer.name("cursor")
    stringAdapter.toJson(writer, value_.cursor)
    writer.name("next_cursor")
    stringAdapter.toJson(writer, value_.nextCursor)
    writer.name("prev_cursor")
    stringAdapter.toJson(writer, value_.prevCursor)
    writer.name("per_page")
    integerAdapter.toJson(writer, value_.perPage)
    writer.endObject()
  }

  public override fun toString(): String {
    // 39 is the length of "GeneratedJsonAdapter(PaginatedProducts)": 21 + 17 + 1.
    val result = StringBuilder(39)
    result.append("GeneratedJsonAdapter(").append("PaginatedProducts").append(')')
    return result.toString()
  }
}
