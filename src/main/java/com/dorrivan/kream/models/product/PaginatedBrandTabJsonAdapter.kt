/*
 * Reads and writes PaginatedBrandTab as JSON through Moshi, with one delegate adapter per property
 * type. All delegate adapters are built once, in the constructor, from the given Moshi instance.
 * fromJson collects every known key into locals in a single pass and then builds the object. The
 * paging fields are assigned afterwards, and only if their key appeared. toJson writes the same
 * thirteen keys back in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.DisplayTab
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaginatedBrandTabJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PaginatedBrandTab>() {
  /**
   * selectName returns the index of the matched name in this list, so the order here must match
   * the when branches in fromJson. For example, "total" is index 8. Adding or moving a name means
   * changing both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sorting",
        "filters", "items", "list_display_type", "info", "tab", "tabs", "header",
        "total", "cursor", "next_cursor", "prev_cursor", "per_page")

  /**
   * The trailing string on each adapter lookup labels the property when Moshi reports a lookup
   * failure.
   */
  private val sortingAdapter: JsonAdapter<Sorting?> =
      moshi.adapter(Sorting::class.java, emptySet(), "sorting")

  private val filtersAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "filters")

  private val itemsAdapter: JsonAdapter<List<ProductFeedItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductFeedItem::class.java),
      emptySet(), "items")

  private val listDisplayTypeAdapter: JsonAdapter<DisplayType> =
      moshi.adapter(DisplayType::class.java, emptySet(), "listDisplayType")

  private val infoAdapter: JsonAdapter<BrandFeedInfo?> =
      moshi.adapter(BrandFeedInfo::class.java, emptySet(), "info")

  private val tabAdapter: JsonAdapter<DisplayTab?> =
      moshi.adapter(DisplayTab::class.java, emptySet(), "tab")

  private val _tabListAdapter: JsonAdapter<List<DisplayTab>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DisplayTab::class.java), emptySet(),
      "_tabList")

  private val headerAdapter: JsonAdapter<BrandHeader?> =
      moshi.adapter(BrandHeader::class.java, emptySet(), "header")

  /**
   * Int::class.javaObjectType asks for the boxed type so JSON null can decode to null. This single
   * adapter serves both "total" and "per_page".
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "_total")
  /**
   * One nullable adapter is shared by "cursor", "next_cursor" and "prev_cursor".
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cursor")

  override fun toString(): String = "GeneratedJsonAdapter(PaginatedBrandTab)"

  override fun fromJson(reader: JsonReader): PaginatedBrandTab {
    reader.beginObject()

    // The required fields filters, items and listDisplayType start as null here, and a null left
    // at the end means the key was absent. If a key repeats, the later value wins because the
    // local is simply reassigned.
    var sorting: Sorting? = null
    var filters: Map<String, String>? = null
    var items: List<ProductFeedItem>? = null
    var listDisplayType: DisplayType? = null
    var info: BrandFeedInfo? = null
    var tab: DisplayTab? = null
    var _tabList: List<DisplayTab>? = null
    var header: BrandHeader? = null
    // Each *_set flag separates an absent key from an explicit null. For example, {"total": null}
    // sets total_set to 1 and assigns null to total. If the key is missing, whatever value total
    // holds after construction is left alone.
    var _total: Int? = null
    var total_set: Int = 0
    var cursor: String? = null
    var cursor_set: Int = 0
    var next_cursor: String? = null
    var next_cursor_set: Int = 0
    var prev_cursor: String? = null
    var prev_cursor_set: Int = 0
    var per_page: Int? = null
    var per_page_set: Int = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sorting = sortingAdapter.fromJson(reader)
        // An explicit JSON null for a required field fails at once with unexpectedNull. This
        // differs from an absent key, which fails later with missingProperty.
        1 -> filters = filtersAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("filters", "filters", reader)
        2 -> items = itemsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)
        3 -> listDisplayType = listDisplayTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("listDisplayType", "list_display_type",
            reader)
        4 -> info = infoAdapter.fromJson(reader)
        5 -> tab = tabAdapter.fromJson(reader)
        6 -> _tabList = _tabListAdapter.fromJson(reader)
        7 -> header = headerAdapter.fromJson(reader)
        8 -> {
          _total = intAdapter.fromJson(reader)
          total_set = 0b1
        }
        9 -> {
          cursor = nullableStringAdapter.fromJson(reader)
          cursor_set = 0b1
        }
        10 -> {
          next_cursor = nullableStringAdapter.fromJson(reader)
          next_cursor_set = 0b1
        }
        11 -> {
          prev_cursor = nullableStringAdapter.fromJson(reader)
          prev_cursor_set = 0b1
        }
        12 -> {
          per_page = intAdapter.fromJson(reader)
          per_page_set = 0b1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor only takes the eight declared properties, so the paging values are applied
    // afterwards in apply, guarded by their flags.
    return PaginatedBrandTab(
        sorting = sorting,
        filters = filters ?: throw Util.missingProperty("filters", "filters",
            reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        listDisplayType = listDisplayType ?: throw Util.missingProperty(
            "listDisplayType", "list_display_type", reader),
        info = info,
        tab = tab,
        _tabList = _tabList,
        header = header
    ).apply {
      if (total_set != 0) { this.total = _total }
      if (cursor_set != 0) { this.cursor = cursor }
      if (next_cursor_set != 0) { this.nextCursor = next_cursor }
      if (prev_cursor_set != 0) { this.prevCursor = prev_cursor }
      if (per_page_set != 0) { this.perPage = per_page }
    }
  }

  /**
   * A null top-level value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PaginatedBrandTab?) {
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
    listDisplayTypeAdapter.toJson(writer, value_.listDisplayType)
    writer.name("info")
    infoAdapter.toJson(writer, value_.info)
    writer.name("tab")
    tabAdapter.toJson(writer, value_.tab)
    // The raw _tabList is written under "tabs". The derived properties productFeedTabs,
    // defaultTabId and brandTabKey are not written; they are recomputed when the JSON is decoded.
    writer.name("tabs")
    _tabListAdapter.toJson(writer, value_._tabList)
    writer.name("header")
    headerAdapter.toJson(writer, value_.header)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("cursor")
    nullableStringAdapter.toJson(writer, value_.cursor)
    writer.name("next_cursor")
    nullableStringAdapter.toJson(writer, value_.nextCursor)
    writer.name("prev_cursor")
    nullableStringAdapter.toJson(writer, value_.prevCursor)
    writer.name("per_page")
    intAdapter.toJson(writer, value_.perPage)
    writer.endObject()
  }
}
