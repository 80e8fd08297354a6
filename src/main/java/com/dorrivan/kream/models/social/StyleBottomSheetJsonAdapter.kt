/*
 * Reads and writes StyleBottomSheet as a JSON object through Moshi. fromJson walks the object's
 * keys, routes each value through the adapter for its type and leaves unseen keys null before
 * building the sheet, while toJson writes all eight keys in a fixed order. No key is required, so
 * an empty object yields a sheet whose fields are all null.
 */
package com.dorrivan.kream.models.social

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StyleBottomSheetJsonAdapter(moshi: Moshi) : JsonAdapter<StyleBottomSheet>() {
  /**
   * Index order here must match the when branches in fromJson: "title" is 3 and "description" is
   * 4, both decoded as TextDisplayItem.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product", "image_url", "image_background_color", "title",
      "description", "button", "cancel_title", "type")

  private val productAdapter: JsonAdapter<Product?> = moshi.adapter(Product::class.java, emptySet(), "product")

  /**
   * This one String adapter serves image_url, image_background_color, cancel_title and type.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

  private val textDisplayItemAdapter: JsonAdapter<TextDisplayItem?> = moshi.adapter(TextDisplayItem::class.java,
      emptySet(), "title")

  private val genericButtonAdapter: JsonAdapter<GenericButton?> = moshi.adapter(GenericButton::class.java, emptySet(),
      "button")

  @Suppress("DEPRECATION_ERROR")
  public override fun fromJson(reader: JsonReader): StyleBottomSheet {
    reader.beginObject()
    var product: Product? = null
    var imageUrl: String? = null
    var imageBackgroundColor: String? = null
    var title: TextDisplayItem? = null
    var description: TextDisplayItem? = null
    var button: GenericButton? = null
    var cancelTitle: String? = null
    var type: String? = null
    while (reader.hasNext()) {
      // An unknown key comes back as -1 and is skipped, name then value; a repeated known key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> product = productAdapter.fromJson(reader)
        1 -> imageUrl = stringAdapter.fromJson(reader)
        2 -> imageBackgroundColor = stringAdapter.fromJson(reader)
        3 -> title = textDisplayItemAdapter.fromJson(reader)
        4 -> description = textDisplayItemAdapter.fromJson(reader)
        5 -> button = genericButtonAdapter.fromJson(reader)
        6 -> cancelTitle = stringAdapter.fromJson(reader)
        7 -> type = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return StyleBottomSheet(product, imageUrl, imageBackgroundColor, title, description, button,
        cancelTitle, type)
  }

  @Suppress("DEPRECATION_ERROR")
  public override fun toJson(writer: JsonWriter, value_: StyleBottomSheet?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still handed to their adapters as JSON null; whether those pairs appear
    // in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("product")
    productAdapter.toJson(writer, value_.product)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("image_background_color")
    stringAdapter.toJson(writer, value_.imageBackgroundColor)
    writer.name("title")
    textDisplayItemAdapter.toJson(writer, value_.title)
    writer.name("description")
    textDisplayItemAdapter.toJson(writer, value_.description)
    writer.name("button")
    genericButtonAdapter.toJson(writer, value_.button)
    writer.name("cancel_title")
    stringAdapter.toJson(writer, value_.cancelTitle)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  public override fun toString(): String {
    // Capacity 38 equals the final length: 21 prefix characters, 16 for the type name and one
    // closing parenthesis.
    return StringBuilder(38).append("GeneratedJsonAdapter(").append("StyleBottomSheet")
        .append(')').toString()
  }
}
