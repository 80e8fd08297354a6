/*
 * Converts AgreementItemSection to and from JSON with Moshi, using three adapters resolved at
 * construction. Every field is optional: a key that is absent or null leaves its property null, so
 * fromJson never throws for missing data. Unknown keys are skipped. toJson writes
 * item_display_type, title and items in that order.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "DEPRECATION", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier", "LocalVariableName", "RedundantSetter", "PrivatePropertyName")
public class AgreementItemSectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<AgreementItemSection>() {
    /**
     * Capacity 42 is 21 prefix characters, plus 20 for AgreementItemSection, plus the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AgreementItemSection").append(')')
    }

    private val options: Options = Options.of("item_display_type", "title", "items")

    /**
     * Maps the text and bullet JSON names to constants; how an unlisted name behaves depends on
     * the adapters registered in the Moshi instance.
     */
    private val itemDisplayTypeAdapter: JsonAdapter<AgreementItemSection.ItemDisplayType?> =
        moshi.adapter(AgreementItemSection.ItemDisplayType::class.java, emptySet(),
            "itemDisplayType")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "items")

    public override fun fromJson(reader: JsonReader): AgreementItemSection {
        var itemDisplayType: AgreementItemSection.ItemDisplayType? = null
        var title: String? = null
        var items: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 2 follow the order of options, so the two must change together.
            when (reader.selectName(options)) {
                0 -> itemDisplayType = itemDisplayTypeAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> items = listOfStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched key's name is still unread after selectName, so it and its
                    // value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AgreementItemSection(
            itemDisplayType = itemDisplayType,
            title = title,
            items = items,
        )
    }

    public override fun toJson(writer: JsonWriter, value: AgreementItemSection?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("item_display_type")
        itemDisplayTypeAdapter.toJson(writer, value.itemDisplayType)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("items")
        listOfStringAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
