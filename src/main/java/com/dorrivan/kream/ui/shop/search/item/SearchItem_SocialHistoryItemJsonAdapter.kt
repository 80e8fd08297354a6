/*
 * Maps SearchItem.SocialHistoryItem to and from a JSON object with keys query and socialObject,
 * handing each value to a type-specific adapter prepared in the constructor. Reading records in a
 * bit mask which keys appeared. With both present it calls the primary constructor; otherwise it
 * uses a reflectively found constructor that takes the mask, cached for reuse. Writing emits both
 * keys in a fixed order.
 */
package com.dorrivan.kream.ui.shop.search.item

import com.dorrivan.kream.models.social.SocialObject
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchItem_SocialHistoryItemJsonAdapter(moshi: Moshi) : JsonAdapter<SearchItem.SocialHistoryItem>() {
    private val options = Options.of("query", "socialObject")

    private val stringAdapter: JsonAdapter<String> = moshi.c(String::class.java, emptySet(), "query")

    private val socialObjectAdapter: JsonAdapter<SocialObject> = moshi.c(SocialObject::class.java, emptySet(), "socialObject")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SearchItem.SocialHistoryItem").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchItem.SocialHistoryItem {
        reader.b()
        var query: String? = null
        var socialObject: SocialObject? = null
        // Every bit starts set. Bit 0 is cleared once query is read and bit 1 once socialObject is
        // read, so -1 becomes -2 after query and -4 after both.
        var mask0 = -1
        while (reader.D()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.T()
                    reader.U()
                }
                0 -> {
                    // query
                    query = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // socialObject
                    socialObject = socialObjectAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.p()
        return if (mask0 == -4) {
            SearchItem.SocialHistoryItem(
                    query = query,
                    socialObject = socialObject
            )
        } else {
            // Kotlin's synthetic defaults constructor applies the declared default for each
            // parameter whose mask bit is still set; for example, mask -2 keeps socialObject's
            // default.
            val localConstructor = cachedConstructor ?:
            SearchItem.SocialHistoryItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    SocialObject::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            localConstructor.newInstance(
                    query, socialObject, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchItem.SocialHistoryItem?) {
        if (value_ == null) {
            // Null input is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.w("query")
        stringAdapter.toJson(writer, value_.query)
        writer.w("socialObject")
        socialObjectAdapter.toJson(writer, value_.socialObject)
        writer.k()
    }
    /**
     * Volatile makes a cached constructor visible across threads; simultaneous first lookups may
     * both run, each storing an equivalent result.
     */
    @Volatile
    private var cachedConstructor: Constructor<SearchItem.SocialHistoryItem>? = null
}
