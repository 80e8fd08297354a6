/*
 * Converts between JSON objects and Ask values with Moshi, using snake_case keys such as
 * date_created and product_option. The constructor asks the Moshi instance for one delegate
 * adapter per field, and some delegates are shared by several keys. fromJson streams the object
 * into local nullable variables and only checks the required ones once the whole object has been
 * read, so the order of keys in the input does not matter. toJson writes every key in one fixed
 * order through the same delegates.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Date
import kotlin.collections.emptySet

class AskJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Ask>() {

    /**
     * The position of each name sets the index that selectName returns, and the when in fromJson
     * matches on those indices. Inserting or reordering a name here means renumbering every
     * branch. For example, "price" is at position 7 and "status_display_item" is at 21.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "transaction", "reason", "status",
        "oid", "date_created", "product_option",
        "id", "price", "expires_at",
        "price_breakdown", "product_id", "product",
        "date_paid", "return_tracking", "expires_in",
        "penalty", "tracking", "reason_text",
        "notice_text", "image_url", "display_item",
        "status_display_item"
    )
    private val transactionAdapter: JsonAdapter<Transaction> =
        moshi.adapter(Transaction::class.java, emptySet(), "transaction")
    private val reasonAdapter: JsonAdapter<TransactionReason> =
        moshi.adapter(TransactionReason::class.java, emptySet(), "reason")
    private val statusAdapter: JsonAdapter<TransactionStatus> =
        moshi.adapter(TransactionStatus::class.java, emptySet(), "status")
    private val oIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "oId")
    private val dateCreatedAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "dateCreated")
    private val productOptionAdapter: JsonAdapter<ProductOption> =
        moshi.adapter(ProductOption::class.java, emptySet(), "productOption")
    /**
     * Used for both "id" and "product_id", so both keys are decoded and encoded the same way.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")
    private val priceAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "price")
    /**
     * Shared by expires_at and date_paid, which both accept null. It is kept apart from
     * dateCreatedAdapter, whose result date_created must not be null.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "expiresAt")
    private val priceBreakdownAdapter: JsonAdapter<ReviewAsk> =
        moshi.adapter(ReviewAsk::class.java, emptySet(), "priceBreakdown")
    private val productAdapter: JsonAdapter<Product> =
        moshi.adapter(Product::class.java, emptySet(), "product")
    /**
     * Shared by return_tracking and tracking.
     */
    private val deliveryTrackingAdapter: JsonAdapter<DeliveryTracking> =
        moshi.adapter(DeliveryTracking::class.java, emptySet(), "returnTracking")
    private val expiresInAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "expiresIn")
    private val penaltyAdapter: JsonAdapter<AskPenalty?> =
        moshi.adapter(AskPenalty::class.java, emptySet(), "penalty")
    /**
     * Shared by reason_text, notice_text and image_url, which all accept null. The required oid
     * uses oIdAdapter instead.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reasonText")
    private val displayItemAdapter: JsonAdapter<OrderListDisplayItem?> =
        moshi.adapter(OrderListDisplayItem::class.java, emptySet(), "displayItem")
    private val statusDisplayItemAdapter: JsonAdapter<TextDisplayItem> =
        moshi.adapter(TextDisplayItem::class.java, emptySet(), "statusDisplayItem")

    /**
     * Builds one Ask from the next JSON object. If a key appears twice, the later value overwrites
     * the earlier one. A required field can fail in two ways: a JSON null throws unexpectedNull at
     * once, naming the property, the key and the reader position, while an absent key throws
     * missingProperty only after the object ends. Optional keys that are absent stay null.
     */
    override fun fromJson(reader: JsonReader): Ask {
        var transaction: Transaction? = null
        var reason: TransactionReason? = null
        var status: TransactionStatus? = null
        var oid: String? = null
        var dateCreated: Date? = null
        var productOption: ProductOption? = null
        var id: Int? = null
        var price: Double? = null
        var expiresAt: Date? = null
        var priceBreakdown: ReviewAsk? = null
        var productId: Int? = null
        var product: Product? = null
        var datePaid: Date? = null
        var returnTracking: DeliveryTracking? = null
        var expiresIn: Int? = null
        var penalty: AskPenalty? = null
        var tracking: DeliveryTracking? = null
        var reasonText: String? = null
        var noticeText: String? = null
        var imageUrl: String? = null
        var displayItem: OrderListDisplayItem? = null
        var statusDisplayItem: TextDisplayItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    transaction = transactionAdapter.fromJson(reader)

                1 ->
                    reason = reasonAdapter.fromJson(reader)

                // The elvis throw turns a present but null "status" into an immediate error
                // instead of leaving the variable null.
                2 -> {
                    status = statusAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "status", "status", reader
                    )
                }
                3 -> {
                    oid = oIdAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "oId", "oid", reader
                    )
                }
                4 ->
                    dateCreated = dateCreatedAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "dateCreated", "date_created", reader
                    )

                5 -> {
                    productOption = productOptionAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "productOption", "product_option", reader
                    )
                }
                6 ->
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id", "id", reader
                    )

                // A null or absent price is accepted, because Ask receives it without a check.
                7 ->
                    price = priceAdapter.fromJson(reader)

                8 -> {
                    expiresAt = dateAdapter.fromJson(reader)
                }
                9 ->
                    priceBreakdown = priceBreakdownAdapter.fromJson(reader)

                // Same adapter as "id"; only the names in the error message differ.
                10 -> {
                    productId = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "productId", "product_id", reader
                    )
                }
                11 -> {
                    product = productAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "product", "product", reader
                    )
                }
                12 -> {
                    datePaid = dateAdapter.fromJson(reader)
                }
                13 ->
                    returnTracking = deliveryTrackingAdapter.fromJson(reader)

                14 -> {
                    expiresIn = expiresInAdapter.fromJson(reader)
                }
                15 -> {
                    penalty = penaltyAdapter.fromJson(reader)
                }
                16 -> {
                    tracking = deliveryTrackingAdapter.fromJson(reader)
                }
                17 ->
                    reasonText = stringAdapter.fromJson(reader)

                18 -> {
                    noticeText = stringAdapter.fromJson(reader)
                }
                19 ->
                    imageUrl = stringAdapter.fromJson(reader)

                20 -> {
                    displayItem = displayItemAdapter.fromJson(reader)
                }
                21 -> {
                    statusDisplayItem = statusDisplayItemAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key returns -1. Both the name and its value must be consumed so
                    // the reader is positioned at the next key; skipping only the name would leave
                    // the value for the next selectName call.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position, so their order must match the Ask constructor. For
        // example, an object with no "oid" key reaches this point with oid null and throws
        // missingProperty("oId", "oid", reader).
        return Ask(
            transaction, reason,
            status ?: throw missingProperty(
                "status", "status", reader
            ),
            oid ?: throw missingProperty(
                "oId", "oid", reader
            ),
            dateCreated ?: throw missingProperty(
                "dateCreated", "date_created", reader
            ),
            productOption ?: throw missingProperty(
                "productOption", "product_option", reader
            ),
            id ?: throw missingProperty(
                "id", "id", reader
            ),
            price, expiresAt,
            priceBreakdown,
            productId ?: throw missingProperty(
                "productId", "product_id", reader
            ),
            product ?: throw missingProperty(
                "product", "product", reader
            ),
            datePaid, returnTracking, expiresIn, penalty, tracking, reasonText, noticeText, imageUrl,
            displayItem, statusDisplayItem
        )
    }

    /**
     * Rejects a null Ask outright rather than writing a JSON null. Callers that need null support
     * must wrap the adapter with nullSafe(). All twenty-two keys are written in the same order as
     * options, including fields whose value is null.
     */
    override fun toJson(writer: JsonWriter, value_: Ask?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction")
        transactionAdapter.toJson(writer, value_.transaction)
        writer.name("reason")
        reasonAdapter.toJson(writer, value_.reason)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("oid")
        oIdAdapter.toJson(writer, value_.oId)
        writer.name("date_created")
        dateCreatedAdapter.toJson(writer, value_.dateCreated)
        writer.name("product_option")
        productOptionAdapter.toJson(writer, value_.productOption)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("expires_at")
        dateAdapter.toJson(writer, value_.expiresAt)
        writer.name("price_breakdown")
        priceBreakdownAdapter.toJson(writer, value_.priceBreakdown)
        writer.name("product_id")
        intAdapter.toJson(writer, value_.productId)
        writer.name("product")
        productAdapter.toJson(writer, value_.product)
        writer.name("date_paid")
        dateAdapter.toJson(writer, value_.datePaid)
        writer.name("return_tracking")
        deliveryTrackingAdapter.toJson(writer, value_.returnTracking)
        writer.name("expires_in")
        expiresInAdapter.toJson(writer, value_.expiresIn)
        writer.name("penalty")
        penaltyAdapter.toJson(writer, value_.penalty)
        writer.name("tracking")
        deliveryTrackingAdapter.toJson(writer, value_.tracking)
        writer.name("reason_text")
        stringAdapter.toJson(writer, value_.reasonText)
        writer.name("notice_text")
        stringAdapter.toJson(writer, value_.noticeText)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("display_item")
        displayItemAdapter.toJson(writer, value_.displayItem)
        writer.name("status_display_item")
        statusDisplayItemAdapter.toJson(writer, value_.statusDisplayItem)
        writer.endObject()
    }

    /**
     * Returns a fixed label. The capacity 25 equals the length of "GeneratedJsonAdapter(Ask)", so
     * the builder never grows.
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Ask").append(')')
    }
}
