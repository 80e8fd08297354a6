/*
 * Converts StyleTab to and from JSON for Moshi. fromJson scans the object's keys in any order and
 * stores each value in a nullable local. After the loop it builds the StyleTab, throwing if the
 * required id or type was null or missing. toJson writes all ten keys in a fixed order and shares
 * one String adapter across the five string fields. All adapters are resolved once from the Moshi
 * instance given to the constructor.
 */
package com.dorrivan.kream.models.social

import com.dorrivan.kream.models.common.TabType
import java.util.Date

/**
 * JsonClass 어노테이션을 사용해 자동으로 생성되는 어뎁터 클래스입니다.
 */
class StyleTabJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<StyleTab>() {
  /**
   * Each position in this list is a when branch index in fromJson; for example, "type" is 2 and
   * "contents_last_updated_at" is 9. Reordering one without the other sends values to the wrong
   * fields.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("id", "name", "type", "key", "is_default", "display_order", "font_color", "redirect_url", "redirect_web_url", "contents_last_updated_at")
  /**
   * This adapter is looked up with the primitive int type because id is non-null in StyleTab.
   */
  private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, kotlin.collections.emptySet(), "id")
  /**
   * The same String? adapter is reused for name, key, font_color, redirect_url and
   * redirect_web_url.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "name")
  private val tabTypeAdapter: com.squareup.moshi.JsonAdapter<TabType> = moshi.adapter<TabType>(TabType::class.java, kotlin.collections.emptySet(), "type")
  private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "isDefault")
  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, kotlin.collections.emptySet(), "displayOrder")
  /**
   * This adapter is resolved from whatever Date adapter the supplied Moshi has registered, so how
   * the date text is read depends on that registration.
   */
  private val nullableDateAdapter: com.squareup.moshi.JsonAdapter<java.util.Date?> = moshi.adapter<java.util.Date?>(Date::class.java, kotlin.collections.emptySet(), "contentsLastUpdatedAt")
  override fun fromJson(reader: com.squareup.moshi.JsonReader): StyleTab {
    // Every local starts as null, so after the loop a missing key can be told apart from a key
    // that was read.
    var id: Int? = null
    var name: String? = null
    var type: TabType? = null
    var key: String? = null
    var isDefault: Boolean? = null
    var displayOrder: Int? = null
    var fontColor: String? = null
    var redirectUrl: String? = null
    var redirectWebUrl: String? = null
    var contentsLastUpdatedAt: java.util.Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "id": null fails here with unexpectedNull, while an absent id fails after
        // the loop with missingProperty.
        0 -> id = intAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> type = tabTypeAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("type", "type", reader)
        3 -> key = stringAdapter.fromJson(reader)
        4 -> isDefault = nullableBooleanAdapter.fromJson(reader)
        5 -> displayOrder = nullableIntAdapter.fromJson(reader)
        6 -> fontColor = stringAdapter.fromJson(reader)
        7 -> redirectUrl = stringAdapter.fromJson(reader)
        8 -> redirectWebUrl = stringAdapter.fromJson(reader)
        9 -> contentsLastUpdatedAt = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // An unknown key is skipped, name first and then its value, so extra fields do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object holding only id 3 and a valid type yields a tab with id 3 and every other
    // field null. Omitting type throws missingProperty naming "type".
    return StyleTab(
        id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
        name = name,
        type = type ?: throw com.squareup.moshi.internal.Util.missingProperty("type", "type", reader),
        key = key,
        isDefault = isDefault,
        displayOrder = displayOrder,
        fontColor = fontColor,
        redirectUrl = redirectUrl,
        redirectWebUrl = redirectWebUrl,
        contentsLastUpdatedAt = contentsLastUpdatedAt)
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: StyleTab?) {
    if (value_ == null) {
      // Only the tab itself must be non-null here; its nullable fields go straight to their
      // adapters.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Keys are written in the same order as the options list, although fromJson does not depend on
    // that order.
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    tabTypeAdapter.toJson(writer, value_.type)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("is_default")
    nullableBooleanAdapter.toJson(writer, value_.isDefault)
    writer.name("display_order")
    nullableIntAdapter.toJson(writer, value_.displayOrder)
    writer.name("font_color")
    stringAdapter.toJson(writer, value_.fontColor)
    writer.name("redirect_url")
    stringAdapter.toJson(writer, value_.redirectUrl)
    writer.name("redirect_web_url")
    stringAdapter.toJson(writer, value_.redirectWebUrl)
    writer.name("contents_last_updated_at")
    nullableDateAdapter.toJson(writer, value_.contentsLastUpdatedAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StyleTab)"
}
