/*
 * Converts ProductBrandCounter to and from a JSON object keyed brand_id, saved_count, review_count
 * and saved_users. Reading records which keys appeared as cleared bits in mask0. With all four
 * present it calls the primary constructor; otherwise it passes the mask to a default-argument
 * constructor looked up by reflection and cached in constructorRef, so absent fields take the
 * class's own defaults. Writing always emits all four keys in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.social.SocialUser
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductBrandCounterJsonAdapter(moshi: Moshi) : JsonAdapter<ProductBrandCounter>() {
    /**
     * selectName returns the index of a key in this table, so the when branches 0 to 3 below
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "brand_id",
        "saved_count",
        "review_count",
        "saved_users"
    )

    /**
     * One boxed Int adapter serves all three numeric keys.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType,
            emptySet(), "brandId")

    private val savedUserListAdapter: JsonAdapter<List<SocialUser>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SocialUser::class.java), emptySet(), "savedUserList")

    /**
     * Filled on the first read that lacks a key; if two threads race, they only repeat the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProductBrandCounter>? = null

    override fun fromJson(reader: JsonReader): ProductBrandCounter {
        reader.beginObject()
        var brandId: Int? = null
        var savedCount: Int? = null
        var reviewCount: Int? = null
        var savedUserList: List<SocialUser>? = null
        // Every bit starts set and each key read clears its own bit (brand_id is bit 0 through
        // saved_users at bit 3). A key present with a JSON null still clears its bit, so that
        // field ends up null rather than taking its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unmatched key selectName leaves the name unread, so both the name and
                    // its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    brandId = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1.inv()
                }
                1 -> {
                    savedCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0b10.inv()
                }
                2 -> {
                    reviewCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0b100.inv()
                }
                3 -> {
                    savedUserList = savedUserListAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1000.inv()
                }
            }
        }
        reader.endObject()
        // All four fields present: use the primary constructor, else the one that fills in defaults by mask
        if (mask0 == 0b1111.inv()) {
            return ProductBrandCounter(
                brandId,
                savedCount,
                reviewCount,
                savedUserList
            )
        } else {
            // Example: reading only brand_id and saved_count gives mask0 = -1 and ~1 and ~2 = -4.
            // Bits 2 and 3 stay set, so review_count and saved_users use their defaults. The
            // trailing int and marker parameters follow Kotlin's default-argument constructor
            // shape, and null is passed for the marker.
            val localConstructor: Constructor<ProductBrandCounter> =
                this.constructorRef ?:
                ProductBrandCounter::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                    brandId,
                    savedCount,
                    reviewCount,
                    savedUserList,
                    mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductBrandCounter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("brand_id")
        intAdapter.toJson(writer, value_.brandId)
        writer.name("saved_count")
        intAdapter.toJson(writer, value_.savedCount)
        writer.name("review_count")
        intAdapter.toJson(writer, value_.reviewCount)
        writer.name("saved_users")
        savedUserListAdapter.toJson(writer, value_.savedUserList)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 41 is the exact length of GeneratedJsonAdapter(ProductBrandCounter).
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("ProductBrandCounter")
            .append(')').toString()
    }
}
