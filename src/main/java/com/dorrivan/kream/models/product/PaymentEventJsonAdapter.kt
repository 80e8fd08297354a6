/*
 * Converts PaymentEvent to and from JSON with Moshi. fromJson matches the five snake_case keys by
 * index, skips unknown ones, and builds the object directly because every property is nullable.
 * toJson writes the same five keys in the same order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

public class PaymentEventJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentEvent>() {
  /**
   * The position of each name here is the index the when in fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_url", "title", "method",
      "destination_url", "expire_at")

  /**
   * One String adapter is shared by all four text fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  /**
   * Looked up once in the constructor, so the Moshi instance passed in must already know how to
   * handle Date.
   */
  private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "expireAt")

  public override fun fromJson(reader: JsonReader): PaymentEvent {
    // No field is required: a missing key or an explicit null leaves the local at null, and the
    // property ends up null.
    var imageUrl: String? = null
    var title: String? = null
    var method: String? = null
    var destinationUrl: String? = null
    var expireAt: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrl = stringAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        2 -> method = stringAdapter.fromJson(reader)
        3 -> destinationUrl = stringAdapter.fromJson(reader)
        4 -> expireAt = dateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentEvent(
        imageUrl = imageUrl,
        title = title,
        method = method,
        destinationUrl = destinationUrl,
        expireAt = expireAt
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("destination_url")
    stringAdapter.toJson(writer, value_.destinationUrl)
    writer.name("expire_at")
    dateAdapter.toJson(writer, value_.expireAt)
    writer.endObject()
  }


  public override fun toString(): String {
    return "GeneratedJsonAdapter(PaymentEvent)"
  }
}
