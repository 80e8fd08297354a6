/*
 * Converts SocialVideo to and from a JSON object through Moshi, passing each key to an adapter
 * built once at construction. Only video_id is mandatory: reading fails when it is absent or
 * decodes to null, while the other keys may be missing or null.
 */
package com.dorrivan.kream.models.social

import com.dorrivan.kream.models.event.ExhibitionItemVideo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SocialVideoJsonAdapter(moshi: Moshi) : JsonAdapter<SocialVideo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("aspect_ratio", "video_id", "video", "product_tags")

  private val aspectRatioAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
      "aspectRatio")

  /**
   * Uses the primitive int type, not the boxed one, because videoId is a non-null Int.
   */
  private val videoIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "videoId")

  private val videoAdapter: JsonAdapter<ExhibitionItemVideo?> = moshi.adapter(ExhibitionItemVideo::class.java,
      emptySet(), "video")

  private val productTagsAdapter: JsonAdapter<List<ProductTag>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductTag::class.java), emptySet(), "productTags")

  @Suppress("DEPRECATION_ERROR")
  public override fun fromJson(reader: JsonReader): SocialVideo {
    reader.beginObject()
    var aspectRatio: Float? = null
    // Nullable only to record whether video_id has been seen; it stays null until that key is
    // read.
    var videoId: Int? = null
    var video: ExhibitionItemVideo? = null
    var productTags: List<ProductTag>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> aspectRatio = aspectRatioAdapter.fromJson(reader)
        // A null result raises a JSON data error naming both videoId and video_id along with the
        // reader's path.
        1 -> videoId = videoIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId", "video_id",
            reader)
        2 -> video = videoAdapter.fromJson(reader)
        3 -> productTags = productTagsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Reaching the end without video_id throws through missingProperty, so {"aspect_ratio": 1.5}
    // fails, while {"video_id": 7} gives SocialVideo(null, 7, null, null).
    return videoId?.let {
      SocialVideo(aspectRatio, it, video, productTags)
    } ?: throw Util.missingProperty("videoId", "video_id", reader)
  }

  @Suppress("DEPRECATION_ERROR")
  public override fun toJson(writer: JsonWriter, value_: SocialVideo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aspect_ratio")
    aspectRatioAdapter.toJson(writer, value_.aspectRatio)
    writer.name("video_id")
    videoIdAdapter.toJson(writer, value_.videoId)
    writer.name("video")
    videoAdapter.toJson(writer, value_.video)
    writer.name("product_tags")
    productTagsAdapter.toJson(writer, value_.productTags)
    writer.endObject()
  }

  public override fun toString(): String {
    // Capacity 33 is the exact length: 21 prefix characters, 11 for SocialVideo and the closing
    // parenthesis.
    return StringBuilder(33).append("GeneratedJsonAdapter(").append("SocialVideo").append(')')
        .toString()
  }
}
