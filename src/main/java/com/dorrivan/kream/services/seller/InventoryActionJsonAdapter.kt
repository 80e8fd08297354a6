/*
 * Reads and writes InventoryAction as a JSON object whose only known key is ask_id, mapped to
 * askId through a delegate Int adapter. Unknown keys are skipped, and a null or missing ask_id
 * ends in an exception instead of a default.
 */
package com.dorrivan.kream.services.seller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InventoryActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InventoryAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ask_id")

  private val askIdAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "askId")

  override fun fromJson(reader: JsonReader): InventoryAction {
    var askId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName gives the key's index in options, or -1 for any other key; a repeated ask_id
        // keeps the last value.
        0 -> askId = askIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("askId",
            "ask_id", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InventoryAction(
      askId = askId ?: throw Util.missingProperty("askId", "ask_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InventoryAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
          "nullable values.")
    }
    writer.beginObject()
    writer.name("ask_id")
    askIdAdapter.toJson(writer, value.askId)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length: 21 prefix characters, 15 for the class name, 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("InventoryAction").append(')')
  }
}
