/*
 * Reads and writes ShopFilter as a JSON object with two fields, title and tabs, each delegated to
 * an adapter taken from the given Moshi. fromJson keeps the last value seen for each known name
 * and skips unknown names. It builds the ShopFilter after the object closes. Neither field is
 * required, so a missing name simply leaves that field null. toJson writes title and then tabs.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ShopFilterJsonAdapter(moshi: Moshi) : JsonAdapter<ShopFilter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "tabs")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * This is built from a parameterized List type, so Moshi parses each element with the adapter it
   * resolves for ShopFilterTab.
   */
  private val tabsAdapter: JsonAdapter<List<ShopFilterTab>> = moshi.adapter(Types.newParameterizedType(List::class.java, ShopFilterTab::class.java), emptySet(), "tabs")

  /**
   * The capacity 32 is 21 for "GeneratedJsonAdapter(", 10 for "ShopFilter" and 1 for ")".
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ShopFilter").append(')') }

  override fun fromJson(reader: JsonReader): ShopFilter {
    var title: String? = null
    var tabs: List<ShopFilterTab>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // There are no null checks in these branches, so explicit JSON nulls for title or tabs are
      // passed through unchanged.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
        }
        1 -> {
          tabs = tabsAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShopFilter(
        title = title,
        tabs = tabs
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShopFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("tabs")
    tabsAdapter.toJson(writer, value_.tabs)
    writer.endObject()
  }
}
