/*
 * Converts between a JSON payment object and UserPayment with Moshi. Delegate adapters are fetched
 * once from the given Moshi and shared by fromJson and toJson, and every string field goes through
 * cardNameAdapter. fromJson fills fourteen local variables in one pass over the object and builds
 * the result only after endObject. toJson emits every key in the fixed order of options.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class UserPaymentJsonAdapter(moshi: Moshi) : JsonAdapter<UserPayment>() {
  /**
   * selectName returns a key's position in this list, so the order here must stay in step with the
   * branch numbers in fromJson and the names toJson writes; for example card_last4 is position 5
   * and fills cardLastNo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expires_at",
      "id", "is_default", "card_name", "card_full_name", "card_last4", "card_no", "bank_name",
      "bank_code", "bank_account", "billing_key", "method", "pg", "pg_display_title")

  /**
   * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
   * registered or this lookup throws while the adapter is being built.
   */
  private val expiresAtAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java,
      emptySet(), "expiresAt")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val isDefaultAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isDefault")

  /**
   * Despite its name, this single nullable String adapter serves all eleven string fields in both
   * directions.
   */
  private val cardNameAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "cardName")

  override fun fromJson(reader: JsonReader): UserPayment {
    var expiresAt: Date? = null
    var id: Int? = null
    var isDefault: Boolean? = null
    var cardName: String? = null
    var cardFullName: String? = null
    var cardLastNo: String? = null
    var cardNo: String? = null
    var bankName: String? = null
    var bankCode: String? = null
    var bankAccount: String? = null
    var billingKey: String? = null
    var method: String? = null
    var pg: String? = null
    var pgDisplayTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options give -1 and are skipped; a key that appears twice is read twice and
      // the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> expiresAt = expiresAtAdapter.fromJson(reader)
        // A null id or is_default stops parsing at once, unlike the string and date fields, which
        // keep null.
        1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> isDefault = isDefaultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault", "is_default", reader)
        3 -> cardName = cardNameAdapter.fromJson(reader)
        4 -> cardFullName = cardNameAdapter.fromJson(reader)
        5 -> cardLastNo = cardNameAdapter.fromJson(reader)
        6 -> cardNo = cardNameAdapter.fromJson(reader)
        7 -> bankName = cardNameAdapter.fromJson(reader)
        8 -> bankCode = cardNameAdapter.fromJson(reader)
        9 -> bankAccount = cardNameAdapter.fromJson(reader)
        10 -> billingKey = cardNameAdapter.fromJson(reader)
        11 -> method = cardNameAdapter.fromJson(reader)
        12 -> pg = cardNameAdapter.fromJson(reader)
        13 -> pgDisplayTitle = cardNameAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Optional fields never seen stay null, while a missing id or is_default throws here, after
    // the whole object has been consumed.
    return UserPayment(
        expiresAt,
        id ?: throw Util.missingProperty("id", "id", reader),
        isDefault ?: throw Util.missingProperty("isDefault", "is_default", reader),
        cardName,
        cardFullName,
        cardLastNo,
        cardNo,
        bankName,
        bankCode,
        bankAccount,
        billingKey,
        method,
        pg,
        pgDisplayTitle
    )
  }

  /**
   * Every key is written, nulls included; whether a null value keeps its key in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: UserPayment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expires_at")
    expiresAtAdapter.toJson(writer, value_.expiresAt)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("is_default")
    isDefaultAdapter.toJson(writer, value_.isDefault)
    writer.name("card_name")
    cardNameAdapter.toJson(writer, value_.cardName)
    writer.name("card_full_name")
    cardNameAdapter.toJson(writer, value_.cardFullName)
    writer.name("card_last4")
    cardNameAdapter.toJson(writer, value_.cardLastNo)
    writer.name("card_no")
    cardNameAdapter.toJson(writer, value_.cardNo)
    writer.name("bank_name")
    cardNameAdapter.toJson(writer, value_.bankName)
    writer.name("bank_code")
    cardNameAdapter.toJson(writer, value_.bankCode)
    writer.name("bank_account")
    cardNameAdapter.toJson(writer, value_.bankAccount)
    writer.name("billing_key")
    cardNameAdapter.toJson(writer, value_.billingKey)
    writer.name("method")
    cardNameAdapter.toJson(writer, value_.method)
    writer.name("pg")
    cardNameAdapter.toJson(writer, value_.pg)
    writer.name("pg_display_title")
    cardNameAdapter.toJson(writer, value_.pgDisplayTitle)
    writer.endObject()
  }

  /**
   * The capacity 33 is the exact length of GeneratedJsonAdapter(UserPayment): 21 prefix
   * characters, 11 for the name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserPayment").append(')') }
}
