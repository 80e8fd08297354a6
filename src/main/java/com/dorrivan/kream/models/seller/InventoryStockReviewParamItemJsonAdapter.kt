/*
 * Maps InventoryStockReviewParamItem to and from a JSON object by matching keys against a fixed
 * options table and delegating each value to Moshi adapters built once in the constructor. Reading
 * fills five nullable locals and builds the item after the object closes, so an absent key and a
 * JSON null both yield null.
 */
package com.dorrivan.kream.models.seller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InventoryStockReviewParamItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InventoryStockReviewParamItem>() {
  /**
   * Key order here fixes the indices selectName returns, which the when branches in fromJson
   * depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id", "option",
      "quantity", "deposit", "verification_fee")

  /**
   * Shared by productId and quantity.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "productId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "option")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "deposit")

  /**
   * 51 is the exact length: 21-character prefix, 29-character class name, closing paren.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("InventoryStockReviewParamItem").append(')') }

  override fun fromJson(reader: JsonReader): InventoryStockReviewParamItem {
    var productId: Int? = null
    var option: String? = null
    var quantity: Int? = null
    var deposit: Double? = null
    var verificationFee: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is not rejected; the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> productId = intAdapter.fromJson(reader)
        1 -> option = stringAdapter.fromJson(reader)
        2 -> quantity = intAdapter.fromJson(reader)
        3 -> deposit = doubleAdapter.fromJson(reader)
        4 -> verificationFee = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InventoryStockReviewParamItem(
        productId = productId,
        option = option,
        quantity = quantity,
        deposit = deposit,
        verificationFee = verificationFee
    )
  }

  override fun toJson(writer: JsonWriter, value: InventoryStockReviewParamItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, null or not; whether a null key appears depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("product_id")
    intAdapter.toJson(writer, value.productId)
    writer.name("option")
    stringAdapter.toJson(writer, value.option)
    writer.name("quantity")
    intAdapter.toJson(writer, value.quantity)
    writer.name("deposit")
    doubleAdapter.toJson(writer, value.deposit)
    writer.name("verification_fee")
    doubleAdapter.toJson(writer, value.verificationFee)
    writer.endObject()
  }
}
