/*
 * Converts ProductSales objects to and from JSON objects with snake_case keys, handing each
 * field's value to an adapter that is taken from the Moshi instance once, at construction. Reading
 * matches each key to a position in options and stores the decoded value in a local. The object is
 * built only after the whole JSON object is consumed, so required fields are checked at the end.
 * Writing emits all five keys in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * 판매 정보
 */
class ProductSalesJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSales>() {
  /**
   * selectName returns the index of a key in this list, so the order here must match the when
   * branches in fromJson: 0 is product_id and 4 is is_immediate_delivery_item.
   */
  private val options: Options = Options.of("product_id", "price", "date_created",
      "product_option", "is_immediate_delivery_item")

  private val productIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "productId")

  private val priceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "price")

  private val dateCreatedAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
      emptySet(), "dateCreated")

  private val productOptionAdapter: JsonAdapter<ProductOption?> =
      moshi.adapter(ProductOption::class.java, emptySet(), "productOption")

  private val isImmediateDeliveryItemAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isImmediateDeliveryItem")

  override fun fromJson(reader: JsonReader): ProductSales {
    var productId: Int? = null
    var price: Double? = null
    var dateCreated: Date? = null
    var productOption: ProductOption? = null
    var isImmediateDeliveryItem: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productId = productIdAdapter.fromJson(reader)
        // price and date_created reject an explicit JSON null at once, while a missing key is
        // caught only after endObject; product_id, product_option and is_immediate_delivery_item
        // accept null.
        1 -> {
          price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
        }
        2 -> {
          dateCreated = dateCreatedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreated",
              "date_created", reader)
        }
        3 -> productOption = productOptionAdapter.fromJson(reader)
        4 -> isImmediateDeliveryItem = isImmediateDeliveryItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins; if price never
    // appeared, the local is still null and missingProperty is thrown.
    return ProductSales(productId, price ?: throw Util.missingProperty("price", "price", reader),
        dateCreated ?: throw Util.missingProperty("dateCreated", "date_created", reader),
        productOption, isImmediateDeliveryItem)
  }

  override fun toJson(writer: JsonWriter, value_: ProductSales?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    productIdAdapter.toJson(writer, value_.productId)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("date_created")
    dateCreatedAdapter.toJson(writer, value_.dateCreated)
    writer.name("product_option")
    productOptionAdapter.toJson(writer, value_.productOption)
    writer.name("is_immediate_delivery_item")
    isImmediateDeliveryItemAdapter.toJson(writer, value_.isImmediateDeliveryItem)
    writer.endObject()
  }

  /**
   * The capacity 34 is the label's exact length: 21 characters for the prefix, 12 for ProductSales
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("ProductSales").append(')')
  }
}
