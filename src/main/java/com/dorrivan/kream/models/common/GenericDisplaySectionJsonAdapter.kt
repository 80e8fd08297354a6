/*
 * Reads a JSON object into a GenericDisplaySection and writes one back using the same eight names.
 * Moshi supplies a delegate adapter for each field type once, at construction, and fromJson and
 * toJson reuse those delegates. Field names are matched through a JsonReader.Options table whose
 * positions map to fixed branches.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.NullPointerException

@Suppress("unused")
internal class GenericDisplaySectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenericDisplaySection>() {

    /**
     * selectName returns the position of a name in this list. Every branch in fromJson depends on
     * this order, so inserting a name shifts all of the later indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "section_type",
        "key",
        "title",
        "style",
        "background_color",
        "action_button",
        "items",
        "isTopEmphasizedVisible",
    )

    private val sectionTypeAdapter: JsonAdapter<SectionType?> =
        moshi.adapter(SectionType::class.java, emptySet(), "sectionType")

    private val keyAdapter: JsonAdapter<SectionKey?> =
        moshi.adapter(SectionKey::class.java, emptySet(), "key")

    /**
     * This one String adapter serves both title and background_color.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val styleAdapter: JsonAdapter<SectionStyle?> =
        moshi.adapter(SectionStyle::class.java, emptySet(), "style")

    private val buttonAdapter: JsonAdapter<GenericButton?> =
        moshi.adapter(GenericButton::class.java, emptySet(), "actionButton")

    private val itemsAdapter: JsonAdapter<List<GenericDisplayItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GenericDisplayItem::class.java),
            emptySet(),
            "items"
        )

    /**
     * javaObjectType asks for the boxed Boolean, so the value can be null and is not a primitive.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTopEmphasizedVisible")

    @Suppress(
        "UNCHECKED_CAST",
        "USELESS_CAST",
        "UNUSED_VALUE",
        "UNUSED_EXPRESSION",
        "RemoveRedundantQualifierName"
    )
    /**
     * Each field starts as null and stays null when its name is absent, so an empty object gives a
     * section that is all nulls. If a name repeats, the last value read wins.
     */
    override fun fromJson(reader: JsonReader): GenericDisplaySection {
        var sectionType: SectionType? = null
        var key: SectionKey? = null
        var title: String? = null
        var style: SectionStyle? = null
        var backgroundColor: String? = null
        var actionButton: GenericButton? = null
        var items: List<GenericDisplayItem>? = null
        var isTopEmphasizedVisible: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sectionType = sectionTypeAdapter.fromJson(reader)
                1 -> key = keyAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> style = styleAdapter.fromJson(reader)
                4 -> backgroundColor = stringAdapter.fromJson(reader)
                5 -> actionButton = buttonAdapter.fromJson(reader)
                6 -> items = itemsAdapter.fromJson(reader)
                7 -> isTopEmphasizedVisible = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes any nested object or array, which leaves the reader
                    // at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GenericDisplaySection(
            sectionType = sectionType,
            key = key,
            title = title,
            style = style,
            backgroundColor = backgroundColor,
            actionButton = actionButton,
            items = items,
            isTopEmphasizedVisible = isTopEmphasizedVisible,
        )
    }

    /**
     * All eight names are written every time, and each field value, null or not, is handed to its
     * own adapter.
     */
    override fun toJson(writer: JsonWriter, value_: GenericDisplaySection?) {
        if (value_ == null) {
            // A null section is rejected here rather than written, so callers that need null
            // support must wrap the adapter.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("section_type")
        sectionTypeAdapter.toJson(writer, value_.sectionType)
        writer.name("key")
        keyAdapter.toJson(writer, value_.key)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("style")
        styleAdapter.toJson(writer, value_.style)
        writer.name("background_color")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("action_button")
        buttonAdapter.toJson(writer, value_.actionButton)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("isTopEmphasizedVisible")
        booleanAdapter.toJson(writer, value_.isTopEmphasizedVisible)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is only the starting capacity of the builder. The text produced is
        // GeneratedJsonAdapter(GenericDisplaySection).
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("GenericDisplaySection")
            append(')')
        }
    }
}
