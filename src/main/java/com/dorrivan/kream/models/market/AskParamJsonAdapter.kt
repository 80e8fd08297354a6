/*
 * Converts AskParam objects to and from JSON objects with snake_case keys, using Moshi adapters
 * that are resolved once per instance for each value type. Reading walks the object key by key,
 * matches each name against a fixed option list and rejects JSON nulls for non-nullable
 * properties. It also records in a bit mask whether "id" was seen. After the object closes, an
 * absent required property raises an error, and the mask chooses between the plain constructor and
 * a cached reflective constructor that lets AskParam supply its own default for id.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AskParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AskParam>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list means renumbering every branch there; "shipping_memo" feeds shippingMemoParam.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("option", "price",
            "is_instant", "shipping_address_id", "product_id", "expires_in",
            "request_key", "receipt_config_id", "id", "shipping_memo",
            "is_keep_on_deferred")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "option")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "price")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isInstant")

    /**
     * Non-null Int adapter shared by shipping_address_id and product_id; the caller turns a null
     * result into an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "shippingAddressId")

    /**
     * Boxed Int adapter for expires_in, receipt_config_id and id, whose JSON nulls are kept as
     * null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "expiresIn")

    private val shippingMemoParamAdapter: JsonAdapter<UserShippingMemoParam?> =
            moshi.adapter(UserShippingMemoParam::class.java, emptySet(), "shippingMemoParam")

    @Volatile
    private var constructorRef: Constructor<AskParam>? = null

    override fun fromJson(reader: JsonReader): AskParam {
        var option: String? = null
        var price: Double? = null
        var isInstant: Boolean? = null
        var shippingAddressId: Int? = null
        var productId: Int? = null
        var expiresIn: Int? = null
        var requestKey: String? = null
        var receiptConfigId: Int? = null
        var id: Int? = null
        var shippingMemoParam: UserShippingMemoParam? = null
        var isKeepOnDeferred: Boolean? = null
        // All 32 bits start set; bit 8 (0x100) stands for the id parameter and is cleared whenever
        // an "id" key is read, even if its value is null.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // A result of -1 means the key is not in options, so its name and whole value are
            // skipped and unknown fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required property fails at once with unexpectedNull; an
                    // absent key is caught after the loop with missingProperty.
                    option = stringAdapter.fromJson(reader)
                    if (option == null) {
                        throw Util.unexpectedNull("option", "option",
                                reader)
                    }
                }
                1 -> {
                    price = doubleAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                2 -> {
                    isInstant = booleanAdapter.fromJson(reader)
                    if (isInstant == null) {
                        throw Util.unexpectedNull("isInstant", "is_instant",
                                reader)
                    }
                }
                3 -> {
                    shippingAddressId = intAdapter.fromJson(reader)
                    if (shippingAddressId == null) {
                        throw Util.unexpectedNull("shippingAddressId",
                                "shipping_address_id", reader)
                    }
                }
                4 -> {
                    productId = intAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "product_id",
                                reader)
                    }
                }
                // Optional: a JSON null and an absent key both leave expiresIn null, with no
                // default applied.
                5 -> expiresIn = integerAdapter.fromJson(reader)
                6 -> {
                    requestKey = stringAdapter.fromJson(reader)
                    if (requestKey == null) {
                        throw Util.unexpectedNull("requestKey", "request_key",
                                reader)
                    }
                }
                7 -> receiptConfigId = integerAdapter.fromJson(reader)
                8 -> {
                    id = integerAdapter.fromJson(reader)
                    // Clears bit 8, so -1 (0xffffffff) becomes 0xfffffeff, the value checked after
                    // the loop.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> shippingMemoParam = shippingMemoParamAdapter.fromJson(reader)
                10 -> {
                    isKeepOnDeferred = booleanAdapter.fromJson(reader)
                    if (isKeepOnDeferred == null) {
                        throw Util.unexpectedNull("isKeepOnDeferred",
                                "is_keep_on_deferred", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Equal only when "id" appeared, so every argument is known and the ordinary constructor
        // is used; without "id" the mask stays -1 and the else branch runs.
        if (mask0 == 0xfffffeff.toInt()) {
            // All parameters with default values are present
            if (option == null) {
                throw Util.missingProperty("option", "option", reader)
            }
            if (price == null) {
                throw Util.missingProperty("price", "price", reader)
            }
            if (isInstant == null) {
                throw Util.missingProperty("isInstant", "is_instant", reader)
            }
            if (shippingAddressId == null) {
                throw Util.missingProperty("shippingAddressId",
                        "shipping_address_id", reader)
            }
            if (productId == null) {
                throw Util.missingProperty("productId", "product_id", reader)
            }
            if (requestKey == null) {
                throw Util.missingProperty("requestKey", "request_key", reader)
            }
            if (isKeepOnDeferred == null) {
                throw Util.missingProperty("isKeepOnDeferred",
                        "is_keep_on_deferred", reader)
            }
            // id may still be null here if the JSON held "id": null; that explicit null is passed
            // on, not replaced by a default.
            return AskParam(
                    option,
                    price,
                    isInstant,
                    shippingAddressId,
                    productId,
                    expiresIn,
                    requestKey,
                    receiptConfigId,
                    id,
                    shippingMemoParam,
                    isKeepOnDeferred
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?: AskParam::class.java.getDeclaredConstructor(
                    String::class.java, Double::class.java, Boolean::class.java, Int::class.java,
                    Int::class.java, Int::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType,
                    UserShippingMemoParam::class.java, Boolean::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Takes the eleven values, then the mask and a null marker; because bit 8 is still
            // set, AskParam uses its default for id in place of the null passed. Required values
            // are still checked first, in argument order.
            val resultInstance = localConstructor.newInstance(
                    option ?: throw Util.missingProperty("option", "option", reader),
                    price ?: throw Util.missingProperty("price", "price", reader),
                    isInstant ?: throw Util.missingProperty("isInstant", "is_instant", reader),
                    shippingAddressId ?: throw Util.missingProperty("shippingAddressId",
                            "shipping_address_id", reader),
                    productId ?: throw Util.missingProperty("productId", "product_id", reader),
                    expiresIn,
                    requestKey ?: throw Util.missingProperty("requestKey", "request_key", reader),
                    receiptConfigId,
                    id,
                    shippingMemoParam,
                    isKeepOnDeferred ?: throw Util.missingProperty("isKeepOnDeferred",
                            "is_keep_on_deferred", reader),
                    mask0,
                    null
            )
            return resultInstance
        }
    }

    /**
     * Throws instead of writing JSON null; wrapping the adapter with nullSafe() handles nullable
     * values.
     */
    override fun toJson(writer: JsonWriter, value_: AskParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options; null optional values go to their adapters
        // as null.
        writer.beginObject()
        writer.name("option")
        stringAdapter.toJson(writer, value_.option)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("is_instant")
        booleanAdapter.toJson(writer, value_.isInstant)
        writer.name("shipping_address_id")
        intAdapter.toJson(writer, value_.shippingAddressId)
        writer.name("product_id")
        intAdapter.toJson(writer, value_.productId)
        writer.name("expires_in")
        integerAdapter.toJson(writer, value_.expiresIn)
        writer.name("request_key")
        stringAdapter.toJson(writer, value_.requestKey)
        writer.name("receipt_config_id")
        integerAdapter.toJson(writer, value_.receiptConfigId)
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("shipping_memo")
        shippingMemoParamAdapter.toJson(writer, value_.shippingMemoParam)
        writer.name("is_keep_on_deferred")
        booleanAdapter.toJson(writer, value_.isKeepOnDeferred)
        writer.endObject()
    }

    /**
     * Capacity 30 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 8
     * for "AskParam" and 1 for ")".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("AskParam").append(')')
    }
}
