/*
 * Converts an OptionInfoHeader to and from a JSON object with snake_case keys, sending each key to
 * one property through a Moshi adapter. All five properties are nullable, so a missing key or a
 * JSON null leaves that property null, and unknown keys are skipped. toJson writes all five keys
 * in a fixed order on every call.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OptionInfoHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<OptionInfoHeader>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches at 0 to
     * 4 depend on this order, and reordering it would assign values to the wrong properties.
     */
    val options = JsonReader.Options.of("info_id", "title", "destination_url", "description", "tag")
    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "infoId")
    private val textDisplayItemAdapter = moshi.adapter<TextDisplayItem?>(TextDisplayItem::class.java, emptySet(), "title")
    /**
     * This one adapter reads and writes both destination_url and description.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "destinationUrl")
    private val tagItemAdapter = moshi.adapter<TagItem?>(TagItem::class.java, emptySet(), "tag")
    override fun fromJson(reader: JsonReader): OptionInfoHeader {
        reader.beginObject()
        var infoId: Int? = null
        var title: TextDisplayItem? = null
        var destinationUrl: String? = null
        var description: String? = null
        var tag: TagItem? = null
        while (reader.hasNext()) {
            // selectName gives -1 for a name that is not in options, which sends it to the skip
            // branch.
            when (reader.selectName(options)) {
                0 -> infoId = intAdapter.fromJson(reader)
                1 -> title = textDisplayItemAdapter.fromJson(reader)
                2 -> destinationUrl = stringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
                4 -> tag = tagItemAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its value must be consumed so the next hasNext and
                    // selectName start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OptionInfoHeader(
            infoId = infoId,
            title = title,
            destinationUrl = destinationUrl,
            description = description,
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, value_: OptionInfoHeader?) {
        if (value_ == null) {
            // A null top-level value is rejected here, while null property values are passed on to
            // the inner adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("info_id")
        intAdapter.toJson(writer, value_.infoId)
        writer.name("title")
        textDisplayItemAdapter.toJson(writer, value_.title)
        writer.name("destination_url")
        stringAdapter.toJson(writer, value_.destinationUrl)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("tag")
        tagItemAdapter.toJson(writer, value_.tag)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "OptionInfoHeader" + ")"
    }
}
