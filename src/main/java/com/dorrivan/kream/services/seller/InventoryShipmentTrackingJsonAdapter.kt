/*
 * Reads and writes InventoryShipmentTracking as a JSON object. fromJson collects the four keys in
 * any order and rejects a null or absent value for each of the three required fields. It also
 * records in mask0 whether success appeared, and that mask chooses between the plain constructor
 * and a cached reflected constructor that fills in the default for success. toJson writes the keys
 * in declaration order.
 */
package com.dorrivan.kream.services.seller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InventoryShipmentTrackingJsonAdapter(moshi: Moshi) : JsonAdapter<InventoryShipmentTracking>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ask_id",
            "logistics_company_id", "tracking_code", "success")

    /**
     * A single Int adapter serves both ask_id and logistics_company_id, for reading and for
     * writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "askId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "trackingCode")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "success")

    @Volatile
    private var constructorRef: Constructor<InventoryShipmentTracking>? = null

    override fun fromJson(reader: JsonReader): InventoryShipmentTracking {
        var askId: Int? = null
        var logisticsCompanyId: Int? = null
        var trackingCode: String? = null
        var success: Boolean? = null
        // Bit 3 stands for success, the fourth constructor parameter, and it is the only bit this
        // method clears.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once, naming both the property and the key, while
                    // an absent key is caught later by missingProperty.
                    askId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("askId", "ask_id", reader)
                }
                1 -> {
                            logisticsCompanyId = intAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("logisticsCompanyId", "logistics_company_id", reader)
                        }
                2 -> {
                            trackingCode = stringAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("trackingCode", "tracking_code", reader)
                        }
                3 -> {
                            // A duplicate key overwrites the earlier value, and clearing the bit a
                            // second time changes nothing.
                            success = nullableBooleanAdapter.fromJson(reader)
                            mask0 = mask0 and (0x1 shl 3).inv()
                        }
                -1 -> {
                            // Unrecognised keys are consumed and dropped so that reading can
                            // continue.
                            reader.skipName()
                            reader.skipValue()
                        }
            }
        }
        reader.endObject()
        // Example: {"ask_id":1,"logistics_company_id":2,"tracking_code":"A1"} never clears bit 3,
        // so mask0 is -1 rather than -9, and the reflected constructor applies the default of null
        // for success. Because that default is null, an explicit "success":null gives the same
        // object by way of the plain path.
        if (mask0 == (0x1 shl 3).inv()) {
            return InventoryShipmentTracking(
                    askId = askId ?: throw Util.missingProperty("askId", "ask_id",
                            reader),
                    logisticsCompanyId = logisticsCompanyId ?: throw Util.missingProperty("logisticsCompanyId", "logistics_company_id", reader),
                    trackingCode = trackingCode ?: throw Util.missingProperty("trackingCode", "tracking_code", reader),
                    success = success
            )
        } else {
            // Some properties were absent: use the synthetic constructor that fills in defaults
            val localConstructor: Constructor<InventoryShipmentTracking> = this.constructorRef
                    ?: InventoryShipmentTracking::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, String::class.java,
                            Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments must match the looked-up signature: the three fields, then success,
            // then the mask as an int, then null for the marker parameter.
            return localConstructor.newInstance(
                    askId ?: throw Util.missingProperty("askId", "ask_id", reader),
                    logisticsCompanyId ?: throw Util.missingProperty("logisticsCompanyId", "logistics_company_id", reader),
                    trackingCode ?: throw Util.missingProperty("trackingCode", "tracking_code", reader),
                    success,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InventoryShipmentTracking?) {
        // Null values are refused here; wrapping the adapter with nullSafe() turns them into JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ask_id")
        intAdapter.toJson(writer, value_.askId)
        writer.name("logistics_company_id")
        intAdapter.toJson(writer, value_.logisticsCompanyId)
        writer.name("tracking_code")
        stringAdapter.toJson(writer, value_.trackingCode)
        writer.name("success")
        // A null success still goes through the nullable adapter, and whether its key appears then
        // depends on the writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    /**
     * 47 is the exact label length: 21 characters, plus 25 for the class name, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("InventoryShipmentTracking").append(')') }
}
