/*
 * Converts EventProperties to and from JSON by hand. It matches the two snake_case keys through a
 * prepared options table and passes each value to one shared nullable string adapter. Reading
 * accepts missing, null and unknown keys, and leaves any absent field null. Writing always emits
 * both keys, even when their values are null.
 */
package com.dorrivan.kream.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EventPropertiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EventProperties>() {
  private val options: JsonReader.Options = JsonReader.Options.of("container_key", "search_type")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "containerKey")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("EventProperties").append(')') }

  override fun fromJson(reader: JsonReader): EventProperties {
    var containerKey: String? = null
    var searchType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched key in options, so 0 and 1 follow the order
      // given to Options.of, and -1 means the key is not listed.
      when (reader.selectName(options)) {
        0 -> containerKey = stringAdapter.fromJson(reader)
        1 -> searchType = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventProperties(
        containerKey = containerKey,
        searchType = searchType
    )
  }

  override fun toJson(writer: JsonWriter, value_: EventProperties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("container_key")
    stringAdapter.toJson(writer, value_.containerKey)
    writer.name("search_type")
    stringAdapter.toJson(writer, value_.searchType)
    writer.endObject()
  }
}
