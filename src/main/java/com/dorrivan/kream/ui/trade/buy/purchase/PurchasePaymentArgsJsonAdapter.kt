/*
 * Converts PurchasePaymentArgs to and from a JSON object through Moshi, with one delegate adapter
 * per property type, all built once from the Moshi given to the constructor. fromJson reads names
 * in any order and matches each against options by index, skipping unknown ones. It keeps every
 * value in a local and records in a bit mask which of the six defaulted properties were seen.
 * After the object closes, it calls the primary constructor if all six appeared. Otherwise it
 * reflectively looks up, caches and calls the constructor that takes the mask and fills in the
 * missing defaults. toJson writes the sixteen properties back in the same fixed order.
 */
package com.dorrivan.kream.ui.trade.buy.purchase

import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class PurchasePaymentArgsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchasePaymentArgs>() {

    /**
     * Holds the mask-taking constructor after its first reflective lookup and stays null until
     * some fromJson call meets JSON lacking a defaulted property. It is volatile so that a
     * constructor stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<PurchasePaymentArgs>? = null

    /**
     * The index order here is what the when branches in fromJson rely on: selectName returns 0 for
     * transactionType through 15 for couponId, so inserting or reordering a name means renumbering
     * the branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("transactionType", "productId", "option", "price", "address", "requestKey", "paymentName", "shippingMemoParam", "billingKey", "transactionKey", "bidId", "inventoryId", "deliveryMethod", "usePoint", "point", "couponId")

    private val transactionTypeAdapter: JsonAdapter<TransactionType> =
        moshi.adapter(TransactionType::class.java, emptySet(), "transactionType")

    /**
     * Shared by productId, bidId and inventoryId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "productId")


    /**
     * Shared by option, requestKey and paymentName, the three strings that reject JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "option")


    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "price")


    private val addressAdapter: JsonAdapter<UserAddress> =
        moshi.adapter(UserAddress::class.java, emptySet(), "address")


    /**
     * Declared nullable, so shippingMemoParam accepts JSON null and may also be absent without
     * error.
     */
    private val shippingMemoParamAdapter: JsonAdapter<UserShippingMemoParam?> =
        moshi.adapter(UserShippingMemoParam::class.java,
            emptySet(), "shippingMemoParam")

    /**
     * Shared by billingKey, transactionKey and deliveryMethod, the three strings that accept JSON
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "billingKey")


    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "usePoint")

    /**
     * Boxed Double type, so a JSON null for point is kept as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "point")

    /**
     * Boxed Int type, so a JSON null for couponId is kept as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "couponId")

    /**
     * transactionType through paymentName are required: they throw unexpectedNull when their JSON
     * value is null and missingProperty when the name never appears. bidId, inventoryId and
     * usePoint reject null but may be absent. The remaining properties accept both null and
     * absence.
     */
    override fun fromJson(reader: JsonReader): PurchasePaymentArgs {
        var transactionType: TransactionType? = null
        var productId: Int? = null
        var option: String? = null
        var price: Double? = null
        var address: UserAddress? = null
        var requestKey: String? = null
        var paymentName: String? = null
        var shippingMemoParam: UserShippingMemoParam? = null
        var billingKey: String? = null
        var transactionKey: String? = null
        // These initial values for bidId, inventoryId and usePoint only fill argument slots when
        // their names are absent. In that case the mask bit is still set, and the constructor uses
        // the declared default instead.
        var bidId = 0
        var inventoryId = 0
        var deliveryMethod: String? = null
        var usePoint=false
        var point: Double? = null
        var couponId:Int?=null
        // All 32 bits start set, and bits 10 to 15 stand for bidId, inventoryId, deliveryMethod,
        // usePoint, point and couponId. Each of these bits is cleared when its name is read, and a
        // bit still set tells the mask-taking constructor to use that property's default.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // A name repeated in the JSON is simply read again, so the later value wins, and
            // clearing an already cleared bit changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown name, both the name and its whole value, nested objects or
                    // arrays included, are skipped so the reader lands on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // Null JSON for a required property fails at once, with the property name, the
                // JSON name (the same here) and the reader's position in the error.
                0 -> transactionType =
                    transactionTypeAdapter.fromJson(reader)
                        ?: throw unexpectedNull("transactionType",
                            "transactionType",
                            reader)
                1 -> productId =
                    intAdapter.fromJson(reader) ?: throw unexpectedNull("productId",
                        "productId",
                        reader)
                2 -> option =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("option", "option", reader)
                3 -> price =
                    doubleAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price", reader)
                4 -> address =
                    addressAdapter.fromJson(reader) ?: throw unexpectedNull("address", "address", reader)
                5 -> requestKey =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("requestKey",
                        "requestKey",
                        reader)
                6 -> paymentName =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("paymentName",
                        "paymentName",
                        reader)
                // There is no mask bit and no null check here, so an absent or null
                // shippingMemoParam both leave it null.
                7 -> shippingMemoParam =
                    shippingMemoParamAdapter.fromJson(reader)
                // Unlike the earlier properties, these nullable ones accept JSON null and clear no
                // mask bit.
                8 -> billingKey = nullableStringAdapter.fromJson(reader)
                9 -> transactionKey = nullableStringAdapter.fromJson(reader)
                10 -> {
                    bidId = intAdapter.fromJson(reader) ?: throw unexpectedNull("bidId", "bidId",
                        reader)
                    // 0x400 is bit 10, and and-ing with its inverse clears only that bit; the
                    // later branches do the same for bits 11 to 15.
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    inventoryId =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull("inventoryId",
                            "inventoryId",
                            reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    deliveryMethod= nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    usePoint= booleanAdapter.fromJson(reader) ?: throw unexpectedNull("usePoint",
                        "usePoint", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    point= nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    couponId=nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
            }
        }

        // The mask can only tell which defaulted names were absent once the whole object, up to
        // its closing brace, has been read.
        reader.endObject()
        // -64513 is 0xFFFF03FF, which is -1 with bits 10 to 15 (0xFC00 = 64512) cleared, so it
        // means all six defaulted properties were read. Example: JSON lacking only couponId leaves
        // bit 15 set, giving mask0 = -31745, so control takes the else branch.
        if (mask0 == -64513) {
            // Every property with a default value was present, so the primary constructor is used
            return PurchasePaymentArgs(transactionType = transactionType ?: throw missingProperty(
                "transactionType",
                "transactionType",
                reader),
                productId = productId
                    ?: throw missingProperty("productId", "productId", reader),
                option = option ?: throw missingProperty("option", "option", reader),
                price = price ?: throw missingProperty("price", "price", reader),
                address = address ?: throw missingProperty("address", "address", reader),
                requestKey = requestKey ?: throw missingProperty("requestKey", "requestKey", reader),
                paymentName = paymentName ?: throw missingProperty("paymentName",
                    "paymentName",
                    reader),
                shippingMemoParam = shippingMemoParam,
                billingKey = billingKey,
                transactionKey = transactionKey,
                bidId = bidId,
                inventoryId = inventoryId,
                deliveryMethod = deliveryMethod,
                usePoint=usePoint,
                point = point,
                couponId = couponId)
        } else {
            // Some defaulted properties were absent: the synthetic constructor applies their defaults by the mask
            val localConstructor: Constructor<PurchasePaymentArgs> = this.constructorRef
                ?: PurchasePaymentArgs::class.java.getDeclaredConstructor(
                    TransactionType::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    UserAddress::class.java,
                    String::class.java,
                    String::class.java,
                    UserShippingMemoParam::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The parameter types in the lookup must match PurchasePaymentArgs' constructor order,
            // followed by the Int mask and the marker type; any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException. The arguments here follow that
            // same order, required ones are still checked for absence, and null fills the marker
            // slot.
            return localConstructor.newInstance(
                transactionType ?: throw missingProperty("transactionType", "transactionType", reader),
                productId ?: throw missingProperty("productId", "productId", reader),
                option ?: throw missingProperty("option", "option", reader),
                price ?: throw missingProperty("price", "price", reader),
                address ?: throw missingProperty("address", "address", reader),
                requestKey ?: throw missingProperty("requestKey", "requestKey", reader),
                paymentName ?: throw missingProperty("paymentName", "paymentName", reader),
                shippingMemoParam,
                billingKey,
                transactionKey,
                bidId,
                inventoryId,
                deliveryMethod,
                usePoint,
                point,
                couponId,
                mask0,
                null)
        }
    }

    /**
     * Writes a name for every property in options order, so fromJson can read the output back. How
     * the null values appear depends on the writer's null settings.
     */
    override fun toJson(writer: JsonWriter, value: PurchasePaymentArgs?) {

        // This adapter is not null-safe, so a null value is rejected before anything is written to
        // the writer.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("transactionType")
        transactionTypeAdapter.toJson(writer, value.transactionType)
        writer.name("productId")
        intAdapter.toJson(writer, value.productId)
        writer.name("option")
        stringAdapter.toJson(writer, value.option)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("requestKey")
        stringAdapter.toJson(writer, value.requestKey)
        writer.name("paymentName")
        stringAdapter.toJson(writer, value.paymentName)
        writer.name("shippingMemoParam")
        shippingMemoParamAdapter.toJson(writer, value.shippingMemoParam)
        writer.name("billingKey")
        nullableStringAdapter.toJson(writer, value.billingKey)
        writer.name("transactionKey")
        nullableStringAdapter.toJson(writer, value.transactionKey)
        writer.name("bidId")
        intAdapter.toJson(writer, value.bidId)
        writer.name("inventoryId")
        intAdapter.toJson(writer, value.inventoryId)
        writer.name("deliveryMethod")
        nullableStringAdapter.toJson(writer, value.deliveryMethod)
        writer.name("usePoint")
        booleanAdapter.toJson(writer, value.usePoint)
        writer.name("point")
        nullableDoubleAdapter.toJson(writer, value.point)
        writer.name("couponId")
        nullableIntAdapter.toJson(writer, value.couponId)
        writer.endObject()

    }

    override fun toString(): String {
        // A capacity of 41 is the exact result length: 21 characters for "GeneratedJsonAdapter(",
        // 19 for the class name and 1 for the closing parenthesis.
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("PurchasePaymentArgs").append(')').toString()
    }

}
