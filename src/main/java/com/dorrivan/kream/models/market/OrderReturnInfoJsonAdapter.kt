/*
 * Converts OrderReturnInfo to and from a JSON object through three delegate adapters: one for a
 * list of CustomerIssueType, one for GenericButton and one for a list of strings. fromJson fills
 * local variables by key and then calls the constructor positionally, while toJson writes the same
 * three keys in order.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.cs.CustomerIssueType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderReturnInfoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderReturnInfo>() {
    /**
     * The indices 0, 1 and 2 that selectName returns for these names select the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories", "button", "warnings")

    /**
     * Types.newParameterizedType builds the List<CustomerIssueType> type, so Moshi looks up an
     * adapter for the whole generic list.
     */
    private val nullableListOfCustomerIssueTypeAdapter:
            JsonAdapter<List<CustomerIssueType>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
                    CustomerIssueType::class.java), emptySet(), "categories")

    private val nullableGenericButtonAdapter: JsonAdapter<GenericButton?> = moshi.adapter(GenericButton::class.java,
            emptySet(), "button")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "warnings")

    /**
     * The capacity of 37 equals the length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 15 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OrderReturnInfo").append(')')
    }

    /**
     * Keys missing from the JSON stay null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): OrderReturnInfo {
        reader.beginObject()
        var categories: List<CustomerIssueType>? = null
        var button: GenericButton? = null
        var warnings: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categories = nullableListOfCustomerIssueTypeAdapter.fromJson(reader)
                1 -> button = nullableGenericButtonAdapter.fromJson(reader)
                2 -> warnings = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are passed by position, so they must follow the constructor order:
        // categories, button, warnings.
        return OrderReturnInfo(categories, button, warnings)
    }

    /**
     * Writing a null OrderReturnInfo throws. Only a nullSafe() wrapper makes null output possible.
     */
    override fun toJson(writer: JsonWriter, value_: OrderReturnInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        nullableListOfCustomerIssueTypeAdapter.toJson(writer, value_.categories)
        writer.name("button")
        nullableGenericButtonAdapter.toJson(writer, value_.button)
        writer.name("warnings")
        nullableListOfStringAdapter.toJson(writer, value_.warnings)
        writer.endObject()

    }
}
