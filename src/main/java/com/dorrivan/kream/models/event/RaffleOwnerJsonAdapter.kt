/*
 * Reads and writes RaffleOwner as JSON by matching each key against a fixed option table. Values
 * go to nullable String, Boolean and Int adapters, which are taken from the Moshi instance at
 * construction. fromJson gathers fields into locals and builds the owner only after the object
 * closes. toJson writes the six keys in a fixed order.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNUSED_PARAMETER")
class RaffleOwnerJsonAdapter(moshi: Moshi) : JsonAdapter<RaffleOwner>() {
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RaffleOwner").append(')') }

  /**
   * This order fixes the indices selectName returns, 0 for logo_url through 5 for timezone, so
   * reordering it breaks the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("logo_url", "taxable", "id",
      "name", "currency", "timezone")

  /**
   * One String adapter serves logo_url, name, currency and timezone.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "logoUrl")

  /**
   * javaObjectType picks the boxed Boolean and Integer types, so these adapters can yield null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "taxable")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  public override fun fromJson(reader: JsonReader): RaffleOwner {
    var logoUrl: String? = null
    var taxable: Boolean? = null
    var id: Int? = null
    var name: String? = null
    var currency: String? = null
    var timezone: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a missing key leaves its field null, so
      // an empty object yields an owner with every field null.
      when (reader.selectName(options)) {
        0 -> logoUrl = stringAdapter.fromJson(reader)
        1 -> taxable = booleanAdapter.fromJson(reader)
        2 -> id = integerAdapter.fromJson(reader)
        3 -> name = stringAdapter.fromJson(reader)
        4 -> currency = stringAdapter.fromJson(reader)
        5 -> timezone = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RaffleOwner(
        logoUrl = logoUrl,
        taxable = taxable,
        id = id,
        name = name,
        currency = currency,
        timezone = timezone
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RaffleOwner?): Unit {
    // Only a null owner is rejected here; null fields are passed on to the field adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("logo_url")
    stringAdapter.toJson(writer, value_.logoUrl)
    writer.name("taxable")
    booleanAdapter.toJson(writer, value_.taxable)
    writer.name("id")
    integerAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("timezone")
    stringAdapter.toJson(writer, value_.timezone)
    writer.endObject()
  }
}
