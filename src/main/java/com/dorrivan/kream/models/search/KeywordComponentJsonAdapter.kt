/*
 * Converts KeywordComponent to and from JSON by giving each of its three fields to an adapter that
 * Moshi supplies for that field's type, so nested EventProperties, KeywordItemHeader and
 * KeywordItem objects are parsed by their own adapters. Fields start null and stay null when their
 * key is missing. Unknown keys are skipped together with their whole value. Writing always emits
 * all three keys in a fixed order.
 */
package com.dorrivan.kream.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KeywordComponentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KeywordComponent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event_properties", "header",
      "items")

  private val eventPropertiesAdapter: JsonAdapter<EventProperties?> =
      moshi.adapter(EventProperties::class.java, emptySet(), "eventProperties")

  private val headerAdapter: JsonAdapter<KeywordItemHeader?> = moshi.adapter(
      KeywordItemHeader::class.java, emptySet(), "header")

  /**
   * Types.newParameterizedType builds the List<KeywordItem> type, so Moshi supplies a collection
   * adapter whose elements go through the KeywordItem adapter.
   */
  private val itemsAdapter: JsonAdapter<List<KeywordItem>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, KeywordItem::class.java), emptySet(), "items")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("KeywordComponent").append(')') }

  override fun fromJson(reader: JsonReader): KeywordComponent {
    var eventProperties: EventProperties? = null
    var header: KeywordItemHeader? = null
    var items: List<KeywordItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventProperties = eventPropertiesAdapter.fromJson(reader)
        1 -> header = headerAdapter.fromJson(reader)
        2 -> items = itemsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KeywordComponent(
        eventProperties = eventProperties,
        header = header,
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value_: KeywordComponent?) {
    // Only a null top-level value is rejected; null fields inside it are written as JSON null by
    // the field adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_properties")
    eventPropertiesAdapter.toJson(writer, value_.eventProperties)
    writer.name("header")
    headerAdapter.toJson(writer, value_.header)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
