/*
 * Reads and writes OrderFooter as a JSON object whose only known key is buttons. fromJson keeps
 * the buttons value it reads and passes every other key to skipValue. It builds the footer even
 * when buttons is missing, leaving that field null. toJson names the buttons key and hands the
 * list to the list adapter, which writes the value.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.GenericButton
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderFooterJsonAdapter(moshi: Moshi) : JsonAdapter<OrderFooter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("buttons")

  /**
   * The adapter is built once from a List<GenericButton> type, so each element goes through
   * whatever GenericButton adapter the Moshi instance supplies.
   */
  private val nullableListOfNullableGenericButtonAdapter: JsonAdapter<List<GenericButton>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GenericButton::class.java), emptySet(), "buttons")

  override fun fromJson(reader: JsonReader): OrderFooter {
    var buttons: List<GenericButton>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the buttons key appears twice, the later value overwrites the earlier one.
        0 -> buttons = nullableListOfNullableGenericButtonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderFooter(
        buttons = buttons
        )
  }

  override fun toJson(writer: JsonWriter, value_: OrderFooter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buttons")
    // A null list is passed to the list adapter as it is, and that adapter decides how the null is
    // written.
    nullableListOfNullableGenericButtonAdapter.toJson(writer, value_.buttons)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(33)
      .append("GeneratedJsonAdapter(").append("OrderFooter").append(')').toString()
}
