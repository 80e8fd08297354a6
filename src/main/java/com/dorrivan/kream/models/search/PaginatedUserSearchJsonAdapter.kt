/*
 * Converts PaginatedUserSearch to and from JSON with Moshi. It follows the same pattern as the
 * product search adapter but has no required properties, so an empty JSON object reads as a page
 * with null items. Keys are matched by their position in the options table and their values
 * gathered in locals. Paging values are applied after construction, only for keys that appeared.
 * toJson writes all seven keys in table order.
 */
package com.dorrivan.kream.models.search

import com.dorrivan.kream.models.social.StyleFeedItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaginatedUserSearchJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaginatedUserSearch>() {
  /**
   * selectName returns the index in this list, which the when branches in fromJson depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items",
      "search_event_properties", "total", "cursor", "next_cursor", "prev_cursor",
      "per_page")

  private val itemsAdapter: JsonAdapter<List<StyleFeedItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StyleFeedItem::class.java), emptySet(), "_items")

  private val searchEventPropertiesAdapter: JsonAdapter<SearchEventProperties?> =
      moshi.adapter(SearchEventProperties::class.java, emptySet(),
      "searchEventProperties")

  /**
   * Serves both total and per_page.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "_total")

  /**
   * Serves cursor, next_cursor and prev_cursor.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cursor")

  override fun fromJson(reader: JsonReader): PaginatedUserSearch {
    var items: List<StyleFeedItem>? = null
    var searchEventProperties: SearchEventProperties? = null
    var total: Int? = null
    var cursor: String? = null
    var nextCursor: String? = null
    var prevCursor: String? = null
    var perPage: Int? = null
    // Each flag records that its key appeared, even with a null value. An absent key therefore
    // keeps the Pagination value, while "total": null sets total to null.
    var total_ApiValueSet = false
    var cursor_ApiValueSet = false
    var nextCursor_ApiValueSet = false
    var prevCursor_ApiValueSet = false
    var perPage_ApiValueSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = itemsAdapter.fromJson(reader)
        1 -> searchEventProperties = searchEventPropertiesAdapter.fromJson(reader)

        2 -> {
          total = integerAdapter.fromJson(reader) 
          total_ApiValueSet = true
        }
        3 -> {
          cursor = stringAdapter.fromJson(reader) 
          cursor_ApiValueSet = true
        }
        4 -> {
          nextCursor = stringAdapter.fromJson(reader) 
          nextCursor_ApiValueSet = true
        }
        5 -> {
          prevCursor = stringAdapter.fromJson(reader) 
          prevCursor_ApiValueSet = true
        }
        6 -> {
          perPage = integerAdapter.fromJson(reader) 
          perPage_ApiValueSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unknown key and skipValue drops its whole value, nested objects
          // included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaginatedUserSearch(
        _items = items,
        searchEventProperties = searchEventProperties
    ).apply {
      // Applied only after construction because these values live in Pagination rather than in the
      // constructor.
      if (total_ApiValueSet) {
        this.total = total
      }
      if (cursor_ApiValueSet) {
        this.cursor = cursor
      }
      if (nextCursor_ApiValueSet) {
        this.nextCursor = nextCursor
      }
      if (prevCursor_ApiValueSet) {
        this.prevCursor = prevCursor
      }
      if (perPage_ApiValueSet) {
        this.perPage = perPage
      }
    }
  }

  /**
   * A null value throws here; wrap the adapter with nullSafe() to allow it.
   */
  override fun toJson(writer: JsonWriter, value: PaginatedUserSearch?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value._items)
    writer.name("search_event_properties")
    searchEventPropertiesAdapter.toJson(writer, value.searchEventProperties)
    writer.name("total")
    integerAdapter.toJson(writer, value.total)
    writer.name("cursor")
    stringAdapter.toJson(writer, value.cursor)
    writer.name("next_cursor")
    stringAdapter.toJson(writer, value.nextCursor)
    writer.name("prev_cursor")
    stringAdapter.toJson(writer, value.prevCursor)
    writer.name("per_page")
    integerAdapter.toJson(writer, value.perPage)
    writer.endObject()
  }

  /**
   * A capacity of 41 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 19 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("PaginatedUserSearch").append(')')
  }
}
