/*
 * Converts ProductSuggestItem to and from a JSON object with six keys. One string adapter serves
 * name, bgcolor, image_url, translated_name and style_code, and a boxed Int adapter serves id.
 * fromJson keeps every value null until its key appears, treats no field as required, and passes
 * the six locals to the constructor in the same order as options; toJson writes all six keys in
 * that order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductSuggestItemJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSuggestItem>() {
  /**
   * Positions 0 to 5 here map to the when branches in fromJson, so inserting a key means
   * renumbering those branches.
   */
  private val options: Options = Options.of("name", "id", "bgcolor", "image_url", "translated_name",
      "style_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Int::class.javaObjectType asks for java.lang.Integer rather than the primitive int, so the
   * adapter's type admits null.
   */
  private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): ProductSuggestItem {
    var name: String? = null
    var id: Int? = null
    var bgcolor: String? = null
    var imageUrl: String? = null
    var translatedName: String? = null
    var styleCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader)
        1 -> id = idAdapter.fromJson(reader)
        2 -> bgcolor = stringAdapter.fromJson(reader)
        3 -> imageUrl = stringAdapter.fromJson(reader)
        4 -> translatedName = stringAdapter.fromJson(reader)
        5 -> styleCode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductSuggestItem(name, id, bgcolor, imageUrl, translatedName, styleCode)
  }

  override fun toJson(writer: JsonWriter, value_: ProductSuggestItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("bgcolor")
    stringAdapter.toJson(writer, value_.bgcolor)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("translated_name")
    stringAdapter.toJson(writer, value_.translatedName)
    writer.name("style_code")
    stringAdapter.toJson(writer, value_.styleCode)
    writer.endObject()
  }

  /**
   * 40 is the label's length: 21 for the prefix, 18 for ProductSuggestItem and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ProductSuggestItem").append(')')
  }
}
