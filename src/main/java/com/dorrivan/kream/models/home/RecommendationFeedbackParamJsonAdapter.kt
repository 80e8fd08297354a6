/*
 * Converts RecommendationFeedbackParam to and from JSON with all three properties required. Values
 * are collected into nullable locals, so after the loop a null local means the key never appeared.
 * A key that is present with a JSON null value throws immediately inside the loop instead. toJson
 * writes the keys in declaration order.
 */
package com.dorrivan.kream.models.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendationFeedbackParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendationFeedbackParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("container_id", "product_id",
      "reason")

  /**
   * A single Int adapter serves both containerId and productId, because both are non-null Ints.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "containerId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reason")

  override fun fromJson(reader: JsonReader): RecommendationFeedbackParam {
    var containerId: Int? = null
    var productId: Int? = null
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"container_id": null} fails here as an unexpected null, whereas leaving
        // out container_id entirely fails only after endObject, as a missing property.
        0 -> containerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "containerId", "container_id", reader)
        1 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "productId", "product_id", reader)
        2 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
            "reason", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognized keys and their values are discarded and do not count toward the required
          // set.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in constructor argument order. With {"reason":"x"}, the error names
    // containerId even though productId is also missing.
    return RecommendationFeedbackParam(
        containerId = containerId ?: throw Util.missingProperty("containerId",
            "container_id", reader),
        productId = productId ?: throw Util.missingProperty("productId", "product_id",
            reader),
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
    )
  }

  /**
   * A null value throws rather than being written as JSON null, so callers must pass a non-null
   * instance or use the nullSafe() wrapper of this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: RecommendationFeedbackParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("container_id")
    intAdapter.toJson(writer, value_.containerId)
    writer.name("product_id")
    intAdapter.toJson(writer, value_.productId)
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RecommendationFeedbackParam").append(')')
    }
}
