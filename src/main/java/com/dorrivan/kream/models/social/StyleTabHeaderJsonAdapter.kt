/*
 * Converts StyleTabHeader to and from JSON by handing each field to an adapter Moshi builds for
 * its type. The two lists are described with Types.newParameterizedType, so Moshi returns list
 * adapters that convert every element with the Shortcut or StyleGroup adapter. additional_info
 * goes through the StyleTabAdditionalInfo adapter. fromJson accepts the keys in any order and then
 * constructs the header, while toJson writes them in declaration order.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * GeneratedJsonAdapter for [StyleTabHeader].
 */
@Suppress("UNCHECKED_CAST")
class StyleTabHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<StyleTabHeader>() {
    /**
     * Positions 0 to 2 in this list select the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shortcuts", "sub_group_list",
        "additional_info")

    private val nullableListOfShortcutAdapter: JsonAdapter<List<Shortcut>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Shortcut::class.java),
        emptySet(), "shortcuts")

    private val nullableListOfStyleGroupAdapter: JsonAdapter<List<StyleGroup>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
        StyleGroup::class.java), emptySet(), "subGroupList")

    private val nullableStyleTabAdditionalInfoAdapter: JsonAdapter<StyleTabAdditionalInfo?> =
            moshi.adapter(StyleTabAdditionalInfo::class.java, emptySet(), "additionalInfo")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("StyleTabHeader").append(')')
    }

    override fun fromJson(reader: JsonReader): StyleTabHeader {
        var shortcuts: List<Shortcut>? = null
        var subGroupList: List<StyleGroup>? = null
        var additionalInfo: StyleTabAdditionalInfo? = null
        reader.beginObject()
        // A list key given an empty array yields an empty list, while a missing key leaves that
        // field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> shortcuts = nullableListOfShortcutAdapter.fromJson(reader)
                1 -> subGroupList = nullableListOfStyleGroupAdapter.fromJson(reader)
                2 -> additionalInfo = nullableStyleTabAdditionalInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so they follow the constructor's parameter order:
        // shortcuts, subGroupList, additionalInfo.
        return StyleTabHeader(shortcuts, subGroupList, additionalInfo)
    }

    /**
     * The nested adapters receive each list or info object as it is, so a null field is handed to
     * them rather than being dropped here.
     */
    override fun toJson(writer: JsonWriter, value_: StyleTabHeader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shortcuts")
        nullableListOfShortcutAdapter.toJson(writer, value_.shortcuts)
        writer.name("sub_group_list")
        nullableListOfStyleGroupAdapter.toJson(writer, value_.subGroupList)
        writer.name("additional_info")
        nullableStyleTabAdditionalInfoAdapter.toJson(writer, value_.additionalInfo)
        writer.endObject()
    }
}
