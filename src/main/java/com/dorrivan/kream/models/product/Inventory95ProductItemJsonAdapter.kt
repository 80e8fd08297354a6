/*
 * Converts Inventory95ProductItem to and from JSON with Moshi, in the form of a generated adapter.
 * The constructor resolves one delegate adapter per field type from the given Moshi instance, and
 * the single string adapter is shared by title, description and destination_url. fromJson matches
 * each name against a fixed options table, collects the values in locals and builds the item once
 * the object closes. toJson writes all nine names in a fixed order. Every field is nullable, so an
 * absent name simply stays null and no field is required.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.DisplaySection
import com.dorrivan.kream.models.common.GenericDisplayItem
import com.dorrivan.kream.models.common.TextLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION", "unused")
class Inventory95ProductItemJsonAdapter(moshi: Moshi) : JsonAdapter<Inventory95ProductItem>() {
    /**
     * The position of each name in this table is the index that selectName returns, so the when
     * branches in fromJson depend on this exact order. The entries are JSON keys, not Kotlin
     * property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "description", "key", "destination_url",
        "title_lookups", "item_type", "products", "review_items","items")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val keyAdapter: JsonAdapter<KeyType?> =
        moshi.adapter(KeyType::class.java, emptySet(), "key")
    private val titleLookupsAdapter: JsonAdapter<List<TextLookup>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TextLookup::class.java), emptySet(), "titleLookups")
    private val itemTypeAdapter :JsonAdapter<ProductItemType?> =
        moshi.adapter<ProductItemType?>(ProductItemType::class.java, emptySet(), "itemType")
    private val productsAdapter: JsonAdapter<List<Inventory95Product>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Inventory95Product::class.java), emptySet(), "products")
    private val reviewItemsAdapter: JsonAdapter<List<DisplaySection>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DisplaySection::class.java), emptySet(), "_reviewItems")
    private val itemsAdapter: JsonAdapter<List<GenericDisplayItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GenericDisplayItem::class.java), emptySet(), "items")

    /**
     * Produces "GeneratedJsonAdapter(Inventory95ProductItem)". The 44 is only the builder's
     * initial capacity.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("Inventory95ProductItem")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Inventory95ProductItem {
        var title: String? = null
        var description: String? = null
        var key: KeyType? = null
        var destinationUrl: String? = null
        var titleLookups: List<TextLookup>? = null
        var itemType: ProductItemType? = null
        var products: List<Inventory95Product>? = null
        var reviewItems: List<DisplaySection>? = null
        var items: List<GenericDisplayItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice in one object, the later value overwrites the earlier one,
            // so the last value wins.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                2 -> key = keyAdapter.fromJson(reader)
                3 -> destinationUrl = stringAdapter.fromJson(reader)
                4 -> titleLookups = titleLookupsAdapter.fromJson(reader)
                5 -> itemType = itemTypeAdapter.fromJson(reader)
                6 -> products = productsAdapter.fromJson(reader)
                7 -> reviewItems = reviewItemsAdapter.fromJson(reader)
                8 -> items = itemsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The local reviewItems goes to the _reviewItems parameter, whose constructor-time
        // conversion produces reviewSections.
        return Inventory95ProductItem(
            title = title,
            description = description,
            key = key,
            destinationUrl = destinationUrl,
            titleLookups = titleLookups,
            itemType = itemType,
            products = products,
            _reviewItems = reviewItems,
            items = items)
    }

    override fun toJson(writer: JsonWriter, value_: Inventory95ProductItem?) {
        // A null item cannot be written here. Callers that need nulls must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The nine names are written even when a value is null. How a null value is then emitted
        // is left to the delegate adapter and the writer.
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("key")
        keyAdapter.toJson(writer, value_.key)
        writer.name("destination_url")
        stringAdapter.toJson(writer, value_.destinationUrl)
        writer.name("title_lookups")
        titleLookupsAdapter.toJson(writer, value_.titleLookups)
        writer.name("item_type")
        itemTypeAdapter.toJson(writer, value_.itemType)
        writer.name("products")
        productsAdapter.toJson(writer, value_.products)
        writer.name("review_items")
        reviewItemsAdapter.toJson(writer, value_._reviewItems)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
