/*
 * Reads and writes a SocialImageParam as a JSON object with the keys "product_tags" and
 * "image_id", handing each value to an adapter taken from the Moshi instance. fromJson gathers
 * both fields while walking the object's names and builds the result only after the object closes.
 */
package com.dorrivan.kream.services.social

import com.dorrivan.kream.models.social.ProductTag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SocialImageParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SocialImageParam>() {
  /**
   * The index order here is what selectName returns, so 0 means "product_tags" and 1 means
   * "image_id" in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_tags", "image_id")

  private val productTagsAdapter: JsonAdapter<List<ProductTag>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductTag::class.java), emptySet(), "productTags")

  private val imageIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "imageId")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SocialImageParam").append(')')
     }

  override fun fromJson(reader: JsonReader): SocialImageParam {
    var productTags: List<ProductTag>? = null
    var imageId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws at once.
        0 -> productTags = productTagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productTags",
              "product_tags", reader)
        1 -> imageId = imageIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId", "image_id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so extra input fields do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object throws here; a repeated key keeps its last value.
    return SocialImageParam(
        productTags = productTags ?: throw Util.missingProperty("productTags", "product_tags", reader),
        imageId = imageId ?: throw Util.missingProperty("imageId", "image_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SocialImageParam?) {
    if (value == null) {
      // Writing null needs the adapter wrapped with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_tags")
    productTagsAdapter.toJson(writer, value.productTags)
    writer.name("image_id")
    imageIdAdapter.toJson(writer, value.imageId)
    writer.endObject()
  }
}
