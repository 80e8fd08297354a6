/*
 * Converts ProductTag to and from JSON objects with snake_case keys, handing each value to a Moshi
 * adapter built once per instance. Reading collects fields into locals, skips unknown keys, and
 * keeps a bitmask of which defaulted properties were absent. If both were present it calls the
 * normal constructor; otherwise it calls Kotlin's synthetic default-argument constructor by
 * reflection, cached in constructorRef. Writing emits all five keys in a fixed order.
 */
package com.dorrivan.kream.models.social

import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ProductTagJsonAdapter(moshi: Moshi) : JsonAdapter<ProductTag>() {
    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("product_id", "point_x", "point_y", "product", "destination_url")
    private val productIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "productId")
    /**
     * One boxed Float adapter serves both pointX and pointY.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "pointX")
    private val productAdapter: JsonAdapter<Product> =
        moshi.adapter(Product::class.java, emptySet(), "product")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "destinationUrl")

    @Volatile
    private var constructorRef: Constructor<ProductTag>? = null

    override fun fromJson(reader: JsonReader): ProductTag {
        var productId: Int? = null
        var pointX: Float? = null
        var pointY: Float? = null
        var product: Product? = null
        var destinationUrl: String? = null
        // Bits left set mark properties absent from the JSON, so their defaults are used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value. An explicit null product_id fails at once,
            // while pointX and pointY accept null because they have no default and no mask bit.
            when (reader.selectName(options)) {
                0 -> productId = productIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productId", "product_id", reader)
                1 -> pointX = floatAdapter.fromJson(reader)
                2 -> pointY = floatAdapter.fromJson(reader)
                3 -> {
                    product = productAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    destinationUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only product (bit 3, 0x8) and destinationUrl (bit 4, 0x10) have defaults. With both
        // present the mask is -1 with those bits cleared, -1 & ~0x18 = -25, so the primary
        // constructor is used directly. A missing product_id is reported on either path, after the
        // whole object has been read.
        if (mask == -25) {
            return ProductTag(
                productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
                pointX = pointX,
                pointY = pointY,
                product = product,
                destinationUrl = destinationUrl
            )
        }
        // After the five properties comes the Int mask, which tells this constructor which
        // parameters to replace with their defaults, then the marker type, passed as null.
        val constructor = constructorRef
            ?: ProductTag::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Product::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return constructor.newInstance(
            productId ?: throw Util.missingProperty("productId", "product_id", reader),
            pointX,
            pointY,
            product,
            destinationUrl,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductTag?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        productIdAdapter.toJson(writer, value.productId)
        writer.name("point_x")
        floatAdapter.toJson(writer, value.pointX)
        writer.name("point_y")
        floatAdapter.toJson(writer, value.pointY)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("destination_url")
        stringAdapter.toJson(writer, value.destinationUrl)
        writer.endObject()
    }

    /**
     * Capacity 32 fits the result exactly: 21 characters of prefix, 10 of the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ProductTag").append(')')
    }
}
