/*
 * Moshi adapter for SearchKeywordRelatedItem. fromJson hands each of the two known keys to its own
 * delegate adapter and skips any other key. Either part may therefore be missing or null and the
 * item is still built. toJson writes both keys in a fixed order.
 */
package com.dorrivan.kream.models.search

import com.dorrivan.kream.models.product.ProductCarousel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchKeywordRelatedItemJsonAdapter(moshi: Moshi) :
        JsonAdapter<SearchKeywordRelatedItem>() {
  /**
   * Indexes 0 and 1 of this table select the branches in fromJson, so any reordering of keys here
   * must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("keywords_component",
      "products_preview")

  private val keywordComponentAdapter: JsonAdapter<KeywordComponent?> =
      moshi.adapter(KeywordComponent::class.java, emptySet(), "keywordComponent")

  private val productCarouselAdapter: JsonAdapter<ProductCarousel?> =
      moshi.adapter(ProductCarousel::class.java, emptySet(), "productCarousel")

  override public fun fromJson(reader: JsonReader): SearchKeywordRelatedItem {
    var keywordComponent: KeywordComponent? = null
    var productCarousel: ProductCarousel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> keywordComponent = keywordComponentAdapter.fromJson(reader)
        // The Kotlin property productCarousel comes from the products_preview key, not from a key
        // of the same name.
        1 -> productCarousel = productCarouselAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchKeywordRelatedItem(
        keywordComponent = keywordComponent,
        productCarousel = productCarousel
    )
  }

  override public fun toJson(writer: JsonWriter, value: SearchKeywordRelatedItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keywords_component")
    keywordComponentAdapter.toJson(writer, value.keywordComponent)
    writer.name("products_preview")
    // Whether a null part is actually written depends on the writer's serializeNulls setting.
    productCarouselAdapter.toJson(writer, value.productCarousel)
    writer.endObject()
  }

  override public fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("SearchKeywordRelatedItem").append(')')
  }
}
