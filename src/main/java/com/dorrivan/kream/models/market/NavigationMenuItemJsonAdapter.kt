/*
 * Converts a JSON object to a NavigationMenuItem and back, matching each snake_case key to its
 * property. Every field is optional: a missing key or a null value leaves the property null, and
 * unknown keys are skipped, so missing data never makes reading fail. Enum values go through
 * Moshi's adapters for ButtonActionType and NavigationItemDisplayType.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.ButtonActionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NavigationMenuItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NavigationMenuItem>() {
  /**
   * The indexes of these names are the branch numbers used in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "action_type",
      "action_value", "item_display_type")

  /**
   * Title and action_value share this adapter, since both are nullable strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val actionTypeAdapter: JsonAdapter<ButtonActionType?> =
      moshi.adapter(ButtonActionType::class.java, emptySet(), "actionType")

  private val itemDisplayTypeAdapter: JsonAdapter<NavigationItemDisplayType?> =
      moshi.adapter(NavigationItemDisplayType::class.java, emptySet(), "itemDisplayType")

  override fun fromJson(reader: JsonReader): NavigationMenuItem {
    var title: String? = null
    var actionType: ButtonActionType? = null
    var actionValue: String? = null
    var itemDisplayType: NavigationItemDisplayType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the last value wins; e.g. title "A" then "B" gives "B".
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> actionType = actionTypeAdapter.fromJson(reader)
        2 -> actionValue = stringAdapter.fromJson(reader)
        3 -> itemDisplayType = itemDisplayTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NavigationMenuItem(
        title = title,
        actionType = actionType,
        actionValue = actionValue,
        itemDisplayType = itemDisplayType
    )
  }

  override fun toJson(writer: JsonWriter, value: NavigationMenuItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written every time; null fields are written or dropped according to the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("action_type")
    actionTypeAdapter.toJson(writer, value.actionType)
    writer.name("action_value")
    stringAdapter.toJson(writer, value.actionValue)
    writer.name("item_display_type")
    itemDisplayTypeAdapter.toJson(writer, value.itemDisplayType)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("NavigationMenuItem").append(')')
  }
}
