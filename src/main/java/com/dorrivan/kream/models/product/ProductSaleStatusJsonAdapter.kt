/*
 * Converts ProductSaleStatus to and from a JSON object with the keys value, name,
 * availability_message, display and button_title. fromJson collects values into nullable locals,
 * skips unknown keys and builds the model at the end. toJson writes all five keys in the same
 * order as the options list. The value key goes through Moshi's adapter for SaleStatus, so that
 * adapter decides how enum strings map to constants.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ProductSaleStatusJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductSaleStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value",
            "name",
            "availability_message",
            "display",
            "button_title")

    private val saleStatusAdapter: JsonAdapter<SaleStatus?> =
            moshi.adapter(SaleStatus::class.java, emptySet(), "value")

    /**
     * One String adapter serves all four text keys.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(${"ProductSaleStatus"})"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ProductSaleStatus {
        reader.beginObject()

        var value: SaleStatus? = null
        var name: String? = null
        var availabilityMessage: String? = null
        var display: String? = null
        var buttonTitle: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indices follow the options list: 0 is value, 1 is name, and so on up to 4 for
                // button_title.
                0 -> value = saleStatusAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> availabilityMessage = stringAdapter.fromJson(reader)
                3 -> display = stringAdapter.fromJson(reader)
                4 -> buttonTitle = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // value and name are passed by position as the first two constructor parameters. Keys
        // missing from the input reach the constructor as null.
        return ProductSaleStatus(value,
                name,
                availabilityMessage = availabilityMessage,
                display = display,
                buttonTitle = buttonTitle)
    }

    override fun toJson(writer: JsonWriter, value: ProductSaleStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        saleStatusAdapter.toJson(writer, value.value)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("availability_message")
        stringAdapter.toJson(writer, value.availabilityMessage)
        writer.name("display")
        stringAdapter.toJson(writer, value.display)
        writer.name("button_title")
        stringAdapter.toJson(writer, value.buttonTitle)
        writer.endObject()
    }
}
