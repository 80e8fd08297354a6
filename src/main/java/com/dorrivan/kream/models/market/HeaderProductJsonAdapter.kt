/*
 * Converts HeaderProduct to and from a JSON object with snake_case keys, handing each field to a
 * Moshi adapter that is looked up once in the constructor. fromJson stores each recognized key in
 * a local, skips any other key, and builds the product only after the closing brace, so keys may
 * arrive in any order. Every field is nullable, so a missing key or an explicit JSON null just
 * leaves that field null. toJson writes all eight keys in a fixed order and refuses a null
 * product.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.product.ProductOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class HeaderProductJsonAdapter(moshi: Moshi): JsonAdapter<HeaderProduct>() {
  /**
   * selectName returns the index of the matched name in this list, so the order must match the
   * when branches in fromJson; for example, "tag" is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "image_url",
      "image_background_color", "image_tag", "tag", "title", "description", "product_option")

  private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * One String adapter serves imageUrl, imageBackgroundColor, title and description; the trailing
   * name only labels error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  /**
   * Shared by both the imageTag and tag fields.
   */
  private val tagItemAdapter: JsonAdapter<TagItem?> = moshi.adapter(TagItem::class.java,
      emptySet(), "imageTag")

  private val productOptionAdapter: JsonAdapter<ProductOption?> =
      moshi.adapter(ProductOption::class.java, emptySet(), "productOption")

  override fun fromJson(reader: JsonReader): HeaderProduct {
    var idValue: Int? = null
    var imageUrlValue: String? = null
    var imageBackgroundColorValue: String? = null
    var imageTagValue: TagItem? = null
    var tagValue: TagItem? = null
    var titleValue: String? = null
    var descriptionValue: String? = null
    var productOptionValue: ProductOption? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> idValue = idAdapter.fromJson(reader)
        1 -> imageUrlValue = stringAdapter.fromJson(reader)
        2 -> imageBackgroundColorValue = stringAdapter.fromJson(reader)
        3 -> imageTagValue = tagItemAdapter.fromJson(reader)
        4 -> tagValue = tagItemAdapter.fromJson(reader)
        5 -> titleValue = stringAdapter.fromJson(reader)
        6 -> descriptionValue = stringAdapter.fromJson(reader)
        7 -> productOptionValue = productOptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the next
          // hasNext call sees the following key.
          reader.skipValue()
        }
      }
    }
    // Must follow the loop, because endObject fails unless the reader sits at the closing brace.
    reader.endObject()
    return HeaderProduct(
      idValue,
      imageUrlValue,
      imageBackgroundColorValue,
      imageTagValue,
      tagValue,
      titleValue,
      descriptionValue,
      productOptionValue
    )
  }

  override fun toJson(writer: JsonWriter, value: HeaderProduct?) {
    // Null is refused here instead of being written as JSON null; callers who want null output
    // wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields are still named here; whether they appear as null or are dropped depends on the
    // writer's serializeNulls setting.
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("image_background_color")
    stringAdapter.toJson(writer, value.imageBackgroundColor)
    writer.name("image_tag")
    tagItemAdapter.toJson(writer, value.imageTag)
    writer.name("tag")
    tagItemAdapter.toJson(writer, value.tag)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("product_option")
    productOptionAdapter.toJson(writer, value.productOption)
    writer.endObject()
  }

  /**
   * The capacity of 35 is the exact length of "GeneratedJsonAdapter(HeaderProduct)": 21 + 13 + 1
   * characters.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("HeaderProduct").append(')') }
}
