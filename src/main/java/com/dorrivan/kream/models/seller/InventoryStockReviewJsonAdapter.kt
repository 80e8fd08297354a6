/*
 * Converts InventoryStockReview to and from a JSON object with fifteen snake_case keys. The
 * constructor resolves one Moshi adapter per distinct field type up front, so the Double? fields
 * and the two GenericDisplaySection lists share adapters. The Moshi instance must be able to
 * supply every one of these, including ZonedDateTime and the nested model types. fromJson accepts
 * keys in any order, skips unknown ones and requires id. toJson writes all fifteen keys in a fixed
 * order.
 */
package com.dorrivan.kream.models.seller

import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.market.PaymentMethodSection
import com.dorrivan.kream.models.product.ProductTransactionInfo
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

/**
 * = GENERATED JSON ADAPTER =
 */
class InventoryStockReviewJsonAdapter(moshi: Moshi) : JsonAdapter<InventoryStockReview>() {
    /**
     * selectName returns indexes 0 to 14 in this order, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "total_quantity", "deposit", "verification_fee",
            "total_amount", "return_address", "return_shipping_memo", "payment_method",
            "reference_date", "reference_price", "allowed_payment_methods", "detail_items",
            "transaction_info", "items", "agreements")

    /**
     * This is a non-nullable Int adapter, so a JSON null for id is caught in fromJson rather than
     * stored.
     */
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val totalQuantityAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalQuantity")

    /**
     * Reused for deposit, verificationFee, totalAmount and referencePrice, which are all Double?.
     */
    private val depositAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "deposit")

    private val returnAddressAdapter: JsonAdapter<UserAddress?> =
        moshi.adapter(UserAddress::class.java, emptySet(), "returnAddress")

    private val returnShippingMemoAdapter: JsonAdapter<UserShippingMemo?> =
        moshi.adapter(UserShippingMemo::class.java, emptySet(), "returnShippingMemo")

    private val paymentMethodAdapter: JsonAdapter<UserPayment?> =
        moshi.adapter(UserPayment::class.java, emptySet(), "paymentMethod")

    /**
     * Looked up when this adapter is constructed, so a Moshi instance without a ZonedDateTime
     * adapter fails at that point rather than when a date is read.
     */
    private val referenceDateAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "referenceDate")

    private val allowedPaymentMethodsAdapter: JsonAdapter<List<PaymentMethodSection>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PaymentMethodSection::class.java), emptySet(), "allowedPaymentMethods")

    /**
     * Serves both detail_items and agreements.
     */
    private val detailItemsAdapter: JsonAdapter<List<GenericDisplaySection>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            GenericDisplaySection::class.java), emptySet(), "detailItems")

    private val transactionInfoAdapter: JsonAdapter<ProductTransactionInfo?> =
        moshi.adapter(ProductTransactionInfo::class.java, emptySet(), "transactionInfo")

    /**
     * Each element is read and written by the adapter Moshi resolves for InventoryStockReviewItem,
     * which applies that type's 0.0 defaults per item.
     */
    private val itemsAdapter: JsonAdapter<List<InventoryStockReviewItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InventoryStockReviewItem::class.java),
            emptySet(), "items")

    /**
     * Every local starts as null, so for all fields but id an absent key and a JSON null give the
     * same result.
     */
    override fun fromJson(reader: JsonReader): InventoryStockReview {
        var id: Int? = null
        var totalQuantity: Int? = null
        var deposit: Double? = null
        var verificationFee: Double? = null
        var totalAmount: Double? = null
        var returnAddress: UserAddress? = null
        var returnShippingMemo: UserShippingMemo? = null
        var paymentMethod: UserPayment? = null
        var referenceDate: ZonedDateTime? = null
        var referencePrice: Double? = null
        var allowedPaymentMethods: List<PaymentMethodSection>? = null
        var detailItems: List<GenericDisplaySection>? = null
        var transactionInfo: ProductTransactionInfo? = null
        var items: List<InventoryStockReviewItem>? = null
        var agreements: List<GenericDisplaySection>? = null
        reader.beginObject()
        // A key that appears twice keeps its last value, because each branch overwrites its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    reader.skipValue()
                }
                0 -> {
                    id = idAdapter.fromJson(reader)
                    // An id that is present but null fails here with unexpectedNull. An id that is
                    // absent fails after the loop with missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> totalQuantity = totalQuantityAdapter.fromJson(reader)
                2 -> deposit = depositAdapter.fromJson(reader)
                3 -> verificationFee = depositAdapter.fromJson(reader)
                4 -> totalAmount = depositAdapter.fromJson(reader)
                5 -> returnAddress = returnAddressAdapter.fromJson(reader)
                6 -> returnShippingMemo = returnShippingMemoAdapter.fromJson(reader)
                7 -> paymentMethod = paymentMethodAdapter.fromJson(reader)
                8 -> referenceDate = referenceDateAdapter.fromJson(reader)
                9 -> referencePrice = depositAdapter.fromJson(reader)
                10 -> allowedPaymentMethods = allowedPaymentMethodsAdapter.fromJson(reader)
                11 -> detailItems = detailItemsAdapter.fromJson(reader)
                12 -> transactionInfo = transactionInfoAdapter.fromJson(reader)
                13 -> items = itemsAdapter.fromJson(reader)
                14 -> agreements = detailItemsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every argument is passed explicitly, so an absent field arrives as null rather than
        // through any constructor default. For example, {"id": 7} yields id 7 with all other
        // arguments null.
        return InventoryStockReview(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            totalQuantity = totalQuantity,
            deposit = deposit,
            verificationFee = verificationFee,
            totalAmount = totalAmount,
            returnAddress = returnAddress,
            returnShippingMemo = returnShippingMemo,
            paymentMethod = paymentMethod,
            referenceDate = referenceDate,
            referencePrice = referencePrice,
            allowedPaymentMethods = allowedPaymentMethods,
            detailItems = detailItems,
            transactionInfo = transactionInfo,
            items = items,
            agreements = agreements
        )
    }

    override fun toJson(writer: JsonWriter, value: InventoryStockReview?) {
        // A null review cannot be written here; callers must wrap this adapter with nullSafe to
        // allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields still go through their adapters; whether they appear as null or are dropped
        // follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("total_quantity")
        totalQuantityAdapter.toJson(writer, value.totalQuantity)
        writer.name("deposit")
        depositAdapter.toJson(writer, value.deposit)
        writer.name("verification_fee")
        depositAdapter.toJson(writer, value.verificationFee)
        writer.name("total_amount")
        depositAdapter.toJson(writer, value.totalAmount)
        writer.name("return_address")
        returnAddressAdapter.toJson(writer, value.returnAddress)
        writer.name("return_shipping_memo")
        returnShippingMemoAdapter.toJson(writer, value.returnShippingMemo)
        writer.name("payment_method")
        paymentMethodAdapter.toJson(writer, value.paymentMethod)
        writer.name("reference_date")
        referenceDateAdapter.toJson(writer, value.referenceDate)
        writer.name("reference_price")
        depositAdapter.toJson(writer, value.referencePrice)
        writer.name("allowed_payment_methods")
        allowedPaymentMethodsAdapter.toJson(writer, value.allowedPaymentMethods)
        writer.name("detail_items")
        detailItemsAdapter.toJson(writer, value.detailItems)
        writer.name("transaction_info")
        transactionInfoAdapter.toJson(writer, value.transactionInfo)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("agreements")
        detailItemsAdapter.toJson(writer, value.agreements)
        writer.endObject()
    }

    /**
     * 42 is the exact length of the appended text.
     */
    override fun toString(): String {
        return StringBuilder(42)
            .append("GeneratedJsonAdapter(").append("InventoryStockReview").append(')')
            .toString()
    }
}
