/*
 * Converts PaginateSearchSuggestText to and from JSON with nine snake_case keys. Four values go to
 * the constructor: three optional strings and a required items list of SocialObject, parsed
 * through a parameterized List adapter. The other five (total, cursor, next_cursor, prev_cursor
 * and per_page) are assigned afterwards as properties, each only if its key appeared, so an absent
 * key keeps whatever value the class sets itself. Writing emits all nine names in a fixed order.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PaginateSearchSuggestTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaginateSearchSuggestText>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("sort_order", "sort", "list_display_type", "items", "total",
                    "cursor", "next_cursor", "prev_cursor", "per_page")

    /**
     * Shared by every string key (sort_order, sort, list_display_type and the three cursors), even
     * though it is registered under sortOrder.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "sortOrder")

    private val itemsAdapter: JsonAdapter<List<SocialObject>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SocialObject::class.java),
                    emptySet(), "items")

    /**
     * Uses the boxed Integer type to match the Int? declaration, and serves both total and
     * per_page.
     */
    private val integerAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "_total")

    override fun fromJson(reader: JsonReader): PaginateSearchSuggestText {
        var sortOrder: String? = null
        var sort: String? = null
        var listDisplayType: String? = null
        var items: List<SocialObject>? = null
        var _total: Int? = null
        // Each _set flag records that the key was seen, which a null value alone cannot show:
        // {"cursor": null} sets cursor_set to true and assigns null, while a missing cursor key
        // leaves the property untouched.
        var total_set = false
        var cursor: String? = null
        var cursor_set = false
        var nextCursor: String? = null
        var nextCursor_set = false
        var prevCursor: String? = null
        var prevCursor_set = false
        var perPage: Int? = null
        var perPage_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sortOrder = stringAdapter.fromJson(reader)
                1 -> sort = stringAdapter.fromJson(reader)
                2 -> listDisplayType = stringAdapter.fromJson(reader)
                // items is the only required key: an explicit null throws here, and a missing key
                // throws at construction.
                3 -> items = itemsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("items", "items", reader)
                4 -> {
                    _total = integerAdapter.fromJson(reader)
                    total_set = true
                }
                5 -> {
                    cursor = stringAdapter.fromJson(reader)
                    cursor_set = true
                }
                6 -> {
                    nextCursor = stringAdapter.fromJson(reader)
                    nextCursor_set = true
                }
                7 -> {
                    prevCursor = stringAdapter.fromJson(reader)
                    prevCursor_set = true
                }
                8 -> {
                    perPage = integerAdapter.fromJson(reader)
                    perPage_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // sort_order, sort and list_display_type may be missing and then become null; items must
        // be present.
        return PaginateSearchSuggestText(
                sortOrder = sortOrder,
                sort = sort,
                listDisplayType = listDisplayType,
                items = items ?: throw missingProperty("items", "items", reader)
        ).apply {
            if (total_set) total = _total
            if (cursor_set) this.cursor = cursor
            if (nextCursor_set) this.nextCursor = nextCursor
            if (prevCursor_set) this.prevCursor = prevCursor
            if (perPage_set) this.perPage = perPage
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaginateSearchSuggestText?) {
        // Writes the current property values, so a property that was never set from JSON is
        // written with whatever value the class holds by default.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sort_order")
        stringAdapter.toJson(writer, value_.sortOrder)
        writer.name("sort")
        stringAdapter.toJson(writer, value_.sort)
        writer.name("list_display_type")
        stringAdapter.toJson(writer, value_.listDisplayType)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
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

    override fun toString() = "GeneratedJsonAdapter(${"PaginateSearchSuggestText"})"
}
