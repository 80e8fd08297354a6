/*
 * Parses and writes PaginatedPostSearch as one flat JSON object that mixes its own four fields
 * with the five paging fields total, cursor, next_cursor, prev_cursor and per_page. fromJson first
 * builds the object from the constructor fields and then assigns the paging fields, because those
 * are mutable properties set outside the constructor. Each adapter is fetched once from the Moshi
 * instance and reused, and the Int and String adapters are shared among several keys. toJson
 * writes all nine keys in the same order as the options list.
 */
package com.dorrivan.kream.models.search

import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.social.StyleFeedItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaginatedPostSearchJsonAdapter(moshi: Moshi) : JsonAdapter<PaginatedPostSearch>() {
    /**
     * selectName returns an index into this list, and each branch in fromJson is keyed on that
     * index. Adding or reordering a name therefore means renumbering the branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sorting",
        "filters",
        "items",
        "search_event_properties",
        "total",
        "cursor",
        "next_cursor",
        "prev_cursor",
        "per_page")

    private val sortingAdapter: JsonAdapter<Sorting?> = moshi.adapter(Sorting::class.java,
        emptySet(), "sorting")

    /**
     * The map type is built at runtime from MutableMap with String keys and values, because a
     * generic Map type cannot be written as a plain class literal.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java,
            String::class.java, String::class.java), emptySet(), "filters")

    private val nullableListOfStyleFeedItemAdapter: JsonAdapter<List<StyleFeedItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            StyleFeedItem::class.java), emptySet(), "_items")

    private val nullableSearchEventPropertiesAdapter: JsonAdapter<SearchEventProperties?> =
        moshi.adapter(SearchEventProperties::class.java,
            emptySet(),
            "searchEventProperties")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "_total")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cursor")

    override fun fromJson(reader: JsonReader): PaginatedPostSearch {
        var sortingValue: Sorting? = null
        var filtersValue: Map<String, String>? = null
        var styleFeedItemsValue: List<StyleFeedItem>? = null
        var searchEventPropertiesValue: SearchEventProperties? = null
        var totalValue: Int? = null
        var cursorValue: String? = null
        var next_cursorValue: String? = null
        var prev_cursorValue: String? = null
        var per_pageValue: Int? = null
        // These flags record whether a paging key appeared at all, separately from its value, so
        // an explicit JSON null can be told apart from an absent key.
        var cursorSet = false
        var next_cursorSet = false
        var prev_cursorSet = false
        var per_pageSet = false
        var totalSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sortingValue = sortingAdapter.fromJson(reader)
                // filters is required and non-null: a JSON null throws here, and an absent key
                // throws missingProperty after the loop.
                1 -> filtersValue = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
                    "filters",
                    reader)

                // A null or absent items list stays null here; socialPosts later treats it as
                // empty.
                2 -> styleFeedItemsValue = nullableListOfStyleFeedItemAdapter.fromJson(reader)
                3 -> searchEventPropertiesValue = nullableSearchEventPropertiesAdapter.fromJson(reader)
                4 -> {
                    totalValue = nullableIntAdapter.fromJson(reader)
                    totalSet = true
                }

                5 -> {
                    cursorValue = nullableStringAdapter.fromJson(reader)
                    cursorSet = true
                }

                6 -> {
                    next_cursorValue = nullableStringAdapter.fromJson(reader)
                    next_cursorSet = true
                }

                7 -> {
                    prev_cursorValue = nullableStringAdapter.fromJson(reader)
                    prev_cursorSet = true
                }

                8 -> {
                    per_pageValue = nullableIntAdapter.fromJson(reader)
                    per_pageSet = true
                }

                -1 -> {
                    // Unknown keys are skipped along with their values, and a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaginatedPostSearch(sorting = sortingValue,
            filters = filtersValue ?: throw Util.missingProperty("filters", "filters", reader),
            _items = styleFeedItemsValue,
            searchEventProperties = searchEventPropertiesValue).also {
            // Only keys that were seen overwrite the paging properties. An absent total keeps
            // whatever value the new object already holds, while "total": null sets it to null.
            if (totalSet) {
                it.total = totalValue
            }
            if (cursorSet) {
                it.cursor = cursorValue
            }
            if (next_cursorSet) {
                it.nextCursor = next_cursorValue
            }
            if (prev_cursorSet) {
                it.prevCursor = prev_cursorValue
            }
            if (per_pageSet) {
                it.perPage = per_pageValue
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: PaginatedPostSearch?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sorting")
        sortingAdapter.toJson(writer, value.sorting)
        writer.name("filters")
        mapOfStringStringAdapter.toJson(writer, value.filters)
        writer.name("items")
        nullableListOfStyleFeedItemAdapter.toJson(writer, value._items)
        writer.name("search_event_properties")
        nullableSearchEventPropertiesAdapter.toJson(writer, value.searchEventProperties)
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

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PaginatedPostSearch").append(')')
    }
}
