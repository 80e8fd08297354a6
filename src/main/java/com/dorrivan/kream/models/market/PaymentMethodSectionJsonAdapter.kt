/*
 * Converts between JSON objects and PaymentMethodSection values with Moshi. The adapters for
 * strings, the SectionType enum, TagItem and a list of PaymentItem are fetched once in the
 * constructor and reused on every call. fromJson collects values by key into nullable locals and
 * builds the section after the object closes. toJson writes all five keys in a fixed order.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.TagItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PaymentMethodSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentMethodSection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "section_type", "tag",
      "items", "footer")

  /**
   * Shared by title and footer, since both fields hold plain nullable strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val sectionTypeAdapter: JsonAdapter<SectionType?> =
      moshi.adapter(SectionType::class.java, emptySet(), "sectionType")

  private val tagItemAdapter: JsonAdapter<TagItem?> = moshi.adapter(TagItem::class.java, emptySet(),
      "tag")

  /**
   * The parameterized List<PaymentItem> type makes Moshi supply an adapter that reads a JSON array
   * element by element with the adapter for PaymentItem.
   */
  private val itemsAdapter: JsonAdapter<List<PaymentItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentItem::class.java),
      emptySet(), "items")

  public override fun fromJson(reader: JsonReader): PaymentMethodSection {
    var title: String? = null
    var sectionType: SectionType? = null
    var tag: TagItem? = null
    var items: List<PaymentItem>? = null
    var footer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options table; a repeated key overwrites the earlier value and a
      // missing key leaves the field null.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> sectionType = sectionTypeAdapter.fromJson(reader)
        2 -> tag = tagItemAdapter.fromJson(reader)
        3 -> items = itemsAdapter.fromJson(reader)
        4 -> footer = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentMethodSection(
        title = title,
        sectionType = sectionType,
        tag = tag,
        items = items,
        footer = footer
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentMethodSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("section_type")
    sectionTypeAdapter.toJson(writer, value_.sectionType)
    writer.name("tag")
    tagItemAdapter.toJson(writer, value_.tag)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("footer")
    stringAdapter.toJson(writer, value_.footer)
    writer.endObject()
  }

  /**
   * The capacity of 42 is the exact length: 21 for the prefix, 20 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PaymentMethodSection").append(')')
    }
}
