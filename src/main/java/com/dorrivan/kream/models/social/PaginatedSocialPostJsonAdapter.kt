/*
 * Converts PaginatedSocialPost to and from JSON with Moshi, covering both its own fields and the
 * paging fields inherited from Pagination. fromJson walks the object once, matching each key
 * against a fixed option list and collecting values in locals. It then builds the data class and
 * assigns the inherited fields afterwards. toJson writes all ten keys in a fixed order. Both
 * directions reuse four delegate adapters created once from the Moshi instance passed in.
 */
package com.dorrivan.kream.models.social

import com.dorrivan.kream.models.product.Sorting
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaginatedSocialPostJsonAdapter(moshi: Moshi) : JsonAdapter<PaginatedSocialPost>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("sort_order", "sort", "list_display_type",
            "items", "sorting", "total", "cursor", "next_cursor", "prev_cursor", "per_page")

    /**
     * One String adapter serves every string key, including the three cursor fields.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "sortOrder")

    val itemsAdapter: JsonAdapter<List<StyleFeedItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StyleFeedItem::class.java),
            emptySet(), "items")

    val sortingAdapter: JsonAdapter<Sorting?> = moshi.adapter(Sorting::class.java,
            emptySet(), "sorting")

    /**
     * Int::class.javaObjectType asks for the boxed Integer, so total and per_page can hold null.
     */
    val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "_total")

    override fun toString(): kotlin.String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PaginatedSocialPost").append(')')
    }

    override fun fromJson(reader: JsonReader): PaginatedSocialPost {
        var sortOrder: kotlin.String? = null
        var sort: kotlin.String? = null
        var listDisplayType: kotlin.String? = null
        var items: List<StyleFeedItem>? = null
        var sorting: Sorting? = null
        // Each inherited field uses a value plus a presence flag. A key that appears, even as JSON
        // null, is assigned, while an absent key leaves whatever Pagination holds by default.
        var _total: Int? = null
        var total: Boolean = false
        var _cursor: kotlin.String? = null
        var cursor: Boolean = false
        var _nextCursor: kotlin.String? = null
        var nextCursor: Boolean = false
        var _prevCursor: kotlin.String? = null
        var prevCursor: Boolean = false
        var _perPage: Int? = null
        var perPage: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sortOrder = stringAdapter.fromJson(reader)
                1 -> sort = stringAdapter.fromJson(reader)
                2 -> listDisplayType = stringAdapter.fromJson(reader)
                // A JSON null for items fails at once, since the property is non-null.
                3 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                4 -> sorting = sortingAdapter.fromJson(reader)
                5 -> {
                    _total = integerAdapter.fromJson(reader)
                    total = true
                }
                6 -> {
                    _cursor = stringAdapter.fromJson(reader)
                    cursor = true
                }
                7 -> {
                    _nextCursor = stringAdapter.fromJson(reader)
                    nextCursor = true
                }
                8 -> {
                    _prevCursor = stringAdapter.fromJson(reader)
                    prevCursor = true
                }
                9 -> {
                    _perPage = integerAdapter.fromJson(reader)
                    perPage = true
                }
                -1 -> {
                    // Unknown keys return -1 and are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If items never appeared, decoding fails here after the whole object is consumed; for
        // example, {"total":5} throws missingProperty.
        return PaginatedSocialPost(sortOrder, sort, listDisplayType, items ?: throw Util.missingProperty("items", "items", reader), sorting).apply {
            // For example, {"items":[],"total":null} sets total to null, while {"items":[]} leaves
            // total untouched.
            if (total) {
                this.total = _total
            }
            if (cursor) {
                this.cursor = _cursor
            }
            if (nextCursor) {
                this.nextCursor = _nextCursor
            }
            if (prevCursor) {
                this.prevCursor = _prevCursor
            }
            if (perPage) {
                this.perPage = _perPage
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaginatedSocialPost?) {
        // A null value throws instead of writing JSON null, so callers that need null output must
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sort_order")
        stringAdapter.toJson(writer, value_.sortOrder)
        writer.name("sort")
        stringAdapter.toJson(writer, value_.sort)
        writer.name("list_display_type")
        stringAdapter.toJson(writer, value_.listDisplayType)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("sorting")
        sortingAdapter.toJson(writer, value_.sorting)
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
