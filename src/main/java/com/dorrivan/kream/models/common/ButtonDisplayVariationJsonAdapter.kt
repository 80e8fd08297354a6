/*
 * Converts ButtonDisplayVariation to and from a JSON object whose keys are snake_case names such
 * as display_type and title_color. The sub-adapters are taken from Moshi once, at construction:
 * one for each enum, one for List<TextLookup>, and a single String adapter shared by the four text
 * fields. fromJson fills locals as the keys arrive, in any order, and builds the object at the
 * end; toJson writes all seven keys in the order of the options list. No field is required, so a
 * missing key leaves its field null.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ButtonDisplayVariationJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonDisplayVariation>() {
    /**
     * selectName returns a position in this list, and the branches in fromJson are numbered
     * against it, from 0 for status to 6 for border_color; reordering one without the other sends
     * values to the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of("status", "display_type", "title", "title_color", "lookups", "background_color", "border_color")
    val statusAdapter: JsonAdapter<ButtonDisplayStatus?> = moshi.adapter(ButtonDisplayStatus::class.java,
            emptySet(), "status")

    val displayTypeAdapter: JsonAdapter<ButtonDisplayType?> = moshi.adapter(ButtonDisplayType::class.java,
            emptySet(), "displayType")

    /**
     * The "title" passed here is only a label; this one adapter reads and writes title,
     * title_color, background_color and border_color.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Types.newParameterizedType builds the List<TextLookup> type, so that Moshi picks a
     * TextLookup adapter for the elements instead of treating them as untyped values.
     */
    val lookupsAdapter: JsonAdapter<List<TextLookup>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TextLookup::class.java),
            emptySet(), "lookups")

    override fun fromJson(reader: JsonReader): ButtonDisplayVariation {
        reader.beginObject()
        var status: ButtonDisplayStatus? = null
        var displayType: ButtonDisplayType? = null
        var title: String? = null
        var titleColor: String? = null
        var lookups: List<TextLookup>? = null
        var backgroundColor: String? = null
        var borderColor: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = statusAdapter.fromJson(reader)
                }
                1 -> {
                    displayType = displayTypeAdapter.fromJson(reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                }
                3 -> {
                    titleColor = stringAdapter.fromJson(reader)
                }
                4 -> {
                    lookups = lookupsAdapter.fromJson(reader)
                }
                5 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                }
                6 -> {
                    borderColor = stringAdapter.fromJson(reader)
                }
            }
        }
        // The instance is built only after endObject succeeds, so a badly closed object throws
        // before any ButtonDisplayVariation is created.
        reader.endObject()
        return ButtonDisplayVariation(
                status = status,
                displayType = displayType,
                title = title,
                titleColor = titleColor,
                lookups = lookups,
                backgroundColor = backgroundColor,
                borderColor = borderColor
        )
    }

    override fun toJson(writer: JsonWriter, value: ButtonDisplayVariation?) {
        // This adapter refuses a null instance outright; nullable positions need the nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("display_type")
        displayTypeAdapter.toJson(writer, value.displayType)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("title_color")
        stringAdapter.toJson(writer, value.titleColor)
        writer.name("lookups")
        lookupsAdapter.toJson(writer, value.lookups)
        writer.name("background_color")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("border_color")
        stringAdapter.toJson(writer, value.borderColor)
        writer.endObject()
    }

    override fun toString(): String {
        return (("GeneratedJsonAdapter(" + "ButtonDisplayVariation") + ')')
    }
}
