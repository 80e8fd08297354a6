package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes PaymentMethod. Any key missing from the input leaves its field null.
 */
class PaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethod>() {

    /**
     * Each name's position here is its branch number in b, so "section_title" is 3 and
     * "section_tag" is 4. Reorder these names and the branches together.
     */
    private val options: Options = Options.of("name", "display", "description",
            "section_title", "section_tag")

    /**
     * One String adapter serves name, display and sectionTitle.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.c(String::class.java, emptySet(), "name")

    private val nullableTextDisplayItemAdapter: JsonAdapter<TextDisplayItem?> = moshi.c(TextDisplayItem::class.java, emptySet(), "description")

    private val nullableTagItemAdapter: JsonAdapter<TagItem?> = moshi.c(TagItem::class.java, emptySet(), "sectionTag")

    override fun b(reader: JsonReader): PaymentMethod {
        var name: String? = null

        var display: String? = null

        var description: TextDisplayItem? = null

        var sectionTitle: String? = null

        var sectionTag: TagItem? = null

        reader.b()
        while (reader.D()) {
            when (reader.R(options)) {
                // A repeated key overwrites the value read earlier.
                0 -> name = nullableStringAdapter.b(reader)

                1 -> display = nullableStringAdapter.b(reader)

                2 -> description = nullableTextDisplayItemAdapter.b(reader)

                3 -> sectionTitle = nullableStringAdapter.b(reader)

                4 -> sectionTag = nullableTagItemAdapter.b(reader)

                -1 -> {
                    reader.T()
                    reader.U()
                }
            }
        }
        reader.p()

        return PaymentMethod(
                name = name,
                display = display,
                description = description,
                sectionTitle = sectionTitle,
                sectionTag = sectionTag)
    }

    /**
     * Throws on a null value. All five keys are always written in this fixed order, null fields
     * included.
     */
    override fun f(writer: JsonWriter, value: PaymentMethod?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.w("name")
        nullableStringAdapter.f(writer, value.name)

        writer.w("display")
        nullableStringAdapter.f(writer, value.display)

        writer.w("description")
        nullableTextDisplayItemAdapter.f(writer, value.description)

        writer.w("section_title")
        nullableStringAdapter.f(writer, value.sectionTitle)

        writer.w("section_tag")
        nullableTagItemAdapter.f(writer, value.sectionTag)

        writer.k()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"PaymentMethod"})"
}
