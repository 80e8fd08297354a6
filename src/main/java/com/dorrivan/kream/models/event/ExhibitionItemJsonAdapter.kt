/*
 * Converts between a JSON object and ExhibitionItem with Moshi, one key per constructor property.
 * The constructor gets a nested adapter from the given Moshi for each property once. fromJson
 * matches each incoming key against the options table by position, passes the value to the
 * matching nested adapter and then builds the item. toJson writes all sixteen keys back in a fixed
 * order through the same adapters. Every property is optional, and a key that never appears stays
 * null.
 */
package com.dorrivan.kream.models.event

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.SpaceDisplayItem
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * All nested adapters are looked up when an instance is built, so a property type Moshi cannot
 * adapt fails here rather than in the middle of parsing.
 */
class ExhibitionItemJsonAdapter(moshi: Moshi) : JsonAdapter<ExhibitionItem>() {

    /**
     * Each name's position is the number selectName returns, so the when branches in fromJson
     * depend on this order: inserting a new key at position 2 would send "image" values to branch
     * 3.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "item_type",
        "product_header",
        "image",
        "product_id",
        "product",
        "video",
        "warning",
        "exhibition",
        "tab",
        "tag",
        "tags",
        "title",
        "text",
        "space",
        "buttons",
        "images"
    )

    /**
     * The third argument is a property label Moshi uses when reporting a failed lookup; the JSON
     * key actually read comes from options.
     */
    val itemTypeAdapter: JsonAdapter<ExhibitionItemType> =
        moshi.adapter(ExhibitionItemType::class.java, emptySet(), "itemType")

    val productHeaderAdapter: JsonAdapter<ExhibitionItemProductHeader?> =
        moshi.adapter(ExhibitionItemProductHeader::class.java, emptySet(), "productHeader")

    val imageAdapter: JsonAdapter<ExhibitionItemImage?> =
        moshi.adapter(ExhibitionItemImage::class.java, emptySet(), "image")

    /**
     * javaObjectType asks for the boxed Integer, so the adapter's type can hold null like the
     * productId property.
     */
    val productIdAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "productId")

    val productAdapter: JsonAdapter<Product?> =
        moshi.adapter(Product::class.java, emptySet(), "product")

    val videoAdapter: JsonAdapter<ExhibitionItemVideo?> =
        moshi.adapter(ExhibitionItemVideo::class.java, emptySet(), "video")

    val warningAdapter: JsonAdapter<ExhibitionItemWarning?> =
        moshi.adapter(ExhibitionItemWarning::class.java, emptySet(), "warning")

    val exhibitionAdapter: JsonAdapter<ExhibitionItemExhibition?> =
        moshi.adapter(ExhibitionItemExhibition::class.java, emptySet(), "exhibition")

    val tabAdapter: JsonAdapter<ExhibitionItemTab?> =
        moshi.adapter(ExhibitionItemTab::class.java, emptySet(), "tab")

    val tagAdapter: JsonAdapter<TagItem?> =
        moshi.adapter(TagItem::class.java, emptySet(), "tag")

    /**
     * Types.newParameterizedType builds the generic List<TagItem> type at runtime, because
     * TagItem::class alone would not give Moshi the element type.
     */
    val tagsAdapter: JsonAdapter<List<TagItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TagItem::class.java),
        emptySet(), "tags"
    )

    val titleAdapter: JsonAdapter<TextDisplayItem?> =
        moshi.adapter(TextDisplayItem::class.java, emptySet(), "title")

    val spaceAdapter: JsonAdapter<SpaceDisplayItem?> =
        moshi.adapter(SpaceDisplayItem::class.java, emptySet(), "space")

    val buttonsAdapter: JsonAdapter<List<GenericButton>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, GenericButton::class.java),
        emptySet(), "buttons"
    )

    val imagesAdapter: JsonAdapter<List<ExhibitionItemImage>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ExhibitionItemImage::class.java),
        emptySet(), "images"
    )

    /**
     * Every property starts as null and is overwritten once per recognised key, so absent keys
     * stay null and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ExhibitionItem {
        var itemType: ExhibitionItemType? = null
        var productHeader: ExhibitionItemProductHeader? = null
        var image: ExhibitionItemImage? = null
        var productId: Int? = null
        var product: Product? = null
        var video: ExhibitionItemVideo? = null
        var warning: ExhibitionItemWarning? = null
        var exhibition: ExhibitionItemExhibition? = null
        var tab: ExhibitionItemTab? = null
        var tag: TagItem? = null
        var tags: List<TagItem>? = null
        var title: TextDisplayItem? = null
        var text: TextDisplayItem? = null
        var space: SpaceDisplayItem? = null
        var buttons: List<GenericButton>? = null
        var images: List<ExhibitionItemImage>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the reader
                    // moves to the next key instead of reading the leftover value as a name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> itemType = itemTypeAdapter.fromJson(reader)
                1 -> productHeader = productHeaderAdapter.fromJson(reader)
                2 -> image = imageAdapter.fromJson(reader)
                3 -> productId = productIdAdapter.fromJson(reader)
                4 -> product = productAdapter.fromJson(reader)
                5 -> video = videoAdapter.fromJson(reader)
                6 -> warning = warningAdapter.fromJson(reader)
                7 -> exhibition = exhibitionAdapter.fromJson(reader)
                8 -> tab = tabAdapter.fromJson(reader)
                9 -> tag = tagAdapter.fromJson(reader)
                10 -> tags = tagsAdapter.fromJson(reader)
                11 -> title = titleAdapter.fromJson(reader)
                // text shares the title adapter because both properties are TextDisplayItem.
                12 -> text = titleAdapter.fromJson(reader)
                13 -> space = spaceAdapter.fromJson(reader)
                14 -> buttons = buttonsAdapter.fromJson(reader)
                15 -> images = imagesAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ExhibitionItem(
            itemType = itemType,
            productHeader = productHeader,
            image = image,
            productId = productId,
            product = product,
            video = video,
            warning = warning,
            exhibition = exhibition,
            tab = tab,
            tag = tag,
            tags = tags,
            title = title,
            text = text,
            space = space,
            buttons = buttons,
            images = images
        )
    }

    /**
     * Writes every key in options order, including keys whose value is null; each null is passed
     * to its nested adapter to write.
     */
    override fun toJson(writer: JsonWriter, value_: ExhibitionItem?) {
        // A null item is rejected here, so nullable values need the nullSafe() wrapper, which
        // handles null before toJson is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("item_type")
        itemTypeAdapter.toJson(writer, value_.itemType)

        writer.name("product_header")
        productHeaderAdapter.toJson(writer, value_.productHeader)

        writer.name("image")
        imageAdapter.toJson(writer, value_.image)

        writer.name("product_id")
        productIdAdapter.toJson(writer, value_.productId)

        writer.name("product")
        productAdapter.toJson(writer, value_.product)

        writer.name("video")
        videoAdapter.toJson(writer, value_.video)

        writer.name("warning")
        warningAdapter.toJson(writer, value_.warning)

        writer.name("exhibition")
        exhibitionAdapter.toJson(writer, value_.exhibition)

        writer.name("tab")
        tabAdapter.toJson(writer, value_.tab)

        writer.name("tag")
        tagAdapter.toJson(writer, value_.tag)

        writer.name("tags")
        tagsAdapter.toJson(writer, value_.tags)

        writer.name("title")
        titleAdapter.toJson(writer, value_.title)

        writer.name("text")
        // text is written with the same title adapter that reads it.
        titleAdapter.toJson(writer, value_.text)

        writer.name("space")
        spaceAdapter.toJson(writer, value_.space)

        writer.name("buttons")
        buttonsAdapter.toJson(writer, value_.buttons)

        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)

        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length: 21 characters for "GeneratedJsonAdapter(", 14 for
     * "ExhibitionItem" and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(36).append("GeneratedJsonAdapter(").append("ExhibitionItem").append(
            ')'
        ).toString()
    }
}
