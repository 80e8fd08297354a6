/*
 * Moshi adapter that turns a JSON object into SearchEventProperties and back. fromJson matches
 * each key against the options table, sends strings and integers to two shared delegate adapters,
 * and skips keys it does not know. toJson writes the four keys in a fixed order. Every property is
 * nullable, so an absent key leaves its field null and raises no error.
 */
package com.dorrivan.kream.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchEventPropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<SearchEventProperties>() {
  /**
   * The key order here fixes the indexes that selectName returns, so it must match the 0 to 3
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("keyword", "query_keystroke_count",
      "typed_string", "typed_keystroke_count")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "keyword")

  /**
   * javaObjectType gives the boxed Integer class, so this delegate can carry null counts.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "queryKeystrokeCount")

  override public fun fromJson(reader: JsonReader): SearchEventProperties {
    var keyword: String? = null
    var queryKeystrokeCount: Int? = null
    var typedString: String? = null
    var typedKeystrokeCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> keyword = stringAdapter.fromJson(reader)
        1 -> queryKeystrokeCount = integerAdapter.fromJson(reader)
        2 -> typedString = stringAdapter.fromJson(reader)
        3 -> typedKeystrokeCount = integerAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchEventProperties(
        keyword = keyword,
        queryKeystrokeCount = queryKeystrokeCount,
        typedString = typedString,
        typedKeystrokeCount = typedKeystrokeCount
    )
  }

  override public fun toJson(writer: JsonWriter, value: SearchEventProperties?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyword")
    stringAdapter.toJson(writer, value.keyword)
    writer.name("query_keystroke_count")
    integerAdapter.toJson(writer, value.queryKeystrokeCount)
    writer.name("typed_string")
    stringAdapter.toJson(writer, value.typedString)
    writer.name("typed_keystroke_count")
    integerAdapter.toJson(writer, value.typedKeystrokeCount)
    writer.endObject()
  }

  /**
   * 43 is the exact length of the result: 21 characters of prefix, 21 of the type name and one
   * closing parenthesis.
   */
  override public fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("SearchEventProperties").append(')')
  }
}
