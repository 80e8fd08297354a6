/*
 * Converts HomeTab to and from JSON through Moshi, with field adapters fetched once at
 * construction. fromJson matches each key against options, keeps the last value seen per field and
 * skips unknown keys. It builds a HomeTab only after the object closes, and throws if id or type
 * never arrived. toJson writes all nine keys in options order.
 */
package com.dorrivan.kream.models.home

import com.dorrivan.kream.models.common.TabType

import java.util.Date

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused", "DEPRECATION", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier", "LocalVariableName", "RedundantSetter", "PrivatePropertyName")
public class HomeTabJsonAdapter(moshi: Moshi) : JsonAdapter<HomeTab>() {
    /**
     * Capacity 29 is exact: 21 prefix characters, 7 for HomeTab and the closing parenthesis.
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("HomeTab").append(')')
    }

    /**
     * selectName returns a key's position in this list, which must match the branch numbers 0 to 8
     * in fromJson.
     */
    private val options: Options = Options.of("id", "name", "type", "key", "is_default",
        "font_color", "redirect_url", "redirect_web_url", "contents_last_updated_at")

    /**
     * Adapters are resolved at construction, so a type this Moshi instance cannot handle, such as
     * an unregistered Date, throws before any JSON is read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "id")

    /**
     * One String adapter serves name, key, font_color and both redirect URLs, each of which may be
     * null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val tabTypeAdapter: JsonAdapter<TabType> = moshi.adapter(TabType::class.java, emptySet(),
        "type")

    /**
     * The boxed Boolean class lets is_default decode JSON null as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isDefault")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
        "contentsLastUpdatedAt")

    /**
     * Each local stays null unless its key appears; a repeated key overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader): HomeTab {
        var id: Int? = null
        var name: String? = null
        var type: TabType? = null
        var key: String? = null
        var isDefault: Boolean? = null
        var fontColor: String? = null
        var redirectUrl: String? = null
        var redirectWebUrl: String? = null
        var contentsLastUpdatedAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for id or type is an error here, unlike the other fields.
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> type = tabTypeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                    reader)
                3 -> key = stringAdapter.fromJson(reader)
                4 -> isDefault = booleanAdapter.fromJson(reader)
                5 -> fontColor = stringAdapter.fromJson(reader)
                6 -> redirectUrl = stringAdapter.fromJson(reader)
                7 -> redirectWebUrl = stringAdapter.fromJson(reader)
                8 -> contentsLastUpdatedAt = dateAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the name is still unread, so both it and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so input with type but no id is read
        // to the end and then fails naming id.
        return HomeTab(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name,
            type = type ?: throw missingProperty("type", "type", reader),
            key = key,
            isDefault = isDefault,
            fontColor = fontColor,
            redirectUrl = redirectUrl,
            redirectWebUrl = redirectWebUrl,
            contentsLastUpdatedAt = contentsLastUpdatedAt,
        )
    }

    public override fun toJson(writer: JsonWriter, value: HomeTab?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        tabTypeAdapter.toJson(writer, value.type)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("is_default")
        booleanAdapter.toJson(writer, value.isDefault)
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
}
