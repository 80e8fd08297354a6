/*
 * Reads and writes ViewTypeValidation as a JSON object with Moshi, mapping max_length and
 * placeholder by their index in options and skipping any other key.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ViewTypeValidationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ViewTypeValidation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("max_length", "placeholder")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxLength")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "placeholder")

  override fun fromJson(reader: JsonReader): ViewTypeValidation {
    var maxLength: Int? = null
    var placeholder: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Both fields are nullable and have no defaults, so a missing key and an explicit null both
      // leave the value null and never throw.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> maxLength = nullableIntAdapter.fromJson(reader)
        1 -> placeholder = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ViewTypeValidation(
        maxLength = maxLength,
        placeholder = placeholder
    )
  }

  override fun toJson(writer: JsonWriter, value_: ViewTypeValidation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names go to the writer in the same order as options, null values included.
    writer.beginObject()
    writer.name("max_length")
    nullableIntAdapter.toJson(writer, value_.maxLength)

    writer.name("placeholder")
    stringAdapter.toJson(writer, value_.placeholder)

    writer.endObject()
  }

  /**
   * 40 is the exact length of "GeneratedJsonAdapter(ViewTypeValidation)": 21 + 18 + 1.
   */
  override fun toString(): kotlin.String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ViewTypeValidation").append(')')
  }
}
