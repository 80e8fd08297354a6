/*
 * Converts Coupon to and from a JSON object with Moshi, holding one delegate adapter per distinct
 * field type. The TextDisplayItem adapter is shared between header_title and title. fromJson reads
 * keys in any order into nullable locals and skips unknown ones. It builds the Coupon only after
 * endObject, checking that the two required fields, id and status, were seen. toJson writes all
 * seven keys in declaration order.
 */
package com.dorrivan.kream.models.my

import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CouponJsonAdapter(moshi: Moshi) : JsonAdapter<Coupon>() {
  /**
   * Each position is a case number in fromJson, so reordering or inserting a name means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "header_title", "title",
      "tags", "bullets", "footer", "status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val textDisplayItemAdapter: JsonAdapter<TextDisplayItem?> =
      moshi.adapter(TextDisplayItem::class.java, emptySet(), "headerTitle")

  private val tagItemListAdapter: JsonAdapter<List<TagItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TagItem::class.java), emptySet(),
      "tags")

  private val stringListAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "bullets")

  private val couponFooterAdapter: JsonAdapter<CouponFooter?> =
      moshi.adapter(CouponFooter::class.java, emptySet(), "footer")

  private val couponStatusAdapter: JsonAdapter<CouponStatus> =
      moshi.adapter(CouponStatus::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): Coupon {
    // id and status start null so that, after the loop, null means the key never appeared.
    var id: Int? = null
    var headerTitle: TextDisplayItem? = null
    var title: TextDisplayItem? = null
    var tags: List<TagItem>? = null
    var bullets: List<String>? = null
    var footer: CouponFooter? = null
    var status: CouponStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present id whose value reads as null fails here with an unexpected-null error, which
        // differs from the missing-property error thrown at construction.
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> headerTitle = textDisplayItemAdapter.fromJson(reader)
        2 -> title = textDisplayItemAdapter.fromJson(reader)
        3 -> tags = tagItemListAdapter.fromJson(reader)
        4 -> bullets = stringListAdapter.fromJson(reader)
        5 -> footer = couponFooterAdapter.fromJson(reader)
        // status is handled like id: it is required and may not be null.
        6 -> {
          status = couponStatusAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("status", "status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with only id 5 and a status builds a Coupon with id 5 and null optional
    // fields, while an object with only a status throws a missing-property error for id.
    return Coupon(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        headerTitle = headerTitle,
        title = title,
        tags = tags,
        bullets = bullets,
        footer = footer,
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * Optional fields go through their delegate adapters even when null, so how nulls appear in the
   * output depends on those adapters and the writer.
   */
  override fun toJson(writer: JsonWriter, value: Coupon?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("header_title")
    textDisplayItemAdapter.toJson(writer, value.headerTitle)
    writer.name("title")
    textDisplayItemAdapter.toJson(writer, value.title)
    writer.name("tags")
    tagItemListAdapter.toJson(writer, value.tags)
    writer.name("bullets")
    stringListAdapter.toJson(writer, value.bullets)
    writer.name("footer")
    couponFooterAdapter.toJson(writer, value.footer)
    writer.name("status")
    couponStatusAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Coupon").append(')')
  }
}
