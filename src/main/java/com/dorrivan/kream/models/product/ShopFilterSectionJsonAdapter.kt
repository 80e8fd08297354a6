/*
 * Converts ShopFilterSection to and from JSON with Moshi, using adapters for String, a List of
 * ShopFilterChoice, ChoiceType and Boolean that are looked up once from the given Moshi. fromJson
 * accepts the names in any order and matches each one by its index in options. It constructs the
 * section only after the object ends. choice_type, can_select_all and multiple_choice must be
 * present and non-null, while title and choices may be missing or null. toJson writes the five
 * names in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShopFilterSectionJsonAdapter(moshi: Moshi) : JsonAdapter<ShopFilterSection>() {
  /**
   * The index order must match the when branches in fromJson: title is 0, choices 1, choice_type
   * 2, can_select_all 3 and multiple_choice 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "choices", "choice_type",
      "can_select_all", "multiple_choice")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Every element goes through the adapter Moshi resolves for ShopFilterChoice, so a choice that
   * lacks key or selected makes parsing of the whole section fail.
   */
  private val listAdapter: JsonAdapter<List<ShopFilterChoice>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShopFilterChoice::class.java),
        emptySet(), "choices")

  private val choiceTypeAdapter: JsonAdapter<ChoiceType> = moshi.adapter(ChoiceType::class.java,
      emptySet(), "choiceType")

  /**
   * This single adapter is shared by can_select_all and multiple_choice.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "canSelectAll")

  /**
   * The capacity 39 is 21 for "GeneratedJsonAdapter(", 17 for "ShopFilterSection" and 1 for ")".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ShopFilterSection").append(')') }

  override fun fromJson(reader: JsonReader): ShopFilterSection {
    var title: String? = null
    var choices: List<ShopFilterChoice>? = null
    var choiceType: ChoiceType? = null
    var canSelectAll: Boolean? = null
    var multipleChoice: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
        }
        1 -> {
          choices = listAdapter.fromJson(reader)
        }
        2 -> {
          // The ChoiceType value is parsed by whatever adapter Moshi supplies for that type, and
          // an explicit null is rejected just below.
          choiceType = choiceTypeAdapter.fromJson(reader)
          if (choiceType == null) {
              throw Util.unexpectedNull("choiceType", "choice_type", reader)
          }}
        3 -> {
          canSelectAll = booleanAdapter.fromJson(reader)
          if (canSelectAll == null) {
              throw Util.unexpectedNull("canSelectAll", "can_select_all", reader)
          }}
        4 -> {
          multipleChoice = booleanAdapter.fromJson(reader)
          if (multipleChoice == null) {
              throw Util.unexpectedNull("multipleChoice", "multiple_choice", reader)
          }}
        -1 -> {
          // Names that are not in options are skipped along with their whole value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object that has choice_type and can_select_all but no multiple_choice gets
    // this far and then throws missingProperty for multipleChoice.
    return ShopFilterSection(
        title = title,
        choices = choices,
        choiceType = choiceType ?: throw Util.missingProperty("choiceType",
            "choice_type", reader),
        canSelectAll = canSelectAll ?: throw Util.missingProperty("canSelectAll",
            "can_select_all", reader),
        multipleChoice = multipleChoice ?: throw Util.missingProperty("multipleChoice",
            "multiple_choice", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShopFilterSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The names are written in a fixed order that matches the options list, whatever the field
    // values are.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("choices")
    listAdapter.toJson(writer, value_.choices)
    writer.name("choice_type")
    choiceTypeAdapter.toJson(writer, value_.choiceType)
    writer.name("can_select_all")
    booleanAdapter.toJson(writer, value_.canSelectAll)
    writer.name("multiple_choice")
    booleanAdapter.toJson(writer, value_.multipleChoice)
    writer.endObject()
  }
}
