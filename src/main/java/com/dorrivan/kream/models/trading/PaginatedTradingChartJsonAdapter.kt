/*
 * Converts PaginatedTradingChart to and from JSON with Moshi. fromJson reads the keys in any order
 * and routes each value by its position in a fixed name table to a Header, Int, String or List
 * adapter taken from the Moshi instance. It then builds the page from the values found, leaving
 * absent keys null. toJson writes all eight keys in declaration order through the same adapters.
 */
package com.dorrivan.kream.models.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class PaginatedTradingChartJsonAdapter(moshi: Moshi) : JsonAdapter<PaginatedTradingChart>() {
    /**
     * Indices 0 to 7 in the when below follow this list, so header is 0 and items is 7; inserting
     * a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "total", "cursor", "next_cursor", "keyword", "sorting_type", "sorting_types", "items")
    private val headerAdapter: JsonAdapter<Header> = moshi.adapter(Header::class.java, emptySet(), "header")
    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null reads as null; total,
     * cursor and next_cursor share it.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "keyword")
    /**
     * Types.newParameterizedType builds the List<SortingType> type at runtime so Moshi can find an
     * adapter for the element class; items uses the same approach.
     */
    private val sortingTypesAdapter: JsonAdapter<List<SortingType>> = moshi.adapter(Types.newParameterizedType(List::class.java, SortingType::class.java), emptySet(), "sortingTypes")
    private val itemsAdapter: JsonAdapter<List<ProductChartItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductChartItem::class.java), emptySet(), "items")
    override fun fromJson(reader: JsonReader): PaginatedTradingChart {
        reader.beginObject()
        var header: Header? = null
        var total: Int? = null
        var cursor: Int? = null
        var nextCursor: Int? = null
        var keyword: String? = null
        var selectedSortingType: String? = null
        var sortingTypes: List<SortingType>? = null
        var items: List<ProductChartItem>? = null
        while (reader.hasNext()) {
            // A -1 is a key not in the table, and its name and value are skipped; a key seen twice
            // keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> header = headerAdapter.fromJson(reader)
                1 -> total = integerAdapter.fromJson(reader)
                2 -> cursor = integerAdapter.fromJson(reader)
                3 -> nextCursor = integerAdapter.fromJson(reader)
                4 -> keyword = stringAdapter.fromJson(reader)
                5 -> selectedSortingType = stringAdapter.fromJson(reader)
                6 -> sortingTypes = sortingTypesAdapter.fromJson(reader)
                7 -> items = itemsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No field is checked for presence, so an empty object yields a page with all eight fields
        // null.
        return PaginatedTradingChart(
                header = header,
                total = total,
                cursor = cursor,
                nextCursor = nextCursor,
                keyword = keyword,
                selectedSortingType = selectedSortingType,
                sortingTypes = sortingTypes,
                items = items
        )
    }

    override fun toJson(writer: JsonWriter, value: PaginatedTradingChart?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the options table, and a null field is handed to its
        // adapter like any other value.
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value.header)
        writer.name("total")
        integerAdapter.toJson(writer, value.total)
        writer.name("cursor")
        integerAdapter.toJson(writer, value.cursor)
        writer.name("next_cursor")
        integerAdapter.toJson(writer, value.nextCursor)
        writer.name("keyword")
        stringAdapter.toJson(writer, value.keyword)
        writer.name("sorting_type")
        stringAdapter.toJson(writer, value.selectedSortingType)
        writer.name("sorting_types")
        sortingTypesAdapter.toJson(writer, value.sortingTypes)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    /**
     * 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PaginatedTradingChart").append(')')
    }

}
