/*
 * Converts LocalPostData to and from an eight-key JSON object through Moshi. fromJson matches each
 * key against options, hands the value to that field's adapter, skips unknown keys, and records in
 * mask0 which of images, video and postTags appeared. When all three appear it calls the
 * constructor directly. Otherwise it calls a reflective constructor that takes the mask and fills
 * the missing ones with their defaults, and it caches that constructor after the first lookup.
 * toJson writes all eight keys in a fixed order.
 */
package com.dorrivan.kream.ui.social.post

import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.ui.social.feed.viewholder.UploadPostStatus
import com.dorrivan.kream.ui.social.post.write.PostTagsItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocalPostDataJsonAdapter(moshi: Moshi) : JsonAdapter<LocalPostData>() {
  /**
   * Each name's index is the branch number that selectName returns to fromJson, so these names and
   * the when branches must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("images",
      "video", "aspect_ratio", "text", "title", "status", "postTags", "postType")

  private val imagesAdapter: JsonAdapter<List<LocalSocialImageData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LocalSocialImageData::class.java), emptySet(), "images")

  private val videoAdapter: JsonAdapter<List<LocalSocialVideoData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LocalSocialVideoData::class.java), emptySet(), "video")

  private val aspectRatioAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!,
      emptySet(), "aspectRatio")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val statusAdapter: JsonAdapter<UploadPostStatus> =
      moshi.adapter(UploadPostStatus::class.java, emptySet(), "status")

  private val postTagsAdapter: JsonAdapter<List<PostTagsItem.TagItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PostTagsItem.TagItem::class.java), emptySet(), "postTags")

  private val postTypeAdapter: JsonAdapter<PostType> = moshi.adapter(PostType::class.java, emptySet(),
      "postType")

  /**
   * Filled on the first parse that lacks a defaulted field and reused afterwards; if two threads
   * race here, each does the lookup and either result is stored.
   */
  @Volatile
  private var cachedConstructor: Constructor<LocalPostData>? = null

  override fun fromJson(reader: JsonReader): LocalPostData {
    var images: List<LocalSocialImageData>? = null
    var video: List<LocalSocialVideoData>? = null
    var aspectRatio: Float? = null
    var text: String? = null
    var title: String? = null
    var status: UploadPostStatus? = null
    var postTags: List<PostTagsItem.TagItem>? = null
    var postType: PostType? = null
    // Starts with every bit set. A bit is cleared when its field is read, using the field's
    // position in the constructor: bit 0 for images, bit 1 for video and bit 6 (0x40) for
    // postTags.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          images = imagesAdapter.fromJson(reader)
          // An explicit JSON null for images throws here, while an absent key only leaves bit 0
          // set so the default is used.
          if (images == null) throw Util.unexpectedNull("images", "images", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          video = videoAdapter.fromJson(reader)
          if (video == null) throw Util.unexpectedNull("video", "video", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          aspectRatio = aspectRatioAdapter.fromJson(reader)
          if (aspectRatio == null) throw Util.unexpectedNull("aspectRatio",
              "aspect_ratio", reader)
        }
        3 -> {
          text = textAdapter.fromJson(reader)
          if (text == null) throw Util.unexpectedNull("text", "text", reader)
        }
        // title has no null check and no mask bit, so a missing or null title is passed on as
        // null.
        4 -> title = titleAdapter.fromJson(reader)
        5 -> {
          status = statusAdapter.fromJson(reader)
          if (status == null) throw Util.unexpectedNull("status",
              "status", reader)
        }
        6 -> {
          // A null postTags value is accepted and still clears bit 6, so null is passed instead of
          // the default.
          postTags = postTagsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          postType = postTypeAdapter.fromJson(reader)
          if (postType == null) throw Util.unexpectedNull("postType", "postType",
              reader)
        }
      }
    }
    reader.endObject()
    // images, video and postTags were all read, so no defaults are needed
    if (mask0 == 0xffffffbc.toInt()) {
      // The casts hold because this branch needs bits 0x01, 0x02 and 0x40 cleared, and -1 with
      // those cleared is 0xffffffbc; images and video only clear their bits after a non-null read.
      @Suppress("UNCHECKED_CAST")
      return LocalPostData(
          images = images as List<LocalSocialImageData>,
          video = video as List<LocalSocialVideoData>,
          aspectRatio = aspectRatio ?: throw Util.missingProperty("aspectRatio",
              "aspect_ratio", reader),
          text = text ?: throw Util.missingProperty("text", "text", reader),
          title = title,
          status = status ?: throw Util.missingProperty("status",
              "status", reader),
          postTags = postTags,
          postType = postType ?: throw Util.missingProperty("postType", "postType",
              reader)
      )
    } else {
      // These types must match LocalPostData's constructor exactly, followed by the Int mask and
      // Util.DEFAULT_CONSTRUCTOR_MARKER. Otherwise the lookup throws NoSuchMethodException.
      @Suppress("DEPRECATION")
      val localConstructor = cachedConstructor ?: LocalPostData::class.java.getDeclaredConstructor(
          List::class.java,
          List::class.java,
          Float::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          UploadPostStatus::class.java,
          List::class.java,
          PostType::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      .also { cachedConstructor = it }
      // Unread defaulted fields go in as null with their bit still set. For example, images and
      // postTags without video give 0xffffffbe, so bit 1 makes the constructor use video's
      // default. Missing required fields throw missingProperty before the call.
      return localConstructor.newInstance(
          images,
          video,
          aspectRatio ?: throw Util.missingProperty("aspectRatio",
              "aspect_ratio", reader),
          text ?: throw Util.missingProperty("text", "text", reader),
          title,
          status ?: throw Util.missingProperty("status", "status", reader),
          postTags,
          postType ?: throw Util.missingProperty("postType", "postType", reader),
          mask0,
          null)
    }
  }

  /**
   * Keys are written in the same order as options, and nullable title and postTags are still
   * handed to their adapters.
   */
  override fun toJson(writer: JsonWriter, value: LocalPostData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("images")
    imagesAdapter.toJson(writer, value.images)
    writer.name("video")
    videoAdapter.toJson(writer, value.video)
    writer.name("aspect_ratio")
    aspectRatioAdapter.toJson(writer, value.aspectRatio)
    writer.name("text")
    textAdapter.toJson(writer, value.text)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("postTags")
    postTagsAdapter.toJson(writer, value.postTags)
    writer.name("postType")
    postTypeAdapter.toJson(writer, value.postType)
    writer.endObject()
  }

  /**
   * 35 is the exact length of the result: 21 characters for the prefix, 13 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LocalPostData").append(')')
  }
}
