/*
 * Reads and writes SocialUserSummary as a JSON object through Moshi. fromJson matches each key
 * against the options table, decodes its value with the adapter for that type and builds the
 * summary once the object closes, while toJson writes all nine keys in a fixed order. The child
 * adapters are created once per instance and shared by every field of the same type.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SocialUserSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<SocialUserSummary>() {
  /**
   * Each key's position is the index matched in fromJson's when branches, so reordering keys means
   * renumbering those branches; for example "have_count" is index 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("social_user", "following_count", "have_count",
      "follower_count", "post_count", "saved_post_count", "tagged_product_count", "share_url",
      "brandstore_url")

  private val socialUserAdapter: JsonAdapter<SocialUser> = moshi.adapter(SocialUser::class.java, emptySet(), "socialUser")

  /**
   * Boxed Integer, so a JSON null decodes to null instead of failing; this one instance serves all
   * six count fields.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "followingCount")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "shareUrl")

  @Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
  public override fun fromJson(reader: JsonReader): SocialUserSummary {
    reader.beginObject()
    var socialUser: SocialUser? = null
    var followingCount: Int? = null
    var haveCount: Int? = null
    var followerCount: Int? = null
    var postCount: Int? = null
    var savedPostCount: Int? = null
    var taggedProductCount: Int? = null
    var shareUrl: String? = null
    var brandstoreUrl: String? = null
    while (reader.hasNext()) {
      // An unknown key gives -1 without consuming the name, which is why that branch skips both
      // the name and its value; a repeated key is decoded again and its later value wins.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> socialUser = socialUserAdapter.fromJson(reader)
        1 -> followingCount = integerAdapter.fromJson(reader)
        2 -> haveCount = integerAdapter.fromJson(reader)
        3 -> followerCount = integerAdapter.fromJson(reader)
        4 -> postCount = integerAdapter.fromJson(reader)
        5 -> savedPostCount = integerAdapter.fromJson(reader)
        6 -> taggedProductCount = integerAdapter.fromJson(reader)
        7 -> shareUrl = stringAdapter.fromJson(reader)
        8 -> brandstoreUrl = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Absent keys stay null: {"post_count": 3} yields postCount 3 with every other argument null.
    return SocialUserSummary(socialUser, followingCount, haveCount, followerCount, postCount,
        savedPostCount, taggedProductCount, shareUrl, brandstoreUrl)
  }

  @Suppress("DEPRECATION_ERROR")
  public override fun toJson(writer: JsonWriter, value_: SocialUserSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still written as JSON null; whether those pairs appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("social_user")
    socialUserAdapter.toJson(writer, value_.socialUser)
    writer.name("following_count")
    integerAdapter.toJson(writer, value_.followingCount)
    writer.name("have_count")
    integerAdapter.toJson(writer, value_.haveCount)
    writer.name("follower_count")
    integerAdapter.toJson(writer, value_.followerCount)
    writer.name("post_count")
    integerAdapter.toJson(writer, value_.postCount)
    writer.name("saved_post_count")
    integerAdapter.toJson(writer, value_.savedPostCount)
    writer.name("tagged_product_count")
    integerAdapter.toJson(writer, value_.taggedProductCount)
    writer.name("share_url")
    stringAdapter.toJson(writer, value_.shareUrl)
    writer.name("brandstore_url")
    stringAdapter.toJson(writer, value_.brandstoreUrl)
    writer.endObject()
  }

  public override fun toString(): String {
    // Capacity 39 is the exact length: 21 prefix characters, 17 for the type name and the closing
    // parenthesis.
    return StringBuilder(39).append("GeneratedJsonAdapter(").append("SocialUserSummary")
        .append(')').toString()
  }
}
