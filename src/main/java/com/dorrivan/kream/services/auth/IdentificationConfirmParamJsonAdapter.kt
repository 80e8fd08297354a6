/*
 * Converts IdentificationConfirmParam to and from a JSON object whose only field, id_key, is a
 * required string. Unknown names are skipped while reading; a null or absent id_key throws, and
 * toJson writes the single field.
 */
package com.dorrivan.kream.services.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IdentificationConfirmParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentificationConfirmParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id_key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idKey")

  public override fun fromJson(reader: JsonReader): IdentificationConfirmParam {
    var idKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          idKey = stringAdapter.fromJson(reader)
          // A JSON null for id_key fails at once, before the rest of the object is read.
          if (idKey == null) {
            throw Util.unexpectedNull("idKey", "id_key", reader)
          }
        }
      }
    }
    reader.endObject()
    // Reaching here with idKey still null means id_key was absent, reported as a missing property.
    return idKey?.let {
      IdentificationConfirmParam(
      idKey = it
    )
    } ?: throw Util.missingProperty("idKey", "id_key", reader)
  }

  public override fun toJson(writer: JsonWriter, value_: IdentificationConfirmParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id_key")
    stringAdapter.toJson(writer, value_.idKey)
    writer.endObject()
  }

  /**
   * Capacity 48 matches the length of GeneratedJsonAdapter(IdentificationConfirmParam).
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("IdentificationConfirmParam").append(')')
  }
}
