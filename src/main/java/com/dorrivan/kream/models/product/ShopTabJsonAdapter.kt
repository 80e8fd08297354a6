/*
 * Converts a single shop tab between JSON and ShopTab. fromJson collects each recognised key into
 * a local, skips unknown ones, and then builds ShopTab. Only id is required, so it is the only
 * field checked for an explicit null and for absence. toJson writes all ten keys in the order of
 * options. Five delegate adapters cover the ten keys because the six string-valued keys share one.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.TabType
import com.squareup.moshi.internal.Util
import java.util.Date
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShopTabJsonAdapter(moshi: Moshi) : JsonAdapter<ShopTab>() {
    /**
     * selectName returns the position of a key in this list, which the when in fromJson uses as
     * its branch number.
     */
    private val options: Options = Options.of("id", "name", "key", "type", "logging_key", "is_default", "font_color", "redirect_url", "redirect_web_url", "contents_last_updated_at")

    /**
     * Primitive Int adapter, used only for the required id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val typeAdapter: JsonAdapter<TabType?> = moshi.adapter(TabType::class.java, emptySet(), "type")
    /**
     * Uses the boxed Boolean type, so a JSON null for is_default yields null rather than failing.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "contentsLastUpdatedAt")

    override fun fromJson(reader: JsonReader): ShopTab {
        var id: Int? = null
        var name: String? = null
        var key: String? = null
        var type: TabType? = null
        var loggingKey: String? = null
        var isDefault: Boolean? = null
        var fontColor: String? = null
        var redirectUrl: String? = null
        var redirectWebUrl: String? = null
        var contentsLastUpdatedAt: Date? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, name and value. A key repeated in the object keeps its
            // last value.
            when (reader.selectName(options)) {
                // id rejects an explicit null immediately; every other key accepts null and leaves
                // its local null.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> key = stringAdapter.fromJson(reader)
                3 -> type = typeAdapter.fromJson(reader)
                4 -> loggingKey = stringAdapter.fromJson(reader)
                5 -> isDefault = booleanAdapter.fromJson(reader)
                6 -> fontColor = stringAdapter.fromJson(reader)
                7 -> redirectUrl = stringAdapter.fromJson(reader)
                8 -> redirectWebUrl = stringAdapter.fromJson(reader)
                9 -> contentsLastUpdatedAt = dateAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Reached only after endObject, so an object like {"name": "Home"} is read in full and
        // then fails here because id never appeared.
        if (id == null) throw Util.missingProperty("id", "id", reader)

        return ShopTab(id, name, key, type, loggingKey, isDefault, fontColor, redirectUrl, redirectWebUrl, contentsLastUpdatedAt)
    }

    override fun toJson(writer: JsonWriter, value: ShopTab?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("key"); stringAdapter.toJson(writer, value.key)
        writer.name("type"); typeAdapter.toJson(writer, value.type)
        writer.name("logging_key"); stringAdapter.toJson(writer, value.loggingKey)
        writer.name("is_default"); booleanAdapter.toJson(writer, value.isDefault)
        writer.name("font_color"); stringAdapter.toJson(writer, value.fontColor)
        writer.name("redirect_url"); stringAdapter.toJson(writer, value.redirectUrl)
        writer.name("redirect_web_url"); stringAdapter.toJson(writer, value.redirectWebUrl)
        // contents_last_updated_at goes through whatever Date adapter the Moshi instance supplied
        // at construction.
        writer.name("contents_last_updated_at"); dateAdapter.toJson(writer, value.contentsLastUpdatedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShopTab)"
}
