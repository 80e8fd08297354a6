/*
 * Reads and writes EmailFindParam as a JSON object whose only key is "phone", with strict null
 * handling. fromJson fills a local from the matching key, skips any other key, then builds the
 * object; toJson mirrors this.
 */
package com.dorrivan.kream.services.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailFindParamJsonAdapter(moshi: Moshi) : JsonAdapter<EmailFindParam>() {
  /**
   * Index 0 from selectName maps to "phone"; -1 means any unmatched name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  override fun fromJson(reader: JsonReader): EmailFindParam {
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here, while a missing key is caught after endObject.
          phone = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("phone", "phone", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmailFindParam(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EmailFindParam?) {
    // Nulls are refused; wrapping with nullSafe() lets them through.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(36)
      .append("GeneratedJsonAdapter(").append("EmailFindParam").append(')')
      .toString()
}
