/*
 * Converts a SocialPostTagSection to and from a JSON object with the keys type, type_display,
 * max_choice_count and items. fromJson fills nullable locals by key index and builds the section
 * after the object closes, so every key is optional. toJson writes all four keys in the same
 * order. The items are delegated to a Moshi list adapter for SocialPostTag, so each element
 * follows whatever tag adapter Moshi supplies.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types

class SocialPostTagSectionJsonAdapter(moshi: Moshi) : JsonAdapter<SocialPostTagSection>() {
    /**
     * The indices 0–3 here are the branch numbers in fromJson, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "type_display",
        "max_choice_count",
        "items"
    )
    /**
     * Shared by type and type_display, both nullable strings.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "type")
    /**
     * No null check follows its use, so a missing or null max_choice_count simply leaves
     * maxChoiceCount null.
     */
    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "maxChoiceCount")
    private val itemsAdapter = moshi.adapter<List<SocialPostTag>?>(
        Types.newParameterizedType(List::class.java,
            SocialPostTag::class.java), emptySet(),
        "items"
    )

    /**
     * Every local starts null and is only overwritten when its key appears. A repeated key keeps
     * its last value. For example, {"type":"style","items":[]} yields typeDisplay and
     * maxChoiceCount null and an empty item list.
     */
    override fun fromJson(reader: JsonReader): SocialPostTagSection {
        var sectionType: String? = null
        var displayName: String? = null
        var choiceLimit: Int? = null
        var itemList: List<SocialPostTag>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sectionType = stringAdapter.fromJson(reader)
                1 -> displayName = stringAdapter.fromJson(reader)
                2 -> choiceLimit = intAdapter.fromJson(reader)
                3 -> itemList = itemsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Runs after skipName because an unmatched name is left unconsumed by
                    // selectName. The value is discarded whole, nested content included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialPostTagSection(
            type = sectionType,
            typeDisplay = displayName,
            maxChoiceCount = choiceLimit,
            items = itemList
        )
    }

    /**
     * Writes the four keys in options order, with type and type_display sharing the string
     * adapter. A null section is refused rather than written.
     */
    override fun toJson(writer: JsonWriter, value: SocialPostTagSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("type_display")
        stringAdapter.toJson(writer, value.typeDisplay)
        writer.name("max_choice_count")
        intAdapter.toJson(writer, value.maxChoiceCount)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    /**
     * The capacity of 42 is 21 + 20 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("SocialPostTagSection")
        append(')')
    }
}
