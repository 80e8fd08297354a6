/*
 * Converts BrandSuggest to and from JSON by hand with Moshi's streaming reader and writer.
 * fromJson walks the object key by key, matches each name against the options table by index and
 * hands the value to a delegate adapter. toJson writes all seven keys in a fixed order and passes
 * null properties to the delegates as they are. The three delegate adapters are built once from
 * the Moshi instance passed in and reused on every call.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandSuggestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandSuggest>() {
    /**
     * Positions here must match the when branches in fromJson: 0 is name, 3 is brand_type, 6 is
     * destination_url; reordering this list without the branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "description", "translated_name", "brand_type", "products_count", "logo_image_url",
            "destination_url")
    /**
     * One string adapter serves all five string fields; the trailing "name" is only the field-name
     * argument, not a limit to that field.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")
    private val brandTypeAdapter: JsonAdapter<BrandType?> =
            moshi.adapter(BrandType::class.java, emptySet(), "brandType")
    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null can come back
     * as null.
     */
    private val productsCountAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "productsCount")

    /**
     * Capacity 34 is the exact length of "GeneratedJsonAdapter(BrandSuggest)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BrandSuggest").append(')')
    }

    override fun fromJson(reader: JsonReader): BrandSuggest {
        // Every local starts null, so a key that never appears yields a null property; a repeated
        // key keeps the last value read.
        var name: String? = null
        var description: String? = null
        var translatedName: String? = null
        var brandType: BrandType? = null
        var productsCount: Int? = null
        var logoImageUrl: String? = null
        var destinationUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched option's index, or -1 for a key not in the table; for
            // example "brand_type" gives 3 and is read by brandTypeAdapter.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                2 -> translatedName = stringAdapter.fromJson(reader)
                3 -> brandType = brandTypeAdapter.fromJson(reader)
                4 -> productsCount = productsCountAdapter.fromJson(reader)
                5 -> logoImageUrl = stringAdapter.fromJson(reader)
                6 -> destinationUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed, name then value, so extra fields are ignored
                    // instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrandSuggest(
                name = name,
                description = description,
                translatedName = translatedName,
                brandType = brandType,
                productsCount = productsCount,
                logoImageUrl = logoImageUrl,
                destinationUrl = destinationUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: BrandSuggest?) {
        if (value == null) {
            // A null BrandSuggest is rejected; the message points callers to nullSafe() for
            // nullable output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("translated_name")
        stringAdapter.toJson(writer, value.translatedName)
        writer.name("brand_type")
        brandTypeAdapter.toJson(writer, value.brandType)
        writer.name("products_count")
        productsCountAdapter.toJson(writer, value.productsCount)
        writer.name("logo_image_url")
        stringAdapter.toJson(writer, value.logoImageUrl)
        writer.name("destination_url")
        stringAdapter.toJson(writer, value.destinationUrl)
        writer.endObject()
    }
}
