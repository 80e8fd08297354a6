/*
 * Converts ProductMe objects to and from JSON objects with Moshi. fromJson reads names in any
 * order, matches each against options, and hands its value to the nested adapter for that field's
 * type. It builds ProductMe once the object closes. toJson writes all three names in a fixed
 * order. The nested adapters are created once in the constructor from the given Moshi instance and
 * reused on every call.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "PrivatePropertyName")
class ProductMeJsonAdapter(moshi: Moshi) : JsonAdapter<ProductMe>() {
  /**
   * The order of these names sets the indices that selectName returns, so the when branches must
   * follow it. The JSON names differ from the properties: "wish" fills isWished and
   * "wish_product_options" fills wishProductOptions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("wish",
      "wish_product_options", "price_notification_settings_count")

  /**
   * The boxed Boolean type lets the field hold null.
   */
  private val wishAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType
      , emptySet(), "wish")

  /**
   * The element type is ProductOption, so each list entry goes through the adapter Moshi resolves
   * for that class.
   */
  private val wishOptionsAdapter: JsonAdapter<List<ProductOption>?> =
      moshi.adapter<List<ProductOption>?>(Types.newParameterizedType(List::class.java, ProductOption::class.java),
      emptySet(), "wishOptions")

  private val priceNotificationSettingsCountAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "priceNotificationSettingsCount")

  /**
   * The capacity of 31 is the exact length of the result: 21 for the prefix, 9 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ProductMe").append(')')
   }

  override fun fromJson(reader: JsonReader): ProductMe {
    var wish: Boolean? = null
    var wishOptions: List<ProductOption>? = null
    var priceNotificationSettingsCount: Int? = null
    reader.beginObject()
    // A name absent from the JSON leaves its variable null, and a repeated name overwrites it, so
    // the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> wish = wishAdapter.fromJson(reader)
        1 -> wishOptions = wishOptionsAdapter.fromJson(reader)
        2 -> priceNotificationSettingsCount =
            priceNotificationSettingsCountAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductMe(
        isWished = wish,
        wishProductOptions = wishOptions,
        priceNotificationSettingsCount = priceNotificationSettingsCount
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductMe?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wish")
    wishAdapter.toJson(writer, value.isWished)
    writer.name("wish_product_options")
    wishOptionsAdapter.toJson(writer, value.wishProductOptions)
    writer.name("price_notification_settings_count")
    priceNotificationSettingsCountAdapter.toJson(writer, value.priceNotificationSettingsCount)
    writer.endObject()
  }
}
