/*
 * Maps a JSON release warning onto ProductReleaseWarning and back. fromJson walks the object once
 * and sends each known key to the adapter for its type, and toJson writes the seven keys in a
 * fixed order. Every field is nullable, so reading does not fail when a key is missing. The list,
 * enum and nested item adapters come from the Moshi instance passed in, which must be able to
 * build adapters for TextLookup, WarningType, ProductOption and ProductReleaseWarningItem.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.TextLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductReleaseWarningJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductReleaseWarning>() {
  /**
   * A name's position is the index that selectName returns and that the when in fromJson matches,
   * so description is 0 and url is 6. A new key has to be appended here and given its own case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "title",
      "title_lookups", "warning_type", "product_options", "items", "url")

  /**
   * Shared by description, title and url, so all three strings are read and written by the same
   * rules.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * Types.newParameterizedType builds List<TextLookup> at runtime so that Moshi can pick an
   * element adapter, because the bare List class carries no element type.
   */
  private val nullableListOfTextLookupAdapter: JsonAdapter<List<TextLookup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TextLookup::class.java), emptySet(),
      "titleLookups")

  private val nullableWarningTypeAdapter: JsonAdapter<WarningType?> =
      moshi.adapter(WarningType::class.java, emptySet(), "warningType")

  private val nullableListOfProductOptionAdapter: JsonAdapter<List<ProductOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductOption::class.java),
      emptySet(), "productOptions")

  private val nullableListOfProductReleaseWarningItemAdapter:
      JsonAdapter<List<ProductReleaseWarningItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductReleaseWarningItem::class.java), emptySet(), "items")

  override fun fromJson(reader: JsonReader): ProductReleaseWarning {
    // Each local starts as null and stays null when its key is absent or holds a JSON null.
    var description: String? = null
    var title: String? = null
    var titleLookups: List<TextLookup>? = null
    var warningType: WarningType? = null
    var productOptions: List<ProductOption>? = null
    var items: List<ProductReleaseWarningItem>? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> titleLookups = nullableListOfTextLookupAdapter.fromJson(reader)
        3 -> warningType = nullableWarningTypeAdapter.fromJson(reader)
        4 -> productOptions = nullableListOfProductOptionAdapter.fromJson(reader)
        5 -> items = nullableListOfProductReleaseWarningItemAdapter.fromJson(reader)
        6 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductReleaseWarning(
        description = description,
        title = title,
        titleLookups = titleLookups,
        warningType = warningType,
        productOptions = productOptions,
        items = items,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductReleaseWarning?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("title_lookups")
    nullableListOfTextLookupAdapter.toJson(writer, value_.titleLookups)
    writer.name("warning_type")
    nullableWarningTypeAdapter.toJson(writer, value_.warningType)
    writer.name("product_options")
    nullableListOfProductOptionAdapter.toJson(writer, value_.productOptions)
    writer.name("items")
    nullableListOfProductReleaseWarningItemAdapter.toJson(writer, value_.items)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * The capacity 43 is the length of GeneratedJsonAdapter(ProductReleaseWarning), which is 21 + 21
   * + 1 characters.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProductReleaseWarning").append(')') }
}
