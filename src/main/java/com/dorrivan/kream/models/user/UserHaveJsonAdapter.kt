/*
 * Converts UserHave to and from a JSON object with thirteen snake_case keys. fromJson collects
 * each key into a local nullable variable, then checks the five required fields once the object
 * ends. toJson writes all thirteen keys in the options order. Adapters are fetched once in the
 * constructor and shared between fields of the same type, so every Moshi lookup happens when this
 * adapter is built.
 */
package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class UserHaveJsonAdapter(moshi: Moshi) : JsonAdapter<UserHave>() {
    /**
     * A key's position here is the index selectName returns and the branch number in fromJson, so
     * reordering or inserting a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "profit", "selling", "buying",
        "market_price", "profit_percentage",
        "product_option", "price",
        "date_purchased", "id", "product_id",
        "user_id", "product", "date_created"
    )
    /**
     * Requested as the boxed Double so a JSON null reads as null; profit, marketPrice and price
     * all share it.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(), "profit"
    )
    /**
     * Serves both selling and buying.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "selling"
    )
    /**
     * Boxed Float, so a null profit_percentage reads as null.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(), "profitPercentage"
    )
    private val productOptionAdapter: JsonAdapter<ProductOption> = moshi.adapter(
        ProductOption::class.java,
        emptySet(), "productOption"
    )
    /**
     * Shared by datePurchased and dateCreated; the Moshi instance must be able to supply a Date
     * adapter, or construction fails here.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java, emptySet(),
        "datePurchased"
    )
    /**
     * Primitive int for the required id, while integerAdapter below uses the boxed type for the
     * optional productId and userId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "id"
    )
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "productId"
    )
    private val productAdapter: JsonAdapter<Product> = moshi.adapter(
        Product::class.java, emptySet(),
        "product"
    )

    /**
     * Trace for input that lacks "buying": the loop finishes, endObject runs, and building the
     * buying argument throws missingProperty. An explicit "buying": null fails inside the loop
     * instead. Optional fields end up null whether their key is absent or null, and a repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): UserHave {
        var profit: Double? = null
        var selling: Boolean? = null
        var buying: Boolean? = null
        var marketPrice: Double? = null
        var profitPercentage: Float? = null
        var productOption: ProductOption? = null
        var price: Double? = null
        var datePurchased: Date? = null
        var id: Int? = null
        var productId: Int? = null
        var userId: Int? = null
        var product: Product? = null
        var dateCreated: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options. The value must be skipped as well as the name,
            // or the reader would treat that value as the next key.
            when (reader.selectName(options)) {
                // Optional fields take whatever the adapter returns, null included, with no check.
                0 -> profit = doubleAdapter.fromJson(reader)
                1 -> selling = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("selling", "selling", reader)
                2 -> buying = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("buying", "buying", reader)
                3 -> marketPrice = doubleAdapter.fromJson(reader)
                4 -> profitPercentage = floatAdapter.fromJson(reader)
                5 -> productOption = productOptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "productOption", "product_option",
                        reader
                    )
                6 -> price = doubleAdapter.fromJson(reader)
                7 -> datePurchased = dateAdapter.fromJson(reader)
                8 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                9 -> productId = integerAdapter.fromJson(reader)
                10 -> userId = integerAdapter.fromJson(reader)
                11 -> product = productAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("product", "product", reader)
                12 -> dateCreated = dateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required-field checks come after this, so a missing key is reported only once the
        // whole object has been consumed.
        reader.endObject()
        return UserHave(
            profit = profit,
            selling = selling ?: throw Util.missingProperty("selling", "selling", reader),
            buying = buying ?: throw Util.missingProperty("buying", "buying", reader),
            marketPrice = marketPrice,
            profitPercentage = profitPercentage,
            productOption = productOption
                ?: throw Util.missingProperty("productOption", "product_option", reader),
            price = price,
            datePurchased = datePurchased,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            productId = productId,
            userId = userId,
            product = product ?: throw Util.missingProperty("product", "product", reader),
            dateCreated = dateCreated
        )
    }

    /**
     * A null UserHave is rejected, so callers that need null support wrap this adapter with
     * nullSafe(). Otherwise the thirteen keys are written in options order, and nullable values go
     * straight to their boxed adapters.
     */
    override fun toJson(writer: JsonWriter, value_: UserHave?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("profit")
        doubleAdapter.toJson(writer, value_.profit)
        writer.name("selling")
        booleanAdapter.toJson(writer, value_.selling)
        writer.name("buying")
        booleanAdapter.toJson(writer, value_.buying)
        writer.name("market_price")
        doubleAdapter.toJson(writer, value_.marketPrice)
        writer.name("profit_percentage")
        floatAdapter.toJson(writer, value_.profitPercentage)
        writer.name("product_option")
        productOptionAdapter.toJson(writer, value_.productOption)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("date_purchased")
        dateAdapter.toJson(writer, value_.datePurchased)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("product_id")
        integerAdapter.toJson(writer, value_.productId)
        writer.name("user_id")
        integerAdapter.toJson(writer, value_.userId)
        writer.name("product")
        productAdapter.toJson(writer, value_.product)
        writer.name("date_created")
        dateAdapter.toJson(writer, value_.dateCreated)
        writer.endObject()
    }

    override fun toString(): String {
        // 30 is the exact length of the result: 21 characters of prefix, 8 of class name and 1
        // parenthesis.
        return buildString(30) {
            append("GeneratedJsonAdapter(")
            append("UserHave")
            append(')')
        }
    }
}
