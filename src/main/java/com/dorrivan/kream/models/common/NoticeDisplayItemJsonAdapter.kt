/*
 * Converts NoticeDisplayItem to and from a JSON object keyed title, image and background_color.
 * fromJson matches each key against a prebuilt options table and passes the value to a sub-adapter
 * that is fetched from Moshi once, at construction. toJson writes the three keys in fixed order
 * through the same sub-adapters. Every field is nullable, so a missing key leaves its field null.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NoticeDisplayItemJsonAdapter(moshi: Moshi) : JsonAdapter<NoticeDisplayItem>() {
    /**
     * The order of the names sets the index that selectName returns: 0 for title, 1 for image, 2
     * for background_color.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "image",
            "background_color")

    private val titleAdapter: JsonAdapter<TextDisplayItem?> = moshi.adapter(TextDisplayItem::class.java,
            emptySet(), "title")

    private val imageAdapter: JsonAdapter<ImageDisplayItem?> = moshi.adapter(ImageDisplayItem::class.java,
            emptySet(), "image")

    private val backgroundColorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "backgroundColor")

    override fun fromJson(reader: JsonReader): NoticeDisplayItem {
        var _reader = reader
        _reader.beginObject()
        var title: TextDisplayItem? = null
        var image: ImageDisplayItem? = null
        var backgroundColor: String? = null
        while (_reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a key absent from the input leaves
            // its variable null.
            when (_reader.selectName(options)) {
                -1 -> {
                    // An unknown key returns -1, and the key is skipped together with its whole
                    // value, however deeply nested.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> title = titleAdapter.fromJson(_reader)
                1 -> image = imageAdapter.fromJson(_reader)
                2 -> backgroundColor = backgroundColorAdapter.fromJson(_reader)
            }
        }
        _reader.endObject()
        return NoticeDisplayItem(
                title = title,
                image = image,
                backgroundColor = backgroundColor
        )
    }

    override fun toJson(writer: JsonWriter, value_: NoticeDisplayItem?) {
        var _writer = writer
        // A null item is refused here instead of being written as JSON null; callers that need
        // null output wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("title")
        titleAdapter.toJson(_writer, value_.title)
        _writer.name("image")
        imageAdapter.toJson(_writer, value_.image)
        _writer.name("background_color")
        backgroundColorAdapter.toJson(_writer, value_.backgroundColor)
        _writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 39 fits the result exactly: 21 characters of prefix, 17 for the class name
        // and 1 bracket.
        return StringBuilder(39).apply {
            append("GeneratedJsonAdapter(").append("NoticeDisplayItem").append(')')
        }.toString()
    }
}
