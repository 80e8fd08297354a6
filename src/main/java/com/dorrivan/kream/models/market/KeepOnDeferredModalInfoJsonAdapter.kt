/*
 * Converts KeepOnDeferredModalInfo to and from JSON. fromJson collects the three fields into
 * locals and clears one mask bit for each defaulted parameter it sees. If both were present, it
 * calls the primary constructor. Otherwise it calls a defaults constructor, found by reflection
 * and cached, so absent fields take their declared defaults. "selected" is required, and toJson
 * always writes all three keys.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KeepOnDeferredModalInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeepOnDeferredModalInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "descriptions",
        "selected")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Built as a parameterized List<TextDisplayItem> type, so each element is decoded by whatever
     * adapter Moshi has for TextDisplayItem.
     */
    private val descriptionsAdapter: JsonAdapter<List<TextDisplayItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TextDisplayItem::class.java), emptySet(),
        "descriptions")

    private val selectedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isKeepOnDeferred")

    @Volatile
    private var constructorCache: Constructor<KeepOnDeferredModalInfo>? = null

    override fun fromJson(reader: JsonReader): KeepOnDeferredModalInfo {
        var title: String? = null
        var descriptions: List<TextDisplayItem>? = null
        var isKeepOnDeferred: Boolean? = null
        // Bit 0 stands for title and bit 1 for descriptions; a set bit means "use the default".
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The bit is cleared even for an explicit null, which gives the same result
                    // here because the default is also null.
                    title = titleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    descriptions = descriptionsAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                // "selected" is a required Boolean, so a JSON null fails at once rather than
                // becoming false.
                2 -> isKeepOnDeferred = selectedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isKeepOnDeferred",
                    "selected", reader)
            }
        }
        reader.endObject()
        // Both defaulted parameters were read, so the primary constructor is enough
        if (mask == 0xfffffffc.toInt()) {

            return KeepOnDeferredModalInfo(title, descriptions, isKeepOnDeferred ?: throw Util.missingProperty(
                "isKeepOnDeferred", "selected", reader))
        } else {
            // Synthetic constructor that takes the default-value mask
            val localConstructor: Constructor<KeepOnDeferredModalInfo> = this.constructorCache
                ?: KeepOnDeferredModalInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            // A missing "selected" throws before the constructor runs; the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(
                title,
                descriptions,
                isKeepOnDeferred ?: throw Util.missingProperty("isKeepOnDeferred", "selected", reader), mask, null)
        }
    }


    override fun toJson(writer: JsonWriter, value: KeepOnDeferredModalInfo?) {
        if (value == null) {
            // Nullable values must go through a nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("title")
            titleAdapter.toJson(writer, value.title)
            writer.name("descriptions")
            descriptionsAdapter.toJson(writer, value.descriptions)
            writer.name("selected")
            selectedAdapter.toJson(writer, value.isKeepOnDeferred)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 45 is the exact length of "GeneratedJsonAdapter(KeepOnDeferredModalInfo)".
        val sb: StringBuilder = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(").append("KeepOnDeferredModalInfo").append(')')
        return sb.toString()
    }
}
