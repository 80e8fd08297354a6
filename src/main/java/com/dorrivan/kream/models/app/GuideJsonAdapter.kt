/*
 * Converts a Guide to and from a JSON object with two required string fields, "display" and "key".
 * Reading collects each field into a nullable local and builds the Guide only after the object
 * closes. Writing emits both fields in a fixed order. The options table and the string adapter are
 * built once per adapter instance and serve both directions.
 */
package com.dorrivan.kream.models.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class `GuideJsonAdapter`(
  moshi: Moshi
) : JsonAdapter<Guide>() {
  val options: JsonReader.Options = JsonReader.Options.of("display", "key")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "display")

  override fun fromJson(reader: JsonReader): Guide {
    var display: String? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the name in options, so 0 is "display", 1 is "key" and -1
      // is any other name.
      when (reader.selectName(options)) {
        0 -> {
          display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display", "display",
              reader)
        }
        1 -> {
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        -1 -> {
           // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the object fails here, while an explicit JSON null has already failed
    // through unexpectedNull.
    return Guide(
        display = display ?: throw Util.missingProperty("display", "display", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Guide?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display")
    stringAdapter.toJson(writer, value_.display)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Guide").append(')')
  }
}
