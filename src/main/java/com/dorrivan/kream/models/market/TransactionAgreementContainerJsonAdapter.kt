/*
 * Converts TransactionAgreementContainer to and from a JSON object with "initial" and "final"
 * arrays. A single list adapter, built once from a parameterized List<TransactionAgreement> type,
 * decodes and encodes both keys. Each element therefore goes through whatever TransactionAgreement
 * adapter Moshi resolves. Unknown keys are skipped, absent keys leave their list null, and toJson
 * rejects a null container instead of writing null.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransactionAgreementContainerJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionAgreementContainer>() {

    private val options: Options = Options.of("initial", "final")

    /**
     * Types.newParameterizedType is needed because List::class.java alone loses the element type
     * to erasure.
     */
    private val nullableListOfTransactionAgreementAdapter: JsonAdapter<List<TransactionAgreement>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TransactionAgreement::class.java), emptySet(), "initial")

    override fun fromJson(reader: JsonReader): TransactionAgreementContainer {
        var initialAgreements: List<TransactionAgreement>? = null

        var finalAgreements: List<TransactionAgreement>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> initialAgreements = nullableListOfTransactionAgreementAdapter.fromJson(reader)

                1 -> finalAgreements = nullableListOfTransactionAgreementAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    // The skip pair consumes an unrecognized key and its entire value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TransactionAgreementContainer(
                initial = initialAgreements,
                `final` = finalAgreements)
    }

    override fun toJson(writer: JsonWriter, value: TransactionAgreementContainer?) {
        // Callers that need to write a null container must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("initial")
        nullableListOfTransactionAgreementAdapter.toJson(writer, value.initial)

        writer.name("final")
        nullableListOfTransactionAgreementAdapter.toJson(writer, value.`final`)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"TransactionAgreementContainer"})"
}
