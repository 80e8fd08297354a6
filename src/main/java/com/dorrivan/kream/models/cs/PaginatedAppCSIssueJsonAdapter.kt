/*
 * Converts PaginatedAppCSIssue to and from JSON, covering both its own fields and the paging
 * fields inherited from Pagination. fromJson collects values into locals, builds the object from
 * listDisplayType, items and sort, then assigns only the paging fields that appeared in the input.
 * toJson writes all eight names in a fixed order. Three delegates cover every field: one for
 * strings, one for the item list and one for ints.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * These names serve both the name table and toJson, so reading and writing use the same spelling.
 */
const val FIELD_LIST_DISPLAY_TYPE= "list_display_type"
const val FIELD_ITEMS= "items"
const val FIELD_SORT= "sort"
const val FIELD__TOTAL= "total"
const val FIELD_CURSOR= "cursor"
const val FIELD_NEXT_CURSOR= "next_cursor"
const val FIELD_PREV_CURSOR= "prev_cursor"
const val FIELD_PER_PAGE= "per_page"

class PaginatedAppCSIssueJsonAdapter : JsonAdapter<PaginatedAppCSIssue> {
    /**
     * The order here fixes the selectName indices 0 to 7 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(FIELD_LIST_DISPLAY_TYPE, FIELD_ITEMS, FIELD_SORT, FIELD__TOTAL, FIELD_CURSOR, FIELD_NEXT_CURSOR, FIELD_PREV_CURSOR, FIELD_PER_PAGE)

    private val listDisplayTypeAdapter: JsonAdapter<String?>

    /**
     * The list type is non-null, so a JSON null for items is treated as an error in fromJson.
     */
    private val itemsAdapter: JsonAdapter<List<AppCSIssue>>

    /**
     * The total delegate is also used for per_page, since both are nullable ints.
     */
    private val totalAdapter: JsonAdapter<Int?>

    constructor(moshi: Moshi) : super() {
        this.listDisplayTypeAdapter = moshi.adapter(String::class.java, emptySet(), "listDisplayType")
        this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, AppCSIssue::class.java), emptySet(), "items")
        this.totalAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "_total")
    }

    override fun fromJson(reader: JsonReader): PaginatedAppCSIssue {
        reader.beginObject()
        var listDisplayType: String? = null
        var items: List<AppCSIssue>? = null
        var sort: String? = null
        var total: Int? = null
        var cursor: String? = null
        var nextCursor: String? = null
        var prevCursor: String? = null
        var perPage: Int? = null
        // These flags separate "key absent" from "key present with null", so absent paging keys
        // keep whatever values the object was constructed with.
        var totalSet = false
        var cursorSet = false
        var nextCursorSet = false
        var prevCursorSet = false
        var perPageSet = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> listDisplayType = this.listDisplayTypeAdapter.fromJson(reader)
                // An explicit "items": null throws at once, naming the property and its JSON key.
                1 -> items = this.itemsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items",
                        FIELD_ITEMS, reader
                    )
                2 -> sort = this.listDisplayTypeAdapter.fromJson(reader)
                3 -> {
                    total = this.totalAdapter.fromJson(reader)
                    totalSet = true
                }
                4 -> {
                    cursor = this.listDisplayTypeAdapter.fromJson(reader)
                    cursorSet = true
                }
                5 -> {
                    nextCursor = this.listDisplayTypeAdapter.fromJson(reader)
                    nextCursorSet = true
                }
                6 -> {
                    prevCursor = this.listDisplayTypeAdapter.fromJson(reader)
                    prevCursorSet = true
                }
                7 -> {
                    perPage = this.totalAdapter.fromJson(reader)
                    perPageSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing items key throws only after the whole object has been read. For example,
        // {"sort":"new"} fails here, while {"items":[],"total":null} yields an empty list with
        // total assigned null.
        return PaginatedAppCSIssue(listDisplayType, items
            ?: throw Util.missingProperty("items", FIELD_ITEMS, reader), sort)
            .also {
                // The paging fields are not constructor parameters, so they are assigned on the
                // built instance.
                if (totalSet) it.total = total
                if (cursorSet) it.cursor = cursor
                if (nextCursorSet) it.nextCursor = nextCursor
                if (prevCursorSet) it.prevCursor = prevCursor
                if (perPageSet) it.perPage = perPage
            }
    }

    override fun toJson(writer: JsonWriter, value: PaginatedAppCSIssue?) {
        if (value == null) {
            // A null page cannot be written directly; wrap the adapter with nullSafe for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name(FIELD_LIST_DISPLAY_TYPE)
            this.listDisplayTypeAdapter.toJson(writer, value.listDisplayType)
            writer.name(FIELD_ITEMS)
            this.itemsAdapter.toJson(writer, value.items)
            writer.name(FIELD_SORT)
            this.listDisplayTypeAdapter.toJson(writer, value.sort)
            writer.name(FIELD__TOTAL)
            this.totalAdapter.toJson(writer, value.total)
            writer.name(FIELD_CURSOR)
            this.listDisplayTypeAdapter.toJson(writer, value.cursor)
            writer.name(FIELD_NEXT_CURSOR)
            this.listDisplayTypeAdapter.toJson(writer, value.nextCursor)
            writer.name(FIELD_PREV_CURSOR)
            this.listDisplayTypeAdapter.toJson(writer, value.prevCursor)
            writer.name(FIELD_PER_PAGE)
            this.totalAdapter.toJson(writer, value.perPage)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 41 is the length of "GeneratedJsonAdapter(PaginatedAppCSIssue)": 21 + 19 + 1.
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("PaginatedAppCSIssue").append(')')
        return sb.toString()
    }
}
