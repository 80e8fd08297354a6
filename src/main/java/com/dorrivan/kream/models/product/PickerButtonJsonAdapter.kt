/*
 * Converts PickerButton to and from a JSON object keyed "target" and "text", handing each value to
 * an adapter obtained once from the Moshi instance at construction. fromJson fills two locals from
 * whatever known keys appear and then builds the object. toJson hands target and then text to
 * their adapters.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.market.TransactionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class PickerButtonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PickerButton>() {
  /**
   * Positions here must match the when branches in fromJson: 0 is target and 1 is text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("target", "text")

  private val targetAdapter: JsonAdapter<TransactionType?> = moshi.adapter(TransactionType::class.java,
      emptySet(), "target")

  private val textAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun toString(): String = "GeneratedJsonAdapter(PickerButton)"

  override fun fromJson(reader: JsonReader): PickerButton {
    var target: TransactionType? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> target = targetAdapter.fromJson(reader)
        1 -> text = textAdapter.fromJson(reader)
        -1 -> {
          // An unrecognised key is consumed along with its value, so the loop stays aligned on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its field null, so {} yields PickerButton(null, null).
    return PickerButton(target, text)
  }

  override fun toJson(writer: JsonWriter, value_: PickerButton?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("target")
    targetAdapter.toJson(writer, value_.target)
    writer.name("text")
    textAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
