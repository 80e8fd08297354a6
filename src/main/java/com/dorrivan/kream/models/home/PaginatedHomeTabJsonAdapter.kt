/*
 * Converts PaginatedHomeTab to and from JSON. It covers the tabs, tab and items fields, plus the
 * paging fields total, cursor, next_cursor, prev_cursor and per_page, which live on the Pagination
 * base. The object is constructed from the first three values, and afterwards each paging field is
 * assigned only if its key appeared in the input. filteredTabs, defaultTabId and tabId are never
 * read or written here; the class computes them from the parsed tabs and tab when the object is
 * built.
 */
package com.dorrivan.kream.models.home

import com.dorrivan.kream.models.common.DisplayTab
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaginatedHomeTabJsonAdapter(moshi:Moshi): JsonAdapter<PaginatedHomeTab>() {

    /**
     * Indexes 0 to 2 feed the constructor and 3 to 7 the Pagination properties; the branch numbers
     * in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tabs","tab", "items",
        "total", "cursor", "next_cursor", "prev_cursor", "per_page")
    private val tabsAdapter: JsonAdapter<List<DisplayTab>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        DisplayTab::class.java
    ),
        emptySet(), "_tabList")
    private val tabAdapter: JsonAdapter<DisplayTab?> = moshi.adapter(DisplayTab::class.java,
        emptySet(), "tab")

    private val itemsAdapter: JsonAdapter<List<HomeCardContainer>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            HomeCardContainer::class.java),
            emptySet(), "items")

    /**
     * Also used for per_page, just as cursorAdapter serves all three cursor keys.
     */
    private val totalAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(),
        "_total")
    private val cursorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),
        "cursor")

    override fun toString(): String = "GeneratedJsonAdapter(${"PaginatedHomeTab"})"
    override fun fromJson(reader: JsonReader): PaginatedHomeTab {
        var tab: DisplayTab? =null
        var items: List<HomeCardContainer>?=null
        var tabs: List<DisplayTab>?=null
        var total: Int?=null
        var cursor: String?=null
        var next_cursor:String?=null
        var prev_cursor:String?=null
        var per_page:Int?=null
        // These flags record whether a paging key was present, so an absent key leaves the
        // property at whatever the base class holds.
        var _total_set: Boolean=false
        var _cursor_set:Boolean=false
        var _next_cursor_set:Boolean=false
        var _prev_cursor_set:Boolean=false
        var per_page_set:Boolean=false

        reader.beginObject()
        while (reader.hasNext()){
            when(reader.selectName(this.options)){
                -1->{
                    reader.skipName()
                    reader.skipValue()
                }
                0-> {
                    tabs = tabsAdapter.fromJson(reader)
                }
                1->tab=tabAdapter.fromJson(reader)
                2->items= itemsAdapter.fromJson(reader)
                3-> {
                    total = totalAdapter.fromJson(reader)
                    _total_set=true
                }
                4->{
                    cursor= cursorAdapter.fromJson(reader)
                    _cursor_set=true
                }
                5->{
                    next_cursor= cursorAdapter.fromJson(reader)
                    _next_cursor_set=true
                }
                6->{
                    prev_cursor= cursorAdapter.fromJson(reader)
                    _prev_cursor_set=true
                }
                7->{
                    per_page= totalAdapter.fromJson(reader)
                    per_page_set=true
                }
            }
        }
        reader.endObject()
        // If tabs holds a Raffle tab with isDefault true and a tab of any type other than
        // Collections, Raffle or Redirect, filteredTabs keeps one entry and defaultTabId takes the
        // Raffle tab's id.
        return PaginatedHomeTab(
            tabs,tab,items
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

    override fun toJson(writer: JsonWriter, value: PaginatedHomeTab?) {
        if (value==null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tabs")
        // The unfiltered _tabList is written, so tabs that filteredTabs drops still survive a
        // round trip.
        this.tabsAdapter.toJson(writer, value._tabList)
        writer.name("tab")
        this.tabAdapter.toJson(writer, value.tab)
        writer.name("items")
        this.itemsAdapter.toJson(writer, value.items)
        writer.name("total")
        // Paging values are written from the current properties whether or not they were present
        // when read.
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
