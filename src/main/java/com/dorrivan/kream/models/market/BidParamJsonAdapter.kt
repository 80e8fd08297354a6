/*
 * Converts BidParam to and from a JSON object whose snake_case keys map onto the model's camelCase
 * properties. fromJson gathers each recognised key into a local variable. It then builds the
 * object either through the ordinary constructor or, when some defaulted parameters were absent,
 * through Kotlin's synthetic default-arguments constructor, which it finds by reflection and
 * caches in constructorRef. toJson writes all seventeen keys in a fixed order using the matching
 * per-type adapters. The adapters are resolved once from the supplied Moshi, so every call of
 * either method reuses them.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class BidParamJsonAdapter(moshi: Moshi) : JsonAdapter<BidParam>() {
    /**
     * Caches the reflective constructor after its first lookup; volatile makes a stored reference
     * visible to other threads, and threads racing here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BidParam>? = null
    /**
     * Key order fixes the index that selectName returns and that fromJson's when branches match,
     * so inserting or reordering a name here shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("option", "price", "shipping_address_id", "is_instant",
            "product_id", "expires_in","store_in_keep", "request_key", "use_credit", "coupon_id", "credit", "id",
            "inventory_item_id", "delivery_method", "payment_method", "shipping_memo", "transaction_key")
    /**
     * One adapter serves every property of its type: this one reads option, request_key and
     * payment_method, and the trailing name labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "option")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "price")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "shippingAddressId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isInstant")
    /**
     * Boxed adapters pass a JSON null through as null, unlike the primitive ones above;
     * expires_in, coupon_id, id and inventory_item_id share this one.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "expiresIn")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "credit")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deliveryMethod")
    private val shippingMemoParamAdapter: JsonAdapter<UserShippingMemoParam?> = moshi.adapter(UserShippingMemoParam::class.java, emptySet(), "shippingMemoParam")

    /**
     * Reads one JSON object. A repeated key overwrites the earlier value. An explicit null for a
     * non-null property fails while reading. An absent required key fails after the object closes,
     * and the error names the first missing one in parameter order.
     */
    override fun fromJson(reader: JsonReader): BidParam {
        // Each cleared bit marks a defaulted parameter whose value was read
        var mask = -1
        var option: String? = null
        var price: Double? = null
        var shippingAddressId: Int? = null
        var isInstant: Boolean? = null
        var productId: Int? = null
        var expiresIn: Int? = null
        var storeInKeep: Boolean? = null
        var requestKey: String? = null
        var useCredit: Boolean? = null
        var couponId: Int? = null
        var credit: Double? = null
        var id: Int? = null
        var inventoryItemId: Int? = null
        var deliveryMethod: String? = null
        var paymentMethod: String? = null
        var shippingMemoParam: UserShippingMemoParam? = null
        var transactionKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> option = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("option", "option", reader)
                1 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                2 -> shippingAddressId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingAddressId", "shipping_address_id", reader)
                3 -> isInstant = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInstant", "is_instant", reader)
                4 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "product_id", reader)
                // expires_in is nullable but has no default and no mask bit, so when the key is
                // absent, null is passed to the constructor as-is.
                5 -> expiresIn = nullableIntAdapter.fromJson(reader)
                6 -> storeInKeep = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeInKeep", "store_in_keep", reader)
                7 -> requestKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestKey", "request_key", reader)
                8 -> useCredit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useCredit", "use_credit", reader)
                // Bit 9 matches couponId's place as the tenth constructor parameter; the bit is
                // cleared even when the JSON value is null, so an explicit null replaces the
                // default.
                9 -> {
                    couponId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    credit = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    inventoryItemId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    deliveryMethod = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> paymentMethod = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentMethod", "payment_method", reader)
                // shipping_memo and transaction_key have no mask bit either, so an absent key
                // means null is passed explicitly.
                15 -> shippingMemoParam = shippingMemoParamAdapter.fromJson(reader)
                16 -> transactionKey = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -15873 is -1 with bits 9 through 13 cleared (0x3E00 = 15872), meaning all five defaulted
        // keys were present, so the plain constructor runs without reflection. Example: a body
        // with coupon_id but none of the other four leaves mask at -513 and falls through to the
        // reflective path.
        if (mask == -15873) {
            return BidParam(
                    option ?: throw Util.missingProperty("option", "option", reader),
                    price ?: throw Util.missingProperty("price", "price", reader),
                    shippingAddressId ?: throw Util.missingProperty("shippingAddressId", "shipping_address_id", reader),
                    isInstant ?: throw Util.missingProperty("isInstant", "is_instant", reader),
                    productId ?: throw Util.missingProperty("productId", "product_id", reader),
                    expiresIn,
                    storeInKeep ?: throw Util.missingProperty("storeInKeep", "store_in_keep", reader),
                    requestKey ?: throw Util.missingProperty("requestKey", "request_key", reader),
                    useCredit ?: throw Util.missingProperty("useCredit", "use_credit", reader),
                    couponId,
                    credit,
                    id,
                    inventoryItemId,
                    deliveryMethod,
                    paymentMethod ?: throw Util.missingProperty("paymentMethod", "payment_method", reader),
                    shippingMemoParam,
                    transactionKey
            )
        }
        // Some defaulted values were absent: the synthetic constructor fills them in from the mask
        val localConstructor: Constructor<BidParam> = constructorRef ?: BidParam::class.java.getDeclaredConstructor(
                String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java, UserShippingMemoParam::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // These arguments must match the getDeclaredConstructor types above exactly: the seventeen
        // properties, then mask, then null for the marker slot. Set bits in mask make the
        // synthetic constructor use each declared default, so with mask -513, bits 10–13 stay set
        // and credit, id, inventoryItemId and deliveryMethod take their defaults. Changing
        // BidParam's parameters means updating both lists, or the lookup throws
        // NoSuchMethodException.
        return localConstructor.newInstance(
                option ?: throw Util.missingProperty("option", "option", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                shippingAddressId ?: throw Util.missingProperty("shippingAddressId", "shipping_address_id", reader),
                isInstant ?: throw Util.missingProperty("isInstant", "is_instant", reader),
                productId ?: throw Util.missingProperty("productId", "product_id", reader),
                expiresIn,
                storeInKeep ?: throw Util.missingProperty("storeInKeep", "store_in_keep", reader),
                requestKey ?: throw Util.missingProperty("requestKey", "request_key", reader),
                useCredit ?: throw Util.missingProperty("useCredit", "use_credit", reader),
                couponId,
                credit,
                id,
                inventoryItemId,
                deliveryMethod,
                paymentMethod ?: throw Util.missingProperty("paymentMethod", "payment_method", reader),
                shippingMemoParam,
                transactionKey,
                mask,
                null
        )
    }

    /**
     * Writes every property in the order of the options table; whether null-valued entries appear
     * depends on the writer's serializeNulls setting. A null BidParam is rejected, so nullable
     * values need the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: BidParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("option")
        stringAdapter.toJson(writer, value_.option)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("shipping_address_id")
        intAdapter.toJson(writer, value_.shippingAddressId)
        writer.name("is_instant")
        booleanAdapter.toJson(writer, value_.isInstant)
        writer.name("product_id")
        intAdapter.toJson(writer, value_.productId)
        writer.name("expires_in")
        nullableIntAdapter.toJson(writer, value_.expiresIn)
        writer.name("store_in_keep")
        booleanAdapter.toJson(writer, value_.storeInKeep)
        writer.name("request_key")
        stringAdapter.toJson(writer, value_.requestKey)
        writer.name("use_credit")
        booleanAdapter.toJson(writer, value_.useCredit)
        writer.name("coupon_id")
        nullableIntAdapter.toJson(writer, value_.couponId)
        writer.name("credit")
        nullableDoubleAdapter.toJson(writer, value_.credit)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("inventory_item_id")
        nullableIntAdapter.toJson(writer, value_.inventoryItemId)
        writer.name("delivery_method")
        nullableStringAdapter.toJson(writer, value_.deliveryMethod)
        writer.name("payment_method")
        stringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("shipping_memo")
        shippingMemoParamAdapter.toJson(writer, value_.shippingMemoParam)
        writer.name("transaction_key")
        nullableStringAdapter.toJson(writer, value_.transactionKey)
        writer.endObject()
    }

    /**
     * Capacity 30 is exactly the result's length: 21 for "GeneratedJsonAdapter(", 8 for "BidParam"
     * and 1 for ")".
     */
    override fun toString(): String {
        return StringBuilder(30).append("GeneratedJsonAdapter(").append("BidParam").append(')').toString()
    }
}
