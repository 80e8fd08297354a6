/*
 * Reads and writes UserShippingMemoParam as a JSON object with shipping_memo_type and description
 * keys. fromJson scans the keys once, and toJson writes both in a fixed order.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserShippingMemoParamJsonAdapter(moshi: Moshi) : JsonAdapter<UserShippingMemoParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shipping_memo_type",
      "description")

  private val shippingMemoTypeAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "shippingMemoType")
  private val descriptionAdapter : JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
  override fun fromJson(reader: JsonReader): UserShippingMemoParam {
    var shippingMemoType: Int? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 or 1 by position in options, or -1 for any other key, which is
      // skipped along with its value. Missing keys leave the field null, and a repeated key keeps
      // the last value.
      when(reader.selectName(options)) {
        0-> shippingMemoType = shippingMemoTypeAdapter.fromJson(reader)
        1-> description = descriptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserShippingMemoParam(shippingMemoType, description)
  }

  override fun toJson(writer: JsonWriter, value_: UserShippingMemoParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are always written, and a null field is passed to its adapter rather than being
    // skipped here.
    writer.name("shipping_memo_type")
    shippingMemoTypeAdapter.toJson(writer, value_.shippingMemoType)

    writer.name("description")
    descriptionAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
  override fun toString(): String {
    return "GeneratedJsonAdapter(UserShippingMemoParam)"
  }
}
