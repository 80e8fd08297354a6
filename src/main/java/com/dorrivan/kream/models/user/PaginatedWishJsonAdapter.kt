/*
 * Reads and writes PaginatedWish as a JSON object with Moshi. fromJson reads the object once,
 * matches each name against a fixed option list and hands each value to an adapter for its type.
 * It then builds the object from sorting and items and copies the five paging values onto it
 * afterwards, because the constructor does not take them. toJson writes all seven keys in a fixed
 * order. The adapters are built once per instance from the given Moshi and reused on every call.
 */
package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.my.UserWish
import com.dorrivan.kream.models.product.Sorting
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaginatedWishJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaginatedWish>() {
    /**
     * The index of each name here must match the when branches in fromJson, where 0 is sorting and
     * 6 is per_page; changing the order of one without the other puts values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sorting", "items", "total",
            "cursor", "next_cursor", "prev_cursor", "per_page")

    private val sortingAdapter: JsonAdapter<Sorting?> = moshi.adapter(Sorting::class.java,
            emptySet(), "sorting")

    private val itemsAdapter: JsonAdapter<List<UserWish>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserWish::class.java),
            emptySet(), "items")

    /**
     * Nullable boxed Int adapter shared by total and per_page, so a JSON null is accepted for
     * either.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "_total")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "cursor")

    override fun toString(): String = "GeneratedJsonAdapter(${"PaginatedWish"})"

    override fun fromJson(reader: JsonReader): PaginatedWish {
        var sorting: Sorting? = null
        var items: List<UserWish>? = null
        var _total: Int? = null
        var cursor: String? = null
        var next_cursor: String? = null
        var prev_cursor: String? = null
        var per_page: Int? = null
        // The _set flags tell an absent key from an explicit null: for {"items":[],"cursor":null},
        // cursor is assigned null, while total is never seen and keeps whatever value Pagination
        // gives it.
        var total_set = false
        var cursor_set = false
        var next_cursor_set = false
        var prev_cursor_set = false
        var per_page_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sorting = sortingAdapter.fromJson(reader)
                1 -> {
                    // A present but null items value fails here; a missing key fails later, in the
                    // constructor call.
                    items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                            "items", reader)
                }
                2 -> {
                    _total = integerAdapter.fromJson(reader)
                    total_set = true
                }
                3 -> {
                    cursor = stringAdapter.fromJson(reader)
                    cursor_set = true
                }
                4 -> {
                    next_cursor = stringAdapter.fromJson(reader)
                    next_cursor_set = true
                }
                5 -> {
                    prev_cursor = stringAdapter.fromJson(reader)
                    prev_cursor_set = true
                }
                6 -> {
                    per_page = integerAdapter.fromJson(reader)
                    per_page_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaginatedWish(
            sorting = sorting,
            items = items ?: throw Util.missingProperty("items", "items", reader)
        ).apply {
            // Only keys seen in the input overwrite the inherited properties; if a key repeats,
            // the last value read is the one applied.
            if (total_set) {
                this.total = _total
            }
            if (cursor_set) {
                this.cursor = cursor
            }
            if (next_cursor_set) {
                this.nextCursor = next_cursor
            }
            if (prev_cursor_set) {
                this.prevCursor = prev_cursor
            }
            if (per_page_set) {
                this.perPage = per_page
            }
        }
    }

    /**
     * Every key is written, including null sorting and paging fields; the writer decides how a
     * null is emitted.
     */
    override fun toJson(writer: JsonWriter, value: PaginatedWish?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sorting")
        sortingAdapter.toJson(writer, value.sorting)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("total")
        integerAdapter.toJson(writer, value.total)
        writer.name("cursor")
        stringAdapter.toJson(writer, value.cursor)
        writer.name("next_cursor")
        stringAdapter.toJson(writer, value.nextCursor)
        writer.name("prev_cursor")
        stringAdapter.toJson(writer, value.prevCursor)
        writer.name("per_page")
        integerAdapter.toJson(writer, value.perPage)
        writer.endObject()
    }
}
