/*
 * Converts UserParam objects to and from JSON objects through Moshi's streaming JsonReader and
 * JsonWriter. The constructor fetches one adapter per value type from the given Moshi instance and
 * shares it across fields: a nullable string adapter for six keys, a non-null string adapter for
 * email and id_key, and a UserPreferences adapter. fromJson matches each key against a fixed
 * options table, and toJson writes the same nine keys in a fixed order.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserParam>() {
  /**
   * The position of each name here is the case number in fromJson's when, so reordering or
   * inserting a name without renumbering those cases would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "email", "password",
      "preferences", "social_auth_provider", "social_auth_uid", "display_name", "id_key",
      "invited_referral_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val preferencesAdapter: JsonAdapter<UserPreferences> =
      moshi.adapter(UserPreferences::class.java, emptySet(), "preferences")

  /**
   * Every field starts null, so after the loop null means the key never appeared or, for optional
   * fields, that it held JSON null; a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): UserParam {
    var username: String? = null
    var email: String? = null
    var password: String? = null
    var preferences: UserPreferences? = null
    var socialAuthProvider: String? = null
    var socialAuthUid: String? = null
    var displayName: String? = null
    var idKey: String? = null
    var invitedReferralCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          username = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          email = stringAdapter.fromJson(reader)
          // A key present with a JSON null fails here, naming both the Kotlin property and the
          // JSON key; a key that is absent is caught only after the loop.
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
        }
        2 -> {
          password = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          preferences = preferencesAdapter.fromJson(reader)
          if (preferences == null) {
            throw Util.unexpectedNull("preferences", "preferences", reader)
          }
        }
        4 -> {
          socialAuthProvider = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          socialAuthUid = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          displayName = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          idKey = stringAdapter.fromJson(reader)
          if (idKey == null) {
            throw Util.unexpectedNull("idKey", "id_key", reader)
          }
        }
        8 -> {
          invitedReferralCode = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys missing from the object fail here in order email, preferences, idKey; for
    // example {"email":"x","id_key":"k"} fails at preferences.
    if (email == null) {
      throw Util.missingProperty("email", "email", reader)
    }
    if (preferences == null) {
      throw Util.missingProperty("preferences", "preferences", reader)
    }
    if (idKey == null) {
      throw Util.missingProperty("idKey", "id_key", reader)
    }
    return UserParam(
        username = username,
        email = email,
        password = password,
        preferences = preferences,
        socialAuthProvider = socialAuthProvider,
        socialAuthUid = socialAuthUid,
        displayName = displayName,
        idKey = idKey,
        invitedReferralCode = invitedReferralCode
    )
  }

  /**
   * All nine keys are written in options order; for null optional fields, whether the key appears
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: UserParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("preferences")
    preferencesAdapter.toJson(writer, value_.preferences)
    writer.name("social_auth_provider")
    nullableStringAdapter.toJson(writer, value_.socialAuthProvider)
    writer.name("social_auth_uid")
    nullableStringAdapter.toJson(writer, value_.socialAuthUid)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("id_key")
    stringAdapter.toJson(writer, value_.idKey)
    writer.name("invited_referral_code")
    nullableStringAdapter.toJson(writer, value_.invitedReferralCode)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity of 31 is the exact length of the result: 21 characters of prefix, 9 for
    // UserParam and 1 for the closing parenthesis.
    return buildString(31) { append("GeneratedJsonAdapter(").append("UserParam").append(')') }
  }
}
