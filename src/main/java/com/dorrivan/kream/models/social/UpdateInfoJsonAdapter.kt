/*
 * Converts UpdateInfo to and from JSON with Moshi. fromJson matches each key against a fixed name
 * table and passes its value to a String or ZonedDateTime adapter, leaving absent keys null.
 * toJson writes all three keys in a fixed order.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.ZonedDateTime

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class UpdateInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateInfo>() {
    /**
     * The when branches in fromJson use positions in this list (0 is title, 1 is date_updated, 2
     * is url), so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "date_updated", "url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "dateUpdated")
    override fun fromJson(reader: JsonReader): UpdateInfo {
        reader.beginObject()
        var title: String? = null
        var dateUpdated: ZonedDateTime? = null
        var url: String? = null
        while (reader.hasNext()) {
            // A -1 means the name matched nothing and was not consumed, so both the name and the
            // value are skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader)
                1 -> dateUpdated = zonedDateTimeAdapter.fromJson(reader)
                2 -> url = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UpdateInfo(
                title = title,
                dateUpdated = dateUpdated,
                url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("date_updated")
        zonedDateTimeAdapter.toJson(writer, value.dateUpdated)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * 32 is the exact length: 21 for the prefix, 10 for the class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UpdateInfo").append(')')
    }

}
