/*
 * Converts ReviewAskParam to and from a JSON object whose snake_case keys map to its properties,
 * using one delegate adapter per value type taken from the given Moshi. fromJson gathers each
 * field into a local nullable variable while scanning, then checks the required ones only after
 * endObject, so key order in the input does not matter. option, product_id, price and is_instant
 * must be present and non-null, while the other three may be absent or null and then end up null.
 * toJson writes all seven keys in one fixed order.
 */
package com.dorrivan.kream.services.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReviewAskParamJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewAskParam>() {
    /**
     * Each name's position here is the index selectName returns in fromJson, so reordering this
     * list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shipping_address_id", "option",
        "product_id", "expires_in", "price", "is_instant", "is_keep_on_deferred")

    /**
     * javaObjectType gives the boxed Integer so this adapter can carry null, and it serves both
     * shippingAddressId and expiresIn.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "shippingAddressId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "option")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "productId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
        emptySet(), "price")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isInstant")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isKeepOnDeferred")

    /**
     * 36 is the exact length of GeneratedJsonAdapter(ReviewAskParam): 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ReviewAskParam").append(')')
    }

    override fun fromJson(reader: JsonReader): ReviewAskParam {
        var shippingAddressId: Int? = null
        var option: String? = null
        var productId: Int? = null
        var expiresIn: Int? = null
        var price: Double? = null
        var isInstant: Boolean? = null
        var isKeepOnDeferred: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Nullable fields accept JSON null without error, and a repeated key overwrites
                // the earlier value.
                0 -> shippingAddressId = nullableIntAdapter.fromJson(reader)
                1 -> option = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("option", "option", reader)
                2 -> productId = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("productId", "product_id", reader)
                3 -> expiresIn = nullableIntAdapter.fromJson(reader)
                4 -> price = doubleAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("price", "price", reader)
                5 -> isInstant = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isInstant", "is_instant", reader)
                6 -> isKeepOnDeferred = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent optional keys are passed as null rather than left to the constructor defaults,
        // which are also null, so the result is the same; for example
        // {"option":"M","product_id":1,"price":1.0,"is_instant":true} yields null for
        // shippingAddressId, expiresIn and isKeepOnDeferred.
        return ReviewAskParam(
            shippingAddressId = shippingAddressId,
            option = option ?: throw Util.missingProperty("option", "option", reader),
            productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
            expiresIn = expiresIn,
            price = price ?: throw Util.missingProperty("price", "price", reader),
            isInstant = isInstant ?: throw Util.missingProperty("isInstant", "is_instant", reader),
            isKeepOnDeferred = isKeepOnDeferred
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReviewAskParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null optional values go to the delegates as null, and whether their key then appears
        // depends on the writer's serializeNulls setting.
        writer.name("shipping_address_id")
        nullableIntAdapter.toJson(writer, value_.shippingAddressId)
        writer.name("option")
        stringAdapter.toJson(writer, value_.option)
        writer.name("product_id")
        intAdapter.toJson(writer, value_.productId)
        writer.name("expires_in")
        nullableIntAdapter.toJson(writer, value_.expiresIn)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("is_instant")
        booleanAdapter.toJson(writer, value_.isInstant)
        writer.name("is_keep_on_deferred")
        nullableBooleanAdapter.toJson(writer, value_.isKeepOnDeferred)
        writer.endObject()
    }
}
