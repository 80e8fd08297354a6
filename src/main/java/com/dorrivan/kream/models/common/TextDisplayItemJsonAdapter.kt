/*
 * Converts TextDisplayItem to and from JSON, mapping the snake_case keys to the Kotlin properties.
 * fromJson matches each key against a fixed options table and hands the value to a delegate
 * adapter for its type. Those delegates are built once from the Moshi instance. The item is built
 * after the object closes, and toJson writes the eight keys back through the same delegates.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TextDisplayItemJsonAdapter(moshi: Moshi) : JsonAdapter<TextDisplayItem>() {
    /**
     * These positions are the indices that fromJson's when branches on, so reordering this list
     * sends values to the wrong fields; for example, "type" at index 3 feeds
     * descriptionTypeAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "lookups", "color", "type", "number_of_lines", "line_break_mode", "action_type", "action_value")

    /**
     * Shared by text, color and action_value, since all three are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    private val listOfTextLookupAdapter: JsonAdapter<List<TextLookup>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TextLookup::class.java), emptySet(), "lookups")
    private val descriptionTypeAdapter: JsonAdapter<DescriptionType?> = moshi.adapter(DescriptionType::class.java, emptySet(), "type")
    /**
     * The boxed Integer class lets a null value pass through instead of requiring a primitive int.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "numberOfLines")
    private val lineBreakModeAdapter: JsonAdapter<LineBreakMode?> = moshi.adapter(LineBreakMode::class.java, emptySet(), "lineBreakMode")
    private val buttonActionTypeAdapter: JsonAdapter<ButtonActionType?> = moshi.adapter(ButtonActionType::class.java, emptySet(), "actionType")

    override fun fromJson(reader: JsonReader): TextDisplayItem {
        reader.beginObject()
        var text: String? = null
        var lookups: List<TextLookup>? = null
        var color: String? = null
        var type: DescriptionType? = null
        var numberOfLines: Int? = null
        var lineBreakMode: LineBreakMode? = null
        var actionType: ButtonActionType? = null
        var actionValue: String? = null

        while (reader.hasNext()) {
            // selectName returns the index of the matching key, or -1 for a key that is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader)
                1 -> lookups = listOfTextLookupAdapter.fromJson(reader)
                2 -> color = stringAdapter.fromJson(reader)
                3 -> type = descriptionTypeAdapter.fromJson(reader)
                4 -> numberOfLines = integerAdapter.fromJson(reader)
                5 -> lineBreakMode = lineBreakModeAdapter.fromJson(reader)
                6 -> actionType = buttonActionTypeAdapter.fromJson(reader)
                7 -> actionValue = stringAdapter.fromJson(reader)

                -1 -> {
                    // An unknown key such as "subtitle" is skipped along with its whole value, so
                    // extra fields from the server do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> null
            }
        }
        reader.endObject()
        // No key is required, and any key that never appears leaves its property null.
        return TextDisplayItem(text, lookups, color, type, numberOfLines, lineBreakMode, actionType, actionValue)
    }

    override fun toJson(writer: JsonWriter, value: TextDisplayItem?) {
        // Only non-null items can be written; callers that need to write null use the nullSafe
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written in this fixed order, and null values are passed to their
        // delegates as null.
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("lookups")
        listOfTextLookupAdapter.toJson(writer, value.lookups)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("type")
        descriptionTypeAdapter.toJson(writer, value.type)
        writer.name("number_of_lines")
        integerAdapter.toJson(writer, value.numberOfLines)
        writer.name("line_break_mode")
        lineBreakModeAdapter.toJson(writer, value.lineBreakMode)
        writer.name("action_type")
        buttonActionTypeAdapter.toJson(writer, value.actionType)
        writer.name("action_value")
        stringAdapter.toJson(writer, value.actionValue)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(37).append("GeneratedJsonAdapter(").append("TextDisplayItem").append(')').toString()
}
