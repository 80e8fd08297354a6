/*
 * Converts ProductFilter to and from JSON with Moshi: fromJson reads keys in any order into
 * nullable locals by options index, skips unknown keys, and builds the object in one constructor
 * call after the object closes. Every field except custom_type is required: an explicit JSON null
 * throws unexpectedNull while reading, and an absent key throws missingProperty at construction.
 * toJson writes the six keys in a fixed order using the same per-type adapters.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductFilterJsonAdapter(moshi: Moshi) : JsonAdapter<ProductFilter>() {

  /**
   * The positions here are the when branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("custom_type",
      "multiple_choice",
      "name",
      "key",
      "choices",
      "placeholder")

  private val customTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customType")

  private val multipleChoiceAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "multipleChoice")

  /**
   * Shared by name, key and placeholder, which are all non-null strings.
   */
  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val choicesAdapter: JsonAdapter<List<ProductFilterChoice>> = moshi.adapter(
      Types.newParameterizedType(List::class.java,
          ProductFilterChoice::class.java),
      emptySet(), "choices")

  override fun fromJson(reader: JsonReader): ProductFilter {
    var customType: String? = null
    // A boxed Boolean, so that null can mean the key never appeared, as distinct from false.
    var multipleChoice: Boolean? = null
    var name: String? = null
    var key: String? = null
    var choices: List<ProductFilterChoice>? = null
    var placeholder: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, because each branch simply assigns.
      when (reader.selectName(options)) {
        0 -> {
          // custom_type is the only field that may be null or absent.
          customType = customTypeAdapter.fromJson(reader);
        }

        1 -> multipleChoice = multipleChoiceAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("multipleChoice",
            "multiple_choice", reader)

        2 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> key = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        // An empty array is accepted; only a null or absent choices fails.
        4 -> choices = choicesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choices",
          "choices", reader)

        5 -> placeholder = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeholder",
          "placeholder", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field that is still null here was absent from the JSON, so missingProperty
    // names both the Kotlin property and the JSON key.
    return ProductFilter(customType = customType,
        multipleChoice = multipleChoice ?: throw Util.missingProperty("multipleChoice",
            "multiple_choice", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        choices = choices ?: throw Util.missingProperty("choices", "choices", reader),
        placeholder = placeholder ?: throw Util.missingProperty("placeholder",
            "placeholder", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ProductFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("custom_type")
    customTypeAdapter.toJson(writer, value_.customType)
    writer.name("multiple_choice")
    multipleChoiceAdapter.toJson(writer, value_.multipleChoice)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("key")
    nameAdapter.toJson(writer, value_.key)
    writer.name("choices")
    choicesAdapter.toJson(writer, value_.choices)
    writer.name("placeholder")
    nameAdapter.toJson(writer, value_.placeholder)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("ProductFilter").append(')')
  }
}
