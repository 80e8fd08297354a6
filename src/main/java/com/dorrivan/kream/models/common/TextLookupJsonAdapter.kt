/*
 * Converts TextLookup to and from a JSON object with eleven snake_case keys, using one Moshi
 * adapter per value type. fromJson reads keys in any order into nullable locals. It also keeps a
 * bitmask of which of three tracked fields were seen. It then builds the object through the
 * primary constructor, or through a reflected constructor that fills in defaults. toJson writes
 * every field back in a fixed order, and the reflected constructor is looked up once and kept in a
 * volatile field shared across calls.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TextLookupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextLookup>() {
    /**
     * selectName returns the index of a matched name in this list, so the order here must match
     * the when branches in fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key","is_bold","text","adjustment","is_italic","is_strikethrough","is_underline","color","type","action_type","action_value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * The boxed Boolean type lets this adapter accept a JSON null and yield null; the Int adapter
     * below is boxed the same way.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBold")

    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "adjustment")

    private val descriptionTypeAdapter: JsonAdapter<DescriptionType> = moshi.adapter(DescriptionType::class.java, emptySet(), "type")

    private val lookupActionTypeAdapter: JsonAdapter<LookupActionType> = moshi.adapter(LookupActionType::class.java, emptySet(), "actionType")

    /**
     * Concurrent first calls may each look up the constructor and store it; every lookup finds the
     * same constructor, so whichever write lands last is kept.
     */
    @Volatile
    private var cachedConstructor: Constructor<TextLookup>? = null

    override fun fromJson(reader: JsonReader): TextLookup {
        // Bits are cleared for parameters with default values that were present in the JSON
        var mask0 = -1
        var key: String? = null
        var isBold: Boolean? = null
        var text: String? = null
        var adjustment: Int? = null
        var isItalic: Boolean? = null
        var isStrikethrough: Boolean? = null
        var isUnderline: Boolean? = null
        var color: String? = null
        var type: DescriptionType? = null
        var actionType: LookupActionType? = null
        var actionValue: String? = null
        reader.beginObject()
        while (reader.hasNext())
            // A key seen twice keeps its last value, and no branch rejects a JSON null, so null is
            // stored as it comes.
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader)
                1 -> isBold = booleanAdapter.fromJson(reader)
                2 -> text = stringAdapter.fromJson(reader)
                3 -> adjustment = integerAdapter.fromJson(reader)
                4 -> isItalic = booleanAdapter.fromJson(reader)
                5 -> isStrikethrough = booleanAdapter.fromJson(reader)
                6 -> {
                    isUnderline = booleanAdapter.fromJson(reader)
                    // Bit 0x40 tracks isUnderline; it is cleared even when the JSON value is null,
                    // so an explicit null reaches the constructor instead of the default.
                    mask0 = mask0 and (0x40).inv()
                }
                7 -> color = stringAdapter.fromJson(reader)
                8 -> type = descriptionTypeAdapter.fromJson(reader)
                9 -> {
                    actionType = lookupActionTypeAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200).inv()
                }
                10 -> {
                    actionValue = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400).inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so it is skipped here before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        reader.endObject()
        // 0x640 is the three tracked bits 0x40, 0x200 and 0x400 together, so equality means all
        // three keys appeared. Example: without action_value the mask ends as (0x240).inv(), which
        // differs, so the branch below runs with bit 0x400 still set.
        if (mask0 == (0x640).inv()) {
            // Untracked keys that were absent from the JSON are passed here as null.
            return TextLookup(key,isBold,text,adjustment,isItalic,isStrikethrough,isUnderline,color,type,actionType,actionValue)
        } else {
            // Some defaulted parameters are missing: use the synthetic constructor that applies defaults
            val localConstructor: Constructor<TextLookup> = this.cachedConstructor ?: TextLookup::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, DescriptionType::class.java, LookupActionType::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.cachedConstructor = it
            }
            // The trailing arguments are the mask, whose set bits choose the parameters that take
            // their defaults, and null for the marker parameter.
            return localConstructor.newInstance(key,isBold,text,adjustment,isItalic,isStrikethrough,isUnderline,color,type,actionType,actionValue,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TextLookup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even with a null value; whether null entries show up depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("is_bold")
        booleanAdapter.toJson(writer, value.isBold)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("adjustment")
        integerAdapter.toJson(writer, value.adjustment)
        writer.name("is_italic")
        booleanAdapter.toJson(writer, value.isItalic)
        writer.name("is_strikethrough")
        booleanAdapter.toJson(writer, value.isStrikeThrough)
        writer.name("is_underline")
        booleanAdapter.toJson(writer, value.isUnderline)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("type")
        descriptionTypeAdapter.toJson(writer, value.type)
        writer.name("action_type")
        lookupActionTypeAdapter.toJson(writer, value.actionType)
        writer.name("action_value")
        stringAdapter.toJson(writer, value.actionValue)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 32 is the exact length: 21 prefix characters, 10 for the type name and one
        // parenthesis.
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("TextLookup")
            .append(')').toString()
    }
}
