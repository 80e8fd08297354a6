package com.dorrivan.kream.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channel_id", "title",
      "description", "destination_url", "image_url", "image_bgcolor")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "channelId")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Notification").append(')')
  }

  override fun fromJson(reader: JsonReader): Notification {
    var channelId: String? = null
    var title: String? = null
    var description: String? = null
    var destinationUrl: String? = null
    var imageUrl: String? = null
    var imageBgColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          channelId = stringAdapter.fromJson(reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
        }
        3 -> {
          destinationUrl = stringAdapter.fromJson(reader)
        }
        4 -> {
          imageUrl = stringAdapter.fromJson(reader)
        }
        5 -> {
          imageBgColor = stringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return Notification(
        channelId = channelId,
        title = title,
        description = description,
        destinationUrl = destinationUrl,
        imageUrl = imageUrl,
        imageBgColor = imageBgColor
    )
  }

  override fun toJson(writer: JsonWriter, value: Notification?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel_id")
    stringAdapter.toJson(writer, value.channelId)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("destination_url")
    stringAdapter.toJson(writer, value.destinationUrl)
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("image_bgcolor")
    stringAdapter.toJson(writer, value.imageBgColor)
    writer.endObject()
  }
}
