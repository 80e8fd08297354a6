/*
 * Converts ProductReleaseNotice to and from a JSON object with five keys, using one delegate
 * adapter per value type. fromJson collects each recognised key into a local variable, skips the
 * rest, and builds the notice after endObject. No key is required and none is checked for null, so
 * a missing key leaves that property null. toJson writes all five keys in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.TagItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [ProductReleaseNotice].
 */
@Suppress("unused")
public class ProductReleaseNoticeJsonAdapter(moshi: Moshi): JsonAdapter<ProductReleaseNotice>() {
  /**
   * The index order here must match the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tag", "title", "description",
      "notice_url", "is_alert_required")
  private val tagItemAdapter: JsonAdapter<TagItem> = moshi.adapter(TagItem::class.java, emptySet(),
      "tag")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isAlertRequired")

  /**
   * 42 is the exact length of the text built: 21 + 20 + 1 characters.
   */
  override fun toString(): String =
      buildString(42) { append("GeneratedJsonAdapter(").append("ProductReleaseNotice")
          .append(')') }

  override fun fromJson(reader: JsonReader): ProductReleaseNotice {
    var tag: TagItem? = null
    var title: String? = null
    var description: String? = null
    var noticeUrl: String? = null
    var isAlertRequired: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tag = tagItemAdapter.fromJson(reader)
        }

        1 -> {
          title = stringAdapter.fromJson(reader)
        }

        2 -> {
          description = stringAdapter.fromJson(reader)
        }

        3 -> {
          noticeUrl = stringAdapter.fromJson(reader)
        }

        // Boolean is looked up by its boxed type, which lets a JSON null come back as null.
        4 -> {
          isAlertRequired = booleanAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductReleaseNotice(
        tag = tag,
        title = title,
        description = description,
        noticeUrl = noticeUrl,
        isAlertRequired = isAlertRequired
    )
  }

  /**
   * A null notice is rejected here; wrapping the adapter with nullSafe() covers that case.
   */
  override fun toJson(writer: JsonWriter, value_: ProductReleaseNotice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag")
    tagItemAdapter.toJson(writer, value_.tag)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("notice_url")
    stringAdapter.toJson(writer, value_.noticeUrl)
    writer.name("is_alert_required")
    booleanAdapter.toJson(writer, value_.isAlertRequired)
    writer.endObject()
  }
}
