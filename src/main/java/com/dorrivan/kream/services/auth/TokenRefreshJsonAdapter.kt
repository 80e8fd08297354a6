/*
 * Converts TokenRefresh to and from JSON objects holding refresh_token and access_token.
 * refresh_token may be null or absent and then stays null, while access_token must be a non-null
 * string; toJson writes both names in that order.
 */
package com.dorrivan.kream.services.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TokenRefreshJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenRefresh>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refresh_token", "access_token")

  private val refreshTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "refreshToken")

  private val accessTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  public override fun fromJson(reader: JsonReader): TokenRefresh {
    var refreshToken: String? = null
    var accessToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // No null check and no default here: a JSON null and a missing key both leave refreshToken
        // null.
        0 -> refreshToken = refreshTokenAdapter.fromJson(reader)
        1 -> {
          accessToken = accessTokenAdapter.fromJson(reader)
          if (accessToken == null) {
            throw Util.unexpectedNull("accessToken", "access_token", reader)
          }
        }
      }
    }
    reader.endObject()
    // Only accessToken can fail at this point, when its key never appeared in the object.
    return TokenRefresh(
        refreshToken = refreshToken,
        accessToken = accessToken ?: throw Util.missingProperty("accessToken",
            "access_token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TokenRefresh?) {
    // Writing a null TokenRefresh throws; the message points callers to nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refresh_token")
    refreshTokenAdapter.toJson(writer, value_.refreshToken)
    writer.name("access_token")
    accessTokenAdapter.toJson(writer, value_.accessToken)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TokenRefresh").append(')')
  }
}
