/*
 * Converts a StyleNotice to and from a JSON object with the keys item_type, bottom_sheet and
 * snackbar. The constructor fetches one Moshi adapter per field. fromJson walks the object's keys,
 * hands each known value to its field adapter and builds the notice once the object closes. toJson
 * writes the three keys in a fixed order through the same adapters.
 */
package com.dorrivan.kream.models.social

import com.dorrivan.kream.models.app.SnackBarItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [StyleNotice].
 */
class StyleNoticeJsonAdapter(moshi: Moshi) : JsonAdapter<StyleNotice>() {
    /**
     * selectName returns the position of a key in this list, so this order must match the 0, 1 and
     * 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_type", "bottom_sheet", "snackbar")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "itemType")

    private val nullableStyleBottomSheetAdapter: JsonAdapter<StyleBottomSheet?> =
            moshi.adapter(StyleBottomSheet::class.java, emptySet(),
            "bottomSheet")

    private val nullableSnackBarItemAdapter: JsonAdapter<SnackBarItem?> =
            moshi.adapter(SnackBarItem::class.java, emptySet(),
            "snackBar")

    /**
     * Capacity 33 is the exact length of the result: a 21-character prefix, the 11-character class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("StyleNotice").append(')')
    }

    /**
     * A key missing from the input leaves its field null, and a repeated key keeps its last value
     * because each branch overwrites its variable.
     */
    override fun fromJson(reader: JsonReader): StyleNotice {
        var itemType: String? = null
        var bottomSheet: StyleBottomSheet? = null
        var snackBar: SnackBarItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itemType = nullableStringAdapter.fromJson(reader)
                1 -> bottomSheet = nullableStyleBottomSheetAdapter.fromJson(reader)
                2 -> snackBar = nullableSnackBarItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped too, so the reader stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StyleNotice(
            itemType = itemType,
            bottomSheet = bottomSheet,
            snackBar = snackBar
        )
    }

    override fun toJson(writer: JsonWriter, value_: StyleNotice?) {
        // Only the outer value is rejected; null fields inside it are still passed on to their
        // adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_type")
        nullableStringAdapter.toJson(writer, value_.itemType)
        writer.name("bottom_sheet")
        nullableStyleBottomSheetAdapter.toJson(writer, value_.bottomSheet)
        writer.name("snackbar")
        nullableSnackBarItemAdapter.toJson(writer, value_.snackBar)
        writer.endObject()
    }
}
