/*
 * Moshi adapter for ProductRecommendHeader that maps its three nullable strings to the title,
 * description and url keys through one shared string adapter. fromJson reads whichever of those
 * keys are present and skips any others. It builds the object directly, because every property is
 * a constructor parameter.
 */
package com.dorrivan.kream.models.recommend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductRecommendHeaderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductRecommendHeader>() {

  /**
   * title is index 0, description 1 and url 2, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  override fun fromJson(reader: JsonReader): ProductRecommendHeader {
    var titleAlt: String? = null
    var descriptionAlt: String? = null
    var urlAlt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A missing key leaves its local null, so the header gets null for it; unlike the pagination
      // adapters, this one needs no presence flags.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> titleAlt = nullableStringAdapter.fromJson(reader)
        1 -> descriptionAlt = nullableStringAdapter.fromJson(reader)
        2 -> urlAlt = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ProductRecommendHeader(title = titleAlt, description = descriptionAlt, url = urlAlt)
  }

  override fun toJson(writer: JsonWriter, value_: ProductRecommendHeader?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * 44 is the exact length: 21 characters for the prefix, 22 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProductRecommendHeader").append(')') }
}
