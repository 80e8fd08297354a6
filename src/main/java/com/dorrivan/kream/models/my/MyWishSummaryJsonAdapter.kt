/*
 * Converts MyWishSummary to and from a JSON object with a required integer total and a required
 * list of UserWish items. The list adapter is built once from a parameterized List<UserWish> type.
 * fromJson collects both values in locals while ignoring unknown keys, and throws if either is
 * null or absent.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MyWishSummaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyWishSummary>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total", "items")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "total")

  private val listOfUserWishAdapter: JsonAdapter<List<UserWish>> =
      moshi.adapter<List<UserWish>>(Types.newParameterizedType(List::class.java, UserWish::class.java),
      emptySet(), "items")

  /**
   * The capacity 35 equals the 21 characters of the prefix plus 13 for the type name and one for
   * the closing parenthesis.
   */
  override fun toString(): String = StringBuilder(35)
      .append("GeneratedJsonAdapter(").append("MyWishSummary").append(')').toString()

  override fun fromJson(reader: JsonReader): MyWishSummary {
    var total: Int? = null
    var items: List<UserWish>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> total = intAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("total", "total", reader)
        // An explicit null list is an error, but an empty array gives an empty list.
        1 -> items = listOfUserWishAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MyWishSummary(
        total = total ?: throw com.squareup.moshi.internal.Util.missingProperty("total", "total", reader),
        items = items ?: throw com.squareup.moshi.internal.Util.missingProperty("items", "items", reader)
    )
  }

  /**
   * Rejects a null value outright and always emits total before items.
   */
  override fun toJson(writer: JsonWriter, value: MyWishSummary?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.name("items")
    listOfUserWishAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
