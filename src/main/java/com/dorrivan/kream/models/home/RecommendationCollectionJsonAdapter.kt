/*
 * Reads and writes RecommendationCollection as a JSON object holding a header and a list of
 * HomeCard items, each handled by an adapter taken from Moshi at construction. Both fields are
 * optional, so absent or null keys come through as null. fromJson walks the object once and
 * matches names by index against options.
 */
package com.dorrivan.kream.models.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecommendationCollectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendationCollection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "items")

  private val headerAdapter: JsonAdapter<RecommendationCollectionHeader?> =
      moshi.adapter(RecommendationCollectionHeader::class.java, emptySet(), "header")

  /**
   * HomeCard is resolved through Moshi, so the shape of each card is decided by whatever adapter
   * Moshi supplies for HomeCard, not by this class.
   */
  private val itemsAdapter: JsonAdapter<List<HomeCard>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, HomeCard::class.java), emptySet(), "items")

  override fun fromJson(reader: JsonReader): RecommendationCollection {
    var header: RecommendationCollectionHeader? = null
    var items: List<HomeCard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = headerAdapter.fromJson(reader)
        1 -> items = itemsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra fields in the JSON do
          // not break parsing.
          reader.skipValue()
        }
      }
    }
    // endObject runs only after hasNext reports false. It consumes the closing brace so that the
    // reader is positioned at the parent's next token.
    reader.endObject()
    return RecommendationCollection(
        header = header,
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecommendationCollection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    headerAdapter.toJson(writer, value_.header)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RecommendationCollection").append(')')
    }
}
