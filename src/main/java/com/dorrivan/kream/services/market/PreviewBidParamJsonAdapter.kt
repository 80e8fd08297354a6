/*
 * Converts PreviewBidParam to and from a JSON object, with one Moshi adapter per field type.
 * Reading decodes keys into nullable locals and uses a bitmask to record whether inventory_item_id
 * was present, because that is the only field with a default. If it was present, the primary
 * constructor is called directly. Otherwise a reflective constructor that takes the mask is used,
 * so Kotlin applies the default. Writing emits all five keys.
 */
package com.dorrivan.kream.services.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class PreviewBidParamJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewBidParam>() {
    val options: JsonReader.Options = JsonReader.Options.of("option",
            "product_id",
            "price",
            "inventory_item_id",
            "is_instant")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "option")

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "productId")

    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "price")

    /**
     * The boxed Integer type lets inventoryItemId hold null, and case 3 below has no null check.
     */
    val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "inventoryItemId")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isInstant")

    @Volatile
    var constructorRef: Constructor<PreviewBidParam>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PreviewBidParam {
        var option: String? = null
        var productId: Int? = null
        var price: Double? = null
        var inventoryItemId: Int? = null
        var isInstant: Boolean? = null
        reader.beginObject()
        // All bits start set. Bit 3 (value 8) stands for parameter index 3, inventoryItemId, and a
        // set bit means use its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> option = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("option",
                    "option", reader)
                1 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                    "product_id", reader)
                2 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                    "price", reader)
                3 -> {
                    inventoryItemId = integerAdapter.fromJson(reader)
                    // Clearing bit 3 marks the value as supplied, even when it was JSON null; for
                    // example, -1 becomes 0xFFFFFFF7 (-9).
                    mask0 = mask0 and 0x0000_0008.inv()
                }
                4 -> isInstant = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInstant",
                    "is_instant", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is equal only when inventory_item_id appeared, so every argument is explicit and
        // the normal constructor can be used.
        if (mask0 == 0xffff_fff7.toInt()) {
            return PreviewBidParam(
                    option = option ?: throw Util.missingProperty("option", "option", reader),
                    productId = productId ?: throw Util.missingProperty("productId", "product_id",
                            reader),
                    price = price ?: throw Util.missingProperty("price", "price", reader),
                    inventoryItemId = inventoryItemId,
                    isInstant = isInstant ?: throw Util.missingProperty("isInstant", "is_instant",
                            reader)
            )
        } else {
            // The parameter types mirror the synthetic defaults constructor: the five fields, the
            // Int mask and the marker. They must match exactly or the lookup throws.
            val localConstructor: Constructor<PreviewBidParam> = this.constructorRef ?:
            PreviewBidParam::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
                Double::class.java, Int::class.javaObjectType, Boolean::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Here mask0 is still -1, so inventoryItemId takes its default of null while the
            // required fields still throw if missing; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                    option ?: throw Util.missingProperty("option", "option", reader),
                    productId ?: throw Util.missingProperty("productId", "product_id", reader),
                    price ?: throw Util.missingProperty("price", "price", reader),
                    inventoryItemId,
                    isInstant ?: throw Util.missingProperty("isInstant", "is_instant", reader),
                    mask0,
                    null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PreviewBidParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five keys are written every time. A null inventoryItemId goes out through
        // integerAdapter as a JSON null, which the writer's serializeNulls setting may drop along
        // with its name.
        writer.beginObject()
        writer.name("option")
        stringAdapter.toJson(writer, value_.option)
        writer.name("product_id")
        intAdapter.toJson(writer, value_.productId)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("inventory_item_id")
        integerAdapter.toJson(writer, value_.inventoryItemId)
        writer.name("is_instant")
        booleanAdapter.toJson(writer, value_.isInstant)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PreviewBidParam").append(')')
    }
}
