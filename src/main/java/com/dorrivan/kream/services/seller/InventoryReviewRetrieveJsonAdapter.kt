/*
 * Converts InventoryReviewRetrieve to and from a JSON object with keys title, items and
 * total_amount. Each key is read by its own Moshi-supplied adapter into a nullable local. All
 * three must be present and non-null before the constructor runs, and the constructor then derives
 * sections from the decoded items. Writing emits the three keys in the same order and never writes
 * sections.
 */
package com.dorrivan.kream.services.seller

import com.dorrivan.kream.models.common.DisplaySection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InventoryReviewRetrieveJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InventoryReviewRetrieve>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "items", "total_amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * The list element type is erased at runtime, so Types.newParameterizedType builds
   * List<DisplaySection> for Moshi to choose the element adapter; an empty JSON array yields an
   * empty list.
   */
  private val itemsAdapter: JsonAdapter<List<DisplaySection>>
      = moshi.adapter<List<DisplaySection>>(Types.newParameterizedType(List::class.java,
      DisplaySection::class.java), emptySet(), "_items")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
      emptySet(), "totalAmount")

  override fun fromJson(reader: JsonReader): InventoryReviewRetrieve {
    var title: String? = null
    var items: List<DisplaySection>? = null
    var totalAmount: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // The field is stored as _items in Kotlin but named items in JSON, so error messages carry
        // both names.
        1 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_items", "items",
            reader)
        2 -> totalAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount",
            "total_amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InventoryReviewRetrieve(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        _items = items ?: throw Util.missingProperty("_items", "items", reader),
        totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InventoryReviewRetrieve?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("items")
    itemsAdapter.toJson(writer, value_._items)

    writer.name("total_amount")
    doubleAdapter.toJson(writer, value_.totalAmount)

    writer.endObject()
  }

  /**
   * Capacity 45 is 21 prefix characters, 23 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("InventoryReviewRetrieve").append(')')
      }
}
