/*
 * Reads and writes NotificationTab as a JSON object, mapping the wire names name, key, category,
 * is_default and categories onto the constructor fields. fromJson walks the object's names once,
 * sends each known name through a delegate adapter obtained from Moshi, and skips every other
 * name. toJson writes all five names in a fixed order. validCategories is never written, because
 * the constructor rebuilds it from the categories list.
 */
package com.dorrivan.kream.models.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NotificationTabJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationTab>() {
  /**
   * Each name's position here is the index selectName returns, so the branches in fromJson must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "key", "category", "is_default", "categories")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val categoryAdapter: JsonAdapter<NotificationCategory?> =
      moshi.adapter(NotificationCategory::class.java, emptySet(), "category")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDefault")

  private val categoriesAdapter: JsonAdapter<List<NotificationCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NotificationCategory::class.java),
      emptySet(), "_categories")

  override fun fromJson(reader: JsonReader): NotificationTab {
    var name: String? = null
    var key: String? = null
    var category: NotificationCategory? = null
    var isDefault: Boolean? = null
    var _categories: List<NotificationCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name missing from the JSON leaves its variable null, and a name that appears twice keeps
      // its last value.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader)
        1 -> key = stringAdapter.fromJson(reader)
        2 -> category = categoryAdapter.fromJson(reader)
        3 -> isDefault = booleanAdapter.fromJson(reader)
        4 -> _categories = categoriesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationTab(
        name = name,
        key = key,
        category = category,
        isDefault = isDefault,
        _categories = _categories
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationTab?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("category")
    categoryAdapter.toJson(writer, value_.category)
    writer.name("is_default")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.name("categories")
    categoriesAdapter.toJson(writer, value_._categories)
    writer.endObject()
  }

  /**
   * The capacity of 37 is the exact length of the result: 21 characters of prefix, 15 of the class
   * name and one closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NotificationTab").append(')')
    }
}
