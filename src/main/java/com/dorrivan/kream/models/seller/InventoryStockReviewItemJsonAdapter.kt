/*
 * Converts InventoryStockReviewItem to and from a JSON object with five snake_case keys. fromJson
 * collects each known key into a local and skips unknown ones. It then builds the item either
 * through the plain constructor, or by reflection through Kotlin's default-argument constructor
 * when deposit or verification_fee was absent, so that 0.0 is applied. toJson always writes all
 * five keys in a fixed order.
 */
package com.dorrivan.kream.models.seller

import com.dorrivan.kream.models.product.ProductOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * = GENERATED JSON ADAPTER =
 */
class InventoryStockReviewItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<InventoryStockReviewItem>() {
    /**
     * selectName returns positions in this list, and the when branches in fromJson depend on them.
     * Reordering the keys means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("product_id", "product_option", "quantity", "deposit",
            "verification_fee")

    /**
     * Also reads and writes quantity, which has the same nullable Int type.
     */
    private val productIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "productId")

    private val productOptionAdapter: JsonAdapter<ProductOption?> =
        moshi.adapter(ProductOption::class.java, emptySet(), "productOption")

    /**
     * Shared by deposit and verificationFee.
     */
    private val depositAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "deposit")

    /**
     * Caches the reflective constructor lookup. Being volatile, a lookup stored on one thread is
     * visible to others, though two threads may each perform it once.
     */
    @Volatile
    private var constructorRef: Constructor<InventoryStockReviewItem>? = null

    override fun fromJson(reader: JsonReader): InventoryStockReviewItem {
        var productId: Int? = null
        var productOption: ProductOption? = null
        var quantity: Int? = null
        var deposit: Double? = null
        var verificationFee: Double? = null
        // A cleared bit marks a parameter that was read, so its default is not used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> productId = productIdAdapter.fromJson(reader)
                1 -> productOption = productOptionAdapter.fromJson(reader)
                2 -> quantity = productIdAdapter.fromJson(reader)
                3 -> {
                    deposit = depositAdapter.fromJson(reader)
                    // Bit 3 (value 8) stands for deposit. It is cleared even when the JSON value
                    // is null, so an explicit null stays null instead of becoming 0.0.
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    verificationFee = depositAdapter.fromJson(reader)
                    // Bit 4 (value 16) stands for verificationFee.
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 8 and 16 cleared is -25, which means both defaulted fields were read, so
        // the values go straight to the constructor. If only deposit is missing, mask0 is -17 and
        // the reflective branch runs.
        return if (mask0 == -25) {
            InventoryStockReviewItem(
                productId = productId,
                productOption = productOption,
                quantity = quantity,
                deposit = deposit,
                verificationFee = verificationFee
            )
        } else {
            // The default-argument constructor takes the five fields, the mask and a marker. Only
            // bits 8 and 16 refer to parameters with defaults, and a bit still set makes it use
            // 0.0 in place of the null passed.
            val localConstructor: Constructor<InventoryStockReviewItem> =
                this.constructorRef ?: InventoryStockReviewItem::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    ProductOption::class.java,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also<Constructor<InventoryStockReviewItem>> { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                productId,
                productOption,
                quantity,
                deposit,
                verificationFee,
                mask0,
                null
            )
        }
    }

    /**
     * A null item cannot be written here; callers must wrap this adapter with nullSafe to allow
     * it.
     */
    override fun toJson(writer: JsonWriter, value: InventoryStockReviewItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        productIdAdapter.toJson(writer, value.productId)
        writer.name("product_option")
        productOptionAdapter.toJson(writer, value.productOption)
        writer.name("quantity")
        productIdAdapter.toJson(writer, value.quantity)
        writer.name("deposit")
        depositAdapter.toJson(writer, value.deposit)
        writer.name("verification_fee")
        depositAdapter.toJson(writer, value.verificationFee)
        writer.endObject()
    }

    /**
     * 46 is the exact length of the appended text.
     */
    override fun toString(): String {
        return StringBuilder(46)
            .append("GeneratedJsonAdapter(").append("InventoryStockReviewItem").append(')')
            .toString()
    }
}
