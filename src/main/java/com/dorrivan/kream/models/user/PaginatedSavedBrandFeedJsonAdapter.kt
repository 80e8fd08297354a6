/*
 * Reads and writes a PaginatedSavedBrandFeed as a JSON object through Moshi, with child adapters
 * fetched once at construction. fromJson maps each key to its index in options and keeps a flag
 * per pagination key, so a key sent as null differs from one left out. It builds the object from
 * sorting and items, then assigns only the pagination values whose keys appeared; no key is
 * required. toJson writes all seven keys in a fixed order.
 */
package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.product.Sorting
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaginatedSavedBrandFeedJsonAdapter(moshi: Moshi) : JsonAdapter<PaginatedSavedBrandFeed>() {
    /**
     * Index order here must match the when branches below: sorting is 0 and items is 1, the
     * reverse of the order in PaginatedRaffleJsonAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sorting", "items", "total", "cursor",
        "next_cursor", "prev_cursor", "per_page"
    )
    private val sortingAdapter = moshi.adapter<Sorting?>(Sorting::class.java, emptySet(), "sorting")
    private val itemsAdapter = moshi.adapter<List<UserSavedBrand>>(
        Types.newParameterizedType(
            List::class.java, UserSavedBrand::class.java
        ), emptySet(), "items"
    )
    /**
     * Shared by total and per_page, read as a boxed Integer so null is accepted.
     */
    private val totalAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "_total")
    private val cursorAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "cursor")
    override fun fromJson(reader: JsonReader): PaginatedSavedBrandFeed {
        reader.beginObject()
        var sorting: Sorting? = null
        var items: List<UserSavedBrand>? = null
        var total: Int? = null
        // Each flag records that its key was read, even when the value was null.
        var totalSet = false
        var cursor: String? = null
        var cursorSet = false
        var nextCursor: String? = null
        var nextCursorSet = false
        var prevCursor: String? = null
        var prevCursorSet = false
        var perPage: Int? = null
        var perPageSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sorting = sortingAdapter.fromJson(reader)
                // Nothing checks items, so a missing key and an explicit null both leave items
                // null in the result.
                1 -> items = itemsAdapter.fromJson(reader)
                2 -> {
                    total = totalAdapter.fromJson(reader)
                    totalSet = true
                }
                3 -> {
                    cursor = cursorAdapter.fromJson(reader)
                    cursorSet = true
                }
                4 -> {
                    nextCursor = cursorAdapter.fromJson(reader)
                    nextCursorSet = true
                }
                5 -> {
                    prevCursor = cursorAdapter.fromJson(reader)
                    prevCursorSet = true
                }
                6 -> {
                    perPage = totalAdapter.fromJson(reader)
                    perPageSet = true
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Pagination fields are only overwritten when they were present in the JSON
        return PaginatedSavedBrandFeed(sorting, items).apply {
            // Example: "per_page": 20 sets perPage to 20, while an absent cursor key keeps the
            // cursor value the constructor left.
            if (totalSet) {
                this.total = total
            }
            if (cursorSet) {
                this.cursor = cursor
            }
            if (nextCursorSet) {
                this.nextCursor = nextCursor
            }
            if (prevCursorSet) {
                this.prevCursor = prevCursor
            }
            if (perPageSet) {
                this.perPage = perPage
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: PaginatedSavedBrandFeed?) {
        // A null value is refused; wrap this adapter with nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sorting")
        sortingAdapter.toJson(writer, value.sorting)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("total")
        totalAdapter.toJson(writer, value.total)
        writer.name("cursor")
        cursorAdapter.toJson(writer, value.cursor)
        writer.name("next_cursor")
        cursorAdapter.toJson(writer, value.nextCursor)
        writer.name("prev_cursor")
        cursorAdapter.toJson(writer, value.prevCursor)
        writer.name("per_page")
        totalAdapter.toJson(writer, value.perPage)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 45 equals 21 characters of "GeneratedJsonAdapter(" plus 23 of
        // "PaginatedSavedBrandFeed" plus the closing parenthesis.
        return StringBuilder(45).append("GeneratedJsonAdapter(").append("PaginatedSavedBrandFeed").append(')')
            .toString()
    }
}
