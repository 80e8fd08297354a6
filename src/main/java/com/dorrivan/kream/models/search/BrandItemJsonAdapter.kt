/*
 * Reads and writes BrandItem as a JSON object with eight keys, using one Moshi adapter per value
 * type rather than one per property. fromJson walks the object once, maps each key to a local
 * through the options table, skips unknown keys and then constructs BrandItem from the locals.
 * toJson writes all eight keys in the same order as the options table. No key is required, so an
 * empty object decodes to a BrandItem whose properties are all null.
 */
package com.dorrivan.kream.models.search

import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.BrandType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandItemJsonAdapter(moshi: Moshi) : JsonAdapter<BrandItem>() {
    /**
     * Index order must match the when branches in fromJson, from 0 for brand_type to 7 for
     * is_saved; inserting a key here shifts every later index.
     */
    private val options = JsonReader.Options.of(
            "brand_type",
            "destination_url",
            "logo_url",
            "name",
            "id",
            "translated_name",
            "saved_count",
            "is_saved"
    )

    private val brandTypeAdapter: JsonAdapter<BrandType?> = moshi.adapter(BrandType::class.java,
            emptySet(), "brandType")

    /**
     * Shared by destination_url and logo_url, just as textDisplayItemAdapter is shared by name,
     * translated_name and saved_count; the last argument names only the first property that uses
     * it.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "destinationUrl")

    private val textDisplayItemAdapter: JsonAdapter<TextDisplayItem?> = moshi.adapter(TextDisplayItem::class.java, emptySet(), "name")

    /**
     * javaObjectType asks for the boxed Integer type rather than primitive int, so a JSON null can
     * decode to a null id.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSaved")

    override fun fromJson(reader: JsonReader): BrandItem {
        var brandType: BrandType? = null
        var destinationUrl: String? = null
        var imageUrl: String? = null
        var name: TextDisplayItem? = null
        var id: Int? = null
        var translatedName: TextDisplayItem? = null
        var counter: TextDisplayItem? = null

        var isSaved: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> brandType = brandTypeAdapter.fromJson(reader)
                1 -> destinationUrl = stringAdapter.fromJson(reader)
                2 -> imageUrl = stringAdapter.fromJson(reader)
                3 -> name = textDisplayItemAdapter.fromJson(reader)
                4 -> id = integerAdapter.fromJson(reader)
                5 -> translatedName = textDisplayItemAdapter.fromJson(reader)
                6 -> counter = textDisplayItemAdapter.fromJson(reader)
                7 -> isSaved = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming the unmatched name, so it is
                    // skipped first; skipValue then discards its whole value, including nested
                    // objects or arrays, so parsing resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrandItem(
                brandType = brandType,
                destinationUrl = destinationUrl,
                imageUrl = imageUrl,
                name = name,
                id = id,
                translatedName = translatedName,
                counter = counter,
                isSaved = isSaved
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrandItem?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("brand_type")
        brandTypeAdapter.toJson(writer, value_.brandType)
        writer.name("destination_url")
        stringAdapter.toJson(writer, value_.destinationUrl)
        writer.name("logo_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("name")
        textDisplayItemAdapter.toJson(writer, value_.name)
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("translated_name")
        textDisplayItemAdapter.toJson(writer, value_.translatedName)
        writer.name("saved_count")
        textDisplayItemAdapter.toJson(writer, value_.counter)
        writer.name("is_saved")
        booleanAdapter.toJson(writer, value_.isSaved)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "BrandItem" + ")"
    }
}
