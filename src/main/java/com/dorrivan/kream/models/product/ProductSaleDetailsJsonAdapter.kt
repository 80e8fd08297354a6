/*
 * Reads and writes ProductSaleDetails as a JSON object with the keys brand_store and options. It
 * hands the nested store to a BrandStore adapter and the list to a List<ProductSaleOption>
 * adapter, both taken from the given Moshi.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductSaleDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductSaleDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brand_store", "options")

  private val nullableBrandStoreAdapter: JsonAdapter<BrandStore?> =
      moshi.adapter(BrandStore::class.java, emptySet(), "brandStore")

  private val nullableListOfProductSaleOptionAdapter: JsonAdapter<List<ProductSaleOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSaleOption::class.java),
      emptySet(), "options")

  override fun fromJson(reader: JsonReader): ProductSaleDetails {
    var brandStore: BrandStore? = null
    var options: List<ProductSaleOption>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // this.options is needed because the local list named options shadows the JsonReader.Options
      // field, so the bare name would refer to the list.
      when (reader.selectName(this.options)) {
        0 -> brandStore = nullableBrandStoreAdapter.fromJson(reader)
        1 -> options = nullableListOfProductSaleOptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductSaleDetails(
        brandStore = brandStore,
        options = options
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductSaleDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written in order. A null field is still passed to its adapter, and
    // whether it then appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("brand_store")
    nullableBrandStoreAdapter.toJson(writer, value_.brandStore)
    writer.name("options")
    nullableListOfProductSaleOptionAdapter.toJson(writer, value_.options)
    writer.endObject()
  }

  /**
   * The capacity 40 is the length of GeneratedJsonAdapter(ProductSaleDetails), which is 21 + 18 +
   * 1 characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProductSaleDetails").append(')') }
}
