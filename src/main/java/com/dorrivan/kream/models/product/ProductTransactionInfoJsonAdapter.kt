/*
 * Converts ProductTransactionInfo to and from a JSON object with two keys, handing each list to a
 * list adapter that Moshi supplies. fromJson walks the object once and picks each field by its
 * index in options. toJson writes both keys every time, whatever their values.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductTransactionInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductTransactionInfo>() {
    /**
     * The index of each name is the branch number in fromJson: 0 is delivery_methods and 1 is
     * event_descriptions. The two must stay in step.
     */
    val options: JsonReader.Options = JsonReader.Options.of("delivery_methods", "event_descriptions")

    val deliveryMethodsAdapter: JsonAdapter<List<ProductDeliveryMethodItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductDeliveryMethodItem::class.java), emptySet(), "deliveryMethods")

    val eventDescriptionsAdapter: JsonAdapter<List<PaymentEvent>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            PaymentEvent::class.java), emptySet(), "eventDescriptions")

    override fun fromJson(reader: JsonReader): ProductTransactionInfo {
        reader.beginObject()
        var deliveryMethods: List<ProductDeliveryMethodItem>? = null
        var eventDescriptions: List<PaymentEvent>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields in the JSON
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> deliveryMethods = deliveryMethodsAdapter.fromJson(reader)
                1 -> eventDescriptions = eventDescriptionsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key that never appears leaves its field null. If a key repeats, the last value read
        // wins.
        return ProductTransactionInfo(deliveryMethods,eventDescriptions)
    }

    override fun toJson(writer: JsonWriter, value_: ProductTransactionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delivery_methods")
        deliveryMethodsAdapter.toJson(writer, value_.deliveryMethods)
        writer.name("event_descriptions")
        eventDescriptionsAdapter.toJson(writer, value_.eventDescriptions)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(44)
        .append("GeneratedJsonAdapter(").append("ProductTransactionInfo").append(')').toString()
}
