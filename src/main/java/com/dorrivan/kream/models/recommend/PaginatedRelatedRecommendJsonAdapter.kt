/*
 * Reads and writes PaginatedRelatedRecommend as a JSON object through Moshi, following the same
 * pattern as the product recommendation adapter but with seven keys and no sort. Delegate adapters
 * are looked up once at construction and reused on every call. fromJson gathers items and the
 * display type for the constructor and records which pagination keys appeared. It builds the
 * result and only then applies those keys, while toJson emits all seven keys.
 */
package com.dorrivan.kream.models.recommend

import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.ProductFeedItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaginatedRelatedRecommendJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaginatedRelatedRecommend>() {

  /**
   * Indexes follow this order: items is 0, total is 2 and per_page is 6, and the when branches in
   * fromJson rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "list_display_type",
      "total", "cursor", "next_cursor", "prev_cursor", "per_page")

  private val nullableListOfProductFeedItemAdapter: JsonAdapter<List<ProductFeedItem>?> =
      moshi.adapter<List<ProductFeedItem>?>(Types.newParameterizedType(List::class.java,
      ProductFeedItem::class.java), emptySet(), "items")

  private val nullableDisplayTypeAdapter: JsonAdapter<DisplayType?> =
      moshi.adapter<DisplayType?>(DisplayType::class.java, emptySet(), "listDisplayType")

  /**
   * Reads and writes both total and per_page; the boxed Int type lets either one be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "_total")

  /**
   * Shared by cursor, next_cursor and prev_cursor.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "cursor")

  override fun fromJson(reader: JsonReader): PaginatedRelatedRecommend {
    var itemsList: List<ProductFeedItem>? = null
    var displayType: DisplayType? = null
    var _total: Int? = null
    // Presence flags let fromJson tell a key left out of the JSON apart from one sent as null.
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
      // selectName returns -1 for names outside options and otherwise returns the key's index.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> itemsList = nullableListOfProductFeedItemAdapter.fromJson(reader)
        1 -> displayType = nullableDisplayTypeAdapter.fromJson(reader)
        2 -> {
          _total = nullableIntAdapter.fromJson(reader)
          _total_set = true
        }
        3 -> {
          cursor = nullableStringAdapter.fromJson(reader)
          cursor_set = true
        }
        4 -> {
          next_cursor = nullableStringAdapter.fromJson(reader)
          next_cursor_set = true
        }
        5 -> {
          prev_cursor = nullableStringAdapter.fromJson(reader)
          prev_cursor_set = true
        }
        6 -> {
          per_page = nullableIntAdapter.fromJson(reader)
          per_page_set = true
        }
      }
    }
    reader.endObject()
    // Pagination properties are not constructor parameters, so they are assigned on the built
    // object below.
    val result: PaginatedRelatedRecommend = PaginatedRelatedRecommend(
        items = itemsList,
        listDisplayType = displayType
    )
    // Skipped when the key is missing, which keeps the Pagination initial value; an explicit null
    // is still assigned.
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

  override fun toJson(writer: JsonWriter, value_: PaginatedRelatedRecommend?) {
    // A null value is rejected here; nullSafe() is the Moshi wrapper that writes null without
    // calling this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every key in options order, handing null properties to the nullable adapters as they
    // are.
    writer.beginObject()
    writer.name("items")
    nullableListOfProductFeedItemAdapter.toJson(writer, value_.items)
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
   * Capacity 47 fits the result exactly: 21 characters of prefix, 25 of class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PaginatedRelatedRecommend").append(')') }
}
