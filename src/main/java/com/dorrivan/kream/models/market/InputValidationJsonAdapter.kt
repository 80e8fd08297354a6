/*
 * Reads and writes InputValidation as a JSON object with the keys min, max and character_sets, and
 * only character_sets is required. fromJson fills locals in any key order and skips unknown keys.
 * After the closing brace it throws if character_sets never appeared, and an explicit null for
 * that key throws at once. toJson always writes all three keys and refuses a null value.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class InputValidationJsonAdapter(moshi: Moshi): JsonAdapter<InputValidation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("min", "max",
      "character_sets")

  /**
   * Serves both min and max, because both are nullable Ints.
   */
  private val minAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "min")

  /**
   * Built from a parameterized List<CharacterSets> type so that Moshi resolves the element adapter
   * instead of treating this as a raw List.
   */
  private val characterSetsAdapter: JsonAdapter<List<CharacterSets>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CharacterSets::class.java),
      emptySet(), "characterSets")

  override fun fromJson(reader: JsonReader): InputValidation {
    var minValue: Int? = null
    var maxValue: Int? = null
    var characterSetsValue: List<CharacterSets>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> minValue = minAdapter.fromJson(reader)
        1 -> maxValue = minAdapter.fromJson(reader)
        // A key that is present but null is reported here at once as an unexpected null. A key
        // that is absent is reported later by missingProperty.
        2 -> characterSetsValue = characterSetsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("characterSets", "character_sets",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputValidation(
      minValue,
      maxValue,
      characterSetsValue ?: throw Util.missingProperty("characterSets",
          "character_sets", reader)
    )
  }

  /**
   * Throws on null instead of writing JSON null; the nullSafe() wrapper is the way to allow null.
   */
  override fun toJson(writer: JsonWriter, value: InputValidation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min")
    minAdapter.toJson(writer, value.min)
    writer.name("max")
    minAdapter.toJson(writer, value.max)
    writer.name("character_sets")
    characterSetsAdapter.toJson(writer, value.characterSets)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("InputValidation").append(')') }
}
