/*
 * Parses and writes RecommendationCollectionResponse, where items is the only required property.
 * container and spare_container share one HomeCardContainer adapter, and items uses a list
 * adapter; both come from Moshi at construction. Reading fails with a Moshi JsonDataException in
 * two separate cases: when items is present but null, and when the object ends without items.
 */
package com.dorrivan.kream.models.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecommendationCollectionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendationCollectionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("container", "spare_container",
      "items")

  /**
   * This adapter serves both container and spare_container, because the two keys share a type.
   */
  private val containerAdapter: JsonAdapter<HomeCardContainer?> =
      moshi.adapter(HomeCardContainer::class.java, emptySet(), "container")

  /**
   * The adapter is typed as non-null, but fromJson can still return null for a JSON null, which is
   * why fromJson checks the result.
   */
  private val itemsAdapter: JsonAdapter<List<RecommendationCollection>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, RecommendationCollection::class.java),
      emptySet(), "items")

  override fun fromJson(reader: JsonReader): RecommendationCollectionResponse {
    var container: HomeCardContainer? = null
    var spareContainer: HomeCardContainer? = null
    var items: List<RecommendationCollection>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> container = containerAdapter.fromJson(reader)
        1 -> spareContainer = containerAdapter.fromJson(reader)
        // For example, {"items": null} throws here, reporting the reader's path, while {} gets
        // through the loop and fails later at the constructor call.
        2 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // container and spareContainer stay null when they are absent; only items is enforced here.
    return RecommendationCollectionResponse(
        container = container,
        spareContainer = spareContainer,
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecommendationCollectionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("container")
    containerAdapter.toJson(writer, value_.container)
    writer.name("spare_container")
    containerAdapter.toJson(writer, value_.spareContainer)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RecommendationCollectionResponse").append(')')
    }
}
