/*
 * Converts ProductCategoryTab to and from a JSON object with the keys tabs, tab and items. Reading
 * walks the keys by options index, hands each value to a Moshi adapter for its declared type and
 * skips unknown keys. Writing emits the three keys in that order. The list adapters are built from
 * parameterized List types so Moshi can resolve the element adapters.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.DisplayTab
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductCategoryTabJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCategoryTab>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tabs", "tab", "items")
    private val tabsAdapter: JsonAdapter<List<DisplayTab>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, DisplayTab::class.java), emptySet(), "_tabs")
    private val tabAdapter: JsonAdapter<DisplayTab> = moshi.adapter(DisplayTab::class.java, emptySet(), "tab")
    private val itemsAdapter: JsonAdapter<List<CardGroupContainer>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, CardGroupContainer::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): ProductCategoryTab {
        reader.beginObject()
        var _tabs: List<DisplayTab>? = null
        var tab: DisplayTab? = null
        var items: List<CardGroupContainer>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The JSON key tabs fills the constructor's _tabs. The filtered nonEmptyTabs and
                // tabTitle are then derived inside ProductCategoryTab and are not read from JSON.
                0 -> _tabs = tabsAdapter.fromJson(reader)
                1 -> tab = tabAdapter.fromJson(reader)
                2 -> items = itemsAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductCategoryTab(
            _tabs = _tabs,
            tab = tab,
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductCategoryTab?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tabs")
        // Writes the unfiltered _tabs, so tabs with a null key survive a round trip even though
        // nonEmptyTabs leaves them out.
        tabsAdapter.toJson(writer, value._tabs)
        writer.name("tab")
        tabAdapter.toJson(writer, value.tab)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ProductCategoryTab"})"
}
