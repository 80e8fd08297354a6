/*
 * Converts between JSON objects and Sheet values with Moshi. fromJson matches each key against
 * options and stores its value in a local, then builds the Sheet after the object closes, so keys
 * absent from the input leave their field null. toJson writes all four keys in a fixed order.
 */
package com.dorrivan.kream.models.my

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class SheetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Sheet>() {
    /**
     * The index order here is what selectName returns and what the when branches in fromJson
     * expect: 0 title, 1 description, 2 button, 3 cancel_title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
            "button", "cancel_title")

    /**
     * Shared by title and description, since both are TextDisplayItem.
     */
    private val titleAdapter: JsonAdapter<TextDisplayItem?> = moshi.adapter<TextDisplayItem?>(TextDisplayItem::class.java,
            emptySet(), "title")

    private val buttonAdapter: JsonAdapter<GenericButton?> = moshi.adapter<GenericButton?>(GenericButton::class.java,
            emptySet(), "button")

    private val cancelTitleAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "cancelTitle")

    /**
     * Capacity 27 fits the result exactly: 21 characters of prefix, 5 of Sheet and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Sheet").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Sheet {
        var title: TextDisplayItem? = null
        var description: TextDisplayItem? = null
        var button: GenericButton? = null
        var cancelTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1; if a key repeats, the later value overwrites the
            // earlier one.
            when (reader.selectName(this.options)) {
                0 -> {
                    // title
                    title = this.titleAdapter.fromJson(reader)
                }
                1 -> {
                    // description
                    description = this.titleAdapter.fromJson(reader)
                }
                2 -> {
                    // button
                    button = this.buttonAdapter.fromJson(reader)
                }
                3 -> {
                    // cancel_title
                    cancelTitle = this.cancelTitleAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left after this object for any enclosing
        // parser.
        reader.endObject()
        return Sheet(
                title = title,
                description = description,
                button = button,
                cancelTitle = cancelTitle
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Sheet?) {
        // Throwing before beginObject means nothing partial is written for a null Sheet.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.titleAdapter.toJson(writer, value_.title)
        writer.name("description")
        this.titleAdapter.toJson(writer, value_.description)
        writer.name("button")
        this.buttonAdapter.toJson(writer, value_.button)
        writer.name("cancel_title")
        this.cancelTitleAdapter.toJson(writer, value_.cancelTitle)
        writer.endObject()
    }
}
