/*
 * Converts LocalSocialProductTagData to and from a JSON object with product_id, point_x and
 * point_y through Moshi. All three fields are required and none has a default, so fromJson needs
 * no mask or reflective constructor and always calls the constructor directly once the object
 * ends.
 */
package com.dorrivan.kream.ui.social.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalSocialProductTagDataJsonAdapter(moshi: Moshi) : JsonAdapter<LocalSocialProductTagData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product_id",
      "point_x", "point_y")

  private val productIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "productId")

  /**
   * One float adapter serves both point_x and point_y.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!,
      emptySet(), "pointX")

  override fun fromJson(reader: JsonReader): LocalSocialProductTagData {
    var productId: Int? = null
    var pointX: Float? = null
    var pointY: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          productId = productIdAdapter.fromJson(reader)
          // An explicit null throws here, while a key that never appears is caught by
          // missingProperty after endObject.
          if (productId == null) throw Util.unexpectedNull("productId",
              "product_id", reader)
        }
        1 -> {
          pointX = floatAdapter.fromJson(reader)
          if (pointX == null) throw Util.unexpectedNull("pointX", "point_x", reader)
        }
        2 -> {
          pointY = floatAdapter.fromJson(reader)
          if (pointY == null) throw Util.unexpectedNull("pointY", "point_y", reader)
        }
      }
    }
    reader.endObject()
    // Unknown keys were skipped, so an object like
    // {"product_id":3,"point_x":0.5,"point_y":0.25,"extra":1} still builds a tag from the first
    // three values.
    return LocalSocialProductTagData(
        productId = productId ?: throw Util.missingProperty("productId", "product_id",
            reader),
        pointX = pointX ?: throw Util.missingProperty("pointX", "point_x", reader),
        pointY = pointY ?: throw Util.missingProperty("pointY", "point_y", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LocalSocialProductTagData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    productIdAdapter.toJson(writer, value.productId)
    writer.name("point_x")
    floatAdapter.toJson(writer, value.pointX)
    writer.name("point_y")
    floatAdapter.toJson(writer, value.pointY)
    writer.endObject()
  }

  /**
   * 47 is the result's length: 21 for the prefix, 25 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LocalSocialProductTagData").append(')')
  }
}
