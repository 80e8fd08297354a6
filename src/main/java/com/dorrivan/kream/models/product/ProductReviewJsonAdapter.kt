/*
 * Reads and writes ProductReview as a JSON object holding a total count and an items array,
 * delegating each value to an adapter obtained from the given Moshi. fromJson collects the two
 * known keys into locals, skips any others and hands both values to ProductReview. toJson writes
 * the two keys in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.collections.immutable.ImmutableList

class ProductReviewJsonAdapter(moshi: Moshi) : JsonAdapter<ProductReview?>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total", "items")

  /**
   * Integer::class.java is the boxed type, so a JSON null total reads as null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Integer::class.java,
      emptySet(), "total")

  /**
   * The Moshi passed in must supply an adapter for ImmutableList<ProductReviewItem>, or building
   * this adapter throws.
   */
  private val productReviewItemListAdapter: JsonAdapter<ImmutableList<ProductReviewItem>?> = moshi.adapter<ImmutableList<ProductReviewItem>?>(Types.newParameterizedType(ImmutableList::class.java, ProductReviewItem::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProductReview").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductReview {
    var total: Int? = null
    var itemList: ImmutableList<ProductReviewItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> total = integerAdapter.fromJson(reader)
        1 -> itemList = productReviewItemListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either argument is null when its key was absent or held JSON null.
    return ProductReview(total, itemList)
  }

  override fun toJson(writer: JsonWriter, value_: ProductReview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    integerAdapter.toJson(writer, value_.total)
    writer.name("items")
    productReviewItemListAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
