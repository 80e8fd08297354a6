/*
 * Converts a paginated list of bid and ask entries to and from JSON. It covers the three
 * constructor fields plus five paging fields (total, cursor, next_cursor, prev_cursor and
 * per_page) that belong to the Pagination parent and are assigned after construction. Reading
 * collects every key into locals, requires items, builds the object, and then copies over only the
 * paging fields whose keys actually appeared. Writing emits all eight keys in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaginatedBidAskJsonAdapter(moshi: Moshi) : JsonAdapter<PaginatedBidAsk>() {
    /**
     * Order matters here. selectName returns the position in this list, so the when branches in
     * fromJson must stay aligned with it, running from sort_order at 0 through per_page at 7.
     */
    @JvmField
    val options: JsonReader.Options =
            JsonReader.Options.of("sort_order", "sort",
                    "items", "total",
                    "cursor", "next_cursor",
                    "prev_cursor", "per_page")

    @JvmField
    val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "sortOrder")

    @JvmField
    val bidAskListAdapter: JsonAdapter<List<ProductBidAsk>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductBidAsk::class.java),
                    emptySet(), "items")

    /**
     * Shared by total and per_page, and both of them accept a JSON null.
     */
    @JvmField
    val integerAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "_total")

    override fun toString(): String = StringBuilder(37).append("GeneratedJsonAdapter(").append("PaginatedBidAsk").append(')').toString()

    override fun fromJson(reader: JsonReader): PaginatedBidAsk {
        reader.beginObject()
        var sortOrder: String? = null
        var sort: String? = null
        var items: List<ProductBidAsk>? = null
        var total: Int? = null
        var cursor: String? = null
        var nextCursor: String? = null
        var prevCursor: String? = null
        var perPage: Int? = null
        // One presence flag per paging field, bital0 for total through bital4 for per_page. A flag
        // turns 1 when its key is read, even if the value read is null.
        var bital0 = 0
        var bital1 = 0
        var bital2 = 0
        var bital3 = 0
        var bital4 = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sortOrder = stringAdapter.fromJson(reader)
                1 -> sort = stringAdapter.fromJson(reader)
                // Items must be a non-null list. An explicit null fails here, and an absent key
                // fails after endObject with missingProperty.
                2 -> items = bidAskListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                3 -> {
                    total = integerAdapter.fromJson(reader)
                    bital0 = 1
                }
                4 -> {
                    cursor = stringAdapter.fromJson(reader)
                    bital1 = 1
                }
                5 -> {
                    nextCursor = stringAdapter.fromJson(reader)
                    bital2 = 1
                }
                6 -> {
                    prevCursor = stringAdapter.fromJson(reader)
                    bital3 = 1
                }
                7 -> {
                    perPage = integerAdapter.fromJson(reader)
                    bital4 = 1
                }
            }
        }
        reader.endObject()
        val result = items?.let { PaginatedBidAsk(sortOrder, sort, it) } ?: throw
        Util.missingProperty("items", "items", reader)
        // pagination fields are only overwritten when they were present in the JSON
        if(bital0 != 0) result.total = total
        if(bital1 != 0) result.cursor = cursor
        if(bital2 != 0) result.nextCursor = nextCursor
        if(bital3 != 0) result.prevCursor = prevCursor
        if(bital4 != 0) result.perPage = perPage
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PaginatedBidAsk?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sort_order")
        stringAdapter.toJson(writer, value_.sortOrder)
        writer.name("sort")
        stringAdapter.toJson(writer, value_.sort)
        writer.name("items")
        bidAskListAdapter.toJson(writer, value_.items)
        // Null paging values are still passed to the writer. Whether a null entry appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("total")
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
}
