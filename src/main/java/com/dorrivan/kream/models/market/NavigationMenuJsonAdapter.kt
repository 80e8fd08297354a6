/*
 * Converts a JSON object to a NavigationMenu and back, including its nested items list. Every
 * field is optional: missing keys and null values stay null, and unknown keys are skipped. The
 * items array goes through a list adapter that Moshi builds for List<NavigationMenuItem>, which
 * converts each element with Moshi's NavigationMenuItem adapter, so item parsing rules live there,
 * not here. The adapters are looked up once when this adapter is constructed and reused on every
 * call.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.ButtonActionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NavigationMenuJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NavigationMenu>() {
  /**
   * The order fixes the indexes selectName returns, which the when branches in fromJson match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "image_url",
      "action_type", "action_value", "items")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val actionTypeAdapter: JsonAdapter<ButtonActionType?> =
      moshi.adapter(ButtonActionType::class.java, emptySet(), "actionType")

  /**
   * Types.newParameterizedType keeps the element type, which a plain List::class.java lookup would
   * lose.
   */
  private val itemsAdapter: JsonAdapter<List<NavigationMenuItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NavigationMenuItem::class.java),
      emptySet(), "items")

  override fun fromJson(reader: JsonReader): NavigationMenu {
    var title: String? = null
    var imageUrl: String? = null
    var actionType: ButtonActionType? = null
    var actionValue: String? = null
    var items: List<NavigationMenuItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> imageUrl = stringAdapter.fromJson(reader)
        2 -> actionType = actionTypeAdapter.fromJson(reader)
        3 -> actionValue = stringAdapter.fromJson(reader)
        // An empty array gives an empty list, while a missing or null items key gives null.
        4 -> items = itemsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NavigationMenu(
        title = title,
        imageUrl = imageUrl,
        actionType = actionType,
        actionValue = actionValue,
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value: NavigationMenu?) {
    // Null menus are rejected here; callers that want null output need the adapter's nullSafe()
    // wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("action_type")
    actionTypeAdapter.toJson(writer, value.actionType)
    writer.name("action_value")
    stringAdapter.toJson(writer, value.actionValue)
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("NavigationMenu").append(')')
  }
}
