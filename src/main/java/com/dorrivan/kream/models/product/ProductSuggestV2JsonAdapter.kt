/*
 * Reads and writes the product-suggestion payload. fromJson walks the object's keys and sends each
 * known key to a typed delegate adapter, chosen by the key's index in options. It then builds
 * ProductSuggestV2 from whatever it found. toJson writes all six keys back in a fixed order. Every
 * field is optional, so a missing key and a JSON null both end up as null.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductSuggestV2JsonAdapter(moshi: Moshi) : JsonAdapter<ProductSuggestV2>() {
    /**
     * The position of each name here is the index that selectName returns, so reordering this list
     * means renumbering the when branches in fromJson.
     */
    private val options: Options = Options.of("items", "brands", "per_page", "prev_cursor", "next_cursor", "cursor")

    private val itemsAdapter: JsonAdapter<List<KeywordSuggest>> = moshi.adapter(Types.newParameterizedType(List::class.java, KeywordSuggest::class.java), emptySet(), "items")
    private val brandsAdapter: JsonAdapter<List<BrandSuggest>> = moshi.adapter(Types.newParameterizedType(List::class.java, BrandSuggest::class.java), emptySet(), "brands")
    private val perPageAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "perPage")
    /**
     * One String adapter instance is shared by prev_cursor, next_cursor and cursor.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "prevCursor")

    override fun fromJson(reader: JsonReader): ProductSuggestV2 {
        var items: List<KeywordSuggest>? = null
        var brands: List<BrandSuggest>? = null
        var perPage: Int? = null
        var prevCursor: String? = null
        var nextCursor: String? = null
        var cursor: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value. An unknown key returns -1, and both its name
            // and its value are skipped so the reader stays in step.
            when (reader.selectName(options)) {
                0 -> items = itemsAdapter.fromJson(reader)
                1 -> brands = brandsAdapter.fromJson(reader)
                2 -> perPage = perPageAdapter.fromJson(reader)
                3 -> prevCursor = stringAdapter.fromJson(reader)
                4 -> nextCursor = stringAdapter.fromJson(reader)
                5 -> cursor = stringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Nothing is checked for presence or null, so a payload of {} yields a ProductSuggestV2
        // with all six fields null, including items and brands.
        return ProductSuggestV2(items, brands, perPage, prevCursor, nextCursor, cursor)
    }

    override fun toJson(writer: JsonWriter, value: ProductSuggestV2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items"); itemsAdapter.toJson(writer, value.items)
        writer.name("brands"); brandsAdapter.toJson(writer, value.brands)
        writer.name("per_page"); perPageAdapter.toJson(writer, value.perPage)
        writer.name("prev_cursor"); stringAdapter.toJson(writer, value.prevCursor)
        writer.name("next_cursor"); stringAdapter.toJson(writer, value.nextCursor)
        writer.name("cursor"); stringAdapter.toJson(writer, value.cursor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductSuggestV2)"
}
