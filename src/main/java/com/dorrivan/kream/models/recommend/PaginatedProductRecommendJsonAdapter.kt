/*
 * Converts PaginatedProductRecommend to and from a JSON object for Moshi. The constructor looks up
 * one delegate adapter per value type from the given Moshi, and both directions reuse them.
 * fromJson walks the object key by key and matches each name against options. It keeps constructor
 * values apart from pagination values, builds the object, and then assigns only the pagination
 * properties that appeared. toJson writes all eight keys in a fixed order.
 */
package com.dorrivan.kream.models.recommend

import com.dorrivan.kream.models.product.DisplayType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaginatedProductRecommendJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaginatedProductRecommend>() {

  /**
   * Key order fixes the indexes that selectName returns: sort is 0 and per_page is 7, matching the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sort",
      "items", "list_display_type", "total", "cursor", "next_cursor", "prev_cursor",
      "per_page")

  /**
   * Shared by sort, cursor, next_cursor and prev_cursor, for both reading and writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "sort")

  private val nullableListOfProductRecommendAdapter: JsonAdapter<List<ProductRecommend>?> =
      moshi.adapter<List<ProductRecommend>?>(Types.newParameterizedType(List::class.java,
      ProductRecommend::class.java), emptySet(), "items")

  private val nullableDisplayTypeAdapter: JsonAdapter<DisplayType?> =
      moshi.adapter<DisplayType?>(DisplayType::class.java, emptySet(), "listDisplayType")

  /**
   * Uses the boxed Int type so a JSON null decodes to null; shared by total and per_page.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "_total")

  override fun fromJson(reader: JsonReader): PaginatedProductRecommend {
    var sort: String? = null
    var items: List<ProductRecommend>? = null
    var listDisplayType: DisplayType? = null
    var _total: Int? = null
    // Each _set flag records whether its key appeared at all, which separates an absent key from
    // an explicit JSON null.
    var _total_set: Boolean = false
    var cursor: String? = null
    var cursor_set: Boolean = false
    var next_cursor: String? = null
    var next_cursor_set: Boolean = false
    var prev_cursor: String? = null
    var prev_cursor_set: Boolean = false
    var per_page: Int? = null
    var per_page_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Names outside options give -1; matched names give their position in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> sort = nullableStringAdapter.fromJson(reader)
        1 -> items = nullableListOfProductRecommendAdapter.fromJson(reader)
        2 -> listDisplayType = nullableDisplayTypeAdapter.fromJson(reader)
        3 -> {
          _total = nullableIntAdapter.fromJson(reader)
          _total_set = true
        }
        4 -> {
          cursor = nullableStringAdapter.fromJson(reader)
          cursor_set = true
        }
        5 -> {
          next_cursor = nullableStringAdapter.fromJson(reader)
          next_cursor_set = true
        }
        6 -> {
          prev_cursor = nullableStringAdapter.fromJson(reader)
          prev_cursor_set = true
        }
        7 -> {
          per_page = nullableIntAdapter.fromJson(reader)
          per_page_set = true
        }
      }
    }
    reader.endObject()
    // Only the three constructor parameters go here; the inherited pagination fields are set on
    // the built object afterward.
    val result: PaginatedProductRecommend = PaginatedProductRecommend(
        sort = sort,
        items = items,
        listDisplayType = listDisplayType
    )
    // Assigned only when the key was present, so a missing total keeps whatever Pagination
    // initializes it to, while "total": null overwrites it with null.
    if (_total_set) {
      result.total = _total
    }
    if (cursor_set) {
      result.cursor = cursor
    }
    if (next_cursor_set) {
      result.nextCursor = next_cursor
    }
    if (prev_cursor_set) {
      result.prevCursor = prev_cursor
    }
    if (per_page_set) {
      result.perPage = per_page
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: PaginatedProductRecommend?) {
    if (value_ == null) {
      // Moshi's nullSafe() wrapper writes null itself without calling this method, which is why
      // the message points to it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as options, and every property passes through its nullable
    // adapter whether or not it is null.
    writer.beginObject()
    writer.name("sort")
    nullableStringAdapter.toJson(writer, value_.sort)
    writer.name("items")
    nullableListOfProductRecommendAdapter.toJson(writer, value_.items)
    writer.name("list_display_type")
    nullableDisplayTypeAdapter.toJson(writer, value_.listDisplayType)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.name("cursor")
    nullableStringAdapter.toJson(writer, value_.cursor)
    writer.name("next_cursor")
    nullableStringAdapter.toJson(writer, value_.nextCursor)
    writer.name("prev_cursor")
    nullableStringAdapter.toJson(writer, value_.prevCursor)
    writer.name("per_page")
    nullableIntAdapter.toJson(writer, value_.perPage)
    writer.endObject()
  }

  /**
   * 47 is the exact length: 21 characters for the prefix, 25 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PaginatedProductRecommend").append(')') }
}
