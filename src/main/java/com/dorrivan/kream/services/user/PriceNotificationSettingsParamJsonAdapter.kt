/*
 * Converts PriceNotificationSettingsParam to and from a JSON object with the keys product_id,
 * option, price_type and price, using Moshi. The constructor asks the given Moshi for one adapter
 * per value type, and both fromJson and toJson pass each key's value to those adapters. fromJson
 * reads keys in any order into local variables and builds the object only after the JSON object
 * closes, so required keys are checked at the end.
 */
package com.dorrivan.kream.services.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceNotificationSettingsParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PriceNotificationSettingsParam>() {
    /**
     * The order here fixes the index that selectName returns, so it must match the branches in
     * fromJson: 0 is product_id and 3 is price.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "option",
            "price_type", "price")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "productId")

    /**
     * Shared by option and price_type, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "option")

    /**
     * The only nullable adapter, so price may be JSON null or absent and still give a valid object
     * with a null price.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "price")

    override fun toString(): String = "GeneratedJsonAdapter(" + "PriceNotificationSettingsParam" +
            ")"

    override fun fromJson(reader: JsonReader): PriceNotificationSettingsParam {
        reader.beginObject()

        var productId: Int? = null
        var option: String? = null
        var price_type: String? = null
        var price: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for a required key throws here at once, while a repeated key simply
                // overwrites the earlier value.
                0 -> productId = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productId", "product_id", reader)

                1 -> option = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("option", "option", reader)

                2 -> price_type = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("priceType", "price_type", reader)

                3 -> price = this.nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen are still null at this point, and missingProperty names both the Kotlin
        // property and the JSON key; only price may stay null.
        return PriceNotificationSettingsParam(
                productId ?: throw Util.missingProperty("productId",
                        "product_id", reader),
                option ?: throw Util.missingProperty("option", "option",
                        reader),
                price_type ?: throw Util.missingProperty("priceType",
                        "price_type", reader),
                price)
    }

    /**
     * Writes all four keys in a fixed order, one per property.
     */
    override fun toJson(writer: JsonWriter, value_: PriceNotificationSettingsParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        this.intAdapter.toJson(writer, value_.productId)
        writer.name("option")
        this.stringAdapter.toJson(writer, value_.option)
        writer.name("price_type")
        this.stringAdapter.toJson(writer, value_.priceType)
        writer.name("price")
        this.nullableDoubleAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
