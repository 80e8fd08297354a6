package com.dorrivan.kream.models.market

import kf.v_2
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes TransactionAgreement with the keys "target", "category" and "items". Absent
 * keys leave their fields null.
 */
class TransactionAgreementJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionAgreement>() {

    private val options: Options = Options.of("target", "category", "items")

    private val nullableTransactionTypeAdapter: JsonAdapter<TransactionType?> = moshi.c(TransactionType::class.java, emptySet(), "target")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.c(String::class.java, emptySet(), "category")

    private val nullableListOfAgreementItemAdapter: JsonAdapter<List<AgreementItem>?> = moshi.c(v_2.d0(List::class.java, AgreementItem::class.java), emptySet(), "items")

    override fun b(reader: JsonReader): TransactionAgreement {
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
    override fun f(writer: JsonWriter, value: TransactionAgreement?) {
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
