/*
 * Converts DisplaySection to and from JSON with Moshi, using the same seven snake_case keys that
 * the data class declares with @Json. Reading matches each key against a fixed Options table and
 * hands the value to a delegate adapter for its type, taken from the Moshi instance in the
 * constructor. Writing emits every field in declaration order through the same delegates.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DisplaySectionJsonAdapter(moshi: Moshi) : JsonAdapter<DisplaySection>() {
    /**
     * Each name's index here is the branch number used in fromJson, so reordering this list
     * requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "style", "background_color", "action_title", "items", "action", "is_top_separator_visible")

    /**
     * One nullable string adapter serves all four string fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val sectionStyleAdapter: JsonAdapter<SectionStyle?> = moshi.adapter(SectionStyle::class.java, emptySet(), "style")

    private val itemsAdapter: JsonAdapter<List<DisplayItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DisplayItem::class.java), emptySet(), "items")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be read as a Kotlin null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTopSeparatorVisible")

    override fun toString(): String {
        return StringBuilder(36).append("GeneratedJsonAdapter(").append("DisplaySection").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): DisplaySection {
        reader.beginObject()
        var title: String? = null
        var style: SectionStyle? = null
        var backgroundColor: String? = null
        var actionTitle: String? = null
        var items: List<DisplayItem>? = null
        var action: String? = null
        var isTopSeparatorVisible: Boolean? = null
        // A key missing from the input leaves its local at null, and a key that appears twice
        // keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> title = this.stringAdapter.fromJson(reader)
                1 -> style = this.sectionStyleAdapter.fromJson(reader)
                2 -> backgroundColor = this.stringAdapter.fromJson(reader)
                3 -> actionTitle = this.stringAdapter.fromJson(reader)
                4 -> items = this.itemsAdapter.fromJson(reader)
                5 -> action = this.stringAdapter.fromJson(reader)
                6 -> isTopSeparatorVisible = this.booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        return DisplaySection(title, style, backgroundColor, actionTitle, items, action, isTopSeparatorVisible)
    }

    override fun toJson(writer: JsonWriter, value: DisplaySection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("style")
        this.sectionStyleAdapter.toJson(writer, value.style)
        writer.name("background_color")
        this.stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("action_title")
        this.stringAdapter.toJson(writer, value.actionTitle)
        writer.name("items")
        this.itemsAdapter.toJson(writer, value.items)
        writer.name("action")
        this.stringAdapter.toJson(writer, value.action)
        writer.name("is_top_separator_visible")
        this.booleanAdapter.toJson(writer, value.isTopSeparatorVisible)
        writer.endObject()
    }
}
