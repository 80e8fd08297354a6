/*
 * Converts LocalSocialImageData to and from a JSON object keyed aspect_ratio, product_tags,
 * image_file_name and image_id through Moshi. fromJson reads the three required fields, failing on
 * an explicit null or a missing key, and tracks in mask0 whether image_id appeared. If it did, the
 * constructor is called directly; otherwise a cached reflective constructor receives the mask so
 * imageId takes its default. toJson writes the four keys in that order.
 */
package com.dorrivan.kream.ui.social.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocalSocialImageDataJsonAdapter(moshi: Moshi) : JsonAdapter<LocalSocialImageData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("aspect_ratio",
      "product_tags", "image_file_name", "image_id")

  private val aspectRatioAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!,
      emptySet(), "aspectRatio")

  private val productTagsAdapter: JsonAdapter<List<LocalSocialProductTagData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LocalSocialProductTagData::class.java), emptySet(),
      "productTags")

  private val imageFileNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageFileName")

  /**
   * Uses the boxed Integer type so a JSON null for image_id is read as null rather than rejected.
   */
  private val imageIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "imageId")

  /**
   * Looked up only when image_id is absent, and kept for later parses.
   */
  @Volatile
  private var cachedConstructor: Constructor<LocalSocialImageData>? = null

  override fun fromJson(reader: JsonReader): LocalSocialImageData {
    var aspectRatio: Float? = null
    var productTags: List<LocalSocialProductTagData>? = null
    var imageFileName: String? = null
    var imageId: Int? = null
    // Only bit 3 (0x08), imageId's constructor position, is ever cleared; every other bit stays
    // set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          aspectRatio = aspectRatioAdapter.fromJson(reader)
          if (aspectRatio == null) throw Util.unexpectedNull("aspectRatio",
              "aspect_ratio", reader)
        }
        1 -> {
          productTags = productTagsAdapter.fromJson(reader)
          if (productTags == null) throw Util.unexpectedNull("productTags",
              "product_tags", reader)
        }
        2 -> {
          imageFileName = imageFileNameAdapter.fromJson(reader)
          if (imageFileName == null) throw Util.unexpectedNull("imageFileName",
              "image_file_name", reader)
        }
        3 -> {
          // Clears bit 3 even when the value is null, so an explicit null is passed through rather
          // than replaced by the default.
          imageId = imageIdAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 is -1 with bit 3 cleared, meaning image_id was present. An object with only the
    // three required keys leaves mask0 at -1 and takes the reflective branch.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LocalSocialImageData(
          aspectRatio = aspectRatio ?: throw Util.missingProperty("aspectRatio",
              "aspect_ratio", reader),
          productTags = productTags ?: throw Util.missingProperty("productTags",
              "product_tags", reader),
          imageFileName = imageFileName ?: throw Util.missingProperty("imageFileName",
              "image_file_name", reader),
          imageId = imageId
      )
    } else {
      // Float, List and String match the required fields. They are followed by a boxed Int for
      // imageId, then the primitive Int mask and Util.DEFAULT_CONSTRUCTOR_MARKER.
      @Suppress("DEPRECATION")
      val localConstructor = cachedConstructor ?: LocalSocialImageData::class.java.getDeclaredConstructor(
          Float::class.javaPrimitiveType,
          List::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      .also { cachedConstructor = it }
      // imageId is null here, and its set bit tells the constructor to use the default; missing
      // required fields still throw missingProperty before the call.
      return localConstructor.newInstance(
          aspectRatio ?: throw Util.missingProperty("aspectRatio",
              "aspect_ratio", reader),
          productTags ?: throw Util.missingProperty("productTags", "product_tags",
              reader),
          imageFileName ?: throw Util.missingProperty("imageFileName",
              "image_file_name", reader),
          imageId,
          mask0,
          null)
    }
  }

  /**
   * Writes all four keys, passing a null imageId to its adapter as it is.
   */
  override fun toJson(writer: JsonWriter, value: LocalSocialImageData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aspect_ratio")
    aspectRatioAdapter.toJson(writer, value.aspectRatio)
    writer.name("product_tags")
    productTagsAdapter.toJson(writer, value.productTags)
    writer.name("image_file_name")
    imageFileNameAdapter.toJson(writer, value.imageFileName)
    writer.name("image_id")
    imageIdAdapter.toJson(writer, value.imageId)
    writer.endObject()
  }

  /**
   * 42 is the result's length: 21 for the prefix, 20 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LocalSocialImageData").append(')')
  }
}
