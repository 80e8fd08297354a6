/*
 * Reads and writes a CustomEventDetail as a JSON object with a single detail field, whose value is
 * handled by Moshi's WebViewMessageAction adapter. Unknown names are skipped. Reading fails unless
 * detail is present and non-null.
 */
package com.dorrivan.kream.ui.setting.web

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.ui.setting.web.InAppWebFragment.CustomEventDetail
import com.dorrivan.kream.ui.setting.web.InAppWebFragment.WebViewMessageAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class InAppWebFragment_CustomEventDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomEventDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("detail")

  private val detailAdapter: JsonAdapter<WebViewMessageAction> =
      moshi.adapter(WebViewMessageAction::class.java, emptySet(), "detail")

  public override fun fromJson(reader: JsonReader): CustomEventDetail {
    var detail: WebViewMessageAction? = null
    // The value must be a JSON object, because beginObject throws on any other token.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws instead of being stored, and a repeated detail name keeps the
          // last value.
          detail = detailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail", "detail", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws when the object closed without any detail name.
    return CustomEventDetail(
        detail = detail ?: throw Util.missingProperty("detail", "detail", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CustomEventDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("detail")
    detailAdapter.toJson(writer, value_.detail)
    writer.endObject()
  }

  /**
   * 56 is only the builder's starting capacity, and the result is
   * GeneratedJsonAdapter(InAppWebFragment.CustomEventDetail).
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("InAppWebFragment.CustomEventDetail").append(')')
  }
}
