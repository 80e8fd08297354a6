/*
 * Converts between a JSON object with the keys image_url, description and title and a
 * ProductReleaseWarningItem, reading and writing all three values through one shared nullable
 * string adapter.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductReleaseWarningItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductReleaseWarningItem>() {
  /**
   * The order here sets the index that selectName returns, so cases 0 to 2 in fromJson must follow
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_url", "description", "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imageUrl")

  override fun fromJson(reader: JsonReader): ProductReleaseWarningItem {
    // A key that is missing from the JSON leaves its field null, and a repeated key keeps the last
    // value read.
    var imageUrl: String? = null
    var description: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrl = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductReleaseWarningItem(
        imageUrl = imageUrl,
        description = description,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductReleaseWarningItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * The capacity 47 is the exact length of GeneratedJsonAdapter(ProductReleaseWarningItem), which
   * is 21 + 25 + 1 characters.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ProductReleaseWarningItem").append(')')
  }
}
