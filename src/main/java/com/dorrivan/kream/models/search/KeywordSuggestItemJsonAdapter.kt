/*
 * Parses and writes KeywordSuggestItem, keeping the constructor defaults declared on the data
 * class when a JSON key is absent. fromJson records in a bit mask which keys arrived. When both
 * did, it calls the constructor directly; otherwise it reflects on the Kotlin defaults constructor
 * and caches it for later calls. toJson emits both keys.
 */
package com.dorrivan.kream.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KeywordSuggestItemJsonAdapter(moshi: Moshi) : JsonAdapter<KeywordSuggestItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyword",
        "destination_url")

    private val keywordAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "keyword")

    private val destinationUrlAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "destinationUrl")

    @Volatile
    private var constructorRef: Constructor<KeywordSuggestItem>? = null

    override fun fromJson(reader: JsonReader): KeywordSuggestItem {
        var keywordValue: String? = null
        var destinationUrlValue: String? = null
        // Each cleared bit marks a parameter read from JSON; the rest fall back to their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for keyword is rejected here, because the property is
                    // a non-null String.
                    keywordValue = keywordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyword",
                        "keyword",
                        reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    destinationUrlValue = destinationUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing both bits gives 0xfffffffc, meaning every parameter was read. Example: when
        // only keyword is present, the mask is -1 and 0xfffffffe, which is -2. The else branch
        // then runs, and the still-set bit 1 tells the constructor to use the default null for
        // destinationUrl.
        return if (mask0 == 0xfffffffc.toInt()) {
            KeywordSuggestItem(
                keyword = keywordValue!!,
                destinationUrl = destinationUrlValue
            )

        } else {
            val localConstructor: Constructor<KeywordSuggestItem>? = constructorRef
            if (localConstructor == null) {
                // The parameter list mirrors the Kotlin defaults constructor: the two declared
                // properties, the Int mask, then the marker type, whose argument is passed as
                // null.
                val suc: Array<Class<*>> = arrayOf<Class<*>>(String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER!!)

                KeywordSuggestItem::class.java.getDeclaredConstructor(*suc)
                    .also { constructorRef = it }
            } else {
                localConstructor
            }.newInstance(keywordValue, destinationUrlValue, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: KeywordSuggestItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyword")
        keywordAdapter.toJson(writer, value.keyword)
        writer.name("destination_url")
        destinationUrlAdapter.toJson(writer, value.destinationUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("KeywordSuggestItem").append(')')
    }
}
