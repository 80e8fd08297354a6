/*
 * Converts UserShippingMemo to and from a JSON object whose keys are snake_case names. Reading
 * walks the object once, matches each key against a fixed option table and keeps the value in a
 * local, then builds the memo at the end. Writing emits all nine keys in a fixed order through
 * per-type adapters created once in the constructor.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class UserShippingMemoJsonAdapter(moshi: Moshi) : JsonAdapter<UserShippingMemo>() {
  /**
   * Position in this list is the index selectName returns, so the when branches in fromJson must
   * keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "is_default",
      "is_recent",
      "date_created",
      "user_id",
      "shipping_memo_type",
      "preset_display_type",
      "view_type_validation",
      "description")

  /**
   * The boxed Integer type lets the field be null. This one adapter serves id, userId and
   * shippingMemoType.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDefault")

  /**
   * Looked up from the given Moshi instance when the adapter is built, so that instance must be
   * able to supply Date and the nested types.
   */
  private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "dateCreated")

  private val presetDisplayTypeAdapter: JsonAdapter<PresetDisplayType?> = moshi.adapter(PresetDisplayType::class.java,
      emptySet(), "presetDisplayType")

  private val viewTypeValidationAdapter: JsonAdapter<ViewTypeValidation?> = moshi.adapter(ViewTypeValidation::class.java,
      emptySet(), "viewTypeValidation")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun fromJson(reader: JsonReader): UserShippingMemo {

    var id: Int? = null

    var isDefault: Boolean? = null

    var isRecent: Boolean? = null

    var dateCreated: Date? = null

    var userId: Int? = null

    var shippingMemoType: Int? = null

    var presetDisplayType: PresetDisplayType? = null

    var viewTypeValidation: ViewTypeValidation? = null

    var description: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, and a key that never appears leaves
      // its field null.
      when (reader.selectName(options)) {
        0 -> id = integerAdapter.fromJson(reader)
        1 -> isDefault = booleanAdapter.fromJson(reader)
        2 -> isRecent = booleanAdapter.fromJson(reader)
        3 -> dateCreated = dateAdapter.fromJson(reader)
        4 -> userId = integerAdapter.fromJson(reader)
        5 -> shippingMemoType = integerAdapter.fromJson(reader)
        6 -> presetDisplayType = presetDisplayTypeAdapter.fromJson(reader)
        7 -> viewTypeValidation = viewTypeValidationAdapter.fromJson(reader)
        8 -> description = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} yields a memo whose fields are all null.
    return UserShippingMemo(id = id,
        isDefault = isDefault,
        isRecent = isRecent,
        dateCreated = dateCreated,
        userId = userId,
        shippingMemoType = shippingMemoType,
        presetDisplayType = presetDisplayType,
        viewTypeValidation = viewTypeValidation,
        description = description)
  }

  override fun toJson(writer: JsonWriter, value_: UserShippingMemo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written in the same order as the options table, and each value's null handling is
    // left to its field adapter.
    writer.name("id")
    integerAdapter.toJson(writer, value_.id)

    writer.name("is_default")
    booleanAdapter.toJson(writer, value_.isDefault)

    writer.name("is_recent")
    booleanAdapter.toJson(writer, value_.isRecent)

    writer.name("date_created")
    dateAdapter.toJson(writer, value_.dateCreated)

    writer.name("user_id")
    integerAdapter.toJson(writer, value_.userId)

    writer.name("shipping_memo_type")
    integerAdapter.toJson(writer, value_.shippingMemoType)

    writer.name("preset_display_type")
    presetDisplayTypeAdapter.toJson(writer, value_.presetDisplayType)

    writer.name("view_type_validation")
    viewTypeValidationAdapter.toJson(writer, value_.viewTypeValidation)

    writer.name("description")
    stringAdapter.toJson(writer, value_.description)

    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(UserShippingMemo)"
  }
}
