/*
 * Moshi adapter that reads and writes PayoutAccount as a JSON object with the keys account, bank,
 * id and owner_name. fromJson fills one local variable per key and skips unknown names, then
 * requires all four: a key whose value is null fails as soon as it is read, and a key that never
 * appears fails when the object is built. toJson writes the same four keys in a fixed order.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayoutAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayoutAccount>() {
  private val options = JsonReader.Options.of("account", "bank", "id", "owner_name")

  /**
   * Declared nullable and shared by account and owner_name; the ?: throw at each use enforces
   * non-null.
   */
  private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "account")

  private val bankAdapter = moshi.adapter<Bank?>(Bank::class.java, emptySet(), "bank")

  private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(${"PayoutAccount"})"

  override fun fromJson(reader: JsonReader): PayoutAccount {
    var account: String? = null
    var bank: Bank? = null
    var id: Int? = null
    var ownerName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> account = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account", "account",
            reader)
        1 -> bank = bankAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bank", "bank", reader)
        2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> ownerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerName",
            "owner_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value has already replaced the earlier one by this point.
    return PayoutAccount(
        account = account ?: throw Util.missingProperty("account", "account", reader),
        bank = bank ?: throw Util.missingProperty("bank", "bank", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        ownerName = ownerName ?: throw Util.missingProperty("ownerName", "owner_name", reader)
    )
  }

  /**
   * A null value is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: PayoutAccount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account")
    stringAdapter.toJson(writer, value.account)
    writer.name("bank")
    bankAdapter.toJson(writer, value.bank)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("owner_name")
    stringAdapter.toJson(writer, value.ownerName)
    writer.endObject()
  }
}
