/*
 * Reads and writes ProductChartItem as a JSON object with Moshi. The constructor fetches one
 * adapter per field type from the given Moshi. fromJson matches each key against a fixed name list
 * to pick an adapter and collects values into locals, then builds the item once the object closes.
 * toJson writes the same ten keys in the same order. No field is required, so neither direction
 * rejects nulls inside the object.
 */
package com.dorrivan.kream.models.trading

import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductChartItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductChartItem>() {
  /**
   * Order matters: selectName returns the index of the matched name and the when branches in
   * fromJson rely on these positions, e.g. "price_diff" is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "name",
      "translated_name", "style_code", "option", "price", "price_diff", "percentage_diff",
      "destination_url", "product")

  private val imageDisplayItemAdapter: JsonAdapter<ImageDisplayItem?> =
      moshi.adapter(ImageDisplayItem::class.java, emptySet(), "image")

  /**
   * One adapter serves all six TextDisplayItem fields, not only name.
   */
  private val textDisplayItemAdapter: JsonAdapter<TextDisplayItem?> =
      moshi.adapter(TextDisplayItem::class.java, emptySet(), "name")

  private val tagItemAdapter: JsonAdapter<TagItem?> =
      moshi.adapter(TagItem::class.java, emptySet(), "percentageDiff")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "destinationUrl")

  private val productAdapter: JsonAdapter<Product?> =
      moshi.adapter(Product::class.java, emptySet(), "product")

  override fun fromJson(reader: JsonReader): ProductChartItem {
    var image: ImageDisplayItem? = null
    var name: TextDisplayItem? = null
    var translatedName: TextDisplayItem? = null
    var styleCode: TextDisplayItem? = null
    var option: TextDisplayItem? = null
    var price: TextDisplayItem? = null
    var priceDiff: TextDisplayItem? = null
    var percentageDiff: TagItem? = null
    var destinationUrl: String? = null
    var product: Product? = null
    // Locals start null, so any key absent from the input yields a null property, and a key seen
    // twice keeps its last value.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> image = imageDisplayItemAdapter.fromJson(reader)
        1 -> name = textDisplayItemAdapter.fromJson(reader)
        2 -> translatedName = textDisplayItemAdapter.fromJson(reader)
        3 -> styleCode = textDisplayItemAdapter.fromJson(reader)
        4 -> option = textDisplayItemAdapter.fromJson(reader)
        5 -> price = textDisplayItemAdapter.fromJson(reader)
        6 -> priceDiff = textDisplayItemAdapter.fromJson(reader)
        7 -> percentageDiff = tagItemAdapter.fromJson(reader)
        8 -> destinationUrl = stringAdapter.fromJson(reader)
        9 -> product = productAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised key has both its name and its whole value skipped, so extra keys do
          // not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductChartItem(
        image = image,
        name = name,
        translatedName = translatedName,
        styleCode = styleCode,
        option = option,
        price = price,
        priceDiff = priceDiff,
        percentageDiff = percentageDiff,
        destinationUrl = destinationUrl,
        product = product
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductChartItem?) {
    if (value == null) {
      // Only a non-null value is accepted; a caller that needs to write null must use the nullSafe
      // wrapper that the message names.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether a null actually appears in the
    // output follows the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("image")
    imageDisplayItemAdapter.toJson(writer, value.image)
    writer.name("name")
    textDisplayItemAdapter.toJson(writer, value.name)
    writer.name("translated_name")
    textDisplayItemAdapter.toJson(writer, value.translatedName)
    writer.name("style_code")
    textDisplayItemAdapter.toJson(writer, value.styleCode)
    writer.name("option")
    textDisplayItemAdapter.toJson(writer, value.option)
    writer.name("price")
    textDisplayItemAdapter.toJson(writer, value.price)
    writer.name("price_diff")
    textDisplayItemAdapter.toJson(writer, value.priceDiff)
    writer.name("percentage_diff")
    tagItemAdapter.toJson(writer, value.percentageDiff)
    writer.name("destination_url")
    stringAdapter.toJson(writer, value.destinationUrl)
    writer.name("product")
    productAdapter.toJson(writer, value.product)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for "ProductChartItem" and
   * 1 for ")".
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("ProductChartItem")
        .append(')')
  }
}
