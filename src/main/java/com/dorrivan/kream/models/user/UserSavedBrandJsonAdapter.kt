/*
 * Converts between a JSON saved-brand object and UserSavedBrand with Moshi, using four delegate
 * adapters fetched once from the given Moshi and shared by both directions. fromJson gathers the
 * seven values in one pass and calls the primary constructor after endObject. toJson writes all
 * seven keys in options order.
 */
package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserSavedBrandJsonAdapter(moshi: Moshi) : JsonAdapter<UserSavedBrand>() {
  /**
   * Position in this list is the branch number in fromJson, so id must stay at 0 and products at 6
   * unless both change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "logo_url", "name",
      "translated_name", "saved_count", "destination_url", "products")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  /**
   * Reused for destination_url as well as logo_url; the logoUrl label only names the first field.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "logoUrl")

  private val textDisplayItemAdapter: JsonAdapter<TextDisplayItem?> =
      moshi.adapter<TextDisplayItem?>(TextDisplayItem::class.java, emptySet(), "name")

  /**
   * Types.newParameterizedType builds the List<Product> type so Moshi can supply an element
   * adapter for Product inside the list adapter.
   */
  private val productListAdapter: JsonAdapter<List<Product>?> =
      moshi.adapter<List<Product>?>(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(),
      "products")

  override fun fromJson(reader: JsonReader): UserSavedBrand {
    var id: Int? = null
    var logoUrl: String? = null
    var name: TextDisplayItem? = null
    var translatedName: TextDisplayItem? = null
    var savedCount: TextDisplayItem? = null
    var destinationUrl: String? = null
    var products: List<Product>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only id rejects a JSON null; every other field accepts null, and unknown keys are
        // skipped.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> logoUrl = stringAdapter.fromJson(reader)
        2 -> name = textDisplayItemAdapter.fromJson(reader)
        3 -> translatedName = textDisplayItemAdapter.fromJson(reader)
        4 -> savedCount = textDisplayItemAdapter.fromJson(reader)
        5 -> destinationUrl = stringAdapter.fromJson(reader)
        6 -> products = productListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // UserSavedBrand declares no defaults, so every absent optional key is passed as null here; a
    // missing id throws only after the object is fully read.
    return UserSavedBrand(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        logoUrl = logoUrl,
        name = name,
        translatedName = translatedName,
        savedCount = savedCount,
        destinationUrl = destinationUrl,
        products = products
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserSavedBrand?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("logo_url")
    stringAdapter.toJson(writer, value_.logoUrl)
    writer.name("name")
    textDisplayItemAdapter.toJson(writer, value_.name)
    writer.name("translated_name")
    textDisplayItemAdapter.toJson(writer, value_.translatedName)
    writer.name("saved_count")
    textDisplayItemAdapter.toJson(writer, value_.savedCount)
    writer.name("destination_url")
    stringAdapter.toJson(writer, value_.destinationUrl)
    writer.name("products")
    productListAdapter.toJson(writer, value_.products)
    writer.endObject()
  }

  /**
   * 36 is the length of GeneratedJsonAdapter(UserSavedBrand): 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserSavedBrand").append(')') }
}
