/*
 * Converts a UserUpdateParam to and from a JSON object with Moshi. fromJson requires preferences
 * and email, and uses a bit mask to record which of the four optional fields appeared. If all four
 * appeared it calls the constructor directly; otherwise it calls Kotlin's synthetic
 * default-argument constructor through reflection, so absent fields take their declared defaults.
 * toJson writes all six fields in a fixed order, using field adapters built once from the Moshi
 * instance.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class UserUpdateParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserUpdateParam>() {
  /**
   * Looked up the first time fromJson needs defaults and reused after that. It is volatile so
   * other threads see the stored value; concurrent first calls may each look it up and store it.
   */
  @Volatile
  private var cachedConstructor: Constructor<UserUpdateParam>? = null
  /**
   * selectName returns the index in this list, so this order fixes the numbers in fromJson's when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("profile_image_id", "preferences",
      "email", "username", "display_name", "bio")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "profileImageId")

  private val preferencesAdapter: JsonAdapter<UserPreferences?> =
      moshi.adapter(UserPreferences::class.java, emptySet(), "preferences")

  private val emailAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  /**
   * Shared by username, display_name and bio.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "username")

  override fun fromJson(reader: JsonReader): UserUpdateParam {
    // A cleared bit marks a defaultable parameter that was read from the JSON.
    var mask0 = -1
    var profileImageId: Int? = null
    var preferences: UserPreferences? = null
    var email: String? = null
    var username: String? = null
    var displayName: String? = null
    var comment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          profileImageId = integerAdapter.fromJson(reader)
          // Bit 0 is cleared even when the value is an explicit null, so null is passed instead of
          // the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          preferences = preferencesAdapter.fromJson(reader)
          if (preferences == null) {
            // A JSON null fails here, while a missing key fails later with missingProperty. Bits 1
            // and 2 are never cleared because these fields have no default.
            throw Util.unexpectedNull("preferences", "preferences", reader)
          }
        }
        2 -> {
          email = emailAdapter.fromJson(reader)
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
        }
        3 -> {
          username = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          displayName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          comment = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc6 has bits 0, 3, 4 and 5 cleared, meaning all four optional keys were read. For
    // example, JSON holding only preferences, email and username leaves 0xfffffff7, so the
    // reflective branch runs and profileImageId, displayName and bio get their defaults.
    if (mask0 == 0xffffffc6.toInt()) {
      return UserUpdateParam(
          profileImageId = profileImageId,
          preferences = preferences ?: throw Util.missingProperty("preferences",
              "preferences", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          username = username,
          displayName = displayName,
          bio = comment
      )
    } else {
      val localConstructor: Constructor<UserUpdateParam> = this.cachedConstructor ?:
          UserUpdateParam::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
          UserPreferences::class.java, java.lang.String::class.java, java.lang.String::class.java,
          java.lang.String::class.java, java.lang.String::class.java, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
            .apply { this@UserUpdateParamJsonAdapter.cachedConstructor = this }
      // The set bits of mask0 pick which arguments are replaced by defaults, and the marker slot
      // is always null.
      return localConstructor.newInstance(
          profileImageId,
          /* preferences = */
          preferences ?: throw Util.missingProperty("preferences", "preferences", reader),
          /* email = */
          email ?: throw Util.missingProperty("email", "email", reader),
          username,
          displayName,
          comment,
          mask0,
          /* DefaultConstructorMarker = */
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserUpdateParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile_image_id")
    integerAdapter.toJson(writer, value_.profileImageId)

    writer.name("preferences")
    preferencesAdapter.toJson(writer, value_.preferences)

    writer.name("email")
    emailAdapter.toJson(writer, value_.email)

    writer.name("username")
    stringAdapter.toJson(writer, value_.username)

    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)

    writer.name("bio")
    stringAdapter.toJson(writer, value_.bio)

    writer.endObject()
  }

  /**
   * 37 is the exact length of "GeneratedJsonAdapter(UserUpdateParam)": 21 + 15 + 1.
   */
  override fun toString(): kotlin.String = buildString(37) {
    append("GeneratedJsonAdapter(").append("UserUpdateParam").append(')')
  }
}
