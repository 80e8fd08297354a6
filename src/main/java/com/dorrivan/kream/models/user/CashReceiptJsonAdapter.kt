/*
 * Converts CashReceipt to and from a JSON object with keys status, config and url, skipping
 * unknown keys. Each value is handled by an adapter looked up from the Moshi instance, so config
 * goes through whatever adapter Moshi supplies for CashReceiptConfig. Every field is optional on
 * read.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CashReceiptJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CashReceipt>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "config", "url")

  private val statusAdapter: JsonAdapter<ReceiptStatus> = moshi.adapter(ReceiptStatus::class.java, emptySet(), "status")

  private val configAdapter: JsonAdapter<CashReceiptConfig> = moshi.adapter(CashReceiptConfig::class.java, emptySet(), "config")

  private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  override fun fromJson(reader: JsonReader): CashReceipt {
    // Keys absent from the input leave these null, and the constructor receives null for them; no
    // key is required.
    var status: ReceiptStatus? = null
    var config: CashReceiptConfig? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> status = statusAdapter.fromJson(reader)
        1 -> config = configAdapter.fromJson(reader)
        2 -> url = urlAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CashReceipt(
        status = status,
        config = config,
        url = url)
  }

  override fun toJson(writer: JsonWriter, value_: CashReceipt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written in a fixed order even when values are null; the writer's
    // serializeNulls setting decides whether null entries appear.
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("config")
    configAdapter.toJson(writer, value_.config)
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CashReceipt").append(')') }
}
