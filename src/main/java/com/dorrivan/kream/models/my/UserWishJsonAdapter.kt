/*
 * Maps UserWish to and from a JSON object of eight keys, all required. fromJson walks the object
 * once and routes each key by its index in options to one of five delegate adapters, keeping the
 * results in nullable locals. Only after endObject does it check that every field arrived and
 * build the object. toJson writes the same eight keys in declaration order, and the nested product
 * and product_option objects are handled by the adapters Moshi returns for Product and
 * ProductOption.
 */
package com.dorrivan.kream.models.my

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserWishJsonAdapter(moshi: Moshi) : JsonAdapter<UserWish>() {
    /**
     * These indices drive the when in fromJson: "user_id" is at position 4, so its value lands in
     * userId. Reordering this list without changing the branches would misroute values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "product_id", "product_option", "date_created", "user_id", "product",
            "selling", "buying")

    /**
     * One primitive Int adapter serves id, product_id and user_id, and none of them accepts a JSON
     * null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "id")

    private val productOptionAdapter: JsonAdapter<ProductOption> = moshi.adapter(ProductOption::class.java,
            emptySet(), "productOption")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "dateCreated")

    private val productAdapter: JsonAdapter<Product> = moshi.adapter(Product::class.java,
            emptySet(), "product")

    /**
     * Shared by both selling and buying.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "selling")

    /**
     * A capacity of 30 is 21 characters before the class name, 8 for UserWish, and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserWish").append(')') }

    override fun fromJson(reader: JsonReader): UserWish {
        var id: Int? = null
        var productId: Int? = null
        var productOption: ProductOption? = null
        var dateCreated: String? = null
        var userId: Int? = null
        var product: Product? = null
        var selling: Boolean? = null
        var buying: Boolean? = null
        reader.beginObject()
        // Keys may arrive in any order; each branch only records its value, and a repeated key
        // keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "product_id",
                        reader)
                2 -> productOption = productOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productOption",
                        "product_option", reader)
                3 -> dateCreated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreated",
                        "date_created", reader)
                4 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
                5 -> product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product",
                        reader)
                6 -> selling = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selling", "selling",
                        reader)
                7 -> buying = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buying", "buying", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value to be read as the next key, so
                    // the value is consumed too.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in constructor order, so when both id and buying are absent, the
        // error names id.
        return UserWish(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
                productOption = productOption ?: throw Util.missingProperty("productOption", "product_option",
                        reader),
                dateCreated = dateCreated ?: throw Util.missingProperty("dateCreated", "date_created", reader),
                userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
                product = product ?: throw Util.missingProperty("product", "product", reader),
                selling = selling ?: throw Util.missingProperty("selling", "selling", reader),
                buying = buying ?: throw Util.missingProperty("buying", "buying", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserWish?) {
        if (value == null) {
            // Null input throws; wrap this adapter with nullSafe() to emit JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("product_id")
        intAdapter.toJson(writer, value.productId)
        writer.name("product_option")
        // The nested option and product objects are written by their own adapters, in the same way
        // fromJson reads them.
        productOptionAdapter.toJson(writer, value.productOption)
        writer.name("date_created")
        stringAdapter.toJson(writer, value.dateCreated)
        writer.name("user_id")
        intAdapter.toJson(writer, value.userId)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("selling")
        booleanAdapter.toJson(writer, value.selling)
        writer.name("buying")
        booleanAdapter.toJson(writer, value.buying)
        writer.endObject()
    }
}
