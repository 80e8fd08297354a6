/*
 * Parses and writes TagItem JSON. fromJson collects the six fields and records in mask0 whether
 * tag_type appeared, because tagType is the only parameter with a default. If tag_type appeared,
 * the plain constructor is called. Otherwise the Kotlin defaults constructor is found by
 * reflection, cached, and called with the mask so that tagType takes its default. toJson writes
 * all six keys in fixed order.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TagItemJsonAdapter(moshi: Moshi) : JsonAdapter<TagItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "tag_type", "tag_color",
            "background_color", "border_color", "icon_url")

    /**
     * This one String adapter serves tag, tag_color, background_color, border_color and icon_url.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "tag")

    private val tagTypeAdapter: JsonAdapter<TagType?> = moshi.adapter(TagType::class.java, emptySet(),
            "tagType")

    /**
     * Keeps the reflected defaults constructor after the first lookup. Volatile makes a reference
     * stored by one thread visible to the others; threads that race may each look it up and store
     * an equal constructor.
     */
    @Volatile
    private var constructorCache: Constructor<TagItem>? = null

    override fun fromJson(reader: JsonReader): TagItem {
        var _reader = reader
        var tag: String? = null
        var tagType: TagType? = null
        var tagColor: String? = null
        var backgroundColor: String? = null
        var borderColor: String? = null
        var iconUrl: String? = null
        // Every bit starts set, meaning "use the default". Bit 1 stands for tagType, the second
        // constructor parameter.
        var mask0 = -1
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> tag = stringAdapter.fromJson(_reader)
                1 -> {
                    tagType = tagTypeAdapter.fromJson(_reader)
                    // Clearing bit 1 records that tag_type was present, even when its value was
                    // JSON null, so the explicit value is passed through.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> tagColor = stringAdapter.fromJson(_reader)
                3 -> backgroundColor = stringAdapter.fromJson(_reader)
                4 -> borderColor = stringAdapter.fromJson(_reader)
                5 -> iconUrl = stringAdapter.fromJson(_reader)
            }
        }
        _reader.endObject()
        // -3 is -1 with bit 1 cleared, meaning tag_type was read. For example, {"tag":"NEW"}
        // leaves mask0 at -1, so the reflected path runs and tagType takes its default.
        return if (mask0 == -3) {
            TagItem(
                    tag = tag,
                    tagType = tagType,
                    tagColor = tagColor,
                    backgroundColor = backgroundColor,
                    borderColor = borderColor,
                    iconUrl = iconUrl
            )
        } else {
            val localConstructor: Constructor<TagItem>? = this.constructorCache
            val tmpConstructor: Constructor<TagItem>
            if (localConstructor == null) {
                // The signature lists the six fields, then the Int mask, then the marker type that
                // Kotlin appends to a constructor with default arguments.
                tmpConstructor = TagItem::class.java.getDeclaredConstructor(String::class.java, TagType::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = tmpConstructor
            } else {
                tmpConstructor = localConstructor
            }
            // call constructor with or without default values
            tmpConstructor.newInstance(
                    tag,
                    tagType,
                    tagColor,
                    backgroundColor,
                    borderColor,
                    iconUrl,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TagItem?) {
        var _writer = writer
        // A null item is refused; wrap the adapter with nullSafe() to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("tag")
        stringAdapter.toJson(_writer, value_.tag)
        _writer.name("tag_type")
        tagTypeAdapter.toJson(_writer, value_.tagType)
        _writer.name("tag_color")
        stringAdapter.toJson(_writer, value_.tagColor)
        _writer.name("background_color")
        stringAdapter.toJson(_writer, value_.backgroundColor)
        _writer.name("border_color")
        stringAdapter.toJson(_writer, value_.borderColor)
        _writer.name("icon_url")
        stringAdapter.toJson(_writer, value_.iconUrl)
        _writer.endObject()
    }

    override fun toString(): String {
        // 29 is 21 prefix characters, plus 7 for TagItem, plus 1 bracket.
        return StringBuilder(29).apply {
            append("GeneratedJsonAdapter(").append("TagItem").append(')')
        }.toString()
    }
}
