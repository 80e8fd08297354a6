/*
 * Converts a ProductDetailItem to and from a JSON object whose keys are snake_case names such as
 * item_type and brand_profile. The constructor asks the given Moshi for one delegate adapter per
 * distinct field type. fromJson reads keys in any order into local nullable variables through
 * those delegates, and toJson writes every field back under the same names in a fixed order. No
 * field is required: a missing or null key leaves the matching property null. The key table, the
 * index branches in fromJson, the constructor call and the names written by toJson must all stay
 * in step.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.GenericDisplayItem
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.LinkDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi is used only by the property initializers to look up delegates and is not kept, so every
 * adapter lookup happens once, when this adapter is built.
 */
internal class ProductDetailItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailItem>() {
    /**
     * Key table for selectName; each key's position is its branch number in fromJson, so "title"
     * is 0, "item_type" is 3 and "footer" is 17. A new key must be appended here and given a
     * branch with the next index, or its value is read into the wrong variable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "bullets",
        "item_type",
        "key",
        "destination_url",
        "products",
        "images",
        "delivery_methods",
        "reviews",
        "links",
        "videos",
        "exhibitions",
        "header",
        "brand_profile",
        "items",
        "table",
        "footer"
    )

    /**
     * One adapter serves every plain string field: title, description and destination_url all read
     * and write through it. The last argument only names the field in Moshi's error messages.
     */
    private val titleAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "title"
    )

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi returns a list adapter
     * with a String element adapter rather than a raw-list adapter; the other list fields below
     * follow the same pattern with their own element types.
     */
    private val bulletsAdapter = moshi.adapter<kotlin.collections.List<String>?>(
        Types.newParameterizedType(
            kotlin.collections.List::class.java,
            String::class.java
        ), emptySet(), "bullets"
    )

    private val itemTypeAdapter = moshi.adapter<ItemType?>(
        ItemType::class.java, emptySet(), "itemType"
    )

    private val keyAdapter = moshi.adapter<KeyType?>(
        KeyType::class.java, emptySet(), "key"
    )

    private val productsAdapter = moshi.adapter<kotlin.collections.List<Product>?>(
        Types.newParameterizedType(
            kotlin.collections.List::class.java,
            Product::class.java
        ), emptySet(), "products"
    )

    private val imagesAdapter = moshi.adapter<kotlin.collections.List<ImageDisplayItem>?>(
        Types.newParameterizedType(
            kotlin.collections.List::class.java,
            ImageDisplayItem::class.java
        ), emptySet(), "images"
    )

    private val deliveryMethodsAdapter = moshi.adapter<kotlin.collections.List<ProductDeliveryMethodItem>?>(
        Types.newParameterizedType(
            kotlin.collections.List::class.java,
            ProductDeliveryMethodItem::class.java
        ), emptySet(), "deliveryMethods"
    )

    /**
     * reviews is a single ProductReview object, not a list like most neighbouring fields.
     */
    private val reviewsAdapter = moshi.adapter<ProductReview?>(
        ProductReview::class.java, emptySet(), "reviews"
    )

    private val linksAdapter =
        moshi.adapter<kotlin.collections.List<LinkDisplayItem>?>(
            Types.newParameterizedType(
                kotlin.collections.List::class.java,
                LinkDisplayItem::class.java
            ), emptySet(), "links"
        )

    private val videosAdapter =
        moshi.adapter<kotlin.collections.List<ProductVideo>?>(
            Types.newParameterizedType(
                kotlin.collections.List::class.java,
                ProductVideo::class.java
            ), emptySet(), "videos"
        )

    private val exhibitionsAdapter =
        moshi.adapter<kotlin.collections.List<ProductExhibition>?>(
            Types.newParameterizedType(
                kotlin.collections.List::class.java,
                ProductExhibition::class.java
            ), emptySet(), "exhibitions"
        )

    private val headerAdapter = moshi.adapter<ProductDescriptionHeader?>(
        ProductDescriptionHeader::class.java, emptySet(), "header"
    )

    private val brandProfileAdapter = moshi.adapter<BrandProfile?>(
        BrandProfile::class.java, emptySet(), "brandProfile"
    )

    private val itemsAdapter =
        moshi.adapter<kotlin.collections.List<GenericDisplayItem>?>(
            Types.newParameterizedType(
                kotlin.collections.List::class.java,
                GenericDisplayItem::class.java
            ), emptySet(), "items"
        )

    private val tableAdapter = moshi.adapter<ProductSizeTable?>(
        ProductSizeTable::class.java, emptySet(), "table"
    )

    private val footerAdapter = moshi.adapter<ProductDetailFooter?>(
        ProductDetailFooter::class.java, emptySet(), "footer"
    )

    /**
     * Every value starts as null and is set only when its key appears, so absent keys and explicit
     * nulls both leave that property null. A key repeated in the input keeps its last value.
     * Errors from a delegate, such as a wrong token type, propagate unchanged.
     */
    override fun fromJson(reader: JsonReader): ProductDetailItem {
        var titleValue: String? = null
        var descriptionValue: String? = null
        var bulletsValue: kotlin.collections.List<String>? = null
        var itemTypeValue: ItemType? = null
        var keyValue: KeyType? = null
        var destinationUrlValue: String? = null
        var productsValue: kotlin.collections.List<Product>? = null
        var imagesValue: kotlin.collections.List<ImageDisplayItem>? = null
        var deliveryMethodsValue: kotlin.collections.List<ProductDeliveryMethodItem>? = null
        var reviewsValue: ProductReview? = null
        var linksValue: kotlin.collections.List<LinkDisplayItem>? = null
        var videosValue: kotlin.collections.List<ProductVideo>? = null
        var exhibitionsValue: kotlin.collections.List<ProductExhibition>? = null
        var headerValue: ProductDescriptionHeader? = null
        var brandProfileValue: BrandProfile? = null
        var itemsValue: kotlin.collections.List<GenericDisplayItem>? = null
        var tableValue: ProductSizeTable? = null
        var footerValue: ProductDetailFooter? = null
        // beginObject fails unless the next token opens an object, so a JSON array or scalar is
        // rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, for example 6
            // for "products", or -1 when the key is not in the table.
            when (reader.selectName(options)) {
                0 -> titleValue = titleAdapter.fromJson(reader)
                // description and, further down, destination_url reuse the string adapter declared
                // for title.
                1 -> descriptionValue = titleAdapter.fromJson(reader)
                2 -> bulletsValue = bulletsAdapter.fromJson(reader)
                3 -> itemTypeValue = itemTypeAdapter.fromJson(reader)
                4 -> keyValue = keyAdapter.fromJson(reader)
                5 -> destinationUrlValue = titleAdapter.fromJson(reader)
                6 -> productsValue = productsAdapter.fromJson(reader)
                7 -> imagesValue = imagesAdapter.fromJson(reader)
                8 -> deliveryMethodsValue = deliveryMethodsAdapter.fromJson(reader)
                9 -> reviewsValue = reviewsAdapter.fromJson(reader)
                10 -> linksValue = linksAdapter.fromJson(reader)
                11 -> videosValue = videosAdapter.fromJson(reader)
                12 -> exhibitionsValue = exhibitionsAdapter.fromJson(reader)
                13 -> headerValue = headerAdapter.fromJson(reader)
                14 -> brandProfileValue = brandProfileAdapter.fromJson(reader)
                15 -> itemsValue = itemsAdapter.fromJson(reader)
                16 -> tableValue = tableAdapter.fromJson(reader)
                17 -> footerValue = footerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name; otherwise the next selectName
                    // would land on the unknown value instead of the following key.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader just past this object for the
        // caller, such as an enclosing list adapter.
        reader.endObject()
        // Each local maps by name to its property and is passed as is, including null.
        return ProductDetailItem(
            title = titleValue,
            description = descriptionValue,
            bullets = bulletsValue,
            itemType = itemTypeValue,
            key = keyValue,
            destinationUrl = destinationUrlValue,
            products = productsValue,
            images = imagesValue,
            deliveryMethods = deliveryMethodsValue,
            reviews = reviewsValue,
            links = linksValue,
            videos = videosValue,
            exhibitions = exhibitionsValue,
            header = headerValue,
            brandProfile = brandProfileValue,
            items = itemsValue,
            table = tableValue,
            footer = footerValue
        )
    }

    /**
     * Writes all eighteen keys in options order, each through the same delegate used for reading,
     * so output from here reads back into the same properties. A null item throws
     * NullPointerException, so callers that may hold null must use nullSafe(). When a delegate
     * writes a JSON null, Moshi's writer drops that name unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: ProductDetailItem?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("description")
        titleAdapter.toJson(writer, value_.description)
        writer.name("bullets")
        bulletsAdapter.toJson(writer, value_.bullets)
        writer.name("item_type")
        itemTypeAdapter.toJson(writer, value_.itemType)
        writer.name("key")
        keyAdapter.toJson(writer, value_.key)
        writer.name("destination_url")
        titleAdapter.toJson(writer, value_.destinationUrl)
        writer.name("products")
        productsAdapter.toJson(writer, value_.products)
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("delivery_methods")
        deliveryMethodsAdapter.toJson(writer, value_.deliveryMethods)
        writer.name("reviews")
        reviewsAdapter.toJson(writer, value_.reviews)
        writer.name("links")
        linksAdapter.toJson(writer, value_.links)
        writer.name("videos")
        videosAdapter.toJson(writer, value_.videos)
        writer.name("exhibitions")
        exhibitionsAdapter.toJson(writer, value_.exhibitions)
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("brand_profile")
        brandProfileAdapter.toJson(writer, value_.brandProfile)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("table")
        tableAdapter.toJson(writer, value_.table)
        writer.name("footer")
        footerAdapter.toJson(writer, value_.footer)
        writer.endObject()
    }

    /**
     * Shows only the target type when this adapter appears in Moshi's debug and error text.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ProductDetailItem" + ")"
    }
}
