/*
 * Converts InventoryFilters to and from a JSON object with status and quality arrays. Each list
 * type has its own adapter built from a parameterized List type, and element decoding is left to
 * whatever adapters the Moshi instance supplies for those element types. A missing key leaves its
 * list null, while an empty array gives an empty list.
 */
package com.dorrivan.kream.models.seller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InventoryFiltersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InventoryFilters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "quality")

  private val statusAdapter: JsonAdapter<List<InventoryStatusCount>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InventoryStatusCount::class.java),
      emptySet(), "status")

  private val qualityAdapter: JsonAdapter<List<InventoryStatusQuality>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      InventoryStatusQuality::class.java), emptySet(), "quality")

  override fun fromJson(reader: JsonReader): InventoryFilters {
    var status: List<InventoryStatusCount>? = null
    var quality: List<InventoryStatusQuality>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 and 1 follow the Options.of order. Any other key is skipped along with its
      // value, so {"sort":"x"} leaves both lists null.
      when (reader.selectName(options)) {
        0 -> status = statusAdapter.fromJson(reader)
        1 -> quality = qualityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InventoryFilters(
        status = status,
        quality = quality
    )
  }

  override fun toJson(writer: JsonWriter, value_: InventoryFilters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("quality")
    qualityAdapter.toJson(writer, value_.quality)
    writer.endObject()
  }

  /**
   * 38 is the exact length of the returned text.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("InventoryFilters").append(')')
    }
}
