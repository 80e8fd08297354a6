/*
 * Converts RecommendationCollectionHelp to and from a JSON object with the keys title, subtitle
 * and descriptions. Each value goes through an adapter taken from the Moshi instance at
 * construction. All three properties are nullable, so fromJson leaves an absent or null key as
 * null and never fails on missing data. toJson always names all three keys, in declaration order.
 */
package com.dorrivan.kream.models.home

import kotlinx.collections.immutable.ImmutableList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecommendationCollectionHelpJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendationCollectionHelp>() {
  /**
   * selectName returns 0, 1 or 2 in this order, so reordering the names means changing the when
   * branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "descriptions")

  /**
   * One String adapter serves both title and subtitle, because they share the same nullable type.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val descriptionsAdapter: JsonAdapter<ImmutableList<String>?> =
      moshi.adapter(Types.newParameterizedType(ImmutableList::class.java, String::class.java),
      emptySet(), "descriptions")

  override fun fromJson(reader: JsonReader): RecommendationCollectionHelp {
    var title: String? = null
    var subtitle: String? = null
    var descriptions: ImmutableList<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> subtitle = stringAdapter.fromJson(reader)
        2 -> descriptions = descriptionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed. skipName drops the unknown key, and skipValue drops its whole
          // value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value, because each branch overwrites its local. For
    // example, two "title" entries "a" then "b" yield title "b".
    return RecommendationCollectionHelp(
        title = title,
        subtitle = subtitle,
        descriptions = descriptions
    )
  }

  /**
   * A null value throws here rather than being written as JSON null. A caller that needs null
   * support must use the nullSafe() wrapper of this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: RecommendationCollectionHelp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("descriptions")
    descriptionsAdapter.toJson(writer, value_.descriptions)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RecommendationCollectionHelp").append(')')
    }
}
