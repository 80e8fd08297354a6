/*
 * Converts AppCSIssue to and from a JSON object with nine snake_case keys. fromJson reads keys in
 * any order into local variables, skipping unknown ones, then passes all nine to the constructor
 * by position. issue_type, title and issue_detail_type are required and must be non-null; every
 * other key may be missing or null and then becomes null. toJson writes all nine keys in a fixed
 * order through the same nested adapters.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class AppCSIssueJsonAdapter(moshi: Moshi) : JsonAdapter<AppCSIssue>() {
    /**
     * Each index in this list drives a when branch in fromJson, so reordering the list means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "status",
        "issue_type",
        "date_created",
        "title",
        "id",
        "image_urls",
        "images",
        "issue_detail_type"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf<Annotation>(), "description"
    )
    /**
     * Non-null String adapter shared by issue_type, title and issue_detail_type; the nullable
     * adapter above covers description and status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf<Annotation>(), "issueType"
    )
    /**
     * Moshi has no built-in ZonedDateTime adapter, so the Moshi passed in must provide one, or
     * this lookup throws while the adapter is being constructed.
     */
    private val dateCreatedAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(
        ZonedDateTime::class.java,
        setOf<Annotation>(), "dateCreated"

    )
    /**
     * The boxed Long type lets a JSON null id decode to null instead of failing.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        setOf<Annotation>(), "id"
    )
    private val imageUrlsAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ),
        setOf<Annotation>(), "imageUrls"
    )
    private val imagesAdapter: JsonAdapter<List<ObjectImage>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            ObjectImage::class.java
        ),
        setOf<Annotation>(), "images"
    )

    override fun fromJson(reader: JsonReader): AppCSIssue {
        var descriptionData: String? = null
        var statusData: String? = null
        var issueTypeData: String? = null
        var dateCreatedData: ZonedDateTime? = null
        var titleData: String? = null
        var idData: Long? = null
        var imageUrlsData: List<String>? = null
        var imagesData: List<ObjectImage>? = null
        var issueDetailData: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Repeated keys overwrite earlier ones: {"title":"a","title":"b"} yields title "b".
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> descriptionData = nullableStringAdapter.fromJson(reader)
                1 -> statusData = nullableStringAdapter.fromJson(reader)
                // A JSON null here raises unexpectedNull at once; a key that never appears is only
                // caught after the loop by missingProperty.
                2 -> issueTypeData = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("issueType", "issue_type", reader)
                3 -> dateCreatedData = dateCreatedAdapter.fromJson(reader)
                4 -> titleData = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                5 -> idData = longAdapter.fromJson(reader)
                6 -> imageUrlsData = imageUrlsAdapter.fromJson(reader)
                7 -> imagesData = imagesAdapter.fromJson(reader)
                8 -> issueDetailData = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("issueDetailType", "issue_detail_type", reader)
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must follow AppCSIssue's constructor; swapping
        // description and status, both String?, would still compile and silently exchange the two
        // values.
        return AppCSIssue(
            descriptionData, statusData,
            issueTypeData ?: throw Util.missingProperty("issueType", "issue_type", reader),
            dateCreatedData, titleData ?: throw Util.missingProperty("title", "title", reader),
            idData, imageUrlsData, imagesData, issueDetailData ?: throw Util.missingProperty(
                "issueDetailType",
                "issue_detail_type", reader
            )
        )
    }

    /**
     * Throws on a null value instead of writing JSON null, so callers with nullable values must
     * use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AppCSIssue?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)

        writer.name("issue_type")
        stringAdapter.toJson(writer, value.issueType)


        writer.name("date_created")
        dateCreatedAdapter.toJson(writer, value.dateCreated)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)


        writer.name("id")
        longAdapter.toJson(writer, value.id)


        writer.name("image_urls")
        imageUrlsAdapter.toJson(writer, value.imageUrls)

        writer.name("images")
        imagesAdapter.toJson(writer, value.images)

        writer.name("issue_detail_type")
        stringAdapter.toJson(writer, value.issueDetailType)

        writer.endObject()
    }

    /**
     * Capacity 32 is the exact length of the text: 21 characters of prefix, 10 of class name and
     * the closing parenthesis.
     */
    override fun toString() = buildString(32) {
        append("GeneratedJsonAdapter(").append("AppCSIssue")
            .append(')')
    }
}
