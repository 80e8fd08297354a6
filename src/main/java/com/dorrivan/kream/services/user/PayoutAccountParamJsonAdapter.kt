/*
 * Serializes PayoutAccountParam as a JSON object with the keys "owner_name", "account" and
 * "bank_id". Reading stores each field in a nullable local as its key appears and discards unknown
 * keys. Only after the object closes does it check that all three keys were seen. Writing emits
 * them in that fixed order.
 */
package com.dorrivan.kream.services.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayoutAccountParamJsonAdapter constructor(moshi: Moshi) : JsonAdapter<PayoutAccountParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("owner_name", "account", "bank_id")

    /**
     * This String adapter is shared by ownerName and account, since both are non-null strings.
     */
    private val ownerNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ownerName")

    private val bankIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bankId")

    override fun fromJson(reader: JsonReader): PayoutAccountParam {
        var ownerName: String? = null
        var account: String? = null
        // bankId is kept as a nullable Int, so a missing "bank_id" can be detected after the loop
        // instead of defaulting to 0.
        var bankId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ownerName = ownerNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ownerName", "owner_name", reader)
                1 -> account = ownerNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account",
                        "account", reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                2 -> bankId = bankIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankId",
                        "bank_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order. With {"bank_id":1}, the error names
        // "ownerName"/"owner_name", even though account is missing too.
        return PayoutAccountParam(
                ownerName = ownerName ?: throw Util.missingProperty("ownerName",
                        "owner_name", reader), account = account ?: throw Util.missingProperty("account",
                "account", reader), bankId = bankId ?: throw Util.missingProperty("bankId", "bank_id",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PayoutAccountParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("owner_name")
        ownerNameAdapter.toJson(writer, value.ownerName)
        writer.name("account")
        ownerNameAdapter.toJson(writer, value.account)
        writer.name("bank_id")
        bankIdAdapter.toJson(writer, value.bankId)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(40)
            .append("GeneratedJsonAdapter(").append("PayoutAccountParam").append(')')
            .toString()
}
