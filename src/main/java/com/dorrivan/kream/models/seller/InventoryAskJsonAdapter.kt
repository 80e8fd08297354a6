/*
 * Maps InventoryAsk to and from a JSON object with 34 keys, reusing one adapter for properties
 * that share a type. fromJson reads keys in any order into locals. It rejects explicit null for
 * product, id, expires_in, product_id and isCached. It records in an int mask whether
 * shipment_tracking_editable and isCached, the only defaulted properties here, were present. When
 * both were present, the primary constructor is called after the required values are checked;
 * otherwise a reflected defaults-aware constructor is cached and invoked. toJson writes all 34
 * keys in option-list order.
 */
package com.dorrivan.kream.models.seller

import com.dorrivan.kream.models.common.DisplaySection
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.market.AskPenalty
import com.dorrivan.kream.models.market.DeferredProductAuthentication
import com.dorrivan.kream.models.market.DeliveryTracking
import com.dorrivan.kream.models.market.OrderHistory
import com.dorrivan.kream.models.market.ReviewAsk
import com.dorrivan.kream.models.market.ShipmentTrackingDetail
import com.dorrivan.kream.models.market.Transaction
import com.dorrivan.kream.models.market.TransactionReason
import com.dorrivan.kream.models.market.TransactionStatus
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
import java.time.ZonedDateTime

class InventoryAskJsonAdapter(moshi: Moshi) : JsonAdapter<InventoryAsk>() {
    /**
     * selectName returns a key's position in this list, and fromJson's when matches positions 0 to
     * 33, so the list and the branches must change together. The keys are snake_case except
     * isCached, and the key items fills the _items property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product",
        "return_tracking", "tracking", "price_breakdown", "penalty", "product_option", "id",
        "expires_in", "date_updated", "inventory_item", "price", "date_paid", "reason_text",
        "oid", "expires_at", "date_created", "status", "transaction", "payment", "product_id",
        "reason", "histories", "shipping_address", "shipping_memo",
        "date_shipment_available", "is_instant", "product_authentication", "notice_text",
        "shipment_tracking_editable", "isCached", "header", "items", "summary",
        "status_display_item")

    private val productAdapter: JsonAdapter<Product> = moshi.adapter(Product::class.java,
        emptySet(), "product")

    /**
     * The optional nested-object adapters for return_tracking, tracking, price_breakdown, penalty
     * and product_option may return null, and fromJson stores that null as is.
     */
    private val returnTrackingAdapter: JsonAdapter<DeliveryTracking> =
        moshi.adapter(DeliveryTracking::class.java, emptySet(), "returnTracking")

    private val trackingAdapter: JsonAdapter<ShipmentTrackingDetail> =
        moshi.adapter(ShipmentTrackingDetail::class.java, emptySet(), "tracking")

    private val priceBreakdownAdapter: JsonAdapter<ReviewAsk> =
        moshi.adapter(ReviewAsk::class.java, emptySet(), "priceBreakdown")

    private val penaltyAdapter: JsonAdapter<AskPenalty> =
        moshi.adapter(AskPenalty::class.java, emptySet(), "penalty")

    private val productOptionAdapter: JsonAdapter<ProductOption> =
        moshi.adapter(ProductOption::class.java, emptySet(), "productOption")

    /**
     * This adapter is shared by id, expires_in and product_id. Those branches in fromJson check
     * for a null result themselves and throw.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    /**
     * All five ZonedDateTime properties use this adapter: date_updated, date_paid, expires_at,
     * date_created and date_shipment_available. How dates are parsed depends on the adapter the
     * supplied Moshi provides.
     */
    private val dateAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "dateUpdated")

    private val inventoryItemAdapter: JsonAdapter<InventoryItem> =
        moshi.adapter(InventoryItem::class.java, emptySet(), "inventoryItem")

    /**
     * The Double is boxed so that a JSON null or an absent price leaves the value null.
     */
    private val priceAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    /**
     * This adapter is used for reason_text, oid and notice_text.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "reasonText")

    private val statusAdapter: JsonAdapter<TransactionStatus> =
        moshi.adapter(TransactionStatus::class.java, emptySet(), "status")

    private val transactionAdapter: JsonAdapter<Transaction> =
        moshi.adapter(Transaction::class.java, emptySet(), "transaction")

    private val paymentAdapter: JsonAdapter<UserPayment> =
        moshi.adapter(UserPayment::class.java, emptySet(), "payment")

    private val reasonAdapter: JsonAdapter<TransactionReason> =
        moshi.adapter(TransactionReason::class.java, emptySet(), "reason")

    /**
     * The parameterized List<OrderHistory> type means each element is decoded with the
     * OrderHistory adapter.
     */
    private val historiesAdapter: JsonAdapter<List<OrderHistory>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderHistory::class.java), emptySet(), "histories")

    private val shippingAddressAdapter: JsonAdapter<UserAddress> =
        moshi.adapter(UserAddress::class.java, emptySet(), "shippingAddress")

    private val shippingMemoAdapter: JsonAdapter<UserShippingMemo> =
        moshi.adapter(UserShippingMemo::class.java, emptySet(), "shippingMemo")

    /**
     * The Boolean is boxed and shared by is_instant and shipment_tracking_editable, so both
     * properties accept null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isInstant")

    private val productAuthenticationAdapter: JsonAdapter<DeferredProductAuthentication> =
        moshi.adapter(DeferredProductAuthentication::class.java, emptySet(),
            "productAuthentication")

    /**
     * Unlike booleanAdapter, this is looked up with the primitive boolean type. The elvis in
     * fromJson turns any null result into an unexpectedNull error.
     */
    private val isCachedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isCached")

    private val headerAdapter: JsonAdapter<InventoryItemDisplayHeader> =
        moshi.adapter(InventoryItemDisplayHeader::class.java, emptySet(), "header")

    /**
     * The key is items in JSON and _items on the model. The name argument only labels lookup
     * errors.
     */
    private val itemsAdapter: JsonAdapter<List<DisplaySection>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            DisplaySection::class.java), emptySet(), "_items")

    private val summaryAdapter: JsonAdapter<InventoryAskListItemSummary> =
        moshi.adapter(InventoryAskListItemSummary::class.java, emptySet(), "summary")

    private val statusDisplayItemAdapter: JsonAdapter<TextDisplayItem> =
        moshi.adapter(TextDisplayItem::class.java, emptySet(), "statusDisplayItem")

    /**
     * This is set on the first object where shipment_tracking_editable or isCached is absent, then
     * reused. The parameter types in the lookup must match the model's defaults constructor
     * exactly: primitive int for id, expiresIn and productId, primitive boolean for isCached, and
     * boxed types for price, isInstant and shipmentTrackingEditable.
     */
    @Volatile
    private var constructorCache: Constructor<InventoryAsk>? = null

    override fun fromJson(reader: JsonReader): InventoryAsk {
        // Only bit 28 (shipmentTrackingEditable) and bit 29 (isCached) are ever cleared. Every
        // other bit stays set and is passed to the constructor unchanged.
        var mask0 = -1
        var productValue: Product? = null
        var returnTracking: DeliveryTracking? = null
        var shipmentTracking: ShipmentTrackingDetail? = null
        var priceBreakdownValue: ReviewAsk? = null
        var penaltyValue: AskPenalty? = null
        var productOptionValue: ProductOption? = null
        var id: Int? = null
        var expiresInCount: Int? = null
        var updatedDate: ZonedDateTime? = null
        var inventoryItemValue: InventoryItem? = null
        var priceValue: Double? = null
        var datePaid: ZonedDateTime? = null
        var reasonTextValue: String? = null
        var oIdValue: String? = null
        var expiresAt: ZonedDateTime? = null
        var dateCreated: ZonedDateTime? = null
        var statusValue: TransactionStatus? = null
        var transactionValue: Transaction? = null
        var payment: UserPayment? = null
        var productIdValue: Int? = null
        var reason: TransactionReason? = null
        var histories: List<OrderHistory>? = null
        var shippingAddress: UserAddress? = null
        var shippingMemo: UserShippingMemo? = null
        var dateShipmentAvailable: ZonedDateTime? = null
        var isInstant: Boolean? = null
        var productAuthenticationValue: DeferredProductAuthentication? = null
        var noticeTextValue: String? = null
        var shipmentTrackingEditable: Boolean? = null
        // false only gives the local a value. If isCached is absent, bit 29 stays set and the
        // model's default replaces this value.
        var isCached: Boolean = false
        var header: InventoryItemDisplayHeader? = null
        var items: List<DisplaySection>? = null
        var summaryValue: InventoryAskListItemSummary? = null
        var statusDisplayItemValue: TextDisplayItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // For product, id, expires_in and product_id, a JSON null throws at once. An
                // absent key is reported only after the whole object has been read.
                0 -> {
                    productValue = productAdapter.fromJson(reader)
                    if (productValue == null) {
                        throw Util.unexpectedNull("product", "product", reader)
                    }
                }
                // These nullable properties keep whatever the adapter returns, including null. A
                // repeated key overwrites the earlier value.
                1 -> returnTracking = returnTrackingAdapter.fromJson(reader)
                2 -> shipmentTracking = trackingAdapter.fromJson(reader)
                3 -> priceBreakdownValue = priceBreakdownAdapter.fromJson(reader)
                4 -> penaltyValue = penaltyAdapter.fromJson(reader)
                5 -> productOptionValue = productOptionAdapter.fromJson(reader)
                6 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                7 -> {
                    expiresInCount = intAdapter.fromJson(reader)
                    if (expiresInCount == null) {
                        throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                    }
                }
                8 -> updatedDate = dateAdapter.fromJson(reader)
                9 -> inventoryItemValue = inventoryItemAdapter.fromJson(reader)
                10 -> priceValue = priceAdapter.fromJson(reader)
                11 -> datePaid = dateAdapter.fromJson(reader)
                12 -> reasonTextValue = stringAdapter.fromJson(reader)
                13 -> oIdValue = stringAdapter.fromJson(reader)
                14 -> expiresAt = dateAdapter.fromJson(reader)
                15 -> dateCreated = dateAdapter.fromJson(reader)
                16 -> statusValue = statusAdapter.fromJson(reader)
                17 -> transactionValue = transactionAdapter.fromJson(reader)
                18 -> payment = paymentAdapter.fromJson(reader)
                19 -> {
                    productIdValue = intAdapter.fromJson(reader)
                    if (productIdValue == null) {
                        throw Util.unexpectedNull("productId", "product_id", reader)
                    }
                }
                20 -> reason = reasonAdapter.fromJson(reader)
                21 -> histories = historiesAdapter.fromJson(reader)
                22 -> shippingAddress = shippingAddressAdapter.fromJson(reader)
                23 -> shippingMemo = shippingMemoAdapter.fromJson(reader)
                24 -> dateShipmentAvailable = dateAdapter.fromJson(reader)
                25 -> isInstant = booleanAdapter.fromJson(reader)
                26 -> productAuthenticationValue =
                            productAuthenticationAdapter.fromJson(reader)
                27 -> noticeTextValue = stringAdapter.fromJson(reader)
                28 -> {
                    shipmentTrackingEditable = booleanAdapter.fromJson(reader)
                    // 0xefffffff is -1 with bit 28 cleared. An explicit JSON null still counts as
                    // present, so null is passed instead of the default.
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    // Unlike shipment_tracking_editable, a null here is rejected. Clearing bit 29
                    // (0xdfffffff) marks isCached as supplied.
                    isCached = isCachedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isCached", "isCached", reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> header = headerAdapter.fromJson(reader)
                31 -> items = itemsAdapter.fromJson(reader)
                32 -> summaryValue = summaryAdapter.fromJson(reader)
                33 -> statusDisplayItemValue = statusDisplayItemAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Both defaulted properties were read, so the primary constructor can be used
        if (mask0 == 0xcfffffff.toInt()) {
            // 0xcfffffff is -1 with bits 28 and 29 cleared, so this path runs only when both keys
            // were present. The nested checks report the first absent required key, in the order
            // product, id, expires_in, product_id.
            if (productValue != null) {
                if (id != null) {
                    if (expiresInCount != null) {
                        if (productIdValue != null) {
                            // The !! on id, expiresInCount and productIdValue cannot fail, because
                            // the enclosing checks have just shown them non-null.
                            return InventoryAsk(
                                    product = productValue,
                                    returnTracking = returnTracking,
                                    tracking = shipmentTracking,
                                    priceBreakdown = priceBreakdownValue,
                                    penalty = penaltyValue,
                                    productOption = productOptionValue,
                                    id = id!!,
                                    expiresIn = expiresInCount!!,
                                    dateUpdated = updatedDate,
                                    inventoryItem = inventoryItemValue,
                                    price = priceValue,
                                    datePaid = datePaid,
                                    reasonText = reasonTextValue,
                                    oId = oIdValue,
                                    expiresAt = expiresAt,
                                    dateCreated = dateCreated,
                                    status = statusValue,
                                    transaction = transactionValue,
                                    payment = payment,
                                    productId = productIdValue!!,
                                    reason = reason,
                                    histories = histories,
                                    shippingAddress = shippingAddress,
                                    shippingMemo = shippingMemo,
                                    dateShipmentAvailable = dateShipmentAvailable,
                                    isInstant = isInstant,
                                    productAuthentication = productAuthenticationValue,
                                    noticeText = noticeTextValue,
                                    shipmentTrackingEditable = shipmentTrackingEditable,
                                    isCached = isCached,
                                    header = header,
                                    _items = items,
                                    summary = summaryValue,
                                    statusDisplayItem = statusDisplayItemValue
                            )
                        } else {
                            throw Util.missingProperty("productId", "product_id", reader)
                        }
                    } else {
                        throw Util.missingProperty("expiresIn", "expires_in", reader)
                    }
                } else {
                    throw Util.missingProperty("id", "id", reader)
                }
            } else {
                throw Util.missingProperty("product", "product", reader)
            }
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<InventoryAsk> =
                    this.constructorCache ?: InventoryAsk::class.java.getDeclaredConstructor(Product::class.java,
                            DeliveryTracking::class.java, ShipmentTrackingDetail::class.java,
                            ReviewAsk::class.java, AskPenalty::class.java, ProductOption::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            ZonedDateTime::class.java, InventoryItem::class.java,
                            Double::class.javaObjectType, ZonedDateTime::class.java,
                            String::class.java, String::class.java, ZonedDateTime::class.java,
                            ZonedDateTime::class.java, TransactionStatus::class.java,
                            Transaction::class.java, UserPayment::class.java,
                            Int::class.javaPrimitiveType, TransactionReason::class.java,
                            List::class.java, UserAddress::class.java, UserShippingMemo::class.java,
                            ZonedDateTime::class.java, Boolean::class.javaObjectType,
                            DeferredProductAuthentication::class.java, String::class.java,
                            Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
                            InventoryItemDisplayHeader::class.java, List::class.java,
                            InventoryAskListItemSummary::class.java, TextDisplayItem::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // The reflected constructor takes the 34 properties in declaration order, then two int
            // masks (one int covers only 32 parameters), then the marker. This adapter never
            // clears a bit of the second mask, which covers summary and statusDisplayItem, so it
            // passes -1. For example, with shipment_tracking_editable present and isCached absent,
            // the mask is 0xefffffff, bit 29 stays set and isCached takes its default. The
            // constructor is looked up before these arguments are evaluated, so a missing required
            // key still caches it before the throw.
            return localConstructor.newInstance(
                    productValue ?: throw Util.missingProperty("product", "product", reader),
                    returnTracking,
                    shipmentTracking,
                    priceBreakdownValue,
                    penaltyValue,
                    productOptionValue,
                    id ?: throw Util.missingProperty("id", "id", reader),
                    expiresInCount ?: throw Util.missingProperty("expiresIn", "expires_in",
                            reader),
                    updatedDate,
                    inventoryItemValue,
                    priceValue,
                    datePaid,
                    reasonTextValue,
                    oIdValue,
                    expiresAt,
                    dateCreated,
                    statusValue,
                    transactionValue,
                    payment,
                    productIdValue ?: throw Util.missingProperty("productId", "product_id",
                            reader),
                    reason,
                    histories,
                    shippingAddress,
                    shippingMemo,
                    dateShipmentAvailable,
                    isInstant,
                    productAuthenticationValue,
                    noticeTextValue,
                    shipmentTrackingEditable,
                    isCached,
                    header,
                    items,
                    summaryValue,
                    statusDisplayItemValue,
                    mask0,
                    -1,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InventoryAsk?) {
        // A null value is refused, so writing null needs a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, isCached included, in the same order as the option list. Whether
        // null values appear in the output depends on the writer's serializeNulls setting.
        writer.name("product")
        productAdapter.toJson(writer, value_!!.product)
        writer.name("return_tracking")
        returnTrackingAdapter.toJson(writer, value_.returnTracking)
        writer.name("tracking")
        trackingAdapter.toJson(writer, value_.tracking)
        writer.name("price_breakdown")
        priceBreakdownAdapter.toJson(writer, value_.priceBreakdown)
        writer.name("penalty")
        penaltyAdapter.toJson(writer, value_.penalty)
        writer.name("product_option")
        productOptionAdapter.toJson(writer, value_.productOption)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("expires_in")
        intAdapter.toJson(writer, value_.expiresIn)
        writer.name("date_updated")
        dateAdapter.toJson(writer, value_.dateUpdated)
        writer.name("inventory_item")
        inventoryItemAdapter.toJson(writer, value_.inventoryItem)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("date_paid")
        dateAdapter.toJson(writer, value_.datePaid)
        writer.name("reason_text")
        stringAdapter.toJson(writer, value_.reasonText)
        writer.name("oid")
        stringAdapter.toJson(writer, value_.oId)
        writer.name("expires_at")
        dateAdapter.toJson(writer, value_.expiresAt)
        writer.name("date_created")
        dateAdapter.toJson(writer, value_.dateCreated)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("transaction")
        transactionAdapter.toJson(writer, value_.transaction)
        writer.name("payment")
        paymentAdapter.toJson(writer, value_.payment)
        writer.name("product_id")
        intAdapter.toJson(writer, value_.productId)
        writer.name("reason")
        reasonAdapter.toJson(writer, value_.reason)
        writer.name("histories")
        historiesAdapter.toJson(writer, value_.histories)
        writer.name("shipping_address")
        shippingAddressAdapter.toJson(writer, value_.shippingAddress)
        writer.name("shipping_memo")
        shippingMemoAdapter.toJson(writer, value_.shippingMemo)
        writer.name("date_shipment_available")
        dateAdapter.toJson(writer, value_.dateShipmentAvailable)
        writer.name("is_instant")
        booleanAdapter.toJson(writer, value_.isInstant)
        writer.name("product_authentication")
        productAuthenticationAdapter.toJson(writer, value_.productAuthentication)
        writer.name("notice_text")
        stringAdapter.toJson(writer, value_.noticeText)
        writer.name("shipment_tracking_editable")
        booleanAdapter.toJson(writer, value_.shipmentTrackingEditable)
        writer.name("isCached")
        isCachedAdapter.toJson(writer, value_.isCached)
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("items")
        itemsAdapter.toJson(writer, value_._items)
        writer.name("summary")
        summaryAdapter.toJson(writer, value_.summary)
        writer.name("status_display_item")
        statusDisplayItemAdapter.toJson(writer, value_.statusDisplayItem)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is only a sizing hint. The result is a fixed label naming the model type.
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(").append("InventoryAsk").append(')')
        return sb.toString()
    }
}
