/*
 * Reads with the broad ISO date-time format and writes with the offset-only one, so the two
 * directions differ.
 */
package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * A ZonedDateTime as an ISO-8601 date-time with offset or zone.
 */
class ZonedDateTimeJsonAdapter : JsonAdapter<ZonedDateTime>() {
    override fun fromJson(reader: JsonReader): ZonedDateTime {
        return ZonedDateTime.parse(reader.nextString(), DateTimeFormatter.ISO_DATE_TIME)
    }

    override fun toJson(writer: JsonWriter, value: ZonedDateTime?) {
        // A bracketed zone ID is dropped on write; null writes JSON null.
        writer.value(value?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }
}
