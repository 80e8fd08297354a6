/*
 * Converts ReviewAsk objects to and from JSON with Moshi. fromJson collects each known key into a
 * nullable local and requires price, total_payout, authentication_fee and processing_fee. It then
 * builds the object through the primary constructor, or, when keep_on_deferred_modal was absent,
 * through Kotlin's synthetic defaults constructor, which it finds by reflection and caches in
 * constructorRef. toJson writes all fifteen keys in a fixed order. Several adapters serve more
 * than one field, so changing one adapter changes every field that uses it.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.product.ProductTransactionInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewAskJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewAsk>() {
    /**
     * selectName returns a key's index in this list, and the when branches in fromJson switch on
     * that index. Entries can't be reordered or inserted without renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price",
            "allowed_payment_methods",
            "total_payout",
            "penalty_percentage",
            "authentication_fee",
            "processing_fee",
            "processing_fee_tooltip_message",
            "shipping_fee",
            "already_bid",
            "items",
            "warning",
            "transaction_info",
            "transaction_key",
            "keep_on_deferred_modal",
            "agreements")

    /**
     * Shared by price and total_payout, which are both read and written as Double.
     */
    private val priceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "price")

    private val paymentMethodsAdapter: JsonAdapter<List<PaymentMethodSection>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethodSection::class.java),
                    emptySet(), "allowedPaymentMethods")

    private val penaltyPercentageAdapter: JsonAdapter<Float> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "penaltyPercentage")

    /**
     * Also reads and writes processing_fee.
     */
    private val authenticationFeeAdapter: JsonAdapter<PriceItem> =
            moshi.adapter(PriceItem::class.java, emptySet(), "authenticationFee")

    /**
     * One String adapter serves processing_fee_tooltip_message, warning and transaction_key.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
                    emptySet(), "processingFeeTooltipMessage")

    private val shippingFeeAdapter: JsonAdapter<PriceItem?> =
            moshi.adapter(PriceItem::class.java, emptySet(), "shippingFee")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class
            .javaObjectType, emptySet(), "alreadyBid")

    /**
     * Serves both items and agreements, each a list of GenericDisplaySection.
     */
    private val displaySectionsAdapter: JsonAdapter<List<GenericDisplaySection>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GenericDisplaySection::class.java)
                    , emptySet(), "items")

    private val transactionInfoAdapter : JsonAdapter<ProductTransactionInfo?> = moshi.adapter(
            ProductTransactionInfo::class.java,
            emptySet(), "productTransactionInfo"
    )

    private val keepOnDeferredModalAdapter : JsonAdapter<KeepOnDeferredModalInfo?> = moshi.adapter(
            KeepOnDeferredModalInfo::class.java,
            emptySet(), "keepOnDeferredModal"
    )


    @Volatile
    private var constructorRef: Constructor<ReviewAsk>? = null

    /**
     * The capacity of 31 is 21 characters for "GeneratedJsonAdapter(", 9 for "ReviewAsk" and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ReviewAsk").append(')')
    }

    override fun fromJson(reader: JsonReader): ReviewAsk {
        var price: Double? = null
        var allowedPaymentMethods: List<PaymentMethodSection>? = null
        var totalPayout: Double? = null
        var penaltyPercentage: Float? = null
        var authenticationFee: PriceItem? = null
        var processingFee: PriceItem? = null
        var processingFeeTooltipMessage: String? = null
        var shippingFee: PriceItem? = null
        var alreadyBid: Boolean? = null
        var items: List<GenericDisplaySection>? = null
        var warning: String? = null
        var productTransactionInfo : ProductTransactionInfo? = null
        var transactionKey : String? = null
        var keepOnDeferredModal : KeepOnDeferredModalInfo? = null
        var agreements : List<GenericDisplaySection>? = null

        // Bit mask for the synthetic constructor. It starts with every bit set, and bit 13
        // (0x2000), the slot of keepOnDeferredModal as the fourteenth parameter, is cleared once
        // that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null price fails here with unexpectedNull. An absent key is caught
                // after the loop by missingProperty, so the two errors tell null apart from
                // missing.
                0 -> {
                    price = priceAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                1 -> allowedPaymentMethods = paymentMethodsAdapter.fromJson(reader)
                2 -> {
                    totalPayout = priceAdapter.fromJson(reader)
                    if (totalPayout == null) {
                        throw Util.unexpectedNull("totalPayout", "total_payout", reader)
                    }
                }
                3 -> penaltyPercentage = penaltyPercentageAdapter.fromJson(reader)

                // authentication_fee and processing_fee in the next branch use the same PriceItem
                // adapter and the same non-null rule.
                4 -> {
                    authenticationFee = authenticationFeeAdapter.fromJson(reader)
                    if (authenticationFee == null) {
                        throw Util.unexpectedNull("authenticationFee",
                                "authentication_fee", reader)
                    }
                }
                5 -> {
                    processingFee = authenticationFeeAdapter.fromJson(reader)
                    if (processingFee == null) {
                        throw Util.unexpectedNull("processingFee", "processing_fee", reader)
                    }
                }
                6 -> processingFeeTooltipMessage = stringAdapter.fromJson(reader)

                7 -> shippingFee = shippingFeeAdapter.fromJson(reader)

                8 -> alreadyBid = booleanAdapter.fromJson(reader)

                9 -> items = displaySectionsAdapter.fromJson(reader)

                10 -> warning = stringAdapter.fromJson(reader)
                11 -> productTransactionInfo = transactionInfoAdapter.fromJson(reader)
                12 -> transactionKey = stringAdapter.fromJson(reader)
                13 -> {
                    keepOnDeferredModal = keepOnDeferredModalAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null, so an explicit
                    // null counts as present. For example, -1 and 0x2000.inv() gives -8193.
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> agreements = displaySectionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8193 is -1 with only bit 13 cleared, meaning keep_on_deferred_modal was present, so the
        // primary constructor can be called directly with named arguments.
        if (mask0 == -8193) {
            return ReviewAsk(
                    price = price ?: throw Util.missingProperty("price", "price", reader),
                    allowedPaymentMethods = allowedPaymentMethods,
                    totalPayout = totalPayout ?: throw Util.missingProperty("totalPayout", "total_payout", reader),
                    penaltyPercentage = penaltyPercentage,
                    authenticationFee = authenticationFee ?: throw Util.missingProperty("authenticationFee",
                            "authentication_fee", reader),
                    processingFee = processingFee ?: throw Util.missingProperty("processingFee", "processing_fee", reader),
                    processingFeeTooltipMessage = processingFeeTooltipMessage,
                    shippingFee = shippingFee,
                    alreadyBid = alreadyBid,
                    items = items,
                    warning = warning,
                    productTransactionInfo = productTransactionInfo,
                    transactionKey = transactionKey,
                    keepOnDeferredModal = keepOnDeferredModal,
                    agreements = agreements)
        } else {
            // The synthetic constructor takes the fifteen property types, then an Int mask and the
            // DefaultConstructorMarker. These types must match ReviewAsk's constructor exactly, or
            // getDeclaredConstructor throws NoSuchMethodException. Storing the result lets later
            // calls skip the lookup.
            val localConstructorRef = this.constructorRef ?: ReviewAsk::class.java.getDeclaredConstructor(Double::class.java,
                    List::class.java,
                    Double::class.java,
                    Float::class.javaObjectType,
                    PriceItem::class.java,
                    PriceItem::class.java,
                    String::class.java,
                    PriceItem::class.java,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    ProductTransactionInfo::class.java,
                    String::class.java,
                    KeepOnDeferredModalInfo::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Required values still pass through missingProperty before the call. A set bit in
            // mask0 makes Kotlin use that parameter's declared default, and the trailing null
            // fills the marker slot.
            return localConstructorRef.newInstance(price ?: throw Util.missingProperty("price", "price", reader), allowedPaymentMethods, totalPayout
                    ?: throw Util.missingProperty("totalPayout", "total_payout", reader), penaltyPercentage, authenticationFee
                    ?: throw Util.missingProperty("authenticationFee", "authentication_fee", reader), processingFee ?: throw Util.missingProperty("processingFee", "processing_fee", reader), processingFeeTooltipMessage,
                    shippingFee, alreadyBid, items, warning,productTransactionInfo,transactionKey, keepOnDeferredModal, agreements, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ReviewAsk?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in options order, including those whose value is null. Whether
        // null-valued keys appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("price")
        priceAdapter.toJson(writer, value.price)

        writer.name("allowed_payment_methods")
        paymentMethodsAdapter.toJson(writer, value.allowedPaymentMethods)

        writer.name("total_payout")
        priceAdapter.toJson(writer, value.totalPayout)

        writer.name("penalty_percentage")
        penaltyPercentageAdapter.toJson(writer, value.penaltyPercentage)

        writer.name("authentication_fee")
        authenticationFeeAdapter.toJson(writer, value.authenticationFee)

        writer.name("processing_fee")
        authenticationFeeAdapter.toJson(writer, value.processingFee)

        writer.name("processing_fee_tooltip_message")
        stringAdapter.toJson(writer, value.processingFeeTooltipMessage)

        writer.name("shipping_fee")
        shippingFeeAdapter.toJson(writer, value.shippingFee)

        writer.name("already_bid")
        booleanAdapter.toJson(writer, value.alreadyBid)

        writer.name("items")
        displaySectionsAdapter.toJson(writer, value.items)

        writer.name("warning")
        stringAdapter.toJson(writer, value.warning)
        // The transaction_info key carries the productTransactionInfo property, matching how
        // fromJson reads it.
        writer.name("transaction_info")
        transactionInfoAdapter.toJson(writer, value.productTransactionInfo)

        writer.name("transaction_key")
        stringAdapter.toJson(writer, value.transactionKey)
 
        writer.name("keep_on_deferred_modal")
        keepOnDeferredModalAdapter.toJson(writer, value.keepOnDeferredModal)
        
        writer.name("agreements")
        displaySectionsAdapter.toJson(writer, value.agreements)
        writer.endObject()
    }
}
