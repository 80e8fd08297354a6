/*
 * Moshi adapter for Bank that requires all four keys: agency_type and name as strings, and id and
 * standard_code as integers. While reading, fromJson gathers the values into nullable locals and
 * rejects an explicit JSON null at once with unexpectedNull. After endObject it rejects any key
 * that never appeared with missingProperty, so a Bank is built only when every field is present.
 * toJson writes the four keys back in a fixed order.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankJsonAdapter(moshi: Moshi) : JsonAdapter<Bank>() {
  private val options: JsonReader.Options = JsonReader.Options.of("agency_type", "id",
      "standard_code", "name")

  /**
   * This String? adapter also serves the name field, and its nullable result is why each read is
   * followed by ?: throw.
   */
  private val agencyTypeAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "agencyType")

  /**
   * One Int adapter reads and writes both id and standard_code.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): Bank {
    var agencyType: String? = null
    var id: Int? = null
    var standardCode: Int? = null
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> agencyType = agencyTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agencyType", "agency_type", reader)
        1 -> id = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> standardCode = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("standardCode", "standard_code", reader)
        3 -> name = agencyTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"agency_type":"x","id":3,"name":"y"} ends the loop with standardCode still
    // null and throws missingProperty for standardCode / standard_code.
    return Bank(
        agencyType = agencyType ?: throw Util.missingProperty("agencyType", "agency_type",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        standardCode = standardCode ?: throw Util.missingProperty("standardCode",
            "standard_code", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Bank?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agency_type")
    agencyTypeAdapter.toJson(writer, value.agencyType)
    writer.name("id")
    integerAdapter.toJson(writer, value.id)
    writer.name("standard_code")
    integerAdapter.toJson(writer, value.standardCode)
    writer.name("name")
    agencyTypeAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter("+"Bank"+")"
}
