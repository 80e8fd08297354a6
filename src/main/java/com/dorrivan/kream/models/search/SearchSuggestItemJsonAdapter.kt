/*
 * Converts SearchSuggestItem to and from a JSON object with the keys type, keyword, brand, tag and
 * user, handing each value to the Moshi adapter for its type. fromJson accepts the keys in any
 * order and records in a bit mask which ones it saw. If all five were seen it calls the normal
 * constructor; otherwise it calls Kotlin's synthetic defaults constructor, looked up by reflection
 * and cached in constructorRef. toJson writes the five names in a fixed order, passing null values
 * through to the delegate adapters.
 */
package com.dorrivan.kream.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class SearchSuggestItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchSuggestItem>() {
    /**
     * selectName returns an index into this list (0 to 4), and those indexes are the branches in
     * fromJson, so the order here must match them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "keyword", "brand",
        "tag", "user")

    private val suggestTypeAdapter: JsonAdapter<SuggestType?> =
            moshi.adapter(SuggestType::class.java, emptySet(), "type")

    private val keywordSuggestItemAdapter: JsonAdapter<KeywordSuggestItem?> =
            moshi.adapter(KeywordSuggestItem::class.java, emptySet(), "keyword")

    private val brandSuggestItemAdapter: JsonAdapter<BrandSuggestItem?> =
            moshi.adapter(BrandSuggestItem::class.java, emptySet(), "brand")

    private val hashTagSuggestItemAdapter: JsonAdapter<HashTagSuggestItem?> =
            moshi.adapter(HashTagSuggestItem::class.java, emptySet(), "tag")

    private val socialUserSuggestItemAdapter: JsonAdapter<SocialUserSuggestItem?> =
            moshi.adapter(SocialUserSuggestItem::class.java, emptySet(), "user")

    /**
     * Filled on the first call that needs the reflected constructor. Volatile makes the reference
     * written by one thread visible to others; two threads racing here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SearchSuggestItem>? = null

    /**
     * The capacity of 39 is the exact length of "GeneratedJsonAdapter(SearchSuggestItem)".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SearchSuggestItem").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchSuggestItem {
        var type: SuggestType? = null
        var keyword: KeywordSuggestItem? = null
        var brand: BrandSuggestItem? = null
        var tag: HashTagSuggestItem? = null
        var user: SocialUserSuggestItem? = null
        // Each cleared bit marks a property read from JSON; set bits make the default constructor use defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is skipped together with its value, so extra server
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = suggestTypeAdapter.fromJson(reader)
                    // Bit 0 stands for type, and later branches clear bits 1 to 4. For example,
                    // reading only type and brand clears bits 0 and 2, leaving 0xfffffffa.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    keyword = keywordSuggestItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    brand = brandSuggestItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    tag = hashTagSuggestItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    user = socialUserSuggestItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                else -> {
                    /* Unknown field, skip! */
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with its five low bits cleared, which means every key appeared. JSON
        // with only "type" leaves 0xfffffffe, so that case goes to the reflected path.
        return if (mask0 == 0xffffffe0.toInt()) {
            SearchSuggestItem(type, keyword, brand, tag, user)
        } else {
            // The synthetic constructor takes the five values, the int mask and a
            // DefaultConstructorMarker. Each set bit in the mask makes it use that parameter's
            // declared default instead of the passed value.
            val localConstructor: Constructor<SearchSuggestItem> = this.constructorRef ?:
                SearchSuggestItem::class.java.getDeclaredConstructor(
                    SuggestType::class.java, KeywordSuggestItem::class.java,
                    BrandSuggestItem::class.java, HashTagSuggestItem::class.java,
                    SocialUserSuggestItem::class.java, Integer.TYPE, DefaultConstructorMarker::class.java)
                    .also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot, which is only there to
            // make the signature distinct.
            localConstructor.newInstance(
                type,
                keyword,
                brand,
                tag,
                user,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SearchSuggestItem?) {
        if (value == null) {
            // This adapter does not accept a null root value; callers that need null must wrap it
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        suggestTypeAdapter.toJson(writer, value.type)

        writer.name("keyword")
        keywordSuggestItemAdapter.toJson(writer, value.keyword)

        writer.name("brand")
        brandSuggestItemAdapter.toJson(writer, value.brand)

        writer.name("tag")
        hashTagSuggestItemAdapter.toJson(writer, value.tag)

        writer.name("user")
        socialUserSuggestItemAdapter.toJson(writer, value.user)
        writer.endObject()
    }
}
