/*
 * Converts ExhibitionInfo to and from JSON, mapping the snake_case keys to the model's properties.
 * One String adapter covers the four text fields and one Date adapter covers both dates; both are
 * resolved from Moshi when this adapter is built. fromJson accepts keys in any order, skips
 * unknown ones and leaves missing fields null. toJson writes all six keys in a fixed order.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Date

class ExhibitionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExhibitionInfo>() {

    /**
     * The order here sets the index that selectName returns, and fromJson's branches 0 to 5 depend
     * on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "share_url",
        "share_image_url",
        "date_hidden",
        "date_published",
        "title",
        "description"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "shareUrl")

    /**
     * Both dates are parsed and written in whatever format the Date adapter registered with this
     * Moshi instance uses.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "dateHidden")


    @Suppress("DuplicatedCode")
    override fun fromJson(reader: JsonReader): ExhibitionInfo {
        var shareUrl: String? = null
        var shareImageUrl: String? = null
        var dateHidden: Date? = null
        var datePublished: Date? = null
        var title: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value of a key selectName did not match keeps
                    // the reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> shareUrl = stringAdapter.fromJson(reader)
                1 -> shareImageUrl = stringAdapter.fromJson(reader)
                2 -> dateHidden = dateAdapter.fromJson(reader)
                3 -> datePublished = dateAdapter.fromJson(reader)
                4 -> title = stringAdapter.fromJson(reader)
                5 -> description = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every property is nullable, so an empty object gives an ExhibitionInfo with all fields
        // null.
        return ExhibitionInfo(
            shareUrl = shareUrl,
            shareImageUrl = shareImageUrl,
            dateHidden = dateHidden,
            datePublished = datePublished,
            title = title,
            description = description
        )
    }

    @Suppress("DuplicatedCode")
    override fun toJson(writer: JsonWriter, value: ExhibitionInfo?) {
        // Only non-null values are accepted here; a null value throws instead of writing a JSON
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("share_url")
        stringAdapter.toJson(writer, value.shareUrl)

        writer.name("share_image_url")
        stringAdapter.toJson(writer, value.shareImageUrl)

        writer.name("date_hidden")
        dateAdapter.toJson(writer, value.dateHidden)

        writer.name("date_published")
        dateAdapter.toJson(writer, value.datePublished)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * 36 = 21 for the prefix + 14 for ExhibitionInfo + 1 for the parenthesis.
     */
    override fun toString(): String = StringBuilder(36).run {
        append("GeneratedJsonAdapter(")
        append("ExhibitionInfo")
        append(')')
        toString()
    }
}
