/*
 * Converts PasswordResetParam to and from a JSON object with two required string fields, phone and
 * email. One String adapter serves both fields. Reading skips unknown names and throws if either
 * value is null or missing, and writing emits phone then email.
 */
package com.dorrivan.kream.services.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PasswordResetParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PasswordResetParam>() {
  /**
   * The index returned by selectName picks the branch: 0 for phone, 1 for email.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  public override fun fromJson(reader: JsonReader): PasswordResetParam {
    var phone: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          phone = stringAdapter.fromJson(reader)
          // Each field rejects an explicit null immediately; a repeated name overwrites the
          // earlier value.
          if (phone == null) {
            throw Util.unexpectedNull("phone", "phone", reader)
          }
        }
        1 -> {
          email = stringAdapter.fromJson(reader)
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
        }
      }
    }
    reader.endObject()
    // Both checks run after endObject, so an object holding only phone, such as {"phone":"x"}, is
    // read fully and then fails on email.
    return PasswordResetParam(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PasswordResetParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PasswordResetParam").append(')')
  }
}
