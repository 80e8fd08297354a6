/*
 * Reads and writes ProductSuggest JSON by hand. fromJson matches each key against a fixed name
 * list and hands the value to a child adapter built once in the constructor. It then builds the
 * data class from its three constructor fields and afterwards assigns the five pagination fields
 * it inherits from Pagination. A per-field set flag tells an explicit JSON null apart from an
 * absent key. toJson writes all eight keys in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductSuggestJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSuggest>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on that
     * order. Inserting or reordering a name shifts every branch after it.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "filters",
        "items",
        "sort",
        "total",
        "cursor",
        "next_cursor",
        "prev_cursor",
        "per_page"
    )
    /**
     * Used only for the filters key. A JSON null yields a null map rather than an error.
     */
    val nullableMapOfStirngStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(),
        "filters"
    )
    /**
     * items is non-null in ProductSuggest, so fromJson rejects a null returned by this adapter.
     */
    val listOfProductSuggestItemAdapter: JsonAdapter<List<ProductSuggestItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProductSuggestItem::class.java),
            emptySet(), "items"
        )
    /**
     * A single String? adapter serves sort, cursor, next_cursor and prev_cursor. The last argument
     * is only the property name Moshi reports in its error messages.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sort")
    /**
     * javaObjectType requests the boxed Integer so that a JSON null can come through. Shared by
     * total and per_page.
     */
    val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "_total")

    override fun fromJson(reader: JsonReader): ProductSuggest {
        reader.beginObject()
        var filters: Map<String, String>? = null
        var items: List<ProductSuggestItem>? = null
        var sort: String? = null
        var total: Int? = null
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
            // -1 means no listed name matched. The unknown key and its value are both skipped so
            // extra fields do not fail the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> filters = nullableMapOfStirngStringAdapter.fromJson(reader)
                // An explicit null for items fails here with unexpectedNull, whereas an absent
                // items key fails later with missingProperty.
                1 -> items = listOfProductSuggestItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "items",
                    "items",
                    reader
                )
                2 -> sort = nullableStringAdapter.fromJson(reader)
                // The flag records that the key was present, even when its value is null.
                3 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    totalSet = true
                }
                4 -> {
                    cursor = nullableStringAdapter.fromJson(reader)
                    cursorSet = true
                }
                5 -> {
                    nextCursor = nullableStringAdapter.fromJson(reader)
                    nextCursorSet = true
                }
                6 -> {
                    prevCursor = nullableStringAdapter.fromJson(reader)
                    prevCursorSet = true
                }
                7 -> {
                    perPage = nullableIntAdapter.fromJson(reader)
                    perPageSet = true
                }
            }
        }
        reader.endObject()
        // Example: {"items":[],"total":null} sets total to null on the result, while {"items":[]}
        // leaves total as the Pagination constructor left it.
        return ProductSuggest(
            filters = filters,
            items = items ?: throw Util.missingProperty("items", "items", reader),
            sort = sort
        ).also { s ->
            // Pagination fields are only overwritten when present in the JSON
            if (totalSet) {
                s.total = total
            }
            if (cursorSet) {
                s.cursor = cursor
            }
            if (nextCursorSet) {
                s.nextCursor = nextCursor
            }
            if (prevCursorSet) {
                s.prevCursor = prevCursor
            }
            if (perPageSet) {
                s.perPage = perPage
            }
        }
    }

    /**
     * A null top-level value is rejected; callers needing null output wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ProductSuggest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five pagination keys are written even if fromJson never set them, so a round trip
        // can add keys the input lacked.
        writer.beginObject()
        writer.name("filters")
        nullableMapOfStirngStringAdapter.toJson(writer, value.filters)
        writer.name("items")
        listOfProductSuggestItemAdapter.toJson(writer, value.items)
        writer.name("sort")
        nullableStringAdapter.toJson(writer, value.sort)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.name("cursor")
        nullableStringAdapter.toJson(writer, value.cursor)
        writer.name("next_cursor")
        nullableStringAdapter.toJson(writer, value.nextCursor)
        writer.name("prev_cursor")
        nullableStringAdapter.toJson(writer, value.prevCursor)
        writer.name("per_page")
        nullableIntAdapter.toJson(writer, value.perPage)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 27 + 9 = 36 equals the exact output length: "GeneratedJsonAdapter(" is 21
        // chars, "ProductSuggest" is 14 and ")" is 1.
        return (27 + 9).let { sb ->
            StringBuilder(sb).run {
                append("GeneratedJsonAdapter(")
                append("ProductSuggest")
                append(')')
                toString()
            }
        }
    }
}
