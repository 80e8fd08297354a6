/*
 * Reads and writes ExhibitionItemExhibition as a JSON object, handing each field to an adapter
 * taken from the Moshi instance at construction. Reading matches keys by their position in a fixed
 * options table and leaves unseen fields null. Writing always emits both keys, even when their
 * values are null.
 */
package com.dorrivan.kream.models.event

import com.dorrivan.kream.models.product.ProductExhibition
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExhibitionItemExhibitionJsonAdapter(moshi: Moshi) : JsonAdapter<ExhibitionItemExhibition>() {
    /**
     * fromJson's when branches rely on this index order: 0 is title and 1 is exhibitions.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("title",
            "exhibitions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableListOfNullableProductExhibitionAdapter:
            JsonAdapter<List<ProductExhibition>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductExhibition::class.java), emptySet(),
            "exhibitions")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ExhibitionItemExhibition {
        var title: String? = null
        var exhibitions: List<ProductExhibition>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, so extra fields in the payload
            // never break the parse. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> exhibitions = nullableListOfNullableProductExhibitionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExhibitionItemExhibition(
                title = title,
                exhibitions = exhibitions
        )
    }

    override fun toJson(writer: JsonWriter, value: ExhibitionItemExhibition?) {
        // A null value is rejected here instead of being written as JSON null; callers that want
        // null output need the nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("exhibitions")
        nullableListOfNullableProductExhibitionAdapter.toJson(writer, value.exhibitions)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ExhibitionItemExhibition").append(')')
    }
}
