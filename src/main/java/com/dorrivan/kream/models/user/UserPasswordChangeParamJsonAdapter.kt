/*
 * Reads and writes UserPasswordChangeParam as a two-key JSON object, old and new, both required. A
 * single shared string adapter handles both keys. fromJson fails with unexpectedNull when a key
 * holds JSON null and with missingProperty when a key is absent, so only an object with two
 * non-null strings yields a value; unknown keys are skipped.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPasswordChangeParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserPasswordChangeParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("old", "new")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "old")

  override fun fromJson(reader: JsonReader): UserPasswordChangeParam {
    var oldPasswordValue: String? = null
    var newPasswordValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          oldPasswordValue = stringAdapter.fromJson(reader)
          if (oldPasswordValue == null) {
            throw Util.unexpectedNull("old", "old", reader)
          }
        }
        1 -> {
          newPasswordValue = stringAdapter.fromJson(reader)
          if (newPasswordValue == null) {
            throw Util.unexpectedNull("new", "new", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in declaration order, so an empty object reports old as missing, and
    // {"old":"a"} reports new.
    if (oldPasswordValue == null) {
      throw Util.missingProperty("old", "old", reader)
    }
    if (newPasswordValue == null) {
      throw Util.missingProperty("new", "new", reader)
    }
    return UserPasswordChangeParam(
        old = oldPasswordValue,
        new = newPasswordValue
    )
  }

  /**
   * A null argument throws instead of writing JSON null; otherwise both keys are written, old
   * first.
   */
  override fun toJson(writer: JsonWriter, value_: UserPasswordChangeParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("old")
    stringAdapter.toJson(writer, value_.old)
    writer.name("new")
    stringAdapter.toJson(writer, value_.new)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity of 45 matches the result's length: 21 + 23 + 1 characters.
    return buildString(45) {
      append("GeneratedJsonAdapter(").append("UserPasswordChangeParam").append(')') }
  }
}
