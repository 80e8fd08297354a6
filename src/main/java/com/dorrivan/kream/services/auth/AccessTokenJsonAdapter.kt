/*
 * Converts AccessToken to and from a JSON object with the single required string field
 * access_token. fromJson skips any other names and fails if the token is null or absent; toJson
 * writes just that field.
 */
package com.dorrivan.kream.services.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccessTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccessToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  public override fun fromJson(reader: JsonReader): AccessToken {
    var accessToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          accessToken = stringAdapter.fromJson(reader)
          // An explicit null fails here, naming both the property and its JSON key.
          if (accessToken == null) {
            throw Util.unexpectedNull("accessToken", "access_token", reader)
          }
        }
      }
    }
    reader.endObject()
    // After the loop, a still-null accessToken means the key never appeared, reported as a missing
    // property. A repeated key keeps its last value.
    return accessToken?.let {
      AccessToken(
      accessToken = it
    )
    } ?: throw Util.missingProperty("accessToken", "access_token", reader)
  }

  public override fun toJson(writer: JsonWriter, value_: AccessToken?) {
    // Null input is refused rather than written; wrap with nullSafe to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AccessToken").append(')')
  }
}
