/*
 * Converts BrandHeader to and from JSON, reading keys in any order and writing them in the fixed
 * order counter, trending, is_current_user_saved. Nested values go to delegates supplied by the
 * Moshi instance, so ProductBrandCounter and each TrendingKeyword are parsed by whatever adapters
 * that Moshi provides for them.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BrandHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<BrandHeader>() {
    val options: JsonReader.Options = JsonReader.Options.of("counter", "trending",
            "is_current_user_saved")

    val counterAdapter: JsonAdapter<ProductBrandCounter?> =
            moshi.adapter(ProductBrandCounter::class.java, emptySet(), "counter")

    /**
     * Types.newParameterizedType builds List<TrendingKeyword>, so Moshi can pick a list adapter
     * that parses each element as a TrendingKeyword; a bare List class would lose the element
     * type.
     */
    val trendingAdapter: JsonAdapter<List<TrendingKeyword>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            TrendingKeyword::class.java), emptySet(), "trending")

    val isFollowingAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowing")

    override fun fromJson(reader: JsonReader): BrandHeader {
        reader.beginObject()
        // A missing key leaves its property null, and an unknown key reaches the -1 branch, which
        // skips the key together with its value.
        var counter: ProductBrandCounter? = null
        var trending: List<TrendingKeyword>? = null
        var isFollowing: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> counter = counterAdapter.fromJson(reader)
                1 -> trending = trendingAdapter.fromJson(reader)
                2 -> isFollowing = isFollowingAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrandHeader(
                counter = counter,
                trending = trending,
                isFollowing = isFollowing
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrandHeader?) {
        // A null header throws; callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("counter")
        counterAdapter.toJson(writer, value_.counter)
        writer.name("trending")
        trendingAdapter.toJson(writer, value_.trending)
        writer.name("is_current_user_saved")
        isFollowingAdapter.toJson(writer, value_.isFollowing)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BrandHeader)"
    }
}
