/*
 * Converts TransactionAgreement to and from JSON with three keys: target, category and items. Each
 * key has its own delegate from Moshi: an enum adapter for TransactionType, a string adapter, and
 * a List<AgreementItem> adapter built from a parameterized type. fromJson accepts keys in any
 * order, skips unknown ones and leaves missing ones null. toJson writes them back in the order
 * target, category, items.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransactionAgreementJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionAgreement>() {

    /**
     * Indices 0, 1 and 2 returned by selectName map to target, category and items in the when
     * below.
     */
    private val options: Options = Options.of("target", "category", "items")

    private val nullableTransactionTypeAdapter: JsonAdapter<TransactionType?> = moshi.adapter(TransactionType::class.java, emptySet(), "target")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "category")

    private val nullableListOfAgreementItemAdapter: JsonAdapter<List<AgreementItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AgreementItem::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): TransactionAgreement {
        var target: TransactionType? = null

        var category: String? = null

        var items: List<AgreementItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> target = nullableTransactionTypeAdapter.fromJson(reader)

                1 -> category = nullableStringAdapter.fromJson(reader)

                2 -> items = nullableListOfAgreementItemAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    // Skips any key outside the three listed, together with its whole value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TransactionAgreement(
                target = target,
                category = category,
                items = items)
    }

    override fun toJson(writer: JsonWriter, value: TransactionAgreement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("target")
        nullableTransactionTypeAdapter.toJson(writer, value.target)

        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)

        writer.name("items")
        nullableListOfAgreementItemAdapter.toJson(writer, value.items)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"TransactionAgreement"})"
}
