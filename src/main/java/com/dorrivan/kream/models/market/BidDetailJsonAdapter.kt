/*
 * Converts BidDetail objects to and from JSON with Moshi, mapping the 43 snake_case keys in
 * options onto the model's properties. fromJson reads the object once and dispatches each key, by
 * its index in options, to a delegate adapter held in a field. It collects the values in locals
 * and records in a bit mask whether use_credit and keep appeared. After the object closes it
 * enforces the required properties and builds BidDetail either through the primary constructor or
 * through the Kotlin defaults constructor, found by reflection and cached in constructorRef.
 * toJson writes every property back under the same keys and in the same order.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * All delegate adapters are resolved once, when the adapter is built from the given Moshi
 * instance, so each conversion only does lookups by index and field access. Several fields serve
 * more than one property of the same type: expiresAtAdapter, dateCreatedAdapter,
 * orderCancelFeeAdapter, storeInKeepAdapter, stringAdapter, intAdapter, shippingAddressAdapter and
 * shippingMemoAdapter are each reused. Renaming a field therefore affects every property that
 * shares it.
 */
class BidDetailJsonAdapter(moshi: Moshi) : JsonAdapter<BidDetail>() {

    /**
     * Holds the reflective defaults constructor after its first lookup in fromJson, and stays null
     * until some input omits use_credit or keep. Two threads may both find it null and both look
     * it up. Each stores an equivalent Constructor, and the volatile write lets other threads see
     * the stored reference.
     */
    @Volatile
    var constructorRef: Constructor<BidDetail>? = null

    /**
     * The position of each name is the index that selectName returns, and fromJson's when branches
     * 0 to 42 depend on those positions. Inserting, removing or reordering a name here without
     * renumbering the branches sends values to the wrong properties. For example, "use_credit"
     * sits at index 32 and "keep" at index 41.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
            "reason",
            "product_option",
            "price",
            "expires_at",
            "id",
            "product_id",
            "price_breakdown",
            "product",
            "order_cancel_fee",
            "oid",
            "store_in_keep",
            "date_created",
            "status",
            "transaction",
            "transaction_type",
            "date_purchased",
            "expires_in",
            "tracking",
            "available_logistics_company_ids",
            "product_authentication",
            "reason_text",
            "notice_text",
            "payment",
            "payment_method",
            "date_updated",
            "shipping_address",
            "shipping_memo",
            "return_shipping_address",
            "return_shipping_memo",
            "histories",
            "date_refunded",
            "is_instant",
            "use_credit",
            "shipping_address_editable",
            "result_info",
            "inventory_95",
            "image_url",
            "header",
            "footer",
            "progress",
            "items",
            "keep",
            "status_display_item"
    )

    /**
     * The reason property is nullable and has no default. Its value is stored exactly as this
     * adapter returns it, including a JSON null.
     */
    val reasonAdapter: JsonAdapter<TransactionReason?> = moshi.adapter<TransactionReason?>(
            TransactionReason::class.java, emptySet(), "reason")
    val productOptionAdapter: JsonAdapter<ProductOption?> = moshi.adapter<ProductOption?>(
            ProductOption::class.java, emptySet(), "productOption")
    val priceAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
            Double::class.java, emptySet(), "price")
    val expiresAtAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(
            Date::class.java, emptySet(), "expiresAt")
    /**
     * This adapter is looked up with int's primitive class, unlike orderCancelFeeAdapter, which
     * asks for the boxed Integer type. It decodes both id and product_id.
     */
    val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
            Int::class.java, emptySet(), "id")
    val priceBreakdownAdapter: JsonAdapter<ReviewBid?> = moshi.adapter<ReviewBid?>(
            ReviewBid::class.java, emptySet(), "priceBreakdown")
    val productAdapter: JsonAdapter<Product?> = moshi.adapter<Product?>(
            Product::class.java, emptySet(), "product")
    /**
     * Shared by order_cancel_fee and expires_in. Both are nullable Int properties, which the
     * constructor lookup lists as the boxed Integer class.
     */
    val orderCancelFeeAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
            Int::class.javaObjectType, emptySet(), "orderCancelFee")
    val oIdAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "oId")
    /**
     * Shared by store_in_keep, is_instant and use_credit. It is looked up with boolean's primitive
     * class, whereas shipping_address_editable uses its own adapter keyed by the boxed Boolean
     * type.
     */
    val storeInKeepAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
            Boolean::class.java, emptySet(), "storeInKeep")
    val dateCreatedAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(
            Date::class.java, emptySet(), "dateCreated")
    val statusAdapter: JsonAdapter<TransactionStatus?> = moshi.adapter<TransactionStatus?>(
            TransactionStatus::class.java, emptySet(), "status")
    val transactionAdapter: JsonAdapter<Transaction?> = moshi.adapter<Transaction?>(
            Transaction::class.java, emptySet(), "transaction")
    val transactionTypeAdapter: JsonAdapter<TransactionType?> = moshi.adapter<TransactionType?>(
            TransactionType::class.java, emptySet(), "transactionType")
    val trackingAdapter: JsonAdapter<DeliveryTrackingDetail?> =
            moshi.adapter<DeliveryTrackingDetail?>(
                    DeliveryTrackingDetail::class.java, emptySet(), "tracking")
    /**
     * Uses Types.newParameterizedType to ask Moshi for an adapter of List<Integer>, so each
     * element of available_logistics_company_ids is decoded as an integer and not as a generic
     * number.
     */
    val availableLogisticsCompanyIdsAdapter: JsonAdapter<List<Int>?> = moshi.adapter<List<Int>?>(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "availableLogisticsCompanyIds")
    val productAuthenticationAdapter: JsonAdapter<DeferredProductAuthentication?> =
            moshi.adapter<DeferredProductAuthentication?>(DeferredProductAuthentication::class.java,
                    emptySet(), "productAuthentication")
    /**
     * Shared by reason_text, notice_text, payment_method and image_url. The oid key has its own
     * String adapter in oIdAdapter.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "reasonText")
    val paymentAdapter: JsonAdapter<UserPayment?> = moshi.adapter<UserPayment?>(
            UserPayment::class.java, emptySet(), "payment")
    val shippingAddressAdapter: JsonAdapter<UserAddress?> = moshi.adapter<UserAddress?>(
            UserAddress::class.java, emptySet(), "shippingAddress")
    val shippingMemoAdapter: JsonAdapter<UserShippingMemo?> = moshi.adapter<UserShippingMemo?>(
            UserShippingMemo::class.java, emptySet(), "shippingMemo")
    val historiesAdapter: JsonAdapter<List<OrderHistory>?> = moshi.adapter<List<OrderHistory>?>(
            Types.newParameterizedType(List::class.java, OrderHistory::class.java),
            emptySet(), "histories")
    val shippingAddressEditableAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType, emptySet(), "shippingAddressEditable")
    val resultInfoAdapter: JsonAdapter<TransactionResult?> = moshi.adapter<TransactionResult?>(
            TransactionResult::class.java, emptySet(), "resultInfo")
    val inventory95ProductAdapter: JsonAdapter<Inventory95Product?> =
            moshi.adapter<Inventory95Product?>(Inventory95Product::class.java, emptySet(),
                    "inventory95Product")
    val headerAdapter: JsonAdapter<OrderHeader?> = moshi.adapter<OrderHeader?>(
            OrderHeader::class.java, emptySet(), "header")
    val footerAdapter: JsonAdapter<OrderFooter?> = moshi.adapter<OrderFooter?>(
            OrderFooter::class.java, emptySet(), "footer")
    val progressAdapter: JsonAdapter<ProgressBar?> = moshi.adapter<ProgressBar?>(
            ProgressBar::class.java, emptySet(), "progress")
    val itemsAdapter: JsonAdapter<List<GenericDisplaySection>?> =
            moshi.adapter<List<GenericDisplaySection>?>(Types.newParameterizedType(
                    List::class.java, GenericDisplaySection::class.java),
                    emptySet(), "items")
    val keepAdapter: JsonAdapter<BidKeep?> = moshi.adapter<BidKeep?>(
            BidKeep::class.java, emptySet(), "keep")
    val statusDisplayItemAdapter: JsonAdapter<TextDisplayItem?> =
            moshi.adapter<TextDisplayItem?>(TextDisplayItem::class.java, emptySet(),
                    "statusDisplayItem")

    /**
     * Reads a single JSON object, and unknown keys are skipped. A required key that is present
     * with a JSON null fails at once through unexpectedNull. A required key that is absent fails
     * only after endObject, through missingProperty. The required keys are product_option, price,
     * id, product_id, product, oid, store_in_keep, date_created, status, date_updated and
     * is_instant. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): BidDetail {
        // Bit 0 is cleared once useCredit is read, bit 9 once keep is read.
        var mask = -1
        var reason: TransactionReason? = null
        var productOption: ProductOption? = null
        var price: Double? = null
        var expiresAt: Date? = null
        var id: Int? = null
        var productId: Int? = null
        var priceBreakdown: ReviewBid? = null
        var product: Product? = null
        var orderCancelFee: Int? = null
        var oId: String? = null
        var storeInKeep: Boolean? = null
        var dateCreated: Date? = null
        var status: TransactionStatus? = null
        var transaction: Transaction? = null
        var transactionType: TransactionType? = null
        var datePurchased: Date? = null
        var expiresIn: Int? = null
        var tracking: DeliveryTrackingDetail? = null
        var availableLogisticsCompanyIds: List<Int>? = null
        var productAuthentication: DeferredProductAuthentication? = null
        var reasonText: String? = null
        var noticeText: String? = null
        var payment: UserPayment? = null
        var paymentMethod: String? = null
        var dateUpdated: Date? = null
        var shippingAddress: UserAddress? = null
        var shippingMemo: UserShippingMemo? = null
        var returnShippingAddress: UserAddress? = null
        var returnShippingMemo: UserShippingMemo? = null
        var histories: List<OrderHistory>? = null
        var dateRefunded: Date? = null
        var isInstant: Boolean? = null
        // This is a non-null property with a constructor default. The false written here is only a
        // placeholder, and it reaches the object only if bit 0 of mask is cleared.
        var useCredit: Boolean = false
        var shippingAddressEditable: Boolean? = null
        var resultInfo: TransactionResult? = null
        var inventory95Product: Inventory95Product? = null
        var imageUrl: String? = null
        var header: OrderHeader? = null
        var footer: OrderFooter? = null
        var progress: ProgressBar? = null
        var items: List<GenericDisplaySection>? = null
        // The keep property has a constructor default. This null placeholder reaches the object
        // only if bit 9 of mask is cleared.
        var keep: BidKeep? = null
        var statusDisplayItem: TextDisplayItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options without building a String for known
            // names. It returns -1 when the key is not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> reason = reasonAdapter.fromJson(reader)
                // The elvis throw fires only when the delegate returns null, which means the key
                // was present with a JSON null. An absent key leaves the local null, and that case
                // is handled after the loop.
                1 -> productOption = productOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productOption", "product_option",
                        reader)
                2 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price", "price",
                        reader)
                3 -> expiresAt = expiresAtAdapter.fromJson(reader)
                // intAdapter is also used for product_id in branch 5. Both keys throw if they are
                // present with a JSON null.
                4 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                5 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productId", "product_id", reader)
                6 -> priceBreakdown = priceBreakdownAdapter.fromJson(reader)
                7 -> product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "product", "product",
                        reader)
                8 -> orderCancelFee = orderCancelFeeAdapter.fromJson(reader)
                9 -> oId = oIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oId",
                        "oid", reader)
                10 -> storeInKeep = storeInKeepAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull(
                                "storeInKeep", "store_in_keep", reader)
                11 -> dateCreated = dateCreatedAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull(
                                "dateCreated", "date_created", reader)
                12 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status",
                        "status", reader)
                13 -> transaction = transactionAdapter.fromJson(reader)
                14 -> transactionType = transactionTypeAdapter.fromJson(reader)
                // date_purchased and, in branch 30, date_refunded reuse the expires_at adapter.
                // All three are nullable Date properties without a null check.
                15 -> datePurchased = expiresAtAdapter.fromJson(reader)
                16 -> expiresIn = orderCancelFeeAdapter.fromJson(reader)
                17 -> tracking = trackingAdapter.fromJson(reader)
                18 -> availableLogisticsCompanyIds =
                        availableLogisticsCompanyIdsAdapter.fromJson(reader)
                19 -> productAuthentication = productAuthenticationAdapter.fromJson(reader)
                20 -> reasonText = stringAdapter.fromJson(reader)
                21 -> noticeText = stringAdapter.fromJson(reader)
                22 -> payment = paymentAdapter.fromJson(reader)
                23 -> paymentMethod = stringAdapter.fromJson(reader)
                24 -> dateUpdated = dateCreatedAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull(
                                "dateUpdated", "date_updated", reader)
                25 -> shippingAddress = shippingAddressAdapter.fromJson(reader)
                26 -> shippingMemo = shippingMemoAdapter.fromJson(reader)
                27 -> returnShippingAddress = shippingAddressAdapter.fromJson(reader)
                28 -> returnShippingMemo = shippingMemoAdapter.fromJson(reader)
                29 -> histories = historiesAdapter.fromJson(reader)
                30 -> dateRefunded = expiresAtAdapter.fromJson(reader)
                31 -> isInstant = storeInKeepAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull(
                                "isInstant", "is_instant", reader)
                // Unlike the nullable fields, use_credit rejects an explicit JSON null. Only a
                // real boolean can override the constructor default.
                32 -> {
                    useCredit = storeInKeepAdapter.fromJson(reader) ?: throw Util
                            .unexpectedNull(
                                    "useCredit", "use_credit", reader)
                    // Clearing bit 0 of the second mask word tells the defaults constructor to
                    // take the passed useCredit. That word covers parameters 32 to 63, and
                    // use_credit is parameter 32. For example, -1 and not 1 gives -2.
                    mask = mask and 1.inv()
                }
                33 -> shippingAddressEditable = shippingAddressEditableAdapter.fromJson(reader)
                34 -> resultInfo = resultInfoAdapter.fromJson(reader)
                35 -> inventory95Product = inventory95ProductAdapter.fromJson(reader)
                36 -> imageUrl = stringAdapter.fromJson(reader)
                37 -> header = headerAdapter.fromJson(reader)
                38 -> footer = footerAdapter.fromJson(reader)
                39 -> progress = progressAdapter.fromJson(reader)
                40 -> items = itemsAdapter.fromJson(reader)
                // Even a JSON null for keep counts as present. It clears bit 9, so keep ends up
                // null rather than taking its constructor default.
                41 -> {
                    keep = keepAdapter.fromJson(reader)
                    // keep is parameter 41, which is bit 41 minus 32, or 9, of the second mask
                    // word, and 0x200 is 512. Starting from -1, clearing it gives -513, and
                    // clearing bit 0 as well gives -514.
                    mask = mask and 0x200.inv()
                }
                42 -> statusDisplayItem = statusDisplayItemAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace. The missingProperty calls below therefore report
        // the reader path at the object's end.
        reader.endObject()
        // -514 equals the inverse of 0x201, so this branch runs only when both use_credit and keep
        // were read. Trace: no use_credit and only keep present gives -513, which fails this test
        // and leads to the reflective path. Within the named-argument call, missing required
        // properties are checked in source order, so only the first one missing is reported.
        if (mask == -514) {
            // Both defaulted properties were present, so the primary constructor is enough.
            return BidDetail(
                    reason = reason,
                    productOption = productOption ?: throw Util.missingProperty(
                            "productOption", "product_option", reader),
                    price = price ?: throw Util.missingProperty(
                            "price", "price", reader),
                    expiresAt = expiresAt,
                    id = id ?: throw Util.missingProperty(
                            "id", "id", reader),
                    productId = productId ?: throw Util.missingProperty(
                            "productId", "product_id", reader),
                    priceBreakdown = priceBreakdown,
                    product = product ?: throw Util.missingProperty(
                            "product", "product", reader),
                    orderCancelFee = orderCancelFee,
                    oId = oId ?: throw Util.missingProperty(
                            "oId", "oid", reader),
                    storeInKeep = storeInKeep ?: throw Util.missingProperty(
                            "storeInKeep", "store_in_keep", reader),
                    dateCreated = dateCreated ?: throw Util.missingProperty(
                            "dateCreated", "date_created", reader),
                    status = status ?: throw Util.missingProperty(
                            "status", "status", reader),
                    transaction = transaction,
                    transactionType = transactionType,
                    datePurchased = datePurchased,
                    expiresIn = expiresIn,
                    tracking = tracking,
                    availableLogisticsCompanyIds = availableLogisticsCompanyIds,
                    productAuthentication = productAuthentication,
                    reasonText = reasonText,
                    noticeText = noticeText,
                    payment = payment,
                    paymentMethod = paymentMethod,
                    dateUpdated = dateUpdated ?: throw Util.missingProperty(
                            "dateUpdated", "date_updated", reader),
                    shippingAddress = shippingAddress,
                    shippingMemo = shippingMemo,
                    returnShippingAddress = returnShippingAddress,
                    returnShippingMemo = returnShippingMemo,
                    histories = histories,
                    dateRefunded = dateRefunded,
                    isInstant = isInstant ?: throw Util.missingProperty(
                            "isInstant", "is_instant", reader),
                    useCredit = useCredit,
                    shippingAddressEditable = shippingAddressEditable,
                    resultInfo = resultInfo,
                    inventory95Product = inventory95Product,
                    imageUrl = imageUrl,
                    header = header,
                    footer = footer,
                    progress = progress,
                    items = items,
                    keep = keep,
                    statusDisplayItem = statusDisplayItem
            )
        }
        // A defaulted property was absent: go through the synthetic defaults constructor.
        val localConstructor: Constructor<BidDetail> = this.constructorRef
                ?: BidDetail::class.java.getDeclaredConstructor(
                        TransactionReason::class.java,
                        ProductOption::class.java,
                        Double::class.java,
                        Date::class.java,
                        Int::class.java,
                        Int::class.java,
                        ReviewBid::class.java,
                        Product::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        Boolean::class.java,
                        Date::class.java,
                        TransactionStatus::class.java,
                        Transaction::class.java,
                        TransactionType::class.java,
                        Date::class.java,
                        Int::class.javaObjectType,
                        DeliveryTrackingDetail::class.java,
                        List::class.java,
                        DeferredProductAuthentication::class.java,
                        String::class.java,
                        String::class.java,
                        UserPayment::class.java,
                        String::class.java,
                        Date::class.java,
                        UserAddress::class.java,
                        UserShippingMemo::class.java,
                        UserAddress::class.java,
                        UserShippingMemo::class.java,
                        List::class.java,
                        Date::class.java,
                        Boolean::class.java,
                        Boolean::class.java,
                        Boolean::class.javaObjectType,
                        TransactionResult::class.java,
                        Inventory95Product::class.java,
                        String::class.java,
                        OrderHeader::class.java,
                        OrderFooter::class.java,
                        ProgressBar::class.java,
                        List::class.java,
                        BidKeep::class.java,
                        TextDisplayItem::class.java,
                        Int::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The lookup above must list the exact declared parameter types. Primitive classes
        // (double, int, boolean) stand for non-null Kotlin primitives, and javaObjectType stands
        // for nullable ones. These are followed by two int mask words and the marker type.
        // Arguments must follow that same parameter order. For each parameter whose mask bit is
        // still set, the constructor substitutes its default, so absent use_credit becomes the
        // declared default and absent keep becomes its default. The set bits for parameters
        // without defaults are not consulted.
        return localConstructor.newInstance(
                reason,
                productOption ?: throw Util.missingProperty(
                        "productOption", "product_option", reader),
                price ?: throw Util.missingProperty(
                        "price", "price", reader),
                expiresAt,
                id ?: throw Util.missingProperty(
                        "id", "id", reader),
                productId ?: throw Util.missingProperty(
                        "productId", "product_id", reader),
                priceBreakdown,
                product ?: throw Util.missingProperty(
                        "product", "product", reader),
                orderCancelFee,
                oId ?: throw Util.missingProperty(
                        "oId", "oid", reader),
                storeInKeep ?: throw Util.missingProperty(
                        "storeInKeep", "store_in_keep", reader),
                dateCreated ?: throw Util.missingProperty(
                        "dateCreated", "date_created", reader),
                status ?: throw Util.missingProperty(
                        "status", "status", reader),
                transaction,
                transactionType,
                datePurchased,
                expiresIn,
                tracking,
                availableLogisticsCompanyIds,
                productAuthentication,
                reasonText,
                noticeText,
                payment,
                paymentMethod,
                dateUpdated ?: throw Util.missingProperty(
                        "dateUpdated", "date_updated", reader),
                shippingAddress,
                shippingMemo,
                returnShippingAddress,
                returnShippingMemo,
                histories,
                dateRefunded,
                isInstant ?: throw Util.missingProperty(
                        "isInstant", "is_instant", reader),
                useCredit,
                shippingAddressEditable,
                resultInfo,
                inventory95Product,
                imageUrl,
                header,
                footer,
                progress,
                items,
                keep,
                statusDisplayItem,
                // The first mask word covers parameters 0..31, none of which has a default.
                -1,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: BidDetail?) {
        // A null BidDetail cannot be written by this adapter. Callers that need null output must
        // use the nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Every one of the 43 keys is written in options order, including null properties. Whether
        // the null entries appear in the output is decided by the writer's serializeNulls setting.
        // When the output is read back, the presence of use_credit and keep lets fromJson take the
        // primary constructor path. If the writer drops a null keep, reading it back goes through
        // the defaults constructor instead.
        writer.beginObject()
        writer.name("reason")
        reasonAdapter.toJson(writer, value.reason)
        writer.name("product_option")
        productOptionAdapter.toJson(writer, value.productOption)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("expires_at")
        expiresAtAdapter.toJson(writer, value.expiresAt)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("product_id")
        intAdapter.toJson(writer, value.productId)
        writer.name("price_breakdown")
        priceBreakdownAdapter.toJson(writer, value.priceBreakdown)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("order_cancel_fee")
        orderCancelFeeAdapter.toJson(writer, value.orderCancelFee)
        writer.name("oid")
        oIdAdapter.toJson(writer, value.oId)
        writer.name("store_in_keep")
        storeInKeepAdapter.toJson(writer, value.storeInKeep)
        writer.name("date_created")
        dateCreatedAdapter.toJson(writer, value.dateCreated)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("transaction")
        transactionAdapter.toJson(writer, value.transaction)
        writer.name("transaction_type")
        transactionTypeAdapter.toJson(writer, value.transactionType)
        writer.name("date_purchased")
        expiresAtAdapter.toJson(writer, value.datePurchased)
        writer.name("expires_in")
        orderCancelFeeAdapter.toJson(writer, value.expiresIn)
        writer.name("tracking")
        trackingAdapter.toJson(writer, value.tracking)
        writer.name("available_logistics_company_ids")
        availableLogisticsCompanyIdsAdapter.toJson(writer, value.availableLogisticsCompanyIds)
        writer.name("product_authentication")
        productAuthenticationAdapter.toJson(writer, value.productAuthentication)
        writer.name("reason_text")
        stringAdapter.toJson(writer, value.reasonText)
        writer.name("notice_text")
        stringAdapter.toJson(writer, value.noticeText)
        writer.name("payment")
        paymentAdapter.toJson(writer, value.payment)
        writer.name("payment_method")
        stringAdapter.toJson(writer, value.paymentMethod)
        writer.name("date_updated")
        dateCreatedAdapter.toJson(writer, value.dateUpdated)
        writer.name("shipping_address")
        shippingAddressAdapter.toJson(writer, value.shippingAddress)
        writer.name("shipping_memo")
        shippingMemoAdapter.toJson(writer, value.shippingMemo)
        writer.name("return_shipping_address")
        shippingAddressAdapter.toJson(writer, value.returnShippingAddress)
        writer.name("return_shipping_memo")
        shippingMemoAdapter.toJson(writer, value.returnShippingMemo)
        writer.name("histories")
        historiesAdapter.toJson(writer, value.histories)
        writer.name("date_refunded")
        expiresAtAdapter.toJson(writer, value.dateRefunded)
        writer.name("is_instant")
        storeInKeepAdapter.toJson(writer, value.isInstant)
        writer.name("use_credit")
        // use_credit is a non-null Boolean, so this always writes a true or false literal, through
        // the same adapter that is used for store_in_keep and is_instant.
        storeInKeepAdapter.toJson(writer, value.useCredit)
        writer.name("shipping_address_editable")
        shippingAddressEditableAdapter.toJson(writer, value.shippingAddressEditable)
        writer.name("result_info")
        resultInfoAdapter.toJson(writer, value.resultInfo)
        writer.name("inventory_95")
        inventory95ProductAdapter.toJson(writer, value.inventory95Product)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("header")
        headerAdapter.toJson(writer, value.header)
        writer.name("footer")
        footerAdapter.toJson(writer, value.footer)
        writer.name("progress")
        progressAdapter.toJson(writer, value.progress)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        // The JSON key "keep" matches index 41 in options. It must stay equal to that entry for
        // the value to read back into the keep property.
        writer.name("keep")
        keepAdapter.toJson(writer, value.keep)
        writer.name("status_display_item")
        statusDisplayItemAdapter.toJson(writer, value.statusDisplayItem)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 31 matches the exact length of "GeneratedJsonAdapter(BidDetail)": 21
        // characters for the prefix, 9 for the type name and 1 for the closing parenthesis.
        return buildString(31) {
            append("GeneratedJsonAdapter(")
            append("BidDetail")
            append(')')
        }
    }
}
