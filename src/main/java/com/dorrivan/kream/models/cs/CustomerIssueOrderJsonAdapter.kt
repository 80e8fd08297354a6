/*
 * Converts CustomerIssueOrder values to and from JSON objects with Moshi, mapping snake_case keys
 * such as "order_id" and "bgcolor" to the model's properties. The constructor asks the supplied
 * Moshi once for an adapter per value type, and both directions hand each field's value to those
 * adapters. fromJson fills one nullable local per key, accepts keys in any order and leaves absent
 * keys null. toJson names all fifteen keys in a fixed order. The key list in options, the numbered
 * branches in fromJson and the names written in toJson must be kept in step.
 */
package com.dorrivan.kream.models.cs

import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.market.TransactionReason
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.ProductOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.time.ZonedDateTime

class CustomerIssueOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerIssueOrder>() {
    /**
     * The position of each name is the number selectName returns for it, so "order_id" is 0 and
     * "status_display_item" is 14. Reordering or inserting a name means renumbering the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "order_id", "product_name", "product_option", "image_url", "bgcolor", "gender", "price", "date_display", 
        "date_display_label", "status", "transaction_type", "reason", "reason_text", "category", "status_display_item"
    )

    /**
     * This one String adapter decodes and encodes all eight text fields, not only the order id.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "oId")
    private val productOptionAdapter: JsonAdapter<ProductOption?> = moshi.adapter(ProductOption::class.java, emptySet(), "productOption")
    /**
     * javaObjectType requests the boxed Double, so the adapter's type is Double? and matches the
     * nullable price property rather than the primitive.
     */
    private val priceAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "price")
    /**
     * Moshi ships no adapter for ZonedDateTime, so building this class depends on the passed Moshi
     * having one registered for that type.
     */
    private val dateDisplayAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "dateDisplay")
    private val statusAdapter: JsonAdapter<TransactionStatus?> = moshi.adapter(TransactionStatus::class.java, emptySet(), "status")
    private val transactionTypeAdapter: JsonAdapter<TransactionType?> = moshi.adapter(TransactionType::class.java, emptySet(), "transactionType")
    private val reasonAdapter: JsonAdapter<TransactionReason?> = moshi.adapter(TransactionReason::class.java, emptySet(), "reason")
    private val statusDisplayItemAdapter: JsonAdapter<TextDisplayItem?> = moshi.adapter(TextDisplayItem::class.java, emptySet(), "statusDisplayItem")

    /**
     * Reads one JSON object and matches each key against options, then decodes its value with the
     * adapter for that field. If a key appears twice, the last value wins. For example,
     * {"order_id":"A1","price":12.5} yields oId "A1", price 12.5 and null for the other thirteen
     * properties.
     */
    override fun fromJson(reader: JsonReader): CustomerIssueOrder {
        reader.beginObject()
        var oorderId: String? = null
        var productName: String? = null
        var productOption: ProductOption? = null
        var imageUrl: String? = null
        var bgColor: String? = null
        var gender: String? = null
        var price: Double? = null
        var dateDisplay: ZonedDateTime? = null
        var dateDisplayLabel: String? = null
        var status: TransactionStatus? = null
        var transactionType: TransactionType? = null
        var orderReason: TransactionReason? = null
        var reasonText: String? = null
        var category: String? = null
        var statusDisplayItem: TextDisplayItem? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> oorderId = stringAdapter.fromJson(reader)
                1 -> productName = stringAdapter.fromJson(reader)
                2 -> productOption = productOptionAdapter.fromJson(reader)
                3 -> imageUrl = stringAdapter.fromJson(reader)
                4 -> bgColor = stringAdapter.fromJson(reader)
                5 -> gender = stringAdapter.fromJson(reader)
                6 -> price = priceAdapter.fromJson(reader)
                7 -> dateDisplay = dateDisplayAdapter.fromJson(reader)
                8 -> dateDisplayLabel = stringAdapter.fromJson(reader)
                9 -> status = statusAdapter.fromJson(reader)
                10 -> transactionType = transactionTypeAdapter.fromJson(reader)
                11 -> orderReason = reasonAdapter.fromJson(reader)
                12 -> reasonText = stringAdapter.fromJson(reader)
                13 -> category = stringAdapter.fromJson(reader)
                14 -> statusDisplayItem = statusDisplayItemAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a name it does not know and does not consume that
                    // name, so both the name and its value are skipped to leave the reader on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so a caller reading an enclosing array or object
        // carries on from the right position.
        reader.endObject()
        // No property is checked for presence, so an empty JSON object still produces an order
        // whose properties are all null.
        return CustomerIssueOrder(
            oId = oorderId,
            productName = productName,
            productOption = productOption,
            imageUrl = imageUrl,
            bgColor = bgColor,
            gender = gender,
            price = price,
            dateDisplay = dateDisplay,
            dateDisplayLabel = dateDisplayLabel,
            status = status,
            transactionType = transactionType,
            reason = orderReason,
            reasonText = reasonText,
            category = category,
            statusDisplayItem = statusDisplayItem
        )
    }

    /**
     * Writes the order as one object, with keys in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value: CustomerIssueOrder?) {
        // A null order is rejected rather than written as JSON null. Callers that need null output
        // use the adapter's nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        stringAdapter.toJson(writer, value.oId)
        writer.name("product_name")
        stringAdapter.toJson(writer, value.productName)
        writer.name("product_option")
        productOptionAdapter.toJson(writer, value.productOption)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("bgcolor")
        stringAdapter.toJson(writer, value.bgColor)
        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("date_display")
        dateDisplayAdapter.toJson(writer, value.dateDisplay)
        writer.name("date_display_label")
        stringAdapter.toJson(writer, value.dateDisplayLabel)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("transaction_type")
        transactionTypeAdapter.toJson(writer, value.transactionType)
        writer.name("reason")
        reasonAdapter.toJson(writer, value.reason)
        writer.name("reason_text")
        stringAdapter.toJson(writer, value.reasonText)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("status_display_item")
        statusDisplayItemAdapter.toJson(writer, value.statusDisplayItem)
        writer.endObject()
    }

    /**
     * Names the model type this adapter handles when the adapter is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${CustomerIssueOrder::class.simpleName})"
    }
}
