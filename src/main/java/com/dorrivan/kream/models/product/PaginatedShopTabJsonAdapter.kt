/*
 * Reads and writes PaginatedShopTab as JSON with Moshi, using one delegate adapter per property
 * type, all looked up once in the constructor. fromJson matches keys by their position in options
 * and fills local variables. It then builds the object from the constructor fields and copies
 * pagination values onto it only for keys that actually appeared. toJson writes every field,
 * pagination ones included, under the same keys.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.DisplayTab
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PaginatedShopTabJsonAdapter(moshi: Moshi) : JsonAdapter<PaginatedShopTab>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so reordering
   * these names means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sorting", "list_display_type",
      "filters", "tab", "tabs", "items", "total", "cursor", "next_cursor", "prev_cursor",
      "per_page")

  private val sortingAdapter: JsonAdapter<Sorting?> = moshi.adapter(Sorting::class.java, emptySet(),
      "sorting")

  private val listDisplayTypeAdapter: JsonAdapter<DisplayType> =
      moshi.adapter(DisplayType::class.java, emptySet(), "listDisplayType")

  private val filtersAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "filters")

  private val tabAdapter: JsonAdapter<DisplayTab?> = moshi.adapter(DisplayTab::class.java,
      emptySet(), "tab")

  private val tabsAdapter: JsonAdapter<List<DisplayTab>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DisplayTab::class.java),
      emptySet(), "_tabList")

  private val itemsAdapter: JsonAdapter<List<ProductFeedItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductFeedItem::class.java),
      emptySet(), "items")

  /**
   * Shared by total and per_page; Int::class.javaObjectType asks for a boxed Integer, so a JSON
   * null decodes to null instead of failing.
   */
  private val totalAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "_total")

  /**
   * A single adapter serves cursor, next_cursor and prev_cursor.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cursor")

  public override fun fromJson(reader: JsonReader): PaginatedShopTab {
    // Bit mask of which pagination keys were present; each bit is 1 shl its option index, e.g.
    // cursor at index 7 sets 0x80 and per_page at index 10 sets 0x400.
    var _seenFields = 0
    var sorting: Sorting? = null
    var listDisplayType: DisplayType? = null
    var filters: Map<String, String>? = null
    var tab: DisplayTab? = null
    var _tabList: List<DisplayTab>? = null
    var items: List<ProductFeedItem>? = null
    var total: Int? = null
    var cursor: String? = null
    var next_cursor: String? = null
    var prev_cursor: String? = null
    var per_page: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sorting = sortingAdapter.fromJson(reader)
        1 -> {
          // A required key sent as explicit null fails here with unexpectedNull; a key that never
          // appears fails later with missingProperty.
          listDisplayType = listDisplayTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("listDisplayType", "list_display_type",
              reader)
        }
        2 -> {
          filters = filtersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
              "filters", reader)
        }
        3 -> tab = tabAdapter.fromJson(reader)
        4 -> _tabList = tabsAdapter.fromJson(reader)
        5 -> {
          items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
        }
        6 -> {
          // The key is marked as seen even when its value is null, so an explicit "total": null
          // overwrites the superclass value while an absent key leaves it alone.
          total = totalAdapter.fromJson(reader)
          _seenFields = _seenFields or 0x40
        }
        7 -> {
          cursor = stringAdapter.fromJson(reader)
          _seenFields = _seenFields or 0x80
        }
        8 -> {
          next_cursor = stringAdapter.fromJson(reader)
          _seenFields = _seenFields or 0x100
        }
        9 -> {
          prev_cursor = stringAdapter.fromJson(reader)
          _seenFields = _seenFields or 0x200
        }
        10 -> {
          per_page = totalAdapter.fromJson(reader)
          _seenFields = _seenFields or 0x400
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only constructor parameters go in here; the pagination fields live on the Pagination
    // superclass and are assigned afterwards, and the derived tab properties are computed during
    // this construction.
    val result = PaginatedShopTab(
        sorting = sorting,
        listDisplayType = listDisplayType ?: throw Util.missingProperty("listDisplayType",
            "list_display_type", reader),
        filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
        tab = tab,
        _tabList = _tabList,
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
    return result.apply {
      // Example: input whose only pagination key is "cursor" leaves _seenFields at 0x80, so just
      // cursor is assigned and total, nextCursor, prevCursor and perPage keep whatever Pagination
      // starts them with.
      if (_seenFields and 0x40 != 0) {
        this.total = total
      }
      if (_seenFields and 0x80 != 0) {
        this.cursor = cursor
      }
      if (_seenFields and 0x100 != 0) {
        this.nextCursor = next_cursor
      }
      if (_seenFields and 0x200 != 0) {
        this.prevCursor = prev_cursor
      }
      if (_seenFields and 0x400 != 0) {
        this.perPage = per_page
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PaginatedShopTab?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as options and nullable fields are still handed to their
    // adapters; the derived tab properties are never written and are rebuilt on the next decode.
    writer.beginObject()
    writer.name("sorting")
    sortingAdapter.toJson(writer, value_.sorting)
    writer.name("list_display_type")
    listDisplayTypeAdapter.toJson(writer, value_.listDisplayType)
    writer.name("filters")
    filtersAdapter.toJson(writer, value_.filters)
    writer.name("tab")
    tabAdapter.toJson(writer, value_.tab)
    writer.name("tabs")
    tabsAdapter.toJson(writer, value_._tabList)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("total")
    totalAdapter.toJson(writer, value_.total)
    writer.name("cursor")
    stringAdapter.toJson(writer, value_.cursor)
    writer.name("next_cursor")
    stringAdapter.toJson(writer, value_.nextCursor)
    writer.name("prev_cursor")
    stringAdapter.toJson(writer, value_.prevCursor)
    writer.name("per_page")
    totalAdapter.toJson(writer, value_.perPage)
    writer.endObject()
  }


  public override fun toString(): String {
    return "GeneratedJsonAdapter(PaginatedShopTab)"
  }
}
