/*
 * Reads and writes SpaceDisplayItem as a JSON object with height and width keys. One Int adapter
 * serves both fields; unknown keys are skipped, and absent keys stay null.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpaceDisplayItemJsonAdapter(moshi: Moshi) : JsonAdapter<SpaceDisplayItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("height", "width")

    /**
     * The boxed Integer type is requested so that the adapter's type matches the nullable Int?
     * fields.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "height")

    override fun fromJson(reader: JsonReader): SpaceDisplayItem {
        var _reader = reader
        _reader.beginObject()
        var height: Int? = null
        var width: Int? = null
        while (_reader.hasNext()) {
            // Index 0 fills height and 1 fills width, in the order given to Options.of; a later
            // duplicate key wins.
            when (_reader.selectName(options)) {
            -1 -> {
                _reader.skipName()
                _reader.skipValue()
            }
            0 -> height = integerAdapter.fromJson(_reader)
            1 -> width = integerAdapter.fromJson(_reader)
            }
        }
        _reader.endObject()
        return SpaceDisplayItem(
                height = height,
                width = width
        )
    }

    override fun toJson(writer: JsonWriter, value_: SpaceDisplayItem?) {
        var _writer = writer
        // A null item throws instead of producing JSON null; wrap the adapter with nullSafe() to
        // get null output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        _writer.beginObject()
        _writer.name("height")
        integerAdapter.toJson(_writer, value_.height)
        _writer.name("width")
        integerAdapter.toJson(_writer, value_.width)
        _writer.endObject()
    }

    override fun toString(): String {
        // 38 is 21 prefix characters, plus 16 for SpaceDisplayItem, plus 1 bracket.
        return StringBuilder(38).apply {
            append("GeneratedJsonAdapter(").append("SpaceDisplayItem").append(')')
        }.toString()
    }
}
