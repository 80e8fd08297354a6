/*
 * Maps PaginatedRecommendationCollectionFeed to and from JSON with Moshi. fromJson reads keys in
 * any order into local variables and builds the feed from header, items and list_display_type. It
 * then copies each paging field onto the inherited Pagination properties, but only when that key
 * was seen. toJson writes all eight keys in a fixed order through the same delegate adapters,
 * which are resolved once in the constructor.
 */
package com.dorrivan.kream.models.home

import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.ProductFeedItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaginatedRecommendationCollectionFeedJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaginatedRecommendationCollectionFeed>() {
    /**
     * selectName returns the index of a name in this list: the first three entries match the
     * constructor arguments and the last five match the paging branches, so changing the order
     * means renumbering fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "header", "items", "list_display_type",
        "total", "cursor", "next_cursor", "prev_cursor", "per_page"
    )
    private val headerAdapter: JsonAdapter<RecommendationCollectionHeader?> =
        moshi.adapter(RecommendationCollectionHeader::class.java,
        emptySet(), "header")
    private val itemsAdapter: JsonAdapter<List<ProductFeedItem>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ProductFeedItem::class.java
        ), emptySet(), "items")
    private val listDisplayTypeAdapter: JsonAdapter<DisplayType?> =
        moshi.adapter(DisplayType::class.java,
            emptySet(), "listDisplayType")
    /**
     * One Int adapter handles both total and per_page; cursorAdapter likewise handles cursor,
     * next_cursor and prev_cursor.
     */
    private val totalAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "_total")
    private val cursorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cursor")

    override fun toString(): String = "GeneratedJsonAdapter(${"PaginatedRecommendationCollectionFeed"})"
    /**
     * Example: {"items":[],"cursor":"a","extra":1} yields empty items, a null header and display
     * type, and cursor set to "a". The other paging properties keep what the base holds, and the
     * extra key is skipped.
     */
    override fun fromJson(reader: JsonReader): PaginatedRecommendationCollectionFeed {
        var header: RecommendationCollectionHeader? = null
        var items: List<ProductFeedItem>? = null
        var listDisplayTypeRef: DisplayType? = null
        var total: Int? = null
        var cursor: String? = null
        var next_cursor: String? = null
        var prev_cursor: String? = null
        var per_page: Int? = null
        // Presence flags mean only keys seen in the input overwrite what the Pagination base
        // already holds.
        var _total_set: Boolean = false
        var _cursor_set: Boolean = false
        var _next_cursor_set: Boolean = false
        var _prev_cursor_set: Boolean = false
        var per_page_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> header = this.headerAdapter.fromJson(reader)
                1 -> items = this.itemsAdapter.fromJson(reader)
                // The value becomes the listDisplayType constructor argument.
                2 -> listDisplayTypeRef = this.listDisplayTypeAdapter.fromJson(reader)
                3 -> {
                    total = this.totalAdapter.fromJson(reader)
                    _total_set = true
                }
                4 -> {
                    cursor = this.cursorAdapter.fromJson(reader)
                    _cursor_set = true
                }
                5 -> {
                    next_cursor = this.cursorAdapter.fromJson(reader)
                    _next_cursor_set = true
                }
                6 -> {
                    prev_cursor = this.cursorAdapter.fromJson(reader)
                    _prev_cursor_set = true
                }
                7 -> {
                    per_page = this.totalAdapter.fromJson(reader)
                    per_page_set = true
                }
            }
        }
        // Consumes the closing brace so an enclosing reader continues after this object.
        reader.endObject()
        return PaginatedRecommendationCollectionFeed(
            header,
            items, listDisplayTypeRef
        ).apply {
            if (_total_set){
                this.total=total
            }
            if (_cursor_set){
                this.cursor=cursor
            }
            if (_next_cursor_set){
                this.nextCursor=next_cursor
            }
            if (_prev_cursor_set){
                this.prevCursor=prev_cursor
            }
            if (per_page_set){
                this.perPage=per_page
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: PaginatedRecommendationCollectionFeed?) {
        // A null feed throws instead of producing a JSON null.
        if (value==null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        this.headerAdapter.toJson(writer, value.header)
        writer.name("items")
        this.itemsAdapter.toJson(writer, value.items)
        writer.name("list_display_type")
        this.listDisplayTypeAdapter.toJson(writer, value.listDisplayType)
        // Paging keys are written from the current property values, present or not when parsed, so
        // a parse and write round trip can add keys the input lacked.
        writer.name("total")
        this.totalAdapter.toJson(writer, value.total)
        writer.name("cursor")
        this.cursorAdapter.toJson(writer, value.cursor)
        writer.name("next_cursor")
        this.cursorAdapter.toJson(writer, value.nextCursor)
        writer.name("prev_cursor")
        this.cursorAdapter.toJson(writer, value.prevCursor)
        writer.name("per_page")
        this.totalAdapter.toJson(writer, value.perPage)
        writer.endObject()
    }

}
