/*
 * Converts ProductDeliveryMethodItem to and from JSON objects whose snake_case keys match the
 * @Json names on the data class. fromJson collects each recognised key into a local, skips unknown
 * keys and builds the item at the end, so absent keys leave properties null. toJson writes all
 * eight keys in a fixed order. Both directions go through three delegate adapters obtained from
 * the Moshi instance at construction.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.TextLookup
import com.dorrivan.kream.models.market.TransactionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ProductDeliveryMethodItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDeliveryMethodItem>() {
  /**
   * Positions in this list are the case numbers in fromJson, so adding or reordering a name
   * requires renumbering that when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "description_lookups", "info_url", "badge_url", "badge_title", "targets", "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableListOfNullableTextLookupAdapter:
      JsonAdapter<List<TextLookup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TextLookup::class.java), emptySet(), "descriptionLookups")

  private val nullableListOfNullableTransactionTypeAdapter:
      JsonAdapter<List<TransactionType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TransactionType::class.java), emptySet(), "targets")

  /**
   * 47 is the exact length of the result: 21 characters of prefix, 25 for the class name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ProductDeliveryMethodItem").append(')') }

  public override fun fromJson(reader: JsonReader): ProductDeliveryMethodItem {
    var title: String? = null
    var description: String? = null
    var descriptionLookups: List<TextLookup>? = null
    var infoUrl: String? = null
    var badgeUrl: String? = null
    var badgeTitle: String? = null
    var targets: List<TransactionType>? = null
    var value: String? = null
    reader.beginObject()
    // A key that appears twice is decoded twice and the later value wins, since each case simply
    // reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> descriptionLookups = nullableListOfNullableTextLookupAdapter.fromJson(reader)
        3 -> infoUrl = nullableStringAdapter.fromJson(reader)
        4 -> badgeUrl = nullableStringAdapter.fromJson(reader)
        5 -> badgeTitle = nullableStringAdapter.fromJson(reader)
        6 -> targets = nullableListOfNullableTransactionTypeAdapter.fromJson(reader)
        7 -> value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // No property is required, so even an empty object yields an item with every field null.
    reader.endObject()
    return ProductDeliveryMethodItem(
        title = title,
        description = description,
        descriptionLookups = descriptionLookups,
        infoUrl = infoUrl,
        badgeUrl = badgeUrl,
        badgeTitle = badgeTitle,
        targets = targets,
        value = value
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductDeliveryMethodItem?) {
    if (value_ == null) {
      // Null is rejected here rather than written as a JSON null, so a nullable slot needs the
      // nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is named even when its property is null; a Moshi writer that does not serialize
    // nulls drops such name/value pairs.
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("description_lookups")
    nullableListOfNullableTextLookupAdapter.toJson(writer, value_.descriptionLookups)
    writer.name("info_url")
    nullableStringAdapter.toJson(writer, value_.infoUrl)
    writer.name("badge_url")
    nullableStringAdapter.toJson(writer, value_.badgeUrl)
    writer.name("badge_title")
    nullableStringAdapter.toJson(writer, value_.badgeTitle)
    writer.name("targets")
    nullableListOfNullableTransactionTypeAdapter.toJson(writer, value_.targets)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
