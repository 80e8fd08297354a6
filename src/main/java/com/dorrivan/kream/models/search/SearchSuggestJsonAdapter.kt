/*
 * Reads and writes SearchSuggest as a JSON object whose single key "items" holds an array of
 * SearchSuggestItem, using a Moshi List adapter for the elements. Unknown keys are skipped, and an
 * explicit null for items raises an error. A missing items key leaves its mask bit set, which
 * routes construction through the cached synthetic constructor so that parameter's default is
 * used.
 */
package com.dorrivan.kream.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class SearchSuggestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchSuggest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * The parameterized List type makes Moshi use the SearchSuggestItem adapter for every array
     * element.
     */
    private val listOfSearchSuggestItemAdapter: JsonAdapter<List<SearchSuggestItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SearchSuggestItem::class.java), emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<SearchSuggest>? = null

    /**
     * The capacity of 35 is the exact length of "GeneratedJsonAdapter(SearchSuggest)".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SearchSuggest").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchSuggest {
        var items: List<SearchSuggestItem>? = null
        // A cleared bit marks a property read from JSON; set bits make the default constructor use defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    items = listOfSearchSuggestItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                else -> {
                    /* Unknown field, skip! */
                }
            }
        }
        reader.endObject()
        // With one property, 0xfffffffe means items was read and assigned a non-null list, which
        // is what lets the unchecked cast below hold.
        return if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            SearchSuggest(
                items = items as List<SearchSuggestItem>
            )
        } else {
            // Signature is (List, mask int, DefaultConstructorMarker). It is looked up on the
            // first missing-items parse and reused afterwards.
            val localConstructor: Constructor<SearchSuggest> = this.constructorRef ?:
                SearchSuggest::class.java.getDeclaredConstructor(
                    List::class.java, Integer.TYPE, DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                items,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SearchSuggest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        // The list is handed to the element adapter as is, so an empty list is written as an empty
        // JSON array.
        listOfSearchSuggestItemAdapter.toJson(writer, value.items)

        writer.endObject()
    }
}
