/*
 * Reads and writes StyleConfig as a JSON object, mapping snake_case keys to its three properties.
 * Each value goes to a nested adapter that Moshi supplies once, in the constructor. fromJson walks
 * the object key by key, while toJson always emits all three keys in a fixed order.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StyleConfigJsonAdapter(moshi: Moshi) : JsonAdapter<StyleConfig>() {
    /**
     * The position of each key here is the index that selectName returns, so this list must stay
     * in step with the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comment_shortcut","bottom_sheet_info", "settings")
    /**
     * The type is built as a parameterized List so that Moshi supplies an adapter that reads every
     * array element as a CommentShortcut.
     */
    private val commentShortcutsAdapter : JsonAdapter<List<CommentShortcut>?>  = moshi.adapter(Types.newParameterizedType(List::class.java, CommentShortcut::class.java), emptySet(), "commentShortcuts")
    private val bottomSheetInfoAdapter : JsonAdapter<BottomSheetInfo?> = moshi.adapter(BottomSheetInfo::class.java, emptySet(), "bottomSheetInfo")
    private val settingsAdapter: JsonAdapter<StyleSettings?> = moshi.adapter(StyleSettings::class.java, emptySet(), "settings")

    override fun fromJson(reader: JsonReader): StyleConfig {
        reader.beginObject()
        var commentShortcuts: List<CommentShortcut>? = null
        var bottomSheetInfo: BottomSheetInfo? = null
        var settings: StyleSettings? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key that is not in options yields -1, and both the name and its whole
                    // value, however deeply nested, are discarded so the loop can go on.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> commentShortcuts = commentShortcutsAdapter.fromJson(reader)
                1 -> bottomSheetInfo = bottomSheetInfoAdapter.fromJson(reader)
                2 -> settings = settingsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StyleConfig(commentShortcuts, bottomSheetInfo, settings)
    }

    override fun toJson(writer: JsonWriter, value: StyleConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment_shortcut")
        commentShortcutsAdapter.toJson(writer, value.commentShortcuts)
        writer.name("bottom_sheet_info")
        bottomSheetInfoAdapter.toJson(writer, value.bottomSheetInfo)
        writer.name("settings")
        settingsAdapter.toJson(writer, value.settings)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 33 is exactly the length of GeneratedJsonAdapter(StyleConfig): 21 + 11 +
        // 1 characters.
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("StyleConfig").append(')').toString()
    }
}
