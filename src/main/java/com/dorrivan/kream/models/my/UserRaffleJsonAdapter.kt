/*
 * Reads and writes UserRaffle as a JSON object with a single product key, and hands the nested
 * object to the Product adapter that Moshi supplies. Unknown keys are skipped. fromJson throws
 * unless product is present and non-null.
 */
package com.dorrivan.kream.models.my

import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserRaffleJsonAdapter(moshi: Moshi) : JsonAdapter<UserRaffle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product")

  private val productAdapter: JsonAdapter<Product> = moshi.adapter(Product::class.java,
      emptySet(), "product")

  /**
   * A capacity of 32 equals the label's length: 21 characters before the class name, 10 for
   * UserRaffle, and one closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UserRaffle").append(')') }

  override fun fromJson(reader: JsonReader): UserRaffle {
    var product: Product? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserRaffle(
        product = product ?: throw Util.missingProperty("product", "product", reader)
        )
  }

  /**
   * A null value throws, so callers that need null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: UserRaffle?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    productAdapter.toJson(writer, value.product)
    writer.endObject()
  }
}
