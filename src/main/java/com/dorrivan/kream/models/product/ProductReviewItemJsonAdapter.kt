/*
 * Converts ProductReviewItem to and from JSON using delegate adapters that the given Moshi
 * supplies for each field type. The delegates are built once at construction and reused on every
 * call. fromJson matches keys against a prebuilt Options table, gathers the values into locals and
 * then builds the item. toJson writes all six keys in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.social.PostType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductReviewItemJsonAdapter(moshi: Moshi) : JsonAdapter<ProductReviewItem>() {
  /**
   * selectName returns an index into this list, from 0 for destination_url to 5 for post_type.
   * Reordering these names means reordering the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("destination_url", "image_url",
      "image_id", "social_post_id", "aspect_ratio", "post_type")

  /**
   * Shared by destination_url and image_url.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "destinationUrl")

  /**
   * javaObjectType asks for the boxed Integer adapter, which accepts JSON null and returns null,
   * rather than the primitive int one.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "imageId")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
      emptySet(), "aspectRatio")

  private val postTypeAdapter: JsonAdapter<PostType?> = moshi.adapter<PostType?>(PostType::class.java,
      emptySet(), "postType")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProductReviewItem").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductReviewItem {
    var destinationUrl: String? = null
    var imageUrl: String? = null
    var imageId: Int? = null
    var socialPostId: Int? = null
    var aspectRatio: Float? = null
    var postType: PostType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins. A key missing from the
      // object leaves its local null.
      when (reader.selectName(options)) {
        0 -> destinationUrl = stringAdapter.fromJson(reader)
        1 -> imageUrl = stringAdapter.fromJson(reader)
        2 -> imageId = intAdapter.fromJson(reader)
        3 -> socialPostId = intAdapter.fromJson(reader)
        4 -> aspectRatio = floatAdapter.fromJson(reader)
        5 -> postType = postTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so absent keys never stop the item from being built.
    return ProductReviewItem(
        destinationUrl = destinationUrl,
        imageUrl = imageUrl,
        imageId = imageId,
        socialPostId = socialPostId,
        aspectRatio = aspectRatio,
        postType = postType
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductReviewItem?) {
    if (value_ == null) {
      // Null is rejected here, and only a nullSafe() wrapper writes it as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written before its value. Whether null values appear in the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("destination_url")
    stringAdapter.toJson(writer, value_.destinationUrl)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("image_id")
    intAdapter.toJson(writer, value_.imageId)
    writer.name("social_post_id")
    intAdapter.toJson(writer, value_.socialPostId)
    writer.name("aspect_ratio")
    floatAdapter.toJson(writer, value_.aspectRatio)
    writer.name("post_type")
    postTypeAdapter.toJson(writer, value_.postType)
    writer.endObject()
  }
}
