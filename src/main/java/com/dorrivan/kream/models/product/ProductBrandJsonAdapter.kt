/*
 * Converts ProductBrand to and from a JSON object keyed id, name, description, imageUrl and
 * counter. Reading fills local variables as keys arrive, in any order, and then calls the
 * constructor with all five. A missing key and a JSON null therefore both end as null. The nested
 * counter object is decoded by whatever adapter Moshi supplies for ProductBrandCounter. Writing
 * emits the five keys in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductBrandJsonAdapter(moshi: Moshi) : JsonAdapter<ProductBrand>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "description", "imageUrl", "counter")

    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * Shared by name, description and imageUrl.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            emptySet(), "name")

    private val counterAdapter: JsonAdapter<ProductBrandCounter?> =
        moshi.adapter(ProductBrandCounter::class.java,
            emptySet(), "counter")

    override fun fromJson(reader: JsonReader): ProductBrand {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var counter: ProductBrandCounter? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> imageUrl = stringAdapter.fromJson(reader)
                4 -> counter = counterAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ProductBrand(
            id,
            name,
            description,
            imageUrl,
            counter
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductBrand?) {
        // A null brand is rejected here; writing a null needs the nullSafe wrapper the message
        // names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("counter")
        counterAdapter.toJson(writer, value_.counter)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 34 matches GeneratedJsonAdapter(ProductBrand), which is 21 + 12 + 1 characters.
        return StringBuilder(34).append("GeneratedJsonAdapter(").append("ProductBrand").append(')')
            .toString()
    }
}
