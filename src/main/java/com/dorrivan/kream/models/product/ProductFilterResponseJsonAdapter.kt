/*
 * Converts ProductFilterResponse to and from JSON, with one Moshi delegate adapter per field.
 * fromJson collects values in locals and uses mask0 to track whether result_count appeared. If it
 * did, the plain constructor is called; otherwise a reflective synthetic constructor lets Kotlin
 * apply the default of 0. That constructor is looked up once and then cached. toJson writes all
 * three keys in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The generated JsonAdapter for [ProductFilterResponse].
 */
class ProductFilterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductFilterResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result_count", "trending",
            "filters")
    private val resultCountAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "resultCount")
    private val trendingAdapter: JsonAdapter<List<TrendingKeyword>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TrendingKeyword::class.java),
            emptySet(), "trending")
    private val filtersAdapter: JsonAdapter<ShopFilter> = moshi.adapter(ShopFilter::class.java,
            emptySet(), "filters")
    @Volatile
    private var constructorCache: Constructor<ProductFilterResponse>? = null

    override fun fromJson(reader: JsonReader): ProductFilterResponse {
        reader.beginObject()
        var resultCount: Int? = null
        var trending: List<TrendingKeyword>? = null
        var filters: ShopFilter? = null
        // Bit 0 set means resultCount still needs its default. Reading result_count clears that
        // bit, which turns -1 into -2.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Whatever this returns, null included, is kept, and the bit is cleared so the
                    // default is not applied.
                    resultCount = resultCountAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> trending = trendingAdapter.fromJson(reader)
                2 -> filters = filtersAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -2 means only bit 0 was cleared, so result_count was present and no default is needed.
        if (mask0 == -2) {
            return ProductFilterResponse(
                    resultCount = resultCount,
                    trending = trending,
                    filters = filters
            )
        } else {
            // This looks up the synthetic defaults constructor: the three fields, then the int
            // mask, then the marker. @Volatile publishes the cached reference across threads, and
            // a race only repeats the lookup.
            val localConstructor: Constructor<ProductFilterResponse> = this.constructorCache
                    ?: ProductFilterResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    List::class.java, ShopFilter::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // With a mask of -1, this constructor ignores the null resultCount passed in and uses
            // 0.
            return localConstructor.newInstance(
                    resultCount,
                    trending,
                    filters,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ProductFilterResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result_count")
        resultCountAdapter.toJson(writer, value.resultCount)
        writer.name("trending")
        trendingAdapter.toJson(writer, value.trending)
        writer.name("filters")
        filtersAdapter.toJson(writer, value.filters)
        writer.endObject()
    }

    /**
     * 43 = 21 + 21 + 1, the exact length of "GeneratedJsonAdapter(ProductFilterResponse)".
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("ProductFilterResponse").append(')') }
}
