/*
 * Converts PaginatedCreditHistory to and from a JSON object of nine keys, skipping unknown ones.
 * items is required and non-null; sort_order, list_display_type and sort go to the constructor,
 * while total, cursor, next_cursor, prev_cursor and per_page are assigned as properties after
 * construction, and only when their key appeared. toJson writes all nine names in options order.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PaginatedCreditHistoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaginatedCreditHistory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "sort_order",
      "list_display_type", "sort", "total", "cursor", "next_cursor", "prev_cursor", "per_page")

  /**
   * Parses a JSON array into a List of CreditHistory, each element through the adapter Moshi
   * provides for CreditHistory.
   */
  private val itemsAdapter: JsonAdapter<List<CreditHistory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CreditHistory::class.java),
      emptySet(), "items")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sortOrder")

  /**
   * Shared by total and per_page; both may be null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "_total")

  override fun fromJson(reader: JsonReader): PaginatedCreditHistory {
    var items: List<CreditHistory>? = null
    var sortOrder: String? = null
    var listDisplayType: String? = null
    var sort: String? = null
    var total: Int? = null
    var cursor: String? = null
    var nextCursor: String? = null
    var prevCursor: String? = null
    var perPage: Int? = null
    // These flags separate a key sent as null from a key not sent: null with the flag set
    // overwrites the property, while an absent key leaves whatever value the object was built
    // with.
    var total_isSet = false
    var cursor_isSet = false
    var next_cursor_isSet = false
    var prev_cursor_isSet = false
    var per_page_isSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for items fails at once, naming the field and reader path.
          items = itemsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("items", "items", reader)
        }
        1 -> sortOrder = stringAdapter.fromJson(reader)
        2 -> listDisplayType = stringAdapter.fromJson(reader)
        3 -> sort = stringAdapter.fromJson(reader)
        4 -> {
          total = integerAdapter.fromJson(reader)
          total_isSet = true
        }
        5 -> {
          cursor = stringAdapter.fromJson(reader)
          cursor_isSet = true
        }
        6 -> {
          nextCursor = stringAdapter.fromJson(reader)
          next_cursor_isSet = true
        }
        7 -> {
          prevCursor = stringAdapter.fromJson(reader)
          prev_cursor_isSet = true
        }
        8 -> {
          perPage = integerAdapter.fromJson(reader)
          per_page_isSet = true
        }
      }
    }
    reader.endObject()
    return PaginatedCreditHistory(
        items ?: throw Util.missingProperty("items", "items", reader),
        sortOrder = sortOrder,
        listDisplayType = listDisplayType,
        sort = sort).apply {
      // For example, {"items":[],"cursor":null} sets cursor to null but leaves total, nextCursor,
      // prevCursor and perPage untouched.
      if (total_isSet) {
        this.total = total
      }
      if (cursor_isSet) {
        this.cursor = cursor
      }
      if (next_cursor_isSet) {
        this.nextCursor = nextCursor
      }
      if (prev_cursor_isSet) {
        this.prevCursor = prevCursor
      }
      if (per_page_isSet) {
        this.perPage = perPage
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaginatedCreditHistory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("sort_order")
    stringAdapter.toJson(writer, value_.sortOrder)
    writer.name("list_display_type")
    stringAdapter.toJson(writer, value_.listDisplayType)
    writer.name("sort")
    stringAdapter.toJson(writer, value_.sort)
    writer.name("total")
    // Properties are read back from the object, so values never set from JSON are written as they
    // currently stand.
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

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PaginatedCreditHistory").append(')') }
}
