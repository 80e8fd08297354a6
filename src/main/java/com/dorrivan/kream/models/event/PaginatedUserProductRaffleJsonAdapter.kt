/*
 * Reads and writes PaginatedUserProductRaffle through Moshi, mapping its six constructor
 * properties and the five paging properties inherited from Pagination. fromJson collects each key
 * into a local, passes the first six positionally to the constructor, then applies paging values
 * only for keys that appeared. toJson emits all eleven keys in options order. One string adapter
 * serves every string field, list_display_type included, and one Int? adapter serves total and
 * per_page.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class PaginatedUserProductRaffleJsonAdapter(moshi: Moshi) : JsonAdapter<PaginatedUserProductRaffle>() {
    /**
     * Indices 0–5 follow the constructor's argument order (filters, items, events, sort_order,
     * sort, list_display_type), and 6–10 are the Pagination keys handled in the apply block.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filters", "items", "events",
        "sort_order", "sort", "list_display_type", "total", "cursor", "next_cursor", "prev_cursor",
        "per_page")

    private val stringMapAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), setOf(), "filters")

    private val userProductRaffleListAdapter: JsonAdapter<List<UserProductRaffle>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserProductRaffle::class.java),
            setOf(), "items")

    private val productEventRafflesListAdapter: JsonAdapter<List<ProductEventRaffles>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductEventRaffles::class.java),
            setOf(), "events")

    /**
     * Shared by sort_order, sort, list_display_type and the three cursor keys; the "sortOrder"
     * argument only labels this lookup in error messages.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "sortOrder")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, setOf(), "_total")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PaginatedUserProductRaffle {
        reader.beginObject()
        var totalValue2: Int? = null
        var filterMapValue2: Map<String, String>? = null
        var itemListValue2: List<UserProductRaffle>? = null
        var raffleEventsValue2: List<ProductEventRaffles>? = null
        var orderValue2: String? = null
        var sortValue3: String? = null
        // list_display_type is read through the plain string adapter, so any string value is kept
        // as is, with no mapping to a fixed set of types.
        var displayTypeValue2: String? = null
        var cursorValue3: String? = null
        var nextCursorValue3: String? = null
        var prevCursorValue3: String? = null
        var perPageValue3: Int? = null
        // These flags mark which paging keys were present, so a missing key leaves the Pagination
        // property untouched, while a present key is assigned even when its parsed value is null.
        var total3Set = false
        var cursor3Set = false
        var nextCursor3Set = false
        var prevCursor3Set = false
        var per_pageSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> filterMapValue2 = stringMapAdapter.fromJson(reader)
                1 -> itemListValue2 = userProductRaffleListAdapter.fromJson(reader)
                2 -> raffleEventsValue2 = productEventRafflesListAdapter.fromJson(reader)
                // Example: {"sort_order":"desc","sort":"date"} sets orderValue2 = "desc" and
                // sortValue3 = "date", which become the fourth and fifth constructor arguments.
                3 -> orderValue2 = stringAdapter.fromJson(reader)
                4 -> sortValue3 = stringAdapter.fromJson(reader)
                5 -> displayTypeValue2 = stringAdapter.fromJson(reader)
                6 -> {
                    totalValue2 = nullableIntAdapter.fromJson(reader)
                    total3Set = true
                }
                7 -> {
                    cursorValue3 = stringAdapter.fromJson(reader)
                    cursor3Set = true
                }
                8 -> {
                    nextCursorValue3 = stringAdapter.fromJson(reader)
                    nextCursor3Set = true
                }
                9 -> {
                    prevCursorValue3 = stringAdapter.fromJson(reader)
                    prevCursor3Set = true
                }
                10 -> {
                    perPageValue3 = nullableIntAdapter.fromJson(reader)
                    per_pageSet = true
                }
                -1 -> {
                    // skipValue drops a whole nested object or array, so unexpected structured
                    // values don't misalign the key loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Values go in by position, so this call must track the constructor's parameter order;
        // absent keys arrive as null.
        return PaginatedUserProductRaffle(filterMapValue2, itemListValue2, raffleEventsValue2,
            orderValue2, sortValue3, displayTypeValue2).apply {
            // Paging values are applied after construction because they live on Pagination, not in
            // the constructor.
            if (total3Set) {
                this.total = totalValue2
            }
            if (cursor3Set) {
                this.cursor = cursorValue3
            }
            if (nextCursor3Set) {
                this.nextCursor = nextCursorValue3
            }
            if (prevCursor3Set) {
                this.prevCursor = prevCursorValue3
            }
            if (per_pageSet) {
                this.perPage = perPageValue3
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PaginatedUserProductRaffle?) {
        // Null values are refused outright; wrapping the adapter with nullSafe() lets a null be
        // written instead of reaching this check.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }

        // Key order here mirrors the options list, so output produced by toJson reads back through
        // the same indices.
        writer.beginObject()
        writer.name("filters")
        stringMapAdapter.toJson(writer, value.filters)
        writer.name("items")
        userProductRaffleListAdapter.toJson(writer, value.items)
        writer.name("events")
        productEventRafflesListAdapter.toJson(writer, value.events)
        writer.name("sort_order")
        stringAdapter.toJson(writer, value.sortOrder)
        writer.name("sort")
        stringAdapter.toJson(writer, value.sort)
        writer.name("list_display_type")
        stringAdapter.toJson(writer, value.listDisplayType)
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
     * Capacity 48 is exact: 21 characters for "GeneratedJsonAdapter(", 26 for
     * "PaginatedUserProductRaffle" and 1 for ")".
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PaginatedUserProductRaffle")
        append(')')
    }
}
