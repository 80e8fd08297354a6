/*
 * Converts ReviewBidParam to and from a JSON object with snake_case keys. fromJson reads the
 * object once and matches each key against the precomputed options table. Values are decoded with
 * delegate adapters, and each delegate is shared by every property of its type. While reading,
 * some optional keys clear a bit in a mask. Afterwards the object is built either with the primary
 * constructor or with a defaults constructor found by reflection and cached. toJson writes every
 * property back under the same keys.
 */
package com.dorrivan.kream.services.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewBidParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReviewBidParam>() {
    /**
     * selectName returns an index into this list, so branches 0 to 13 below depend on this exact
     * order, and inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shipping_address_id",
        "option", "product_id", "coupon_id", "use_credit", "expires_in", "price", "credit",
        "inventory_item_id", "delivery_method", "is_instant", "inventory_type", "payment_method",
        "transaction_key")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "shippingAddressId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "option")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "couponId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "useCredit")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "price")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "credit")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deliveryMethod")

    @Volatile
    private var constructorCache: Constructor<ReviewBidParam>? = null

    override fun fromJson(reader: JsonReader): ReviewBidParam {
        // Starts with all bits set, and a branch clears the bit at the property's constructor
        // parameter index: coupon_id is parameter 3, so it clears 0x8 (1 shl 3).
        var mask0 = -1
        var shippingAddressId: Int? = null
        var option: String? = null
        var productId: Int? = null
        var couponId: Int? = null
        var expiresIn: Int? = null
        var price: Double? = null
        var credit: Double? = null
        var inventoryItemId: Int? = null
        var deliveryMethod: String? = null
        var inventoryType: String? = null
        var paymentMethod: String? = null
        var transactionKey: String? = null
        // Starting at false rather than null lets useCredit!! below succeed even when use_credit
        // is absent.
        var useCredit: Boolean? = false
        var isInstant: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a non-null property fails here with unexpectedNull, while an
                // absent key fails only after the loop with missingProperty; a repeated key
                // overwrites the earlier value.
                0 -> shippingAddressId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingAddressId",
                    "shipping_address_id", reader)
                1 -> option = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("option",
                    "option", reader)
                2 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                    "product_id", reader)
                3 -> {
                    // An explicit JSON null still clears the bit, so the property ends up null
                    // instead of taking its constructor default.
                    couponId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    useCredit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useCredit",
                        "use_credit", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    expiresIn = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                    "price", reader)
                7 -> {
                    credit = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    inventoryItemId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    deliveryMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> isInstant = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInstant",
                    "is_instant", reader)
                11 -> {
                    inventoryType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> paymentMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethod",
                    "payment_method", reader)
                13 -> transactionKey = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName gave -1 for an unlisted key, so both name and value are skipped
                    // and extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used directly
        if (mask0 == 0x00000bb8.inv()) {
            // 0xBB8 = 0x8+0x10+0x20+0x80+0x100+0x200+0x800, so this path needs coupon_id,
            // use_credit, expires_in, credit, inventory_item_id, delivery_method and
            // inventory_type all present.
            return ReviewBidParam(
                shippingAddressId = shippingAddressId ?: throw Util.missingProperty("shippingAddressId",
                    "shipping_address_id", reader),
                option = option ?: throw Util.missingProperty("option",
                    "option", reader),
                productId = productId ?: throw Util.missingProperty("productId",
                    "product_id", reader),
                couponId = couponId,
                useCredit = useCredit!!,
                expiresIn = expiresIn,
                price = price ?: throw Util.missingProperty("price",
                    "price", reader),
                credit = credit,
                inventoryItemId = inventoryItemId,
                transactionKey = transactionKey,
                deliveryMethod = deliveryMethod,
                isInstant = isInstant ?: throw Util.missingProperty("isInstant",
                    "is_instant", reader),
                inventoryType = inventoryType,
                paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
                    "payment_method", reader)
            )
        }
        // With only coupon_id absent, bit 0x8 stays set and mask0 differs from ~0xBB8, so the
        // Kotlin defaults constructor is used: the fourteen property types, an Int mask, then the
        // marker type.
        val localConstructor = constructorCache
            ?: ReviewBidParam::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Double::class.javaPrimitiveType,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorCache = it
        }
        // Arguments follow that constructor's parameter order; bits still set in mask0 make it
        // substitute defaults for those positions, and the trailing null fills the marker slot.
        return localConstructor.newInstance(
            shippingAddressId ?: throw Util.missingProperty("shippingAddressId",
                "shipping_address_id", reader),
            option ?: throw Util.missingProperty("option",
                "option", reader),
            productId ?: throw Util.missingProperty("productId",
                "product_id", reader),
            couponId,
            useCredit,
            expiresIn,
            price ?: throw Util.missingProperty("price",
                "price", reader),
            credit,
            inventoryItemId,
            deliveryMethod,
            isInstant ?: throw Util.missingProperty("isInstant",
                "is_instant", reader),
            inventoryType,
            paymentMethod ?: throw Util.missingProperty("paymentMethod",
                "payment_method", reader),
            transactionKey,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ReviewBidParam?) {
        // Null is rejected rather than written as JSON null; wrapping with nullSafe() handles it
        // outside this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written each call in a fixed order; whether a null-valued pair appears
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("shipping_address_id")
        intAdapter.toJson(writer, value.shippingAddressId)
        writer.name("option")
        stringAdapter.toJson(writer, value.option)
        writer.name("product_id")
        intAdapter.toJson(writer, value.productId)
        writer.name("coupon_id")
        nullableIntAdapter.toJson(writer, value.couponId)
        writer.name("use_credit")
        booleanAdapter.toJson(writer, value.useCredit)
        writer.name("expires_in")
        nullableIntAdapter.toJson(writer, value.expiresIn)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("credit")
        nullableDoubleAdapter.toJson(writer, value.credit)
        writer.name("inventory_item_id")
        nullableIntAdapter.toJson(writer, value.inventoryItemId)
        writer.name("delivery_method")
        nullableStringAdapter.toJson(writer, value.deliveryMethod)
        writer.name("is_instant")
        booleanAdapter.toJson(writer, value.isInstant)
        writer.name("inventory_type")
        nullableStringAdapter.toJson(writer, value.inventoryType)
        writer.name("payment_method")
        stringAdapter.toJson(writer, value.paymentMethod)
        writer.name("transaction_key")
        nullableStringAdapter.toJson(writer, value.transactionKey)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 is the exact length: 21 for "GeneratedJsonAdapter(", 14 for "ReviewBidParam", 1 for
        // ")".
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("ReviewBidParam").append(')')
        }
    }
}
