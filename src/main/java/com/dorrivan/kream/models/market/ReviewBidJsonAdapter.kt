/*
 * Converts a ReviewBid to and from a JSON object with snake_case keys. fromJson matches each key
 * against options by index and reads its value with a delegate adapter held in a field. It keeps
 * the last value seen for each key in a local, then builds ReviewBid once the object closes,
 * throwing if a required fee or price is absent. toJson writes all twenty-one keys back in the
 * order of options, using the same delegates. The entries in options and the when branches in
 * fromJson must stay in step, because inserting a name shifts every later index.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.common.TextLookup
import com.dorrivan.kream.models.product.ProductTransactionInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReviewBidJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReviewBid>() {
    /**
     * The position of each name is the value selectName returns, so "processing_fee" lands in
     * branch 0 and "agreements" in branch 20; any key not listed yields -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "processing_fee", "authentication_fee", "discount",
        "shipping_fee", "price", "total_price", "credit",
        "usable_credit", "bid_usable_credit", "allowed_payment_methods",
        "toast_message", "items", "warning", "transaction_info",
        "transaction_key", "buy_final_confirm_text", "buy_final_confirm_text_lookups",
        "coupon_id", "coupon_placeholder_text", "is_coupon_usable",
        "agreements"
    )

    /**
     * Shared by processing_fee, authentication_fee and shipping_fee, since all three hold a
     * PriceItem.
     */
    private val processingFeeAdapter: JsonAdapter<PriceItem> = moshi.adapter(
        PriceItem::class.java,
        emptySet(), "processingFee"
    )

    /**
     * The boxed Double type lets a JSON null come through as null; this delegate is reused for
     * credit, usable_credit and bid_usable_credit as well as discount.
     */
    private val discountAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(), "discount"
    )

    /**
     * Used for both price and total_price, which the constructor requires, so fromJson rejects a
     * null result from it in both branches.
     */
    private val priceAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(), "price"
    )

    /**
     * The list element type is built with Types.newParameterizedType because a plain class literal
     * cannot carry the PaymentMethodSection parameter.
     */
    private val allowedPaymentMethodsAdapter: JsonAdapter<List<PaymentMethodSection>> = moshi.adapter<List<PaymentMethodSection>>(
        Types.newParameterizedType(
            List::class.java,
            PaymentMethodSection::class.java
        ),
        emptySet(), "allowedPaymentMethods"
    )

    /**
     * Reused for every String key: toast_message, warning, transaction_key, buy_final_confirm_text
     * and coupon_placeholder_text; none of those branches check for null.
     */
    private val toastMessageAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "toastMessage"
    )

    /**
     * Also reads and writes agreements, which has the same List<GenericDisplaySection> shape as
     * items.
     */
    private val itemsAdapter: JsonAdapter<List<GenericDisplaySection>> = moshi.adapter<List<GenericDisplaySection>>(
        Types.newParameterizedType(
            List::class.java, GenericDisplaySection::class.java
        ),
        emptySet(), "items")

    private val productTransactionInfoAdapter: JsonAdapter<ProductTransactionInfo> = moshi.adapter(
        ProductTransactionInfo::class.java,
        emptySet(), "productTransactionInfo"
    )

    private val buyFinalConfirmTextLookupsAdapter: JsonAdapter<List<TextLookup>> = moshi.adapter<List<TextLookup>>(
        Types.newParameterizedType(
            List::class.java, TextLookup::class.java
        ),
        emptySet(), "buyFinalConfirmTextLookups")

    /**
     * Boxed Int, so a JSON null or a missing coupon_id leaves couponId null.
     */
    private val couponIdAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "couponId"
    )

    /**
     * Boxed Boolean, so is_coupon_usable may be null as well as true or false.
     */
    private val isCouponUsableAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isCouponUsable")

    /**
     * Every local starts as null, so after the loop null means the key never appeared or, for
     * optional keys, was JSON null. A key repeated in the object overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ReviewBid {
        var processingFee: PriceItem? = null
        var authenticationFee: PriceItem? = null
        var discount: Double? = null
        var shippingFee: PriceItem? = null
        var price: Double? = null
        var totalPrice: Double? = null
        var credit: Double? = null
        var usableCredit: Double? = null
        var bidUsableCredit: Double? = null
        var allowedPaymentMethods: List<PaymentMethodSection>? = null
        var toastMessage: String? = null
        var items: List<GenericDisplaySection>? = null
        var warning: String? = null
        var productTransactionInfo: ProductTransactionInfo? = null
        var transactionKey: String? = null
        var buyFinalConfirmText: String? = null
        var buyFinalConfirmTextLookups: List<TextLookup>? = null
        var couponId: Int? = null
        var couponPlaceholderText: String? = null
        var isCouponUsable: Boolean? = null
        var agreements: List<GenericDisplaySection>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Required key: an explicit JSON null fails here at once, while a key that is
                    // missing is only caught after endObject.
                    processingFee = processingFeeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "processingFee",
                        "processing_fee", reader
                    )
                }
                1 -> {
                    // Same PriceItem delegate as processing_fee, with the error naming
                    // authenticationFee and authentication_fee.
                    authenticationFee = processingFeeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "authenticationFee",
                        "authentication_fee", reader
                    )
                }
                2 -> {
                    // Optional: a JSON null or a missing key both leave discount null.
                    discount = discountAdapter.fromJson(reader)
                }
                3 -> {
                    // Required like the other two fees; the error names shippingFee and
                    // shipping_fee.
                    shippingFee = processingFeeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shippingFee",
                        "shipping_fee", reader
                    )
                }
                4 -> {
                    // A null price is rejected here, e.g. {"price": null} fails naming price,
                    // before any later key is read.
                    price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price", "price", reader)
                }
                5 -> {
                    totalPrice = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalPrice",
                        "total_price", reader)
                }
                6 -> {
                    // credit, usable_credit and bid_usable_credit are all optional Doubles read
                    // through the discount delegate without a null check.
                    credit = discountAdapter.fromJson(reader)
                }
                7 -> {
                    usableCredit = discountAdapter.fromJson(reader)
                }
                8 -> {
                    bidUsableCredit = discountAdapter.fromJson(reader)

                }
                9 -> {
                    // Optional; a missing or null allowed_payment_methods list stays null rather
                    // than becoming empty.
                    allowedPaymentMethods = allowedPaymentMethodsAdapter.fromJson(reader)
                }
                10 -> {
                    toastMessage = toastMessageAdapter.fromJson(reader)

                }
                11 -> {
                    items = itemsAdapter.fromJson(reader)

                }
                12 -> {
                    // warning and transaction_key share the String delegate with toast_message.
                    warning = toastMessageAdapter.fromJson(reader)
                }
                13 -> {
                    // The JSON key is transaction_info, but the value goes into
                    // productTransactionInfo.
                    productTransactionInfo = productTransactionInfoAdapter.fromJson(reader)
                }
                14 -> {
                    transactionKey = toastMessageAdapter.fromJson(reader)

                }
                15 -> {
                    buyFinalConfirmText = toastMessageAdapter.fromJson(reader)
                }
                16 -> {
                    buyFinalConfirmTextLookups = buyFinalConfirmTextLookupsAdapter.fromJson(reader)
                }
                17 -> {
                    couponId = couponIdAdapter.fromJson(reader)
                }
                18 -> {
                    couponPlaceholderText = toastMessageAdapter.fromJson(reader)
                }
                19 -> {
                    isCouponUsable = isCouponUsableAdapter.fromJson(reader)
                }
                20 -> {
                    // agreements reuses the items delegate because both are lists of
                    // GenericDisplaySection.
                    agreements = itemsAdapter.fromJson(reader)
                }
                -1 -> {
                    // The name and then the value of an unknown key are skipped, which leaves the
                    // reader at the next key; a nested object or array under that key is skipped
                    // whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject has to run before the build so the reader has consumed the whole object even
        // when a required key then turns out to be missing.
        reader.endObject()
        // Arguments are positional and must follow ReviewBid's constructor order. Only
        // processing_fee, authentication_fee, shipping_fee, price and total_price throw when
        // absent; the rest pass through as null.
        return ReviewBid(
            processingFee  ?: throw Util.missingProperty("processingFee", "processing_fee", reader),
            authenticationFee ?: throw Util.missingProperty("authenticationFee", "authentication_fee", reader),
            discount,
            shippingFee ?: throw Util.missingProperty("shippingFee", "shipping_fee", reader),
            price ?: throw Util.missingProperty("price", "price", reader),
            totalPrice ?: throw Util.missingProperty("totalPrice", "total_price", reader),
            credit,
            usableCredit,
            bidUsableCredit,
            allowedPaymentMethods,
            toastMessage, items, warning, productTransactionInfo,
            transactionKey, buyFinalConfirmText, buyFinalConfirmTextLookups,
            couponId, couponPlaceholderText, isCouponUsable, agreements)
    }

    /**
     * Writes every property, nullable ones included, in the same key order as options; whether a
     * key with a null value appears in the output is decided by the writer's serializeNulls
     * setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ReviewBid?
    ) {
        // A null ReviewBid is refused outright; callers that may hold null need the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("processing_fee")
        processingFeeAdapter.toJson(writer, value_.processingFee)
        writer.name("authentication_fee")
        processingFeeAdapter.toJson(writer, value_.authenticationFee)
        writer.name("discount")
        discountAdapter.toJson(writer, value_.discount)
        writer.name("shipping_fee")
        processingFeeAdapter.toJson(writer, value_.shippingFee)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("total_price")
        priceAdapter.toJson(writer, value_.totalPrice)
        writer.name("credit")
        discountAdapter.toJson(writer, value_.credit)
        writer.name("usable_credit")
        discountAdapter.toJson(writer, value_.usableCredit)
        writer.name("bid_usable_credit")
        discountAdapter.toJson(writer, value_.bidUsableCredit)
        writer.name("allowed_payment_methods")
        allowedPaymentMethodsAdapter.toJson(writer, value_.allowedPaymentMethods)
        writer.name("toast_message")
        toastMessageAdapter.toJson(writer, value_.toastMessage)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("warning")
        toastMessageAdapter.toJson(writer, value_.warning)
        writer.name("transaction_info")
        productTransactionInfoAdapter.toJson(writer, value_.productTransactionInfo)
        writer.name("transaction_key")
        toastMessageAdapter.toJson(writer, value_.transactionKey)
        writer.name("buy_final_confirm_text")
        toastMessageAdapter.toJson(writer, value_.buyFinalConfirmText)
        writer.name("buy_final_confirm_text_lookups")
        buyFinalConfirmTextLookupsAdapter.toJson(writer, value_.buyFinalConfirmTextLookups)
        writer.name("coupon_id")
        couponIdAdapter.toJson(writer, value_.couponId)
        writer.name("coupon_placeholder_text")
        toastMessageAdapter.toJson(writer, value_.couponPlaceholderText)
        writer.name("is_coupon_usable")
        isCouponUsableAdapter.toJson(writer, value_.isCouponUsable)
        writer.name("agreements")
        itemsAdapter.toJson(writer, value_.agreements)

        writer.endObject()
    }
    /**
     * A capacity of 31 equals the exact output length: 21 characters for "GeneratedJsonAdapter(",
     * 9 for "ReviewBid" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("ReviewBid")
        append(')')
    }

}
