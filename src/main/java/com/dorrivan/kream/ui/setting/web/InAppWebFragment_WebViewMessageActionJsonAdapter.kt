/*
 * Reads and writes a WebViewMessageAction as a JSON object with type and payload, handing each
 * value to the Moshi adapter for its class. Both fields are optional, so a missing name or a JSON
 * null leaves the field null instead of raising an error. Unknown names are skipped.
 */
package com.dorrivan.kream.ui.setting.web

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.ui.setting.web.InAppWebFragment.Payload
import com.dorrivan.kream.ui.setting.web.InAppWebFragment.Type
import com.dorrivan.kream.ui.setting.web.InAppWebFragment.WebViewMessageAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
public class InAppWebFragment_WebViewMessageActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebViewMessageAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "payload")

  private val typeAdapter: JsonAdapter<Type?> = moshi.adapter(Type::class.java, emptySet(), "type")

  private val payloadAdapter: JsonAdapter<Payload?> = moshi.adapter(Payload::class.java, emptySet(),
      "payload")

  public override fun fromJson(reader: JsonReader): WebViewMessageAction {
    var type: Type? = null
    var payload: Payload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated name overwrites the earlier value, so the last one wins.
          type = typeAdapter.fromJson(reader)
        }
        1 -> {
          // Parsing of the nested payload, including its own defaults, is left to the adapter
          // Moshi returns for Payload.
          payload = payloadAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebViewMessageAction(
        type = type,
        payload = payload
    )
  }

  /**
   * Both names are always written, and null fields are passed to the field adapters as null.
   */
  public override fun toJson(writer: JsonWriter, value_: WebViewMessageAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("payload")
    payloadAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("InAppWebFragment.WebViewMessageAction").append(')')
      }
}
