/*
 * Converts SortingType to and from a two-key JSON object where both "key" and "value" are required
 * strings, so fromJson fails instead of building a partial object.
 */
package com.dorrivan.kream.models.trading

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SortingTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SortingType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  override fun fromJson(reader: JsonReader): SortingType {
    var key: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key throws unexpectedNull at once, naming the Kotlin
        // property and the JSON key.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
                "key", reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws missingProperty only after the
    // whole object is read.
    return SortingType(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SortingType?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  /**
   * 33 = 21 for "GeneratedJsonAdapter(" + 11 for "SortingType" + 1 for ")".
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("SortingType")
        .append(')')
  }
}
