/*
 * Converts PaginatedCustomerIssueOrder to and from JSON objects for Moshi, covering an order list
 * and the paging fields total, cursor, next_cursor, prev_cursor and per_page. fromJson gathers
 * values into locals as it walks the keys and builds the result from items. It then assigns each
 * paging field only when that field's key was seen. Here items may be missing or null, and either
 * way it passes to the constructor as null without an error. toJson writes all six keys in the
 * same order every time.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaginatedCustomerIssueOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaginatedCustomerIssueOrder>() {

    /**
     * The position of each name must match its branch number in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "total", "cursor", "next_cursor", "prev_cursor", "per_page")

    private val itemsAdapter: JsonAdapter<List<CustomerIssueOrder>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, CustomerIssueOrder::class.java), emptySet(), "items")

    /**
     * Both total and per_page share this Int adapter.
     */
    private val totalAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "_total")

    /**
     * Reused for all three cursor keys.
     */
    private val _cursorAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cursor")

    override fun fromJson(reader: JsonReader): PaginatedCustomerIssueOrder {
        var items: List<CustomerIssueOrder>? = null
        var cursor: String? = null
        var nextCursor: String? = null
        var prevCursor: String? = null
        var perPage: Int? = null
        var total: Int? = null

        // A set flag means the key was present, even when its decoded value is null. An unset flag
        // keeps the value the constructed object already has.
        var _totalSet = false
        var _cursorSet = false
        var _nextCursorSet = false
        var _prevCursorSet = false
        var _perPageSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys get -1 from selectName and are skipped, value included, so
                    // parsing carries on at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null or absent items value is accepted here, unlike in the comment adapter.
                0 -> items = itemsAdapter.fromJson(reader)
                1 -> {
                    total = totalAdapter.fromJson(reader)
                    _totalSet = true
                }
                2 -> {
                    cursor= _cursorAdapter.fromJson(reader)
                    _cursorSet = true
                }
                3 -> {
                    nextCursor = _cursorAdapter.fromJson(reader)
                    _nextCursorSet = true
                }
                4 -> {
                    prevCursor = _cursorAdapter.fromJson(reader)
                    _prevCursorSet = true
                }
                5 -> {
                    perPage = totalAdapter.fromJson(reader)
                    _perPageSet = true
                }
            }
        }
        reader.endObject()
        // Only items is a constructor argument; the paging fields are set on the result
        // afterwards.
        val result = PaginatedCustomerIssueOrder(
            items = items
        )

        if(_totalSet) result.total = total
        if(_cursorSet) result.cursor = cursor
        if(_nextCursorSet) result.nextCursor = nextCursor
        if(_prevCursorSet) result.prevCursor = prevCursor
        if(_perPageSet) result.perPage = perPage

        return result
    }

    override fun toJson(writer: JsonWriter, value: PaginatedCustomerIssueOrder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)

        writer.name("total")
        totalAdapter.toJson(writer, value.total)

        writer.name("cursor")
        _cursorAdapter.toJson(writer, value.cursor)

        writer.name("next_cursor")
        _cursorAdapter.toJson(writer, value.nextCursor)

        writer.name("prev_cursor")
        _cursorAdapter.toJson(writer, value.prevCursor)

        writer.name("per_page")
        totalAdapter.toJson(writer, value.perPage)
        writer.endObject()
    }

    /**
     * 49 = 21 for the prefix + 27 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = StringBuilder(49).run {
        append("GeneratedJsonAdapter(")
        append("PaginatedCustomerIssueOrder")
        append(')')
        toString()
    }
}
