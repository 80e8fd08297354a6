/*
 * Reads and writes AgeVerificationReview as a JSON object with the keys title, description and
 * button. fromJson walks the object once, matches each key to its index in options and hands the
 * value to that field's adapter. toJson writes all three keys in a fixed order. No key is
 * required, so an empty object gives a review with every field null.
 */
package com.dorrivan.kream.models.auth

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AgeVerificationReviewJsonAdapter(moshi: Moshi) :
    JsonAdapter<AgeVerificationReview>() {
    /**
     * The indices 0, 1 and 2 must match the when branches in fromJson; reordering the names
     * without the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "button")

    // Shared by "title" and "description", both TextDisplayItem
    private val titleAdapter: JsonAdapter<TextDisplayItem?> =
        moshi.adapter(TextDisplayItem::class.java, emptySet(), "title")

    private val buttonAdapter: JsonAdapter<GenericButton?> =
        moshi.adapter(GenericButton::class.java, emptySet(), "button")

    override fun fromJson(reader: JsonReader): AgeVerificationReview {
        var title: TextDisplayItem? = null
        var description: TextDisplayItem? = null
        var button: GenericButton? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one.
                0 -> title = titleAdapter.fromJson(reader)
                1 -> description = titleAdapter.fromJson(reader)
                2 -> button = buttonAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, the name must be consumed before its value can be
                    // skipped, so extra keys are ignored instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AgeVerificationReview(title, description, button)
    }

    override fun toJson(writer: JsonWriter, value: AgeVerificationReview?) {
        // A null review throws instead of writing JSON null; callers that need null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("description")
        titleAdapter.toJson(writer, value.description)
        writer.name("button")
        buttonAdapter.toJson(writer, value.button)
        writer.endObject()
    }

    /**
     * The capacity of 43 is 21 characters for the prefix, 21 for the class name and one for the
     * closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(43).append("GeneratedJsonAdapter(").append("AgeVerificationReview")
            .append(')')
            .toString()
}
