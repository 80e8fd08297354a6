/*
 * Converts InventorySetLive to and from a JSON object with the keys ask_id, price,
 * receipt_config_id and success. fromJson reads the keys in any order into locals, then builds the
 * object with the plain constructor, or with a reflectively found constructor that takes a default
 * bit mask when success was absent. toJson writes all four keys in a fixed order. The reflected
 * constructor is cached in constructorRef after its first lookup and reused by later calls.
 */
package com.dorrivan.kream.services.seller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InventorySetLiveJsonAdapter(moshi: Moshi) : JsonAdapter<InventorySetLive>() {
    /**
     * The position of each string sets the index that fromJson's when branches match, so
     * reordering these strings changes which local each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ask_id", "price",
            "receipt_config_id", "success")

    private val askIdAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "askId")

    private val priceAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "price")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "receiptConfigId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "success")

    @Volatile
    private var constructorRef: Constructor<InventorySetLive>? = null

    override fun fromJson(reader: JsonReader): InventorySetLive {
        var askId: Int? = null
        var price: Double? = null
        var receiptConfigId: Int? = null
        var success: Boolean? = null
        // Every bit starts set, and only a success key clears bit 3, so mask0 ends as -1 when
        // success is absent and -9 when it is present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    askId = askIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("askId", "ask_id", reader)
                }
                1 -> {
                            price = priceAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("price", "price", reader)
                        }
                // A JSON null and an absent key both leave receiptConfigId null, and neither
                // raises an error.
                2 -> receiptConfigId = nullableIntAdapter.fromJson(reader)
                3 -> {
                            success = nullableBooleanAdapter.fromJson(reader)
                            // The bit is cleared even for an explicit JSON null, so that null is
                            // passed through rather than replaced by the default.
                            mask0 = mask0 and (0x1 shl 3).inv()
                        }
                -1 -> {
                            // Unknown keys are skipped, name and value, so extra fields in the
                            // payload are ignored.
                            reader.skipName()
                            reader.skipValue()
                        }
            }
        }
        reader.endObject()
        // Example: {"ask_id":7,"price":9.5,"success":true} leaves mask0 at -9, which equals ~8, so
        // the plain constructor runs; without success, mask0 stays -1 and the else branch runs. A
        // missing ask_id or price throws in either branch.
        if (mask0 == (0x1 shl 3).inv()) {
            return InventorySetLive(
                    askId = askId ?: throw Util.missingProperty("askId", "ask_id",
                            reader),
                    price = price ?: throw Util.missingProperty("price", "price",
                            reader),
                    receiptConfigId = receiptConfigId,
                    success = success
            )
        } else {
            // Some properties were absent: use the synthetic constructor that fills in defaults
            val localConstructor: Constructor<InventorySetLive> = this.constructorRef
                    ?: InventorySetLive::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Double::class.javaPrimitiveType, Int::class.javaObjectType,
                            Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask tells the constructor which parameters take their defaults, and
            // the null fills the marker parameter.
            return localConstructor.newInstance(
                    askId ?: throw Util.missingProperty("askId", "ask_id", reader),
                    price ?: throw Util.missingProperty("price", "price", reader),
                    receiptConfigId,
                    success,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InventorySetLive?) {
        // Null input is rejected; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ask_id")
        askIdAdapter.toJson(writer, value_.askId)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("receipt_config_id")
        nullableIntAdapter.toJson(writer, value_.receiptConfigId)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    /**
     * The capacity of 38 is the exact label length: 21 characters before the class name, 16 for
     * the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("InventorySetLive").append(')') }
}
