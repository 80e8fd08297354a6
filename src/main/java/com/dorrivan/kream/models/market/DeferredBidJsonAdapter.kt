/*
 * Converts DeferredBid to and from JSON, mapping snake_case keys to its properties. No parameter
 * has a default, so fromJson calls the constructor directly, with no bitmask or reflection. Nested
 * product_option, product_authentication and product values are passed to adapters for their own
 * types, which Moshi resolves once in the constructor. toJson writes the eight keys in the same
 * order as the options table.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date
import com.squareup.moshi.internal.Util

class DeferredBidJsonAdapter(moshi: Moshi) : JsonAdapter<DeferredBid>() {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "product_option", "product_authentication",
            "date_purchased", "status", "date_created", "oid", 
            "product")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val productOptionAdapter: JsonAdapter<ProductOption> = moshi.adapter(ProductOption::class.java,
            emptySet(), "productOption")
    private val productAuthenticationAdapter: JsonAdapter<DeferredProductAuthentication?> = moshi.adapter(DeferredProductAuthentication::class.java, emptySet(), "productAuthentication")
    /**
     * Date has no built-in Moshi adapter, so the Moshi passed in must have one registered or this
     * lookup throws; date_purchased and date_created share it.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "datePurchased")
    /**
     * Declared nullable and shared by status and oid, both non-null properties, so fromJson adds
     * its own null checks for them.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")
    private val productAdapter: JsonAdapter<Product> = moshi.adapter(Product::class.java, emptySet(), "product")

    /**
     * An explicit null for id, product_option, status, oid or product fails during the read. If
     * one of those keys is absent, construction fails after endObject, naming the first missing
     * property in argument order. The two dates and product_authentication stay null when absent,
     * and repeated keys keep the last value.
     */
    override fun fromJson(reader: JsonReader): DeferredBid {
        var id: Int? = null
        var productOption: ProductOption? = null
        var productAuthentication: DeferredProductAuthentication? = null
        var datePurchased: Date? = null
        var status: String? = null
        var dateCreated: Date? = null
        var oId: String? = null
        var product: Product? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> productOption = productOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productOption", "product_option", reader)
                2 -> productAuthentication = productAuthenticationAdapter.fromJson(reader)
                3 -> datePurchased = dateAdapter.fromJson(reader)
                4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                5 -> dateCreated = dateAdapter.fromJson(reader)
                6 -> oId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oId", "oid", reader)
                7 -> product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects included, so parsing
                    // continues at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeferredBid(
                id ?: throw Util.missingProperty("id", "id", reader),
                productOption ?: throw Util.missingProperty("productOption", "product_option", reader),
                productAuthentication,
                datePurchased,
                status ?: throw Util.missingProperty("status", "status", reader),
                dateCreated,
                oId ?: throw Util.missingProperty("oId", "oid", reader),
                product ?: throw Util.missingProperty("product", "product", reader)
        )
    }

    /**
     * A null value is rejected, so callers writing nullable values need nullSafe(). Otherwise all
     * eight properties are written, with nulls subject to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DeferredBid?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("product_option")
        productOptionAdapter.toJson(writer, value_.productOption)
        writer.name("product_authentication")
        productAuthenticationAdapter.toJson(writer, value_.productAuthentication)
        writer.name("date_purchased")
        dateAdapter.toJson(writer, value_.datePurchased)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("date_created")
        dateAdapter.toJson(writer, value_.dateCreated)
        writer.name("oid")
        stringAdapter.toJson(writer, value_.oId)
        writer.name("product")
        productAdapter.toJson(writer, value_.product)
        writer.endObject()
    }

    /**
     * 33 = 21 characters of prefix, 11 for "DeferredBid" and 1 for ")".
     */
    override fun toString(): String {
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("DeferredBid").append(')').toString()
    }
}
