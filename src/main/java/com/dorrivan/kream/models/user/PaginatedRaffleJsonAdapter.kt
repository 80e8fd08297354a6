/*
 * Reads and writes a PaginatedRaffle as a JSON object through Moshi, using child adapters fetched
 * from the Moshi instance once, at construction. fromJson matches each key to its index in options
 * and keeps a flag per pagination key, so a key sent as null is told apart from one left out. It
 * requires items, builds the object from items and sorting, then copies over only the pagination
 * values whose keys appeared. toJson writes all seven keys in a fixed order through the same child
 * adapters.
 */
package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.event.UserProductRaffle
import com.dorrivan.kream.models.product.Sorting
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaginatedRaffleJsonAdapter(moshi: Moshi) : JsonAdapter<PaginatedRaffle>() {
    /**
     * The position of each name here is the index selectName returns and the when branches below
     * match on, so reordering this list routes values to the wrong field; for example next_cursor
     * is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "items", "sorting", "total", "cursor",
        "next_cursor", "prev_cursor", "per_page"
    )
    private val itemsAdapter = moshi.adapter<List<UserProductRaffle>>(
        Types.newParameterizedType(
            List::class.java, UserProductRaffle::class.java
        ), emptySet(), "items"
    )
    private val sortingAdapter = moshi.adapter<Sorting?>(Sorting::class.java, emptySet(), "sorting")
    /**
     * Shared by total and per_page, and resolved for the boxed Integer type so a JSON null can be
     * read into these nullable fields.
     */
    private val totalAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "_total")
    /**
     * One String adapter serves cursor, next_cursor and prev_cursor.
     */
    private val cursorAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "cursor")
    override fun fromJson(reader: JsonReader): PaginatedRaffle {
        reader.beginObject()
        var items: List<UserProductRaffle>? = null
        var sorting: Sorting? = null
        var total: Int? = null
        // A nullable local alone cannot tell a missing key from an explicit null, so each
        // pagination field gets a flag that is set whenever its key is read, whatever the value.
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
                0 -> {
                    items = itemsAdapter.fromJson(reader)
                    // An explicit null for items fails here; an absent items key is only caught
                    // after the object ends.
                    if (items == null) throw Util.unexpectedNull(
                        "items", "items",
                        reader
                    )
                }
                1 -> sorting = sortingAdapter.fromJson(reader)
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
                    // Keys outside options are skipped with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (items == null) {
            throw Util.missingProperty(
                "items", "items",
                reader
            )
        }
        // Pagination fields are only overwritten when they were present in the JSON
        return PaginatedRaffle(items, sorting).apply {
            // For example, "total": null assigns null, while a JSON without total keeps whatever
            // the constructor left in total.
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

    override fun toJson(writer: JsonWriter, value: PaginatedRaffle?) {
        // A null value is refused; callers writing nullable values must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("sorting")
        sortingAdapter.toJson(writer, value.sorting)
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
        // The capacity 37 is the exact length of the result: 21 characters of
        // "GeneratedJsonAdapter(", 15 of "PaginatedRaffle" and 1 for the closing parenthesis.
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("PaginatedRaffle").append(')').toString()
    }
}
