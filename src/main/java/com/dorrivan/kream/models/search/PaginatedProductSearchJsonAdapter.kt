/*
 * Converts PaginatedProductSearch to and from JSON with Moshi, using one delegate adapter per
 * property type, each built once in the constructor. fromJson matches each key against a fixed
 * options table by index and gathers the values into locals. It then builds the object from the
 * constructor properties and only afterwards copies in the paging values that were present. toJson
 * writes all eleven keys in the table's order. Unknown keys are skipped, and list_display_type and
 * filters must be present and non-null.
 */
package com.dorrivan.kream.models.search

import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.ProductFeedItem
import com.dorrivan.kream.models.product.Sorting
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaginatedProductSearchJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaginatedProductSearch>() {
  /**
   * Order matters here: selectName returns a position in this list, and the when branches in
   * fromJson rely on that numbering, so inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sorting",
      "list_display_type", "filters", "items", "keyword_items",
      "search_event_properties", "total", "cursor", "next_cursor", "prev_cursor",
      "per_page")

  private val sortingAdapter: JsonAdapter<Sorting?> = moshi.adapter(Sorting::class.java,
      emptySet(), "sorting")

  private val displayTypeAdapter: JsonAdapter<DisplayType> = moshi.adapter(DisplayType::class.java,
      emptySet(), "listDisplayType")

  private val filtersAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "filters")

  private val itemsAdapter: JsonAdapter<List<ProductFeedItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductFeedItem::class.java), emptySet(), "_items")

  private val keywordItemsAdapter: JsonAdapter<List<SearchKeywordRelatedItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchKeywordRelatedItem::class.java), emptySet(), "keywordItems")

  private val searchEventPropertiesAdapter: JsonAdapter<SearchEventProperties?> =
      moshi.adapter(SearchEventProperties::class.java, emptySet(),
      "searchEventProperties")

  /**
   * Shared by total and per_page; the boxed Int type lets a JSON null read back as null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "_total")

  /**
   * Shared by cursor, next_cursor and prev_cursor.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cursor")

  override fun fromJson(reader: JsonReader): PaginatedProductSearch {
    var sorting: Sorting? = null
    var listDisplayType: DisplayType? = null
    var filters: Map<String, String>? = null
    var items: List<ProductFeedItem>? = null
    var keywordItems: List<SearchKeywordRelatedItem>? = null
    var searchEventProperties: SearchEventProperties? = null
    var _total: Int? = null
    var cursor: String? = null
    var nextCursor: String? = null
    var prevCursor: String? = null
    var perPage: Int? = null
    // These flags tell an explicit value, even a JSON null, apart from an absent key. A missing
    // key leaves the Pagination value untouched, while a null one overwrites it.
    var _total_ApiValueSet = false
    var cursor_ApiValueSet = false
    var nextCursor_ApiValueSet = false
    var prevCursor_ApiValueSet = false
    var perPage_ApiValueSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sorting = sortingAdapter.fromJson(reader)
        // A JSON null here fails at once, while an absent key is caught only after the loop by
        // missingProperty.
        1 -> listDisplayType = displayTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("listDisplayType",
                "list_display_type", reader)
        2 -> filters = filtersAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("filters", "filters", reader)
        // The nullable properties accept both null and absence; if a key appears twice, the last
        // value read wins.
        3 -> items = itemsAdapter.fromJson(reader)
        4 -> keywordItems = keywordItemsAdapter.fromJson(reader)
        5 -> searchEventProperties = searchEventPropertiesAdapter.fromJson(reader)

        6 -> {
          _total = integerAdapter.fromJson(reader) 
          _total_ApiValueSet = true
        }
        7 -> {
          cursor = stringAdapter.fromJson(reader) 
          cursor_ApiValueSet = true
        }
        8 -> {
          nextCursor = stringAdapter.fromJson(reader) 
          nextCursor_ApiValueSet = true
        }
        9 -> {
          prevCursor = stringAdapter.fromJson(reader) 
          prevCursor_ApiValueSet = true
        }
        10 -> {
          perPage = integerAdapter.fromJson(reader) 
          perPage_ApiValueSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required properties are checked only after the whole object is read, because keys may arrive
    // in any order.
    return PaginatedProductSearch(
        sorting = sorting,
        listDisplayType = listDisplayType ?: throw Util.missingProperty("listDisplayType",
            "list_display_type", reader),
        filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
        _items = items,
        keywordItems = keywordItems,
        searchEventProperties = searchEventProperties
    ).apply {
      // Paging values are not constructor parameters, so they are assigned afterwards. For
      // example, JSON whose only paging key is "cursor": "abc" sets cursor and leaves total,
      // nextCursor, prevCursor and perPage as Pagination holds them.
      if (_total_ApiValueSet) {
        this.total = _total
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
   * Rejects null itself; callers that need null support must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: PaginatedProductSearch?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sorting")
    sortingAdapter.toJson(writer, value.sorting)
    writer.name("list_display_type")
    displayTypeAdapter.toJson(writer, value.listDisplayType)
    writer.name("filters")
    filtersAdapter.toJson(writer, value.filters)
    writer.name("items")
    itemsAdapter.toJson(writer, value._items)
    writer.name("keyword_items")
    keywordItemsAdapter.toJson(writer, value.keywordItems)
    writer.name("search_event_properties")
    searchEventPropertiesAdapter.toJson(writer, value.searchEventProperties)
    // The paging values are read back from the Pagination part, so a round trip through fromJson
    // keeps them even though equals ignores them.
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
   * A capacity of 44 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 22 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("PaginatedProductSearch").append(')')
  }
}
