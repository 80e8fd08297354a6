/*
 * Reads and writes Inventory95Products as a JSON object with the keys list_display_type and items,
 * delegating the string and the product list to adapters obtained from Moshi. fromJson collects
 * both values in locals and builds the object only after the closing brace. toJson emits the two
 * keys in the same order fromJson expects them.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class Inventory95ProductsJsonAdapter(moshi: Moshi): JsonAdapter<Inventory95Products>() {
    val options: JsonReader.Options = JsonReader.Options.of("list_display_type", "items")

    val listDisplayTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "listDisplayType")

    /**
     * Because the adapter is built from the parameterized type List<Inventory95Product>, each
     * element is read and written through Moshi's adapter for Inventory95Product.
     */
    val itemsAdapter: JsonAdapter<List<Inventory95Product>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Inventory95Product::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): Inventory95Products {
        var listDisplayType: String? = null
        var items: List<Inventory95Product>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> listDisplayType = listDisplayTypeAdapter.fromJson(reader)
                // items is required: a JSON null throws unexpectedNull here, and an absent key
                // reaches missingProperty below. list_display_type simply stays null in either
                // case.
                1 -> items = itemsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return Inventory95Products(
            listDisplayType = listDisplayType,
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    /**
     * A null value throws instead of producing JSON null, so a nullable field of this type needs
     * the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: Inventory95Products?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("list_display_type")
        listDisplayTypeAdapter.toJson(writer, value_.listDisplayType)

        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)

        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("Inventory95Products").append(')')
                .toString()
    }
}
