/*
 * Moshi adapter for a type with no fields: reading accepts any JSON object, discards every entry
 * and returns a fresh instance, while writing always emits {} and rejects null.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class IssueProductAllCouponsParamJsonAdapter(moshi: Moshi) :
    JsonAdapter<IssueProductAllCouponsParam>() {
  val options: JsonReader.Options = JsonReader.Options.of()

  @OptIn(ExperimentalStdlibApi::class)
  public override fun fromJson(reader: JsonReader): IssueProductAllCouponsParam {
    reader.beginObject()
    while (reader.hasNext()) {
      // No names are registered, so selectName gives -1 for each key without consuming it, and
      // both the name and the value must be skipped to move on.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IssueProductAllCouponsParam()
  }

  public override fun toJson(writer: JsonWriter, value_: IssueProductAllCouponsParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("IssueProductAllCouponsParam").append(')') }
}
