/*
 * Reads and writes ShoppingInfoItem as a JSON object through Moshi. The five field adapters are
 * resolved once in the constructor. fromJson dispatches each key by its index in options into a
 * local, skips unknown keys, and builds the item after the closing brace, so missing keys stay
 * null. toJson emits the five keys in the same order as options.
 */
package com.dorrivan.kream.models.my

import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.Date

class ShoppingInfoItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShoppingInfoItem>() {
  /**
   * Positions 0 to 4 must match the when branches in fromJson; reordering one without the other
   * sends values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "item_type", "updated_at",
      "icon", "title")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "key")

  private val itemTypeAdapter: JsonAdapter<ShoppingInfoItemType?> =
      moshi.adapter<ShoppingInfoItemType?>(ShoppingInfoItemType::class.java, emptySet(),
      "itemType")

  /**
   * The date format is whatever the supplied Moshi instance provides for Date; this class does not
   * fix it.
   */
  private val dateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java, emptySet(),
      "updatedAt")

  private val iconAdapter: JsonAdapter<ImageDisplayItem?> =
      moshi.adapter<ImageDisplayItem?>(ImageDisplayItem::class.java, emptySet(), "icon")

  private val titleAdapter: JsonAdapter<TextDisplayItem?> =
      moshi.adapter<TextDisplayItem?>(TextDisplayItem::class.java, emptySet(), "title")

  /**
   * Capacity 38 equals the string length: 21 for the prefix, 16 for ShoppingInfoItem, 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("ShoppingInfoItem").append(')')
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ShoppingInfoItem {
    var key: String? = null
    var itemType: ShoppingInfoItemType? = null
    var updatedAt: Date? = null
    var icon: ImageDisplayItem? = null
    var title: TextDisplayItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each known key overwrites its local, so for a repeated key the last occurrence wins.
      when (reader.selectName(this.options)) {
        0 -> // key
          key = this.stringAdapter.fromJson(reader)
        1 -> // item_type
          itemType = this.itemTypeAdapter.fromJson(reader)
        2 -> // updated_at
          updatedAt = this.dateAdapter.fromJson(reader)
        3 -> // icon
          icon = this.iconAdapter.fromJson(reader)
        4 -> // title
          title = this.titleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Must follow the loop so the closing brace is consumed before returning.
    reader.endObject()
    return ShoppingInfoItem(
        key = key,
        itemType = itemType,
        updatedAt = updatedAt,
        icon = icon,
        title = title
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ShoppingInfoItem?) {
    // Throwing before beginObject means nothing partial is written for a null item.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    this.stringAdapter.toJson(writer, value_.key)
    writer.name("item_type")
    this.itemTypeAdapter.toJson(writer, value_.itemType)
    writer.name("updated_at")
    this.dateAdapter.toJson(writer, value_.updatedAt)
    writer.name("icon")
    this.iconAdapter.toJson(writer, value_.icon)
    writer.name("title")
    this.titleAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
