/*
 * Converts InventoryUpdateReturnAddress to and from JSON with the keys ask_id, shipping_address_id
 * and success. fromJson requires both ids and uses a bit mask to track whether success was
 * present. It then chooses either the plain constructor or a cached, reflected constructor that
 * fills in defaults. toJson writes the three keys in a fixed order.
 */
package com.dorrivan.kream.services.seller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InventoryUpdateReturnAddressJsonAdapter(moshi: Moshi) : JsonAdapter<InventoryUpdateReturnAddress>() {
    /**
     * The order of the strings sets the indices 0, 1 and 2 that the when branches in fromJson use.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ask_id",
            "shipping_address_id", "success")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "askId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "success")

    @Volatile
    private var constructorRef: Constructor<InventoryUpdateReturnAddress>? = null

    override fun fromJson(reader: JsonReader): InventoryUpdateReturnAddress {
        var askId: Int? = null
        var shippingAddressId: Int? = null
        var success: Boolean? = null
        // success is the third parameter, so bit 2 tracks it: if success is present the mask
        // becomes -1 and ~4, which is -5, and if it is absent the mask stays -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    askId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("askId", "ask_id", reader)
                }
                1 -> {
                            // This uses the same Int adapter as ask_id, and a null value throws
                            // here rather than falling back to a default.
                            shippingAddressId = intAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("shippingAddressId", "shipping_address_id", reader)
                        }
                2 -> {
                            // The bit is cleared for an explicit null too, so "success":null takes
                            // the plain constructor with a null value.
                            success = nullableBooleanAdapter.fromJson(reader)
                            mask0 = mask0 and (0x1 shl 2).inv()
                        }
                -1 -> {
                            // Unknown keys are skipped entirely so that extra payload fields do no
                            // harm.
                            reader.skipName()
                            reader.skipValue()
                        }
            }
        }
        reader.endObject()
        // Example: {"ask_id":3,"shipping_address_id":8} leaves mask0 at -1 rather than -5, so the
        // else branch runs and success takes its default.
        if (mask0 == (0x1 shl 2).inv()) {
            return InventoryUpdateReturnAddress(
                    askId = askId ?: throw Util.missingProperty("askId", "ask_id",
                            reader),
                    shippingAddressId = shippingAddressId ?: throw Util.missingProperty("shippingAddressId", "shipping_address_id", reader),
                    success = success
            )
        } else {
            // Some properties were absent: use the synthetic constructor that fills in defaults
            val localConstructor: Constructor<InventoryUpdateReturnAddress> = this.constructorRef
                    ?: InventoryUpdateReturnAddress::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the reflected signature: two ints, then success, then the mask,
            // then null for the marker.
            return localConstructor.newInstance(
                    askId ?: throw Util.missingProperty("askId", "ask_id", reader),
                    shippingAddressId ?: throw Util.missingProperty("shippingAddressId", "shipping_address_id", reader),
                    success,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InventoryUpdateReturnAddress?) {
        // Null input throws; callers must wrap the adapter with nullSafe() to write null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ask_id")
        intAdapter.toJson(writer, value_.askId)
        writer.name("shipping_address_id")
        intAdapter.toJson(writer, value_.shippingAddressId)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    /**
     * 50 is the exact label length: 21 characters, plus 28 for the class name, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("InventoryUpdateReturnAddress").append(')') }
}
