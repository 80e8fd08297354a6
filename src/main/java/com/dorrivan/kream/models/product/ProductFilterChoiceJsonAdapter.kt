/*
 * Converts ProductFilterChoice to and from JSON with Moshi, matching keys through a fixed options
 * table and handing each value to a per-type adapter built once in the constructor. fromJson
 * collects fields in any order into locals, rejects an explicit null or an absent name or value,
 * and records in an int mask whether is_active was seen. With is_active present the primary
 * constructor is called; otherwise a reflective defaults constructor is resolved once, cached and
 * given the mask. toJson writes all five keys in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductFilterChoiceJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductFilterChoice>() {

  /**
   * The index of each name here is the branch number in fromJson's when, so reordering these
   * strings changes which field a key fills.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("choices", "name", "value", "result_count", "is_active")

  /**
   * Typed as a nullable list, so a JSON null for choices is accepted, unlike name and value.
   */
  private val choicesAdapter: JsonAdapter<List<ProductFilterChoice>?> = moshi.adapter(
      Types.newParameterizedType(
          List::class.java,
          ProductFilterChoice::class.java
      ), emptySet(), "choices"
  )

  /**
   * Reused for both name and value; a null result is turned into an error by the caller, not by
   * this adapter.
   */
  private val nameAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "name"
  )

  private val resultCountAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType,
      emptySet(), "resultCount"
  )

  private val isActiveAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType,
      emptySet(), "isActive"
  )

  @Volatile
  private var constructorRef: Constructor<ProductFilterChoice>? = null

  override fun fromJson(reader: JsonReader): ProductFilterChoice {
    // Starts with all bits set, and only bit 4 (0x10) is ever cleared. Example: -1 and 0xffffffef
    // gives 0xffffffef, which is -17 as an Int.
    var mask0 = -1
    var choices: List<ProductFilterChoice>? = null
    var name: String? = null
    var value_: String? = null
    var resultCount: Int? = null
    var isActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> choices = choicesAdapter.fromJson(reader)
        1 -> name = nameAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> value_ = nameAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("value__", "value", reader)
        3 -> resultCount = resultCountAdapter.fromJson(reader)
        4 -> {
          isActive = isActiveAdapter.fromJson(reader)
          // Bit 4 is cleared once is_active was present, so its default is not applied.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when is_active was read, since that is the only bit cleared; a mask of -1
    // (is_active absent) takes the else branch.
    if (mask0 == 0xffffffef.toInt()) {
      return ProductFilterChoice(
          choices = choices,
          name = name ?: throw Util.missingProperty("name", "name", reader),
          value = value_ ?: throw Util.missingProperty("value__", "value", reader),
          resultCount = resultCount,
          isActive = isActive
      )
    } else {
      // Uses the synthetic defaults constructor so that missing properties take their default values.
      val localConstructor: Constructor<ProductFilterChoice> = this.constructorRef
          ?: ProductFilterChoice::class.java.getDeclaredConstructor(
              List::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaObjectType,
              Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then mask0 and a null marker; a missing
      // name or value still throws before the call.
      return localConstructor.newInstance(
          choices,
          name ?: throw Util.missingProperty("name", "name", reader),
          value_ ?: throw Util.missingProperty("value__", "value", reader),
          resultCount,
          isActive,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductFilterChoice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("choices")
    choicesAdapter.toJson(writer, value_.choices)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("value")
    nameAdapter.toJson(writer, value_.value)
    writer.name("result_count")
    resultCountAdapter.toJson(writer, value_.resultCount)
    writer.name("is_active")
    isActiveAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("ProductFilterChoice").append(')')
  }
}
