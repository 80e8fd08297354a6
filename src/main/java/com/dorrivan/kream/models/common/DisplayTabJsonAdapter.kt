/*
 * Converts a DisplayTab to and from a JSON object with snake_case keys using Moshi. The
 * constructor fetches one delegate adapter per value type from the Moshi instance. fromJson
 * matches each key to an index in the options table, hands the value to the matching delegate, and
 * builds the DisplayTab once the object is closed. toJson writes all eleven keys in a fixed order
 * and passes every field, null or not, to its delegate. Only id and type must be present and
 * non-null; every other field may be absent or null.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class DisplayTabJsonAdapter(moshi: Moshi) : JsonAdapter<DisplayTab>() {
    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * depend on this order and must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "key",
        "logging_key", "is_default", "display_order", "font_color", "redirect_url",
        "redirect_web_url", "contents_last_updated_at")

    /**
     * Primitive int adapter for id, which fromJson rejects when null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * One shared adapter serves all six string fields; the last argument only names the property
     * in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val tabTypeAdapter: JsonAdapter<TabType> = moshi.adapter(TabType::class.java, emptySet(),
        "type")

    /**
     * Boxed Boolean, so a JSON null gives null rather than false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isDefault")

    /**
     * Kept apart from intAdapter because display_order may be null, while id may not.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "displayOrder")

    /**
     * Comes from the Moshi instance, so the accepted date format is whatever Date adapter that
     * instance was built with.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
        "contentsLastUpdatedAt")

    override fun fromJson(reader: JsonReader): DisplayTab {
        // Every local starts null so absent keys can be detected after the loop; if a key appears
        // twice, the last value wins.
        var id: Int? = null
        var name: String? = null
        var type: TabType? = null
        var key: String? = null
        var loggingKey: String? = null
        var isDefault: Boolean? = null
        var displayOrder: Int? = null
        var fontColor: String? = null
        var redirectUrl: String? = null
        var redirectWebUrl: String? = null
        var contentsLastUpdatedAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Gives the key's index in options, or -1 for an unknown key; for example "is_default"
            // gives 5.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id fails here, with the reader's path, instead of being
                    // treated as a missing key.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                }
                2 -> {
                    // type gets the same immediate null check as id.
                    type = tabTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader)
                }
                3 -> {
                    key = stringAdapter.fromJson(reader)
                }
                4 -> {
                    loggingKey = stringAdapter.fromJson(reader)
                }
                5 -> {
                    isDefault = booleanAdapter.fromJson(reader)
                }
                6 -> {
                    displayOrder = integerAdapter.fromJson(reader)
                }
                7 -> {
                    fontColor = stringAdapter.fromJson(reader)
                }
                8 -> {
                    redirectUrl = stringAdapter.fromJson(reader)
                }
                9 -> {
                    redirectWebUrl = stringAdapter.fromJson(reader)
                }
                10 -> {
                    contentsLastUpdatedAt = dateAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // unknown keys are ignored instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":3,"type":...} alone yields a tab with every other field null, while
        // an object without id or type throws missingProperty.
        return DisplayTab(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            type = type ?: throw Util.missingProperty("type", "type",
                reader),
            key = key,
            loggingKey = loggingKey,
            isDefault = isDefault,
            displayOrder = displayOrder,
            fontColor = fontColor,
            redirectUrl = redirectUrl,
            redirectWebUrl = redirectWebUrl,
            contentsLastUpdatedAt = contentsLastUpdatedAt
        )
    }

    override fun toJson(writer: JsonWriter, value: DisplayTab?) {
        if (value == null) {
            // This adapter never writes a null top-level value; callers need nullSafe() for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        tabTypeAdapter.toJson(writer, value.type)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("logging_key")
        stringAdapter.toJson(writer, value.loggingKey)
        writer.name("is_default")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.name("display_order")
        integerAdapter.toJson(writer, value.displayOrder)
        writer.name("font_color")
        stringAdapter.toJson(writer, value.fontColor)
        writer.name("redirect_url")
        stringAdapter.toJson(writer, value.redirectUrl)
        writer.name("redirect_web_url")
        stringAdapter.toJson(writer, value.redirectWebUrl)
        writer.name("contents_last_updated_at")
        dateAdapter.toJson(writer, value.contentsLastUpdatedAt)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("DisplayTab").append(')')
            .toString()
    }
}
