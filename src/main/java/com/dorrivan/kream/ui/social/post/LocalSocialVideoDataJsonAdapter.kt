/*
 * Reads and writes LocalSocialVideoData as a JSON object with snake_case keys, using one Moshi
 * sub-adapter per field type. fromJson collects each field into a nullable local and keeps unknown
 * keys out by skipping them. It tracks which defaulted ids were seen in a bitmask, then builds the
 * object. When both ids appeared it calls the normal constructor. Otherwise it calls the reflected
 * default-arguments constructor, which is cached across calls. toJson always writes the same six
 * keys in declaration order.
 */
package com.dorrivan.kream.ui.social.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class LocalSocialVideoDataJsonAdapter(moshi: Moshi) : JsonAdapter<LocalSocialVideoData>() {
  /**
   * The position of each key here is the index that selectName returns, so the branches in
   * fromJson depend on this order. Keys match exactly as written, including "post_Id".
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "aspect_ratio",
    "product_tags", "video_file_name", "video_id", "post_Id", "video_uri",
  )

  private val floatAdapter: JsonAdapter<Float> =
    moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "aspectRatio")

  private val productTagsAdapter: JsonAdapter<List<LocalSocialProductTagData>> =
    moshi.adapter(
      Types.newParameterizedType(
        List::class.java,
        LocalSocialProductTagData::class.java,
      ),
      emptySet(),
      "productTags",
    )

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "videoFileName")

  /**
   * This nullable Int adapter is shared by both videoId and postId.
   */
  private val integerAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "videoId")

  /**
   * The constructor is looked up lazily and stored here. If two threads race, both may look it up,
   * but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<LocalSocialVideoData>? = null

  /**
   * A required key whose value is JSON null fails at once with unexpectedNull. A required key that
   * is absent fails only after the whole object is read, with missingProperty.
   */
  override fun fromJson(reader: JsonReader): LocalSocialVideoData {
    var aspectRatio: Float? = null
    var productTags: List<LocalSocialProductTagData>? = null
    var videoFileName: String? = null
    var videoId: Int? = null
    var postId: Int? = null
    var videoUri: String? = null
    // Bits of parameters that fall back to their default values.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          aspectRatio = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "aspectRatio",
            "aspect_ratio",
            reader,
          )
        1 ->
          productTags = productTagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "productTags",
            "product_tags",
            reader,
          )
        2 ->
          videoFileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "videoFileName",
            "video_file_name",
            reader,
          )
        3 -> {
          videoId = integerAdapter.fromJson(reader)
          // Clearing bit 3 marks videoId as supplied, even if its value was an explicit null.
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          postId = integerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 ->
          videoUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "videoUri",
            "video_uri",
            reader,
          )
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 starts at -1 with all bits set. Clearing bit 3 (8) and bit 4 (16) gives -1 - 8 - 16 =
    // -25, so this holds only when both video_id and post_Id were present.
    if (mask0 == -25) {
      // All parameters with defaults were present.
      return LocalSocialVideoData(
        aspectRatio = aspectRatio ?: throw Util.missingProperty("aspectRatio", "aspect_ratio", reader),
        productTags = productTags ?: throw Util.missingProperty("productTags", "product_tags", reader),
        videoFileName = videoFileName ?: throw Util.missingProperty(
          "videoFileName",
          "video_file_name",
          reader,
        ),
        videoId = videoId,
        postId = postId,
        videoUri = videoUri ?: throw Util.missingProperty("videoUri", "video_uri", reader),
      )
    }
    // Some defaults are needed: call the synthetic default-arguments constructor.
    val localConstructor: Constructor<LocalSocialVideoData> = this.constructorRef
      ?: LocalSocialVideoData::class.java.getDeclaredConstructor(
        Float::class.javaPrimitiveType,
        List::class.java,
        String::class.java,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
    // Set bits in mask0 tell the synthetic constructor which parameters take their defaults. For
    // example, if only video_id arrived, mask0 is -9, so postId falls back to null. The trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
      aspectRatio ?: throw Util.missingProperty("aspectRatio", "aspect_ratio", reader),
      productTags ?: throw Util.missingProperty("productTags", "product_tags", reader),
      videoFileName ?: throw Util.missingProperty(
        "videoFileName",
        "video_file_name",
        reader,
      ),
      videoId,
      postId,
      videoUri ?: throw Util.missingProperty("videoUri", "video_uri", reader),
      mask0,
      null,
    )
  }

  /**
   * A null value is rejected here rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: LocalSocialVideoData?) {
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    writer.name("aspect_ratio")
    floatAdapter.toJson(writer, value_.aspectRatio)
    writer.name("product_tags")
    productTagsAdapter.toJson(writer, value_.productTags)
    writer.name("video_file_name")
    stringAdapter.toJson(writer, value_.videoFileName)
    writer.name("video_id")
    integerAdapter.toJson(writer, value_.videoId)
    writer.name("post_Id")
    integerAdapter.toJson(writer, value_.postId)
    writer.name("video_uri")
    stringAdapter.toJson(writer, value_.videoUri)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("LocalSocialVideoData").append(')')
  }
}
