/*
 * Converts CustomerIssueComment to and from a JSON object with four snake_case keys. fromJson
 * collects values into locals and skips unknown keys. Only comment is required and must be
 * non-null; image_urls, date_notified and display_name become null when missing or null. toJson
 * reads the model through its getter functions and writes the four keys in a fixed order.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class CustomerIssueCommentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerIssueComment>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "comment",
        "image_urls",
        "date_notified",
        "display_name"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf<Annotation>(), "comment"

    )
    private val imageUrlsAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ), setOf<Annotation>(), "imageUrls"
    )
    /**
     * Moshi has no built-in ZonedDateTime adapter, so the Moshi passed in must supply one or
     * construction of this adapter fails.
     */
    private val dateNotifiedAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(
        ZonedDateTime::class.java,
        setOf<Annotation>(), "dateNotified"
    )
    /**
     * Typed String? so display_name may decode to null; comment instead uses the non-null adapter
     * with an explicit null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf<Annotation>(), "displayName"
    )

    override fun fromJson(reader: JsonReader): CustomerIssueComment {
        var commentData: String? = null
        var imageUrlsData: List<String>? = null
        var dateNotifiedData: ZonedDateTime? = null
        var displayNameData: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null comment fails here, while a missing comment fails after the loop
                // through missingProperty.
                0 -> commentData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "comment", "comment", reader
                )
                1 -> imageUrlsData = imageUrlsAdapter.fromJson(reader)
                2 -> dateNotifiedData = dateNotifiedAdapter.fromJson(reader)
                3 -> displayNameData = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CustomerIssueComment(
            commentData ?: throw Util.missingProperty(
                "comment", "comment", reader
            ), imageUrlsData, dateNotifiedData, displayNameData
        )
    }

    /**
     * Rejects a null value rather than writing JSON null; nullable call sites need the nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value: CustomerIssueComment?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, value.getCommentText())
        writer.name("image_urls")
        imageUrlsAdapter.toJson(writer, value.getImageUrlList())
        writer.name("date_notified")
        dateNotifiedAdapter.toJson(writer, value.getDateNotifiedValue())
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value.getDisplayNameValue())
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length of the text: 21 characters of prefix, 20 of class name and
     * the closing parenthesis.
     */
    override fun toString() = buildString(42) {
        append("GeneratedJsonAdapter(")
            .append("CustomerIssueComment").append(')')
    }


}
