/*
 * Converts InstantBidParam to and from a JSON object with snake_case keys, using one Moshi adapter
 * per value type and sharing each across every field of that type. fromJson collects each field
 * into a nullable local, matching keys by their position in options and skipping unknown keys.
 * Required fields fail on an explicit null right away, and on absence only when the object is
 * built. A bit mask records whether "id" was present: if it was, the primary constructor is
 * called; if not, a reflectively found defaults constructor is used and cached in
 * constructorCache. toJson writes the sixteen keys in one fixed order.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstantBidParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstantBidParam>() {
    /**
     * The position of each name here is the index selectName returns, so the order must match the
     * when branches in fromJson (0 for product_id through 15 for transaction_key).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "option", "price",
        "shipping_address_id", "use_credit", "credit", "coupon_id", "request_key", "id",
        "inventory_type", "inventory_item_id", "delivery_method", "billing_key",
        "payment_method", "shipping_memo", "transaction_key")

    /**
     * A primitive Int adapter, also used for shipping_address_id. A JSON null read through it
     * comes back as null and is turned into an unexpectedNull error.
     */
    private val productIdAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "productId")

    /**
     * Used for every required string: option, request_key and payment_method.
     */
    private val optionAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "option")

    private val priceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "price")

    private val useCreditAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "useCredit")

    /**
     * The boxed Double type lets credit be null, so its branch in fromJson has no null check.
     */
    private val creditAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "credit")

    /**
     * A boxed Int adapter shared by the nullable fields coupon_id, id and inventory_item_id.
     */
    private val couponIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "couponId")

    /**
     * Shared by the nullable strings inventory_type, delivery_method, billing_key and
     * transaction_key.
     */
    private val inventoryTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "inventoryType")

    private val shippingMemoAdapter: JsonAdapter<UserShippingMemoParam> = moshi.adapter(UserShippingMemoParam::class.java,
        emptySet(), "shippingMemoParam")

    @Volatile
    private var constructorCache: Constructor<InstantBidParam>? = null

    override fun fromJson(reader: JsonReader): InstantBidParam {
        var productId: Int? = null
        var option: String? = null
        var price: Double? = null
        var shippingAddressId: Int? = null
        var useCredit: Boolean? = null
        var credit: Double? = null
        var couponId: Int? = null
        var requestKey: String? = null
        var id: Int? = null
        var inventoryType: String? = null
        var inventoryItemId: Int? = null
        var deliveryMethod: String? = null
        var billingKey: String? = null
        var paymentMethod: String? = null
        var shippingMemo: UserShippingMemoParam? = null
        var transactionKey: String? = null
        // All bits set means "use the default" for every defaulted parameter; only bit 8, for id
        // (parameter index 8), is ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matching name in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null value throws here; an absent key is caught later by
                // missingProperty.
                0 -> productId = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "product_id", reader)
                1 -> option = optionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("option", "option", reader)
                2 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                3 -> shippingAddressId = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingAddressId", "shipping_address_id", reader)
                4 -> useCredit = useCreditAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useCredit", "use_credit",
                    reader)
                5 -> credit = creditAdapter.fromJson(reader)
                6 -> couponId = couponIdAdapter.fromJson(reader)
                7 -> requestKey = optionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestKey",
                    "request_key", reader)
                8 -> {
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // overrides id's default instead of falling back to it.
                    id = couponIdAdapter.fromJson(reader)
                    // "id" was read, so its default value is not used
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> inventoryType = inventoryTypeAdapter.fromJson(reader)
                10 -> inventoryItemId = couponIdAdapter.fromJson(reader)
                11 -> deliveryMethod = inventoryTypeAdapter.fromJson(reader)
                12 -> billingKey = inventoryTypeAdapter.fromJson(reader)
                13 -> paymentMethod = optionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethod",
                    "payment_method", reader)
                14 -> shippingMemo = shippingMemoAdapter.fromJson(reader)
                15 -> transactionKey = inventoryTypeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: with "id" present, mask is -1 and 0xfffffeff, which equals 0xfffffeff, so the
        // primary constructor is used; with "id" absent, mask stays -1 and the defaults path runs.
        if (mask == 0xfffffeff.toInt()) {

            return InstantBidParam(
                productId ?: throw Util.missingProperty("productId", "product_id", reader),
                option ?: throw Util.missingProperty("option", "option", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                shippingAddressId ?: throw Util.missingProperty("shippingAddressId",
                    "shipping_address_id", reader),
                useCredit ?: throw Util.missingProperty("useCredit", "use_credit", reader),
                credit,
                couponId,
                requestKey ?: throw Util.missingProperty("requestKey", "request_key", reader),
                id,
                inventoryType,
                inventoryItemId,
                deliveryMethod,
                billingKey,
                paymentMethod ?: throw Util.missingProperty("paymentMethod", "payment_method", reader),
                shippingMemo,
                transactionKey
            )
        } else {
            // Synthetic constructor that takes the default-value mask
            val localConstructor: Constructor<InstantBidParam> = this.constructorCache
                ?: InstantBidParam::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    UserShippingMemoParam::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            // Passes mask after the sixteen values plus null for the marker parameter; bit 8 set
            // makes the constructor use id's default. Required fields are checked in argument
            // order, so the first missing one named is productId.
            val result: InstantBidParam = localConstructor.newInstance(
                productId ?: throw Util.missingProperty("productId", "product_id", reader),
                option ?: throw Util.missingProperty("option", "option", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                shippingAddressId ?: throw Util.missingProperty("shippingAddressId", "shipping_address_id", reader),
                useCredit ?: throw Util.missingProperty("useCredit", "use_credit", reader),
                credit,
                couponId,
                requestKey ?: throw Util.missingProperty("requestKey", "request_key", reader),
                id,
                inventoryType,
                inventoryItemId,
                deliveryMethod,
                billingKey,
                paymentMethod ?: throw Util.missingProperty("paymentMethod", "payment_method", reader),
                shippingMemo,
                transactionKey,
                mask,
                null
            )
            return result
        }
    }


    override fun toJson(writer: JsonWriter, value: InstantBidParam?) {
        if (value == null) {
            // Nullable values must go through a nullSafe wrapper, which handles null before this
            // adapter is called.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Writes every key, nullable ones included, in the same order as the constructor
            // parameters.
            writer.beginObject()
            writer.name("product_id")
            productIdAdapter.toJson(writer, value.productId)
            writer.name("option")
            optionAdapter.toJson(writer, value.option)
            writer.name("price")
            priceAdapter.toJson(writer, value.price)
            writer.name("shipping_address_id")
            productIdAdapter.toJson(writer, value.shippingAddressId)
            writer.name("use_credit")
            useCreditAdapter.toJson(writer, value.useCredit)
            writer.name("credit")
            creditAdapter.toJson(writer, value.credit)
            writer.name("coupon_id")
            couponIdAdapter.toJson(writer, value.couponId)
            writer.name("request_key")
            optionAdapter.toJson(writer, value.requestKey)
            writer.name("id")
            couponIdAdapter.toJson(writer, value.id)
            writer.name("inventory_type")
            inventoryTypeAdapter.toJson(writer, value.inventoryType)
            writer.name("inventory_item_id")
            couponIdAdapter.toJson(writer, value.inventoryItemId)
            writer.name("delivery_method")
            inventoryTypeAdapter.toJson(writer, value.deliveryMethod)
            writer.name("billing_key")
            inventoryTypeAdapter.toJson(writer, value.billingKey)
            writer.name("payment_method")
            optionAdapter.toJson(writer, value.paymentMethod)
            writer.name("shipping_memo")
            // The property is named shippingMemoParam, but its JSON key is shipping_memo.
            shippingMemoAdapter.toJson(writer, value.shippingMemoParam)
            writer.name("transaction_key")
            inventoryTypeAdapter.toJson(writer, value.transactionKey)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 37 is the exact length of "GeneratedJsonAdapter(InstantBidParam)".
        val sb: StringBuilder = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("InstantBidParam").append(')')
        return sb.toString()
    }
}
