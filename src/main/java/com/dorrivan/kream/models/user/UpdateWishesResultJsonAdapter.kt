/*
 * Reads and writes an UpdateWishesResult with Moshi child adapters for the id, the option list and
 * the snackbar. fromJson requires product_id and product_options: it fails on a null value as soon
 * as one is read, and on a missing key after the object ends. Only snackbar is tracked in mask0,
 * because only that parameter has a default. With snackbar present the primary constructor is
 * used; otherwise a cached default-argument constructor supplies it. toJson writes all three keys.
 */
package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.ProductOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateWishesResultJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateWishesResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "product_id", "product_options",
        "snackbar"
    )
    /**
     * Resolved for the primitive int type, matching the non-null productId.
     */
    private val intAdapter = moshi.adapter<Int>(Integer.TYPE, emptySet(), "productId")
    private val productOptionsAdapter = moshi.adapter<List<ProductOption>>(
        Types.newParameterizedType(
            List::class.java, ProductOption::class.java
        ), emptySet(), "productOptions"
    )
    private val snackBarItemAdapter = moshi.adapter<SnackBarItem?>(SnackBarItem::class.java, emptySet(), "snackBarItem")
    @Volatile
    private var constructorRef: Constructor<UpdateWishesResult>? = null
    override fun fromJson(reader: JsonReader): UpdateWishesResult {
        reader.beginObject()
        var productId: Int? = null
        var productOptions: List<ProductOption>? = null
        var snackBarItem: SnackBarItem? = null
        // Cleared bit marks the optional snackbar as present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productId = intAdapter.fromJson(reader)
                    if (productId == null) throw Util.unexpectedNull(
                        "productId",
                        "product_id", reader
                    )
                }
                1 -> {
                    productOptions = productOptionsAdapter.fromJson(reader)
                    if (productOptions == null) throw Util.unexpectedNull(
                        "productOptions", "product_options",
                        reader
                    )
                }
                2 -> {
                    snackBarItem = snackBarItemAdapter.fromJson(reader)
                    // Bit 4 stands for the third parameter, snackBarItem. Even a JSON null here
                    // clears the bit, so the null is passed as an explicit value.
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 means the snackbar key was read. Example: {"product_id":7,"product_options":[]}
        // leaves mask0 at -1, so parsing takes the constructor path below.
        if (mask0 == -5) {
            if (productId == null) {
                throw Util.missingProperty(
                    "productId",
                    "product_id", reader
                )
            }
            if (productOptions == null) {
                throw Util.missingProperty(
                    "productOptions", "product_options",
                    reader
                )
            }
            return UpdateWishesResult(
                productId,
                productOptions, snackBarItem
            )
        }
        // Missing parameters fall back to their defaults through the synthetic constructor
        val localConstructor = constructorRef ?: UpdateWishesResult::class.java.getDeclaredConstructor(
            Integer.TYPE,
            List::class.java,
            SnackBarItem::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).apply {
            // Stores the constructor so later calls skip the reflective lookup.
            this.also { constructorRef = it }
        }
        // The required checks are repeated on this path, after the constructor lookup, so a
        // missing id or option list still throws missingProperty.
        if (productId == null) {
            throw Util.missingProperty(
                "productId",
                "product_id", reader
            )
        }
        if (productOptions == null) {
            throw Util.missingProperty(
                "productOptions", "product_options",
                reader
            )
        }
        // mask0 keeps bit 4 set, so the constructor applies snackBarItem's default instead of the
        // passed value; the last null fills the marker parameter.
        return localConstructor.newInstance(productId, productOptions, snackBarItem, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UpdateWishesResult?) {
        // A null value is refused; wrap this adapter with nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        intAdapter.toJson(writer, value.productId)
        writer.name("product_options")
        productOptionsAdapter.toJson(writer, value.productOptions)
        writer.name("snackbar")
        snackBarItemAdapter.toJson(writer, value.snackBarItem)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 40 is 21 + 18 + 1: the "GeneratedJsonAdapter(" prefix, "UpdateWishesResult" and
        // the closing parenthesis.
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("UpdateWishesResult").append(')').toString()
    }
}
