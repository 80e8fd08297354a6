/*
 * Converts between a JSON preferences object and UserPreferences with Moshi, where every field is
 * optional and absent keys fall back to the constructor's defaults. fromJson records which of the
 * 17 keys it saw in a bit mask. When all 17 were seen it calls the primary constructor. Otherwise
 * it calls a reflective default-filling constructor, which is cached across calls. toJson writes
 * all 17 keys in the fixed order of options.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserPreferencesJsonAdapter(moshi: Moshi) : JsonAdapter<UserPreferences>() {
  /**
   * Each key's position here is both its branch number in fromJson and the bit it clears in mask,
   * so position n owns bit 1 shl n; shoe_size at position 7 owns bit 0x80. Reordering or inserting
   * keys means renumbering both.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("notify_bid_value_change", "notify_ask_value_change",
      "notify_bid_market_price", "notify_ask_market_price", "allow_marketing",
      "allow_marketing_email", "allow_marketing_sms", "shoe_size", "notify_wish_value_change",
      "notify_social_reaction", "notify_social_follower", "notify_social_mention",
      "notify_social_comment", "hide_in_brand_interest_user_feed", "app_push", "email_push", "is_public")

  /**
   * Asking for the boxed Boolean type gives an adapter that can return null, so all 16 boolean
   * fields accept a JSON null; the name notifyBidValueChange only labels the first field that uses
   * it.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "notifyBidValueChange")

  private val shoeSizeAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "shoeSize")

  /**
   * Shared across calls and threads; if two threads find it empty at once, both look up the same
   * constructor and either write leaves an equivalent value.
   */
  @Volatile
  private var constructorCache: Constructor<UserPreferences>? = null

  /**
   * Inside run the reader is the receiver, so bare calls like beginObject act on it and this is
   * what gets passed to the delegate adapters.
   */
  override fun fromJson(reader: JsonReader): UserPreferences = reader.run {
    var notifyBidValueChange: Boolean? = null
    var notifyAskValueChange: Boolean? = null
    var notifyBidMarketPrice: Boolean? = null
    var notifyAskMarketPrice: Boolean? = null
    var allowMarketing: Boolean? = null
    var allowMarketingEmail: Boolean? = null
    var allowMarketingSms: Boolean? = null
    var shoeSize: String? = null
    var notifyWishValueChange: Boolean? = null
    var notifySocialReaction: Boolean? = null
    var notifySocialFollower: Boolean? = null
    var notifySocialMention: Boolean? = null
    var notifySocialComment: Boolean? = null
    var hideInBrandInterestUserFeed: Boolean? = null
    var appPush: Boolean? = null
    var emailPush: Boolean? = null
    var isPublic: Boolean? = null
    // Starts with all 32 bits set, and each key read clears its own bit, so a set bit among the
    // low 17 marks a key that never appeared. Example: after reading only notify_ask_value_change
    // the mask is -1 and 0x02.inv(), that is 0xfffffffd.
    var mask: Int = -1

    beginObject()
    while (hasNext()) {
      // selectName maps the key to its index in options or to -1; a repeated key is read again and
      // overwrites the earlier value, and clearing its bit a second time changes nothing.
      when (selectName(options)) {
        0 -> {
          // The bit is cleared even when the value is a JSON null, so a present null reaches the
          // constructor as null instead of being replaced by the default.
          notifyBidValueChange = booleanAdapter.fromJson(this)
          mask = mask and 0x01.inv()
        }
        1 -> {
          notifyAskValueChange = booleanAdapter.fromJson(this)
          mask = mask and 0x02.inv()
        }
        2 -> {
          notifyBidMarketPrice = booleanAdapter.fromJson(this)
          mask = mask and 0x04.inv()
        }
        3 -> {
          notifyAskMarketPrice = booleanAdapter.fromJson(this)
          mask = mask and 0x08.inv()
        }
        4 -> {
          allowMarketing = booleanAdapter.fromJson(this)
          mask = mask and 0x10.inv()
        }
        5 -> {
          allowMarketingEmail = booleanAdapter.fromJson(this)
          mask = mask and 0x20.inv()
        }
        6 -> {
          allowMarketingSms = booleanAdapter.fromJson(this)
          mask = mask and 0x40.inv()
        }
        7 -> {
          shoeSize = shoeSizeAdapter.fromJson(this)
          mask = mask and 0x80.inv()
        }
        8 -> {
          notifyWishValueChange = booleanAdapter.fromJson(this)
          mask = mask and 0x100.inv()
        }
        9 -> {
          notifySocialReaction = booleanAdapter.fromJson(this)
          mask = mask and 0x200.inv()
        }
        10 -> {
          notifySocialFollower = booleanAdapter.fromJson(this)
          mask = mask and 0x400.inv()
        }
        11 -> {
          notifySocialMention = booleanAdapter.fromJson(this)
          mask = mask and 0x800.inv()
        }
        12 -> {
          notifySocialComment = booleanAdapter.fromJson(this)
          mask = mask and 0x1000.inv()
        }
        13 -> {
          hideInBrandInterestUserFeed = booleanAdapter.fromJson(this)
          mask = mask and 0x2000.inv()
        }
        14 -> {
          appPush = booleanAdapter.fromJson(this)
          mask = mask and 0x4000.inv()
        }
        15 -> {
          emailPush = booleanAdapter.fromJson(this)
          mask = mask and 0x8000.inv()
        }
        16 -> {
          isPublic = booleanAdapter.fromJson(this)
          mask = mask and 0x10000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Skipped keys leave mask unchanged, so unknown keys never affect which constructor
          // runs.
          skipValue()
        }
      }
    }
    endObject()
    // 0xfffe0000 has only the low 17 bits clear, so equality means all 17 keys were seen and the
    // primary constructor can be called directly.
    if (mask == 0xfffe0000.toInt()) {
      // All 17 values came from the JSON, so no defaults are needed and this direct call avoids
      // reflection.
      UserPreferences(
          notifyBidValueChange = notifyBidValueChange,
          notifyAskValueChange = notifyAskValueChange,
          notifyBidMarketPrice = notifyBidMarketPrice,
          notifyAskMarketPrice = notifyAskMarketPrice,
          allowMarketing = allowMarketing,
          allowMarketingEmail = allowMarketingEmail,
          allowMarketingSms = allowMarketingSms,
          shoeSize = shoeSize,
          notifyWishValueChange = notifyWishValueChange,
          notifySocialReaction = notifySocialReaction,
          notifySocialFollower = notifySocialFollower,
          notifySocialMention = notifySocialMention,
          notifySocialComment = notifySocialComment,
          hideInBrandInterestUserFeed = hideInBrandInterestUserFeed,
          appPush = appPush,
          emailPush = emailPush,
          isPublic = isPublic
      )
    } else {
      // Each bit still set tells this constructor to use the default for that parameter. Example:
      // if only shoe_size is absent, mask is 0xfffe0080, so shoeSize gets its default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserPreferences> = constructorCache ?:
          UserPreferences::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorCache = it }
      // The lookup matches Kotlin's synthetic default-arguments constructor: the 17 parameter
      // types in declaration order, with String as the eighth for shoeSize, then an int mask and a
      // DefaultConstructorMarker, for which null is passed. An empty JSON object leaves mask at
      // -1, so every parameter takes its default. Exceptions thrown by the constructor come out of
      // newInstance wrapped in InvocationTargetException.
      localConstructor.newInstance(notifyBidValueChange, notifyAskValueChange,
          notifyBidMarketPrice, notifyAskMarketPrice, allowMarketing, allowMarketingEmail,
          allowMarketingSms, shoeSize, notifyWishValueChange, notifySocialReaction,
          notifySocialFollower, notifySocialMention, notifySocialComment,
          hideInBrandInterestUserFeed, appPush, emailPush, isPublic, mask, null)
    }
  }

  /**
   * Writes every field, nulls included, so a null preference is emitted as null or dropped
   * according to the writer's serializeNulls setting rather than by this method.
   */
  override fun toJson(writer: JsonWriter, value_: UserPreferences?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notify_bid_value_change")
    booleanAdapter.toJson(writer, value_.notifyBidValueChange)
    writer.name("notify_ask_value_change")
    booleanAdapter.toJson(writer, value_.notifyAskValueChange)
    writer.name("notify_bid_market_price")
    booleanAdapter.toJson(writer, value_.notifyBidMarketPrice)
    writer.name("notify_ask_market_price")
    booleanAdapter.toJson(writer, value_.notifyAskMarketPrice)
    writer.name("allow_marketing")
    booleanAdapter.toJson(writer, value_.allowMarketing)
    writer.name("allow_marketing_email")
    booleanAdapter.toJson(writer, value_.allowMarketingEmail)
    writer.name("allow_marketing_sms")
    booleanAdapter.toJson(writer, value_.allowMarketingSms)
    writer.name("shoe_size")
    shoeSizeAdapter.toJson(writer, value_.shoeSize)
    writer.name("notify_wish_value_change")
    booleanAdapter.toJson(writer, value_.notifyWishValueChange)
    writer.name("notify_social_reaction")
    booleanAdapter.toJson(writer, value_.notifySocialReaction)
    writer.name("notify_social_follower")
    booleanAdapter.toJson(writer, value_.notifySocialFollower)
    writer.name("notify_social_mention")
    booleanAdapter.toJson(writer, value_.notifySocialMention)
    writer.name("notify_social_comment")
    booleanAdapter.toJson(writer, value_.notifySocialComment)
    writer.name("hide_in_brand_interest_user_feed")
    booleanAdapter.toJson(writer, value_.hideInBrandInterestUserFeed)
    writer.name("app_push")
    booleanAdapter.toJson(writer, value_.appPush)
    writer.name("email_push")
    booleanAdapter.toJson(writer, value_.emailPush)
    writer.name("is_public")
    booleanAdapter.toJson(writer, value_.isPublic)
    writer.endObject()
  }

  /**
   * 37 is the length of GeneratedJsonAdapter(UserPreferences): 21 prefix characters, 15 for the
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserPreferences").append(')') }
}
