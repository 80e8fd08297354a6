/*
 * Converts CashReceiptConfig to and from a JSON object keyed config_type, id and identifier,
 * skipping unknown keys. fromJson records in a bit mask which of id and identifier appeared, then
 * builds the object directly or through a cached reflective constructor that applies Kotlin
 * parameter defaults.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CashReceiptConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CashReceiptConfig>() {
  /**
   * Positions match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("config_type", "id",
      "identifier")

  private val typeAdapter: JsonAdapter<CashReceiptType> = moshi.adapter(CashReceiptType::class.java, emptySet(), "type")

  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "identifier")

  @Volatile
  private var constructorCache: Constructor<CashReceiptConfig>? = null

  override fun fromJson(reader: JsonReader): CashReceiptConfig {
    var type: CashReceiptType? = null
    var id: Int? = null
    var identifier: String? = null
    // Every bit starts set; reading id clears bit 1 and reading identifier clears bit 2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> type = typeAdapter.fromJson(reader)
        1 -> {
          id = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          identifier = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Both keys were present: -1 with bits 1 and 2 cleared equals 0xfffffff9, so no defaults are
    // needed.
    if (mask0 == 0xfffffff9.toInt()) {
      return CashReceiptConfig(
          type = type,
          id = id,
          identifier = identifier)
    }
    val localConstructor = constructorCache
    // Passing the mask as the bitmask argument makes parameters whose bits remain set take their
    // declared defaults; the trailing null fills the marker slot.
    val constructor = localConstructor ?: CashReceiptConfig::class.java.getDeclaredConstructor(
        CashReceiptType::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorCache = it }
    return constructor.newInstance(
        type,
        id,
        identifier,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: CashReceiptConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("config_type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("id")
    integerAdapter.toJson(writer, value_.id)
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CashReceiptConfig").append(')') }
}
