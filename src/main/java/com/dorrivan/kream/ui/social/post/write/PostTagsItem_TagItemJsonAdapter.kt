/*
 * Reads and writes a TagItem as a JSON object with three keys. Each value goes through an adapter
 * taken once from the Moshi instance at construction. fromJson gathers the keys in any order into
 * nullable locals and builds the item only after the object closes; toJson writes the three keys
 * in a fixed order.
 */
package com.dorrivan.kream.ui.social.post.write

import com.dorrivan.kream.models.social.SocialPostTag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The generated adapter of [PostTagsItem.TagItem] (@JsonClass(generateAdapter = true)), written in
 * the form of its siblings: a local post's chosen tags go with it to post.txt (LocalPostData).
 * sectionType may be null; the tag and its selection are required.
 */
class PostTagsItem_TagItemJsonAdapter(moshi: Moshi) : JsonAdapter<PostTagsItem.TagItem>() {
  /**
   * The order here fixes the indices that selectName returns: 0 for sectionType, 1 for
   * socialPostTag and 2 for isSelected.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sectionType",
      "socialPostTag", "isSelected")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sectionType")

  private val socialPostTagAdapter: JsonAdapter<SocialPostTag> =
      moshi.adapter(SocialPostTag::class.java, emptySet(), "socialPostTag")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isSelected")

  override fun fromJson(reader: JsonReader): PostTagsItem.TagItem {
    var sectionType: String? = null
    var socialPostTag: SocialPostTag? = null
    var isSelected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key keeps its last value, because each branch overwrites its local.
        0 -> sectionType = nullableStringAdapter.fromJson(reader)
        1 -> socialPostTag = socialPostTagAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("socialPostTag", "socialPostTag", reader)
        2 -> isSelected = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
      }
    }
    reader.endObject()
    // For example, {"isSelected":true} reads without error but throws missingProperty for
    // socialPostTag here.
    return PostTagsItem.TagItem(
        sectionType = sectionType,
        socialPostTag = socialPostTag ?: throw Util.missingProperty("socialPostTag",
            "socialPostTag", reader),
        isSelected = isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PostTagsItem.TagItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // sectionType is written even when it is null, so the output always holds all three keys.
    writer.name("sectionType")
    nullableStringAdapter.toJson(writer, value.sectionType)
    writer.name("socialPostTag")
    socialPostTagAdapter.toJson(writer, value.socialPostTag)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value.isSelected)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PostTagsItem.TagItem").append(')')
  }
}
