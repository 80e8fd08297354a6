/*
 * Converts Banner objects to and from JSON objects with the keys title, target_page, image_url,
 * destination_url and bgcolor. Reading matches each key by its index in a prebuilt option list and
 * sends its value to one shared nullable String adapter or to the TargetPage adapter. Writing
 * passes each property to those same adapters in a fixed key order.
 */
package com.dorrivan.kream.models.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerJsonAdapter(moshi: Moshi) : JsonAdapter<Banner>() {

  /**
   * The order of these names sets the index that selectName returns in fromJson, so 0 is title and
   * 4 is bgcolor. Any reordering must be matched in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "target_page", 
      "image_url", "destination_url", "bgcolor")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, 
      emptySet(), "title")

  private val targetPageAdapter: JsonAdapter<Banner.TargetPage?> = 
      moshi.adapter(Banner.TargetPage::class.java, emptySet(), "targetPage")

  override fun toString(): String =
      StringBuilder(28)
      .append("GeneratedJsonAdapter(").append("Banner").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): Banner {

    // Each value starts as null and stays null if its key never appears.
    var title: String? = null
    var targetPage: Banner.TargetPage? = null
    var imageUrl: String? = null
    var destinationUrl: String? = null
    var bgcolor: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> targetPage = targetPageAdapter.fromJson(reader)
        2 -> imageUrl = stringAdapter.fromJson(reader)
        3 -> destinationUrl = stringAdapter.fromJson(reader)
        4 -> bgcolor = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Banner(
        title = title,
        targetPage = targetPage,
        imageUrl = imageUrl,
        destinationUrl = destinationUrl,
        bgcolor = bgcolor
    )
  }

  override fun toJson(writer: JsonWriter, value_: Banner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("target_page")
    targetPageAdapter.toJson(writer, value_.targetPage)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("destination_url")
    stringAdapter.toJson(writer, value_.destinationUrl)
    writer.name("bgcolor")
    stringAdapter.toJson(writer, value_.bgcolor)
    writer.endObject()
  }
}
