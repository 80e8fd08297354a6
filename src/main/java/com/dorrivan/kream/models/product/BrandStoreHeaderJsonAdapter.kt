/*
 * Converts a BrandStoreHeader to and from a JSON object using Moshi, mirroring the read and write
 * paths of the other adapters in this package. Reading maps four snake_case keys onto the header's
 * fields. Unknown keys are skipped, and missing keys leave their field null. Writing emits the
 * same four keys in table order. The sub-adapters, including one for a list of ProductExhibition,
 * are resolved once from the constructor's Moshi instance.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BrandStoreHeaderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandStoreHeader>() {
    /**
     * Index 3, "is_current_user_saved", is the key that fills isFollowing; the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand_store",
        "exhibitions",
        "counter",
        "is_current_user_saved")

    private val brandStoreAdapter: JsonAdapter<BrandStore?> =
        moshi.adapter(BrandStore::class.java, emptySet(), "brandStore")

    /**
     * A parameterized List type is requested so that each element is decoded with the
     * ProductExhibition adapter.
     */
    private val exhibitionsAdapter: JsonAdapter<List<ProductExhibition>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductExhibition::class.java), emptySet(),
            "exhibitions")

    private val counterAdapter: JsonAdapter<ProductBrandCounter?> =
        moshi.adapter(ProductBrandCounter::class.java, emptySet(), "counter")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowing")

    /**
     * The capacity 38 equals the length of "GeneratedJsonAdapter(BrandStoreHeader)".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BrandStoreHeader").append(')')
    }

    /**
     * A repeated key overwrites its earlier value, so the last occurrence is what reaches the
     * constructor.
     */
    override fun fromJson(reader: JsonReader): BrandStoreHeader {
        reader.beginObject()
        var brandStore: BrandStore? = null
        var exhibitions: List<ProductExhibition>? = null
        var counter: ProductBrandCounter? = null
        var isFollowing: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> brandStore = brandStoreAdapter.fromJson(reader)
                1 -> exhibitions = exhibitionsAdapter.fromJson(reader)
                2 -> counter = counterAdapter.fromJson(reader)
                3 -> isFollowing = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BrandStoreHeader(
            brandStore = brandStore,
            exhibitions = exhibitions,
            counter = counter,
            isFollowing = isFollowing
        )
    }

    /**
     * isFollowing is written under "is_current_user_saved", the same key fromJson reads it from,
     * so the field survives a write and read back. A null header throws rather than writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: BrandStoreHeader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand_store")
        brandStoreAdapter.toJson(writer, value_.brandStore)
        writer.name("exhibitions")
        exhibitionsAdapter.toJson(writer, value_.exhibitions)
        writer.name("counter")
        counterAdapter.toJson(writer, value_.counter)
        writer.name("is_current_user_saved")
        nullableBooleanAdapter.toJson(writer, value_.isFollowing)
        writer.endObject()
    }
}
