/*
 * Moshi adapter for ProductRelatedKeywords. fromJson reads only the items key into the list and
 * skips every other key. toJson writes an object holding just items.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.search.KeywordSuggestItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class ProductRelatedKeywordsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductRelatedKeywords>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * The parameterized List type makes each element parse through the adapter Moshi resolves for
   * KeywordSuggestItem.
   */
  private val itemsAdapter: JsonAdapter<List<KeywordSuggestItem>?> =
      moshi.adapter<List<KeywordSuggestItem>?>(Types.newParameterizedType(List::class.java,
      KeywordSuggestItem::class.java), emptySet(), "items")

  /**
   * The capacity of 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProductRelatedKeywords").append(')')
   }

  override fun fromJson(reader: JsonReader): ProductRelatedKeywords {
    var items: List<KeywordSuggestItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing items key leaves items null, and a repeated key keeps the last value.
        0 -> items = itemsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductRelatedKeywords(
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductRelatedKeywords?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
