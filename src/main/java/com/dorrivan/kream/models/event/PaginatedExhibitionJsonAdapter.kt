/*
 * Reads and writes PaginatedExhibition through Moshi, covering the six constructor properties and
 * the five paging properties inherited from Pagination. Nested values go to adapters that are
 * resolved once at construction, with one string adapter shared by every string key and one Int?
 * adapter shared by total and per_page. fromJson collects values into locals, builds the object
 * and then assigns paging properties only for keys that appeared. toJson writes all eleven keys in
 * a fixed order.
 */
package com.dorrivan.kream.models.event

import com.dorrivan.kream.models.product.DisplayType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class PaginatedExhibitionJsonAdapter(moshi: Moshi) : JsonAdapter<PaginatedExhibition>() {
    /**
     * Indices 0–5 are constructor properties and 6–10 are the Pagination ones, matching the when
     * branches in fromJson, so reordering here means renumbering there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sort", "info", "filters",
        "items", "list_display_type", "sort_order", "total", "cursor", "next_cursor",
        "prev_cursor", "per_page")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "sort")

    private val exhibitionInfoAdapter: JsonAdapter<ExhibitionInfo> =
        moshi.adapter(ExhibitionInfo::class.java, setOf(), "info")

    private val stringMapAdapter: JsonAdapter<Map<String,
            String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        String::class.java), setOf(), "filters")

    private val exhibitionItemListAdapter: JsonAdapter<List<ExhibitionItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExhibitionItem::class.java),
            setOf(), "items")

    private val displayTypeAdapter: JsonAdapter<DisplayType?> =
        moshi.adapter(DisplayType::class.java, setOf(), "listDisplayType")

    /**
     * Uses the boxed Integer class so that the adapter's type lines up with the nullable Int?
     * paging properties it fills.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, setOf(), "_total")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PaginatedExhibition {
        reader.beginObject()
        var sortValue2: String? = null
        var exhibitionInfoValue2: ExhibitionInfo? = null
        var filterValue2: Map<String, String>? = null
        var exhibitionItemsValue2: List<ExhibitionItem>? = null
        var listDisplayTypeValue2: DisplayType? = null
        var sortOrderValue2: String? = null
        var totalValue2: Int? = null
        var cursorValue2: String? = null
        var nextCursorValue2: String? = null
        var prevCursorValue2: String? = null
        var perPageValue2: Int? = null
        // These flags record whether a paging key was present at all, apart from its value, so a
        // present key assigns whatever was parsed, even null, while an absent key leaves the
        // property as Pagination already holds it.
        var total2Set = false
        var cursor2Set = false
        var nextCursor2Set = false
        var prevCursor2Set = false
        var per_pageSet = false
        while (reader.hasNext()) {
            // Example: for {"total": 3, "x": 1}, "total" selects index 6, giving totalValue2 = 3
            // and total2Set = true, while "x" returns -1 and is skipped.
            when (reader.selectName(options)) {
                0 -> sortValue2 = stringAdapter.fromJson(reader)
                1 -> exhibitionInfoValue2 = exhibitionInfoAdapter.fromJson(reader)
                2 -> filterValue2 = stringMapAdapter.fromJson(reader)
                3 -> exhibitionItemsValue2 = exhibitionItemListAdapter.fromJson(reader)
                4 -> listDisplayTypeValue2 = displayTypeAdapter.fromJson(reader)
                5 -> sortOrderValue2 = stringAdapter.fromJson(reader)
                6 -> {
                    totalValue2 = nullableIntAdapter.fromJson(reader)
                    total2Set = true
                }
                7 -> {
                    cursorValue2 = stringAdapter.fromJson(reader)
                    cursor2Set = true
                }
                8 -> {
                    nextCursorValue2 = stringAdapter.fromJson(reader)
                    nextCursor2Set = true
                }
                9 -> {
                    prevCursorValue2 = stringAdapter.fromJson(reader)
                    prevCursor2Set = true
                }
                10 -> {
                    perPageValue2 = nullableIntAdapter.fromJson(reader)
                    per_pageSet = true
                }
                -1 -> {
                    // skipValue consumes a nested object or array whole, so an unexpected
                    // structured value doesn't throw off the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position in the constructor's order, and keys that never
        // appeared pass null.
        return PaginatedExhibition(sortValue2, exhibitionInfoValue2, filterValue2, exhibitionItemsValue2,
            listDisplayTypeValue2, sortOrderValue2).apply {
            // Paging properties are assigned after construction because the constructor doesn't
            // take them; the flag guards keep their existing values when the key was missing.
            if (total2Set) {
                this.total = totalValue2
            }
            if (cursor2Set) {
                this.cursor = cursorValue2
            }
            if (nextCursor2Set) {
                this.nextCursor = nextCursorValue2
            }
            if (prevCursor2Set) {
                this.prevCursor = prevCursorValue2
            }
            if (per_pageSet) {
                this.perPage = perPageValue2
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PaginatedExhibition?) {
        // A null top-level value is rejected here, so callers that need null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }

        // Each of the eleven names is written in options order whether or not its value is null;
        // whether nulls reach the output is left to the writer and the delegate adapters.
        writer.beginObject()
        writer.name("sort")
        stringAdapter.toJson(writer, value.sort)
        writer.name("info")
        exhibitionInfoAdapter.toJson(writer, value.info)
        writer.name("filters")
        stringMapAdapter.toJson(writer, value.filters)
        writer.name("items")
        exhibitionItemListAdapter.toJson(writer, value.items)
        writer.name("list_display_type")
        displayTypeAdapter.toJson(writer, value.listDisplayType)
        writer.name("sort_order")
        stringAdapter.toJson(writer, value.sortOrder)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.name("cursor")
        stringAdapter.toJson(writer, value.cursor)
        writer.name("next_cursor")
        stringAdapter.toJson(writer, value.nextCursor)
        writer.name("prev_cursor")
        stringAdapter.toJson(writer, value.prevCursor)
        writer.name("per_page")
        nullableIntAdapter.toJson(writer, value.perPage)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact length: "GeneratedJsonAdapter(" (21) plus "PaginatedExhibition"
     * (19) plus ")" (1).
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PaginatedExhibition")
        append(')')
    }
}
