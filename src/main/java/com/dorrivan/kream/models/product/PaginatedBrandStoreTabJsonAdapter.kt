/*
 * Converts a PaginatedBrandStoreTab to and from JSON. fromJson first collects every known key into
 * a local variable. It then fails if filters, items or list_display_type is null or absent, and
 * builds the object from the seven constructor properties. After that it assigns the five
 * Pagination fields, but only those whose keys appeared. toJson writes all twelve keys in a fixed
 * order and omits the computed properties, so they are rebuilt from "tabs" when the JSON is read
 * back.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.DisplayTab
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaginatedBrandStoreTabJsonAdapter(moshi: Moshi) : JsonAdapter<PaginatedBrandStoreTab>() {
    /**
     * Indices 0 to 6 are constructor properties and 7 to 11 are Pagination fields, and the when
     * branches in fromJson rely on exactly this order.
     */
    val options = JsonReader.Options.of(
        "sorting",
        "filters",
        "tab",
        "tabs",
        "items",
        "list_display_type",
        "header",
        "total",
        "cursor",
        "next_cursor",
        "prev_cursor",
        "per_page"
    )
    private val sortingAdapter = moshi.adapter<Sorting?>(Sorting::class.java, emptySet(), "sorting")
    private val filtersAdapter = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        ), emptySet(), "filters"
    )
    private val tabAdapter = moshi.adapter<DisplayTab?>(DisplayTab::class.java, emptySet(), "tab")
    private val tabListAdapter = moshi.adapter<List<DisplayTab>>(
        Types.newParameterizedType(
            List::class.java,
            DisplayTab::class.java
        ), emptySet(), "_tabList"
    )
    private val itemsAdapter = moshi.adapter<List<ProductFeedItem>>(
        Types.newParameterizedType(
            List::class.java,
            ProductFeedItem::class.java
        ), emptySet(), "items"
    )
    /**
     * The adapter is nullable, so a JSON null reaches the explicit check in branch 5 rather than
     * failing inside the adapter.
     */
    private val displayTypeAdapter = moshi.adapter<DisplayType?>(DisplayType::class.java, emptySet(), "listDisplayType")
    private val headerAdapter = moshi.adapter<BrandStoreHeader?>(BrandStoreHeader::class.java, emptySet(), "header")
    /**
     * This adapter is shared by total and per_page, and the string adapter below is shared by
     * cursor, next_cursor and prev_cursor.
     */
    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "_total")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "cursor")

    override fun fromJson(reader: JsonReader): PaginatedBrandStoreTab {
        var sorting: Sorting? = null
        var filters: Map<String, String>? = null
        var tab: DisplayTab? = null
        var tabs: List<DisplayTab>? = null
        var items: List<ProductFeedItem>? = null
        var listDisplayType: DisplayType? = null
        var header: BrandStoreHeader? = null
        var _total: Int? = null
        var cursor: String? = null
        var next_cursor: String? = null
        var prev_cursor: String? = null
        var per_page: Int? = null

        // These flags separate an absent key from an explicit null. For {"cursor": null} the code
        // sets cursor to null, while a missing cursor key leaves the value the object holds after
        // construction.
        var total_set = false
        var cursor_set = false
        var next_cursor_set = false
        var prev_cursor_set = false
        var per_page_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sorting = sortingAdapter.fromJson(reader)
                1 -> {
                    filters = filtersAdapter.fromJson(reader)
                    // A present key with a null value fails here with unexpectedNull. For example,
                    // {"filters": null} throws at this line, while an object with no filters key
                    // passes the loop and throws missingProperty after endObject.
                    if (filters == null) {
                        throw Util.unexpectedNull("filters", "filters", reader)
                    }
                }
                2 -> tab = tabAdapter.fromJson(reader)
                // tabs may stay null, and then productFeedTabs and tabId are null as well.
                3 -> tabs = tabListAdapter.fromJson(reader)
                4 -> {
                    items = itemsAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                }
                5 -> {
                    listDisplayType = displayTypeAdapter.fromJson(reader)
                    if (listDisplayType == null) {
                        throw Util.unexpectedNull(
                            "listDisplayType",
                            "list_display_type",
                            reader
                        )
                    }
                }
                6 -> header = headerAdapter.fromJson(reader)
                7 -> {
                    _total = intAdapter.fromJson(reader)
                    total_set = true
                }
                8 -> {
                    cursor = stringAdapter.fromJson(reader)
                    cursor_set = true
                }
                9 -> {
                    next_cursor = stringAdapter.fromJson(reader)
                    next_cursor_set = true
                }
                10 -> {
                    prev_cursor = stringAdapter.fromJson(reader)
                    prev_cursor_set = true
                }
                11 -> {
                    per_page = intAdapter.fromJson(reader)
                    per_page_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // These three checks only catch keys that never appeared, because a null value for any of
        // them has already thrown inside the loop.
        reader.endObject()
        if (filters == null) {
            throw Util.missingProperty("filters", "filters", reader)
        }
        if (items == null) {
            throw Util.missingProperty("items", "items", reader)
        }
        if (listDisplayType == null) {
            throw Util.missingProperty("listDisplayType", "list_display_type", reader)
        }
        // The local tabs is passed as _tabList. Named arguments keep this call correct even though
        // the order differs from the constructor.
        return PaginatedBrandStoreTab(
            sorting = sorting,
            filters = filters,
            tab = tab,
            items = items,
            _tabList = tabs,
            listDisplayType = listDisplayType,
            header = header
        ).apply {
            // The Pagination fields are not constructor parameters, so they are assigned in apply
            // once the object exists.
            if (total_set) {
                this.total = _total
            }
            if (cursor_set) {
                this.cursor = cursor
            }
            if (next_cursor_set) {
                this.nextCursor = next_cursor
            }
            if (prev_cursor_set) {
                this.prevCursor = prev_cursor
            }
            if (per_page_set) {
                this.perPage = per_page
            }
        }
    }

    /**
     * Only _tabList goes out under "tabs". productFeedTabs, tabId and tabLink are never written
     * because fromJson derives them again.
     */
    override fun toJson(writer: JsonWriter, value_: PaginatedBrandStoreTab?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sorting")
        sortingAdapter.toJson(writer, value_.sorting)
        writer.name("filters")
        filtersAdapter.toJson(writer, value_.filters)
        writer.name("tab")
        tabAdapter.toJson(writer, value_.tab)
        writer.name("tabs")
        tabListAdapter.toJson(writer, value_._tabList)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("list_display_type")
        displayTypeAdapter.toJson(writer, value_.listDisplayType)
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("total")
        // total and the other Pagination fields are written on every call, even when fromJson
        // never set them, using whatever the object currently holds.
        intAdapter.toJson(writer, value_.total)
        writer.name("cursor")
        stringAdapter.toJson(writer, value_.cursor)
        writer.name("next_cursor")
        stringAdapter.toJson(writer, value_.nextCursor)
        writer.name("prev_cursor")
        stringAdapter.toJson(writer, value_.prevCursor)
        writer.name("per_page")
        intAdapter.toJson(writer, value_.perPage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PaginatedBrandStoreTab" + ")"
    }
}
