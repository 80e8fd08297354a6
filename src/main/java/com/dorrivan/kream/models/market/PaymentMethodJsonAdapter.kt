/*
 * Reads and writes PaymentMethod JSON with Moshi's streaming API. It matches five keys through one
 * Options table and uses three delegate adapters, fetched from the Moshi instance once at
 * construction. fromJson keeps one nullable local per property and fills it as matching keys
 * arrive in any order. It skips unknown keys and passes the locals to the constructor, so absent
 * keys stay null and a repeated key keeps its last value. toJson emits the same five snake_case
 * keys in declaration order.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethod>() {

    /**
     * Position here sets selectName's return value: name 0, display 1, description 2,
     * section_title 3, section_tag 4. These must match the when branches in fromJson.
     */
    private val options: Options = Options.of("name", "display", "description",
            "section_title", "section_tag")

    /**
     * One string adapter serves name, display and section_title alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableTextDisplayItemAdapter: JsonAdapter<TextDisplayItem?> = moshi.adapter(TextDisplayItem::class.java, emptySet(), "description")

    private val nullableTagItemAdapter: JsonAdapter<TagItem?> = moshi.adapter(TagItem::class.java, emptySet(), "sectionTag")

    override fun fromJson(reader: JsonReader): PaymentMethod {
        var name: String? = null

        var display: String? = null

        var description: TextDisplayItem? = null

        var sectionTitle: String? = null

        var sectionTag: TagItem? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)

                1 -> display = nullableStringAdapter.fromJson(reader)

                2 -> description = nullableTextDisplayItemAdapter.fromJson(reader)

                3 -> sectionTitle = nullableStringAdapter.fromJson(reader)

                4 -> sectionTag = nullableTagItemAdapter.fromJson(reader)

                -1 -> {
                    // Unknown key: the name and its value, even a nested object or array, are both
                    // skipped so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PaymentMethod(
                name = name,
                display = display,
                description = description,
                sectionTitle = sectionTitle,
                sectionTag = sectionTag)
    }

    override fun toJson(writer: JsonWriter, value: PaymentMethod?) {
        if (value == null) {
            // Null input throws rather than writing JSON null, so callers that need null support
            // must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("display")
        nullableStringAdapter.toJson(writer, value.display)

        writer.name("description")
        nullableTextDisplayItemAdapter.toJson(writer, value.description)

        writer.name("section_title")
        nullableStringAdapter.toJson(writer, value.sectionTitle)

        writer.name("section_tag")
        nullableTagItemAdapter.toJson(writer, value.sectionTag)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"PaymentMethod"})"
}
