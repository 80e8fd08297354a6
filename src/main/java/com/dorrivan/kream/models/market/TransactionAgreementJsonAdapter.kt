package com.dorrivan.kream.models.market

import kf.v_2
import q2.a_2
import ui.k_2
import ui.n_2
import ui.q_2
import ui.y_2

/**
 * Reads and writes TransactionAgreement with the keys "target", "category" and "items". Absent
 * keys leave their fields null.
 */
class TransactionAgreementJsonAdapter(moshi: y_2) : k_2<TransactionAgreement>() {

    private val options: a_2 = a_2.b("target", "category", "items")

    private val nullableTransactionTypeAdapter: k_2<TransactionType?> = moshi.c(TransactionType::class.java, emptySet(), "target")

    private val nullableStringAdapter: k_2<String?> = moshi.c(String::class.java, emptySet(), "category")

    private val nullableListOfAgreementItemAdapter: k_2<List<AgreementItem>?> = moshi.c(v_2.d0(List::class.java, AgreementItem::class.java), emptySet(), "items")

    override fun b(reader: n_2): TransactionAgreement {
        var target: TransactionType? = null

        var category: String? = null

        var items: List<AgreementItem>? = null

        reader.b()
        while (reader.D()) {
            when (reader.R(options)) {
                0 -> target = nullableTransactionTypeAdapter.b(reader)

                1 -> category = nullableStringAdapter.b(reader)

                // Index 2 is "items", since branch numbers follow the order in options. A repeated
                // key keeps the last value read.
                2 -> items = nullableListOfAgreementItemAdapter.b(reader)

                -1 -> {
                    reader.T()
                    reader.U()
                }
            }
        }
        reader.p()

        return TransactionAgreement(
                target = target,
                category = category,
                items = items)
    }

    /**
     * Throws on a null value. All three keys are always written in fixed order, null fields
     * included.
     */
    override fun f(writer: q_2, value: TransactionAgreement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.w("target")
        nullableTransactionTypeAdapter.f(writer, value.target)

        writer.w("category")
        nullableStringAdapter.f(writer, value.category)

        writer.w("items")
        nullableListOfAgreementItemAdapter.f(writer, value.items)

        writer.k()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"TransactionAgreement"})"
}
