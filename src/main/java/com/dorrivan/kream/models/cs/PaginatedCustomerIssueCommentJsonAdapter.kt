/*
 * Converts PaginatedCustomerIssueComment to and from JSON objects for Moshi, using a comment list
 * plus the paging fields total, cursor, next_cursor, prev_cursor and per_page. fromJson walks the
 * object's keys once against the precomputed options table and keeps each value in a local. It
 * then builds the object from the required list and copies a paging field onto it only when that
 * field's key appeared. toJson always writes all six keys in a fixed order. The child adapters are
 * resolved from the supplied Moshi once, at construction, and reused on every call.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class PaginatedCustomerIssueCommentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaginatedCustomerIssueComment>() {
    /**
     * Each name's index is the branch number used in fromJson, so reordering these names means
     * renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "total", "cursor", "next_cursor", "prev_cursor", "per_page")

    /**
     * Decodes the items array as a list whose elements go through the adapter Moshi supplies for
     * CustomerIssueComment.
     */
    private val itemsAdapter: JsonAdapter<List<CustomerIssueComment>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, CustomerIssueComment::class.java), emptySet(), "items")

    /**
     * Both total and per_page go through this adapter, since both are Int values.
     */
    private val totalAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "_total")

    /**
     * This single String adapter serves cursor, next_cursor and prev_cursor.
     */
    private val _cursorAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cursor")

    override fun fromJson(reader: JsonReader): PaginatedCustomerIssueComment {
        var items: List<CustomerIssueComment>? = null
        var cursor: String? = null
        var nextCursor: String? = null
        var prevCursor: String? = null
        var perPage: Int? = null
        var total: Int? = null

        // These flags tell a missing key apart from one present with a null value, so an absent
        // key leaves the property as the constructed object already holds it.
        var totalSet = false
        var _cursorSet = false
        var _nextCursorSet = false
        var _prevCursorSet = false
        var _perPageSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null items value fails at once. A repeated items key replaces the
                // earlier list, and the same holds for every other key.
                0 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                1 -> {
                    total = totalAdapter.fromJson(reader)
                    totalSet = true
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

        // Only items goes through the constructor; getting here without an items key throws
        // missingProperty.
        val result = PaginatedCustomerIssueComment(
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )

        // Paging fields are assigned after construction, so each one is overwritten only when its
        // key was read, even if the value was null.
        if(totalSet) result.total = total
        if(_cursorSet) result.cursor = cursor
        if(_nextCursorSet) result.nextCursor = nextCursor
        if(_prevCursorSet) result.prevCursor = prevCursor
        if(_perPageSet) result.perPage = perPage

        return result
    }

    override fun toJson(writer: JsonWriter, value: PaginatedCustomerIssueComment?) {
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
     * Capacity 51 is the exact output length: 21 characters of prefix, 29 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = StringBuilder(51).run {
        append("GeneratedJsonAdapter(")
        append("PaginatedCustomerIssueComment")
        append(')')
        toString()
    }


}
