/*
 * Converts InventoryAskListSummaryItem to and from JSON. One string adapter serves
 * description_color, title and description, while separate adapters handle the DescriptionType
 * value and the TextLookup list. Reading collects each field into a local in any key order, then
 * builds the item. description_lookups is the only field whose absence or null fails the read.
 * Writing emits all five keys in the same order as options.
 */
package com.dorrivan.kream.models.seller

import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.common.TextLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InventoryAskListSummaryItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InventoryAskListSummaryItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description_color",
      "description_type", "title", "description", "description_lookups")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "descriptionColor")

  private val descriptionTypeAdapter: JsonAdapter<DescriptionType?> =
      moshi.adapter(DescriptionType::class.java, emptySet(), "descriptionType")

  /**
   * This adapter is typed non-null, so the read path checks its result before storing it.
   */
  private val lookupsAdapter: JsonAdapter<List<TextLookup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TextLookup::class.java),
      emptySet(), "descriptionLookups")

  override fun fromJson(reader: JsonReader): InventoryAskListSummaryItem {
    var descriptionColor: String? = null
    var descriptionType: DescriptionType? = null
    var title: String? = null
    var description: String? = null
    // This local is nullable only so that a missing key can be told apart after the loop.
    var descriptionLookups: List<TextLookup>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> descriptionColor = stringAdapter.fromJson(reader)
        1 -> descriptionType = descriptionTypeAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        3 -> description = stringAdapter.fromJson(reader)
        // An explicit "description_lookups": null throws at once, naming both the Kotlin and the
        // JSON names. An empty array is accepted.
        4 -> descriptionLookups = lookupsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("descriptionLookups", "description_lookups", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InventoryAskListSummaryItem(
        descriptionColor = descriptionColor,
        descriptionType = descriptionType,
        title = title,
        description = description,
        descriptionLookups = descriptionLookups ?: throw
            Util.missingProperty("descriptionLookups", "description_lookups", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InventoryAskListSummaryItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether null fields are written or dropped follows the writer's serializeNulls setting.
    writer.name("description_color")
    stringAdapter.toJson(writer, value_.descriptionColor)
    writer.name("description_type")
    descriptionTypeAdapter.toJson(writer, value_.descriptionType)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("description_lookups")
    lookupsAdapter.toJson(writer, value_.descriptionLookups)
    writer.endObject()
  }

  /**
   * 49 is the exact length of the returned text.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("InventoryAskListSummaryItem").append(')')
    }
}
