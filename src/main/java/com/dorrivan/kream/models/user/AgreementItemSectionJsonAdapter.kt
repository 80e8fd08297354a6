/*
 * Reads and writes AgreementItemSection JSON with Moshi, mapping item_display_type to an
 * ItemDisplayType, title to a string and items to a list of strings. None of the three fields is
 * checked for null or absence, so a missing key or an explicit null leaves that value null.
 * Unknown keys are skipped.
 */
package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.market.AgreementItemSection.ItemDisplayType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The type Agreement item section json adapter.
 */
class AgreementItemSectionJsonAdapter(moshi: Moshi) : JsonAdapter<AgreementItemSection>() {
  /**
   * The name positions 0, 1 and 2 are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_display_type", "title",
      "items")

  private val itemDisplayTypeAdapter: JsonAdapter<ItemDisplayType?> =
      moshi.adapter(
          ItemDisplayType::class.java, emptySet(), "itemDisplayType")

  private val titleAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Types.newParameterizedType builds List<String> at runtime, so Moshi supplies a list adapter
   * whose elements are read as strings and not as untyped values.
   */
  private val itemsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(), "items")

  override fun fromJson(reader: JsonReader): AgreementItemSection {
    var itemDisplayType: ItemDisplayType? = null
    var title: String? = null
    var items: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> itemDisplayType =
            itemDisplayTypeAdapter.fromJson(reader)
        1 -> title = titleAdapter.fromJson(reader)
        2 -> items = itemsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"A","extra":1} yields itemDisplayType = null, title = "A" and items =
    // null.
    return AgreementItemSection(itemDisplayType=itemDisplayType, title=title, items=items)
  }

  /**
   * All three keys are written in a fixed order, whether or not their values are null.
   */
  override fun toJson(writer: JsonWriter, value: AgreementItemSection?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_display_type")
    itemDisplayTypeAdapter.toJson(writer, value.itemDisplayType)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter("+"AgreementItemSection"+")"
}
