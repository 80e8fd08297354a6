/*
 * Reads and writes NaverIdMeResponse as a JSON object. Unknown keys are skipped and their values
 * discarded. A missing "id", or one that is JSON null, throws. Null or absent nickname, profile
 * image and email stay null. Writing always emits all four keys, including null ones.
 */
package com.dorrivan.kream.models.user.naver

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NaverIdMeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NaverIdMeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "nickname", "profile_image",
      "email")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * This one nullable string adapter serves nickname, profile_image and email.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nickname")

  override fun fromJson(reader: JsonReader): NaverIdMeResponse {
    // Null here means "id" has not been read yet, so it can be told apart from a real id of 0.
    var id: Long? = null
    var nickname: String? = null
    var profileImage: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null id throws right away, naming the JSON key, rather than being treated as
        // absent.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> nickname = stringAdapter.fromJson(reader)
        2 -> profileImage = stringAdapter.fromJson(reader)
        3 -> email = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "id" key reaches this point with id still null and throws a
    // missing-property error.
    return NaverIdMeResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        nickname = nickname,
        profileImage = profileImage,
        email = email
    )
  }

  override fun toJson(writer: JsonWriter, value: NaverIdMeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("profile_image")
    stringAdapter.toJson(writer, value.profileImage)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NaverIdMeResponse").append(')')
    }
}
