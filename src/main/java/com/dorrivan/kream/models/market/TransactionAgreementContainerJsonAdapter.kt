package com.dorrivan.kream.models.market

import kf.v_2
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Maps the JSON keys "initial" and "final" to the two lists. A missing key leaves that list null.
 */
class TransactionAgreementContainerJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionAgreementContainer>() {

    private val options: Options = Options.of("initial", "final")

    /**
     * One List<TransactionAgreement> adapter serves both keys.
     */
    private val nullableListOfTransactionAgreementAdapter: JsonAdapter<List<TransactionAgreement>?> = moshi.c(v_2.d0(List::class.java, TransactionAgreement::class.java), emptySet(), "initial")

    override fun b(reader: JsonReader): TransactionAgreementContainer {
        var initialAgreements: List<TransactionAgreement>? = null

        var finalAgreements: List<TransactionAgreement>? = null

        reader.b()
        while (reader.D()) {
            when (reader.R(options)) {
                0 -> initialAgreements = nullableListOfTransactionAgreementAdapter.b(reader)

                // Index 1 is "final", the second name in options. Keep that order in step with
                // these branches.
                1 -> finalAgreements = nullableListOfTransactionAgreementAdapter.b(reader)

                -1 -> {
                    reader.T()
                    reader.U()
                }
            }
        }
        reader.p()

        return TransactionAgreementContainer(
                initial = initialAgreements,
                `final` = finalAgreements)
    }

    /**
     * Throws on a null value. Both keys are always written, with null lists included.
     */
    override fun f(writer: JsonWriter, value: TransactionAgreementContainer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.w("initial")
        nullableListOfTransactionAgreementAdapter.f(writer, value.initial)

        writer.w("final")
        nullableListOfTransactionAgreementAdapter.f(writer, value.`final`)

        writer.k()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"TransactionAgreementContainer"})"
}
