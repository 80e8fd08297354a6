/*
 * Reads and writes ProductBidAsk as a JSON object in which price is required, while product id,
 * quantity, option and immediate-delivery flag may be absent. fromJson collects each known key
 * into a local and fails at once if price is present but null. After the object closes, it fails
 * if price never appeared. toJson writes all five keys in a fixed order and rejects a null value.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class ProductBidAskJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductBidAsk>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product_id", "quantity", "price",
      "product_option", "is_immediate_delivery_item")

  /**
   * Shared by product_id and quantity, both read as Int.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "productId")

  /**
   * Declared as a non-null Double adapter, matching price being the one required property in
   * fromJson.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "price")

  private val productOptionAdapter: JsonAdapter<ProductOption> =
      moshi.adapter(ProductOption::class.java, emptySet(), "productOption")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isImmediateDeliveryItem")

  override fun toString(): String = "GeneratedJsonAdapter(ProductBidAsk)"

  override fun fromJson(reader: JsonReader): ProductBidAsk {
    var productId: Int? = null
    var quantity: Int? = null
    var price: Double? = null
    var productOption: ProductOption? = null
    var isImmediateDeliveryItem: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productId = intAdapter.fromJson(reader)
        1 -> quantity = intAdapter.fromJson(reader)
        2 -> {
          price = doubleAdapter.fromJson(reader)
          // A JSON null for price is rejected here with an unexpected-null error that names the
          // property, before the later missing-property check.
          if (price == null) {
            throw Util.unexpectedNull("price", "price", reader)
          }
        }
        3 -> productOption = productOptionAdapter.fromJson(reader)
        4 -> isImmediateDeliveryItem = booleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Price can only be null here when its key never appeared, so a missing-property error is
    // raised. For example, {"quantity": 2} fails, while {"price": 1500} gives price 1500.0 and
    // leaves the rest null.
    return ProductBidAsk(
        productId = productId,
        quantity = quantity,
        price = price ?: throw Util.missingProperty("price", "price", reader),
        productOption = productOption,
        isImmediateDeliveryItem = isImmediateDeliveryItem
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductBidAsk?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    intAdapter.toJson(writer, value_.productId)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("product_option")
    productOptionAdapter.toJson(writer, value_.productOption)
    writer.name("is_immediate_delivery_item")
    booleanAdapter.toJson(writer, value_.isImmediateDeliveryItem)
    writer.endObject()
  }
}
