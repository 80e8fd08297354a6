/*
 * Converts InventoryService to and from a JSON object with keys status, title and description,
 * skipping unknown keys. Missing keys leave the matching field null, and toJson writes all three
 * names in the same order as the options list.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InventoryServiceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InventoryService>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "title",
      "description")

  private val statusAdapter: JsonAdapter<InventoryStatus> = moshi.adapter(InventoryStatus::class.java, emptySet(), "status")

  /**
   * Shared by both title and description, since both are nullable strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun fromJson(reader: JsonReader): InventoryService {
    var status: InventoryStatus? = null
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not listed, so the
      // branches below follow the options order.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> status = statusAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        2 -> description = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return InventoryService(
        status = status,
        title = title,
        description = description)
  }

  override fun toJson(writer: JsonWriter, value_: InventoryService?) {
    // Null cannot be written directly; wrapping with nullSafe() turns null into a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("InventoryService").append(')') }
}
