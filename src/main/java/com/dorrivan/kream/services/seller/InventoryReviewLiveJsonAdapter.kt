/*
 * Converts InventoryReviewLive to and from JSON objects keyed ask_id, price and review, handing
 * each value to an adapter obtained from the supplied Moshi. Reading collects fields into nullable
 * locals. It then builds the object through the primary constructor, or, when review never
 * appeared, through a default-argument constructor found by reflection and cached in
 * constructorRef.
 */
package com.dorrivan.kream.services.seller

import com.dorrivan.kream.models.market.ReviewAsk
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InventoryReviewLiveJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InventoryReviewLive>() {
  /**
   * Indices here match the when branches in fromJson: 0 is ask_id, 1 is price and 2 is review, so
   * reordering one requires reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ask_id", "price", "review")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "askId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType,
      emptySet(), "price")

  private val reviewAskAdapter: JsonAdapter<ReviewAsk> = moshi.adapter<ReviewAsk>(ReviewAsk::class.java,
      emptySet(), "review")

  /**
   * Set on the first read that lacks a review key and reused afterwards, and volatile makes the
   * stored reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<InventoryReviewLive>? = null

  override fun fromJson(reader: JsonReader): InventoryReviewLive {
    var askId: Int? = null
    var price: Double? = null
    var review: ReviewAsk? = null

    // Bit 2 is cleared once review is read, and a still-set bit tells the default-argument
    // constructor to use review's declared default; starting at -1 (0xffffffff), reading review
    // gives 0xfffffffb.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          askId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("askId", "ask_id", reader)
        }

        1 -> {
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        }

        2 -> {
          review = reviewAskAdapter.fromJson(reader)
          // review is nullable property
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached when review was present, including an explicit JSON null, which is passed through as
    // null rather than replaced by the default.
    if (mask0 == 0xfffffffb.toInt()) {
      return InventoryReviewLive(
          askId = askId ?: throw Util.missingProperty("askId", "ask_id", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          review = review
      )
    } else {
      val localConstructor: Constructor<InventoryReviewLive> = this.constructorRef ?:
          InventoryReviewLive::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, ReviewAsk::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          askId ?: throw Util.missingProperty("askId", "ask_id", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          review,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InventoryReviewLive?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ask_id")
    intAdapter.toJson(writer, value_.askId)

    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)

    writer.name("review")
    reviewAskAdapter.toJson(writer, value_.review)

    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InventoryReviewLive").append(')')
    }
}
