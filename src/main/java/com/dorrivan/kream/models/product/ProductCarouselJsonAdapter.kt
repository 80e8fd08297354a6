/*
 * Converts ProductCarousel to and from a JSON object keyed event_properties, header, button and
 * items. Each value is handed to an adapter Moshi resolves for its type. The items list goes
 * through a List<ProductCarouselItem> adapter that reads each element in turn. All four
 * constructor arguments are nullable, so no presence tracking is needed: a missing key and an
 * explicit null give the same result. Writing emits the four keys in the order of the options
 * table.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.search.EventProperties
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductCarouselJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCarousel>() {
    /**
     * selectName returns the index of a key in this table, and the when branches 0 to 3 rely on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "event_properties", "header", "button",
        "items"
    )

    private val eventPropertiesAdapter: JsonAdapter<EventProperties?> =
        moshi.adapter(EventProperties::class.java,
            emptySet(), "eventProperties")

    private val headerAdapter: JsonAdapter<ProductCarouselTitle?> =
        moshi.adapter(ProductCarouselTitle::class.java,
            emptySet(), "header")

    private val buttonAdapter: JsonAdapter<GenericButton?> =
        moshi.adapter(GenericButton::class.java,
            emptySet(), "button")

    /**
     * Built with Types.newParameterizedType so that Moshi resolves an adapter for the element type
     * rather than for a raw List.
     */
    private val itemsAdapter: JsonAdapter<List<ProductCarouselItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductCarouselItem::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): ProductCarousel {
        reader.beginObject()
        var eventProperties: EventProperties? = null
        var header: ProductCarouselTitle? = null
        var button: GenericButton? = null
        var items: List<ProductCarouselItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // skipName must come before skipValue because selectName leaves an unmatched
                    // name unread.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> eventProperties = eventPropertiesAdapter.fromJson(reader)
                1 -> header = headerAdapter.fromJson(reader)
                2 -> button = buttonAdapter.fromJson(reader)
                3 -> items = itemsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ProductCarousel(
            eventProperties,
            header,
            button,
            items
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductCarousel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("event_properties")
        eventPropertiesAdapter.toJson(writer, value_.eventProperties)
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("button")
        buttonAdapter.toJson(writer, value_.button)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 37 is 21 + 15 + 1, the length of GeneratedJsonAdapter(ProductCarousel).
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("ProductCarousel")
            .append(')').toString()
    }
}
