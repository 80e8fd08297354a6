package com.dorrivan.kream.models.market

import kf.v_2
import q2.a_2
import ui.k_2
import ui.n_2
import ui.q_2
import ui.y_2

/**
 * Maps the JSON keys "initial" and "final" to the two lists. A missing key leaves that list null.
 */
class TransactionAgreementContainerJsonAdapter(moshi: y_2) : k_2<TransactionAgreementContainer>() {

    private val options: a_2 = a_2.b("initial", "final")

    /**
     * One List<TransactionAgreement> adapter serves both keys.
     */
    private val nullableListOfTransactionAgreementAdapter: k_2<List<TransactionAgreement>?> = moshi.c(v_2.d0(List::class.java, TransactionAgreement::class.java), emptySet(), "initial")

    override fun b(reader: n_2): TransactionAgreementContainer {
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
    override fun f(writer: q_2, value: TransactionAgreementContainer?) {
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
