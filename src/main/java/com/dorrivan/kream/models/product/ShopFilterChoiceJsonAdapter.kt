/*
 * Converts ShopFilterChoice to and from JSON with Moshi, using field adapters looked up once from
 * the given Moshi instance when the adapter is built. fromJson walks the object's names, matches
 * each one by index against a fixed options list, and collects the values in local variables. It
 * builds the object only after the JSON object ends. key and selected are required and may not be
 * null, while the other five fields may be missing. toJson writes all seven names in a fixed
 * order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShopFilterChoiceJsonAdapter(moshi: Moshi) : JsonAdapter<ShopFilterChoice>() {
  /**
   * The order of these names fixes the indices that selectName returns, which the when branches in
   * fromJson match (key 0 through font_color 6), so reordering one means changing the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "name", "value",
      "range", "shortcut", "selected", "font_color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * This one nullable String adapter is shared by name, value and font_color.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val rangeItemAdapter: JsonAdapter<RangeItem?> = moshi.adapter(RangeItem::class.java,
      emptySet(), "range")

  private val shortcutItemAdapter: JsonAdapter<ShortcutItem?> =
      moshi.adapter(ShortcutItem::class.java, emptySet(), "shortcut")

  /**
   * It is looked up with the primitive boolean type, and fromJson still checks its result for null
   * before it accepts selected.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "selected")

  /**
   * The capacity 38 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 16 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ShopFilterChoice").append(')') }

  override fun fromJson(reader: JsonReader): ShopFilterChoice {
    // Each local starts as null, so after the loop null means the name never appeared; for key and
    // selected that leads to missingProperty when the object is built.
    var key: String? = null
    var name: String? = null
    var value: String? = null
    var range: RangeItem? = null
    var shortcut: ShortcutItem? = null
    var selected: Boolean? = null
    var fontColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of the name in options, or -1 for any name not listed.
      when (reader.selectName(options)) {
        0 -> {
          key = stringAdapter.fromJson(reader)
          // An explicit JSON null for key is reported here as unexpectedNull, separately from a
          // key that is absent altogether.
          if (key == null) {
              throw Util.unexpectedNull("key", "key", reader)
          }}
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          value = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          range = rangeItemAdapter.fromJson(reader)
        }
        4 -> {
          shortcut = shortcutItemAdapter.fromJson(reader)
        }
        5 -> {
          selected = booleanAdapter.fromJson(reader)
          if (selected == null) {
              throw Util.unexpectedNull("selected", "selected", reader)
          }}
        6 -> {
          fontColor = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown names are skipped together with their values, including nested objects or
          // arrays, so fields outside the options list do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a name appears twice, the later value wins, because each branch overwrites its local.
    return ShopFilterChoice(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        name = name,
        value = value,
        range = range,
        shortcut = shortcut,
        selected = selected ?: throw Util.missingProperty("selected", "selected",
            reader),
        fontColor = fontColor
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShopFilterChoice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written in the same fixed order no matter what its value is.
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("range")
    rangeItemAdapter.toJson(writer, value_.range)
    writer.name("shortcut")
    shortcutItemAdapter.toJson(writer, value_.shortcut)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.name("font_color")
    nullableStringAdapter.toJson(writer, value_.fontColor)
    writer.endObject()
  }
}
