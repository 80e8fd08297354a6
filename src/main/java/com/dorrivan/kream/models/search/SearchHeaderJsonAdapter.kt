/*
 * Moshi adapter for SearchHeader that treats both lists as required. fromJson reads the object
 * through the options table and skips unknown keys. It rejects an explicit JSON null as soon as
 * that value is read, but rejects an absent key only after the whole object has been consumed.
 * toJson writes both lists through the same element-typed delegate adapters.
 */
package com.dorrivan.kream.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SearchHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<SearchHeader>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brand_items", "link_keyword_items")

  /**
   * Types.newParameterizedType builds the List<BrandItem> type so Moshi resolves an adapter for
   * the element type rather than for a raw list.
   */
  private val nullableListOfBrandItemAdapter: JsonAdapter<List<BrandItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrandItem::class.java), emptySet(),
      "brandItems")

  private val listOfKeywordSuggestItemAdapter: JsonAdapter<List<KeywordSuggestItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KeywordSuggestItem::class.java),
      emptySet(), "linkKeywordItems")

  override public fun fromJson(reader: JsonReader): SearchHeader {
    var brandItems: List<BrandItem>? = null
    var linkKeywordItems: List<KeywordSuggestItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          brandItems = nullableListOfBrandItemAdapter.fromJson(reader)
          // A key that is present with a null value fails here with unexpectedNull, which is a
          // different error from the missingProperty raised below for an absent key.
          if (brandItems == null) {
            throw Util.unexpectedNull("brandItems", "brand_items", reader)
          }
        }
        1 -> {
          linkKeywordItems = listOfKeywordSuggestItemAdapter.fromJson(reader)
          if (linkKeywordItems == null) {
            throw Util.unexpectedNull("linkKeywordItems", "link_keyword_items", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so a payload like {"brand_items": []} is read in full and
    // then fails on link_keyword_items.
    if (brandItems == null) {
      throw Util.missingProperty("brandItems", "brand_items", reader)
    }
    if (linkKeywordItems == null) {
      throw Util.missingProperty("linkKeywordItems", "link_keyword_items", reader)
    }
    return SearchHeader(
        brandItems = brandItems,
        linkKeywordItems = linkKeywordItems
    )
  }

  override public fun toJson(writer: JsonWriter, value: SearchHeader?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand_items")
    nullableListOfBrandItemAdapter.toJson(writer, value.brandItems)
    writer.name("link_keyword_items")
    listOfKeywordSuggestItemAdapter.toJson(writer, value.linkKeywordItems)
    writer.endObject()
  }

  /**
   * 34 is 21 prefix characters, 12 for SearchHeader and one closing parenthesis.
   */
  override public fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("SearchHeader").append(')')
  }
}
