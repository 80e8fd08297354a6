/*
 * Converts the product-list response between JSON and ProductsResponse, using one delegate adapter
 * per field type, taken from the Moshi instance at construction. fromJson reads keys in any order
 * and maps each through its index in options. It requires filters, items, list_display_type and
 * total to be present and not null, while sorting, the cursors and per_page may be absent or null.
 * toJson writes all nine keys in a fixed order, whatever order they were read in.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductsResponse>() {
    /**
     * The branch numbers in fromJson are indexes into this list, so the two must change together.
     */
    private val options: Options = Options.of("sorting", "next_cursor", "cursor", "filters", "prev_cursor", "items", "list_display_type", "per_page", "total")

    private val sortingAdapter: JsonAdapter<Sorting?> = moshi.adapter(Sorting::class.java, emptySet(), "sorting")
    /**
     * Shared by next_cursor, cursor and prev_cursor.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nextCursor")
    private val filtersAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "filters")
    private val itemsAdapter: JsonAdapter<List<Product>> = moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(), "items")
    private val listDisplayTypeAdapter: JsonAdapter<DisplayType> = moshi.adapter(DisplayType::class.java, emptySet(), "listDisplayType")
    private val perPageAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "perPage")
    /**
     * Built for primitive Int, unlike the boxed type of perPageAdapter, matching total being
     * required while per_page may be null.
     */
    private val totalAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

    override fun fromJson(reader: JsonReader): ProductsResponse {
        var sorting: Sorting? = null
        var nextCursor: String? = null
        var cursor: String? = null
        var filters: Map<String, String>? = null
        var prevCursor: String? = null
        var items: List<Product>? = null
        var listDisplayType: DisplayType? = null
        var perPage: Int? = null
        var total: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped, name and value. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> sorting = sortingAdapter.fromJson(reader)
                1 -> nextCursor = stringAdapter.fromJson(reader)
                2 -> cursor = stringAdapter.fromJson(reader)
                // An explicit JSON null for a required key fails here at once with
                // Util.unexpectedNull, naming both the property and the JSON key, rather than
                // waiting for the missing-key checks.
                3 -> filters = filtersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters", "filters", reader)
                4 -> prevCursor = stringAdapter.fromJson(reader)
                5 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                6 -> listDisplayType = listDisplayTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listDisplayType", "list_display_type", reader)
                7 -> perPage = perPageAdapter.fromJson(reader)
                8 -> total = totalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Missing required keys are only detected after the whole object is consumed, and they are
        // checked in this order. So input with just {"items": [], "total": 3} fails on filters,
        // not on list_display_type.
        if (filters == null) throw Util.missingProperty("filters", "filters", reader)
        if (items == null) throw Util.missingProperty("items", "items", reader)
        if (listDisplayType == null) throw Util.missingProperty("listDisplayType", "list_display_type", reader)
        if (total == null) throw Util.missingProperty("total", "total", reader)

        return ProductsResponse(sorting, nextCursor, cursor, filters, prevCursor, items, listDisplayType, perPage, total)
    }

    override fun toJson(writer: JsonWriter, value: ProductsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nullable fields are passed to their adapters as null, so how they appear in the output
        // is left to those adapters and the writer.
        writer.name("sorting"); sortingAdapter.toJson(writer, value.sorting)
        writer.name("next_cursor"); stringAdapter.toJson(writer, value.nextCursor)
        writer.name("cursor"); stringAdapter.toJson(writer, value.cursor)
        writer.name("filters"); filtersAdapter.toJson(writer, value.filters)
        writer.name("prev_cursor"); stringAdapter.toJson(writer, value.prevCursor)
        writer.name("items"); itemsAdapter.toJson(writer, value.items)
        writer.name("list_display_type"); listDisplayTypeAdapter.toJson(writer, value.listDisplayType)
        writer.name("per_page"); perPageAdapter.toJson(writer, value.perPage)
        writer.name("total"); totalAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductsResponse)"
}
