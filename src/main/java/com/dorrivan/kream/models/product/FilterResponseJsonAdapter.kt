/*
 * Converts the filter response, which holds an optional trending list, to and from JSON. Reading
 * records which keys appeared in an int mask and then takes one of two paths to build the object.
 * If trending was present, it calls the plain constructor. Otherwise it calls a reflectively found
 * constructor that takes the mask, so absent values get their declared defaults. That constructor
 * is cached in a volatile field after it is first looked up, and later calls reuse it.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FilterResponse>() {
    @JvmField
    val options: JsonReader.Options =
            JsonReader.Options.of("trending")

    @JvmField
    val trendingAdapter: JsonAdapter<List<QuickFilter>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, QuickFilter::class.java),
                    emptySet(), "trending")

    @Volatile
    @JvmField
    var constructorCache: Constructor<FilterResponse>? = null

    override fun toString(): String = StringBuilder(36).append("GeneratedJsonAdapter(").append("FilterResponse").append(')').toString()

    override fun fromJson(reader: JsonReader): FilterResponse {
        var trending: List<QuickFilter>? = null
        // bit 0 is cleared once "trending" has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    trending = trendingAdapter.fromJson(reader)
                    // The mask starts at -1, with all bits set. Reading trending clears bit 0,
                    // which gives 0xfffffffe, exactly the value the check below tests for. This
                    // holds even when trending is an explicit null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return FilterResponse(
                    trending
            )
        } else {
            // missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<FilterResponse> = this.constructorCache ?:
            FilterResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorCache = it
            }
            // Passes mask0, still -1 on this path, as the bit mask that tells the constructor
            // which parameters to replace with defaults. Null fills the DEFAULT_CONSTRUCTOR_MARKER
            // slot.
            return localConstructor.newInstance(
                    trending,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FilterResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trending")
        trendingAdapter.toJson(writer, value_.trending)
        writer.endObject()
    }
}
