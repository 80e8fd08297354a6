/*
 * Converts StyleFeedItem to and from a JSON object whose four keys hold the item type, a user, a
 * post and an image product tag. Each value is delegated to a nested adapter that Moshi resolves
 * once in the constructor. The model is built only after the whole object has been read.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StyleFeedItemJsonAdapter(moshi: Moshi) : JsonAdapter<StyleFeedItem>() {
    /**
     * The index order here drives the when branches in fromJson, so index 3 is image_product_tag,
     * which fills the productTag property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_type", "social_user", "social_post", "image_product_tag")
    private val itemTypeAdapter : JsonAdapter<StyleFeedItem.ItemType?> = moshi.adapter(StyleFeedItem.ItemType::class.java, emptySet(), "itemType")
    private val socialUserAdapter : JsonAdapter<SocialUser?> = moshi.adapter(SocialUser::class.java, emptySet(), "socialUser")
    private val socialPostAdapter : JsonAdapter<SocialPost?> = moshi.adapter(SocialPost::class.java, emptySet(), "socialPost")
    private val productTagAdapter : JsonAdapter<ProductTag?> = moshi.adapter(ProductTag::class.java, emptySet(), "productTag")

    override fun fromJson(reader: JsonReader): StyleFeedItem {
        reader.beginObject()
        var itemType: StyleFeedItem.ItemType? = null
        var socialUser: SocialUser? = null
        var socialPost: SocialPost? = null
        var productTag: ProductTag? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key outside options is dropped together with its value, so unexpected keys
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> itemType = itemTypeAdapter.fromJson(reader)
                1 -> socialUser = socialUserAdapter.fromJson(reader)
                2 -> socialPost = socialPostAdapter.fromJson(reader)
                3 -> productTag = productTagAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Any key that never appeared stays null, and if a key repeats, the last value read wins.
        return StyleFeedItem(itemType, socialUser, socialPost, productTag)
    }

    override fun toJson(writer: JsonWriter, value: StyleFeedItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_type")
        itemTypeAdapter.toJson(writer, value.itemType)
        writer.name("social_user")
        socialUserAdapter.toJson(writer, value.socialUser)
        writer.name("social_post")
        socialPostAdapter.toJson(writer, value.socialPost)
        // The JSON key differs from the property name here: productTag is written under
        // image_product_tag, which matches what fromJson reads.
        writer.name("image_product_tag")
        productTagAdapter.toJson(writer, value.productTag)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("StyleFeedItem").append(')').toString()
    }
}
