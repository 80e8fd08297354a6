/*
 * Converts LinkItem to and from a JSON object with keys name and url, skipping unknown keys;
 * absent keys become null fields.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LinkItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "url")

  /**
   * Despite its name, this adapter handles both name and url, since both are nullable strings.
   */
  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): LinkItem {
    var name: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is name and 1 is url, following the options order; a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = nameAdapter.fromJson(reader)
        1 -> url = nameAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return LinkItem(
        name = name,
        url = url)
  }

  override fun toJson(writer: JsonWriter, value_: LinkItem?) {
    // toJson rejects null input; writing a null LinkItem needs the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("url")
    nameAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("LinkItem").append(')') }
}
