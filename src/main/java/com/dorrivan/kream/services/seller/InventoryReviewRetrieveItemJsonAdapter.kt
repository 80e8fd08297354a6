/*
 * Converts InventoryReviewRetrieveItem to and from a JSON object with keys ask_id and review,
 * using Moshi's Int adapter and whatever adapter Moshi supplies for InventoryReviewRetrieve. Both
 * fields are required and neither has a default, so fromJson always calls the primary constructor
 * and needs no mask.
 */
package com.dorrivan.kream.services.seller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InventoryReviewRetrieveItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InventoryReviewRetrieveItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ask_id", "review")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "askId")

  private val reviewAdapter: JsonAdapter<InventoryReviewRetrieve> =
      moshi.adapter<InventoryReviewRetrieve>(InventoryReviewRetrieve::class.java, emptySet(),
      "review")

  /**
   * An explicit JSON null for either key fails at once through unexpectedNull, while a key that
   * never appears fails after endObject through missingProperty; a repeated key overwrites the
   * earlier value.
   */
  override fun fromJson(reader: JsonReader): InventoryReviewRetrieveItem {
    var askId: Int? = null
    var review: InventoryReviewRetrieve? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> askId = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("askId", "ask_id", reader)
        1 -> review = reviewAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("review", "review", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InventoryReviewRetrieveItem(
        askId = askId ?: throw Util.missingProperty("askId", "ask_id", reader),
        review = review ?: throw Util.missingProperty("review", "review", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InventoryReviewRetrieveItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ask_id")
    intAdapter.toJson(writer, value_.askId)

    writer.name("review")
    reviewAdapter.toJson(writer, value_.review)

    writer.endObject()
  }

  /**
   * Capacity 49 equals 21 prefix characters, the 27-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("InventoryReviewRetrieveItem").append(')')
      }
}
