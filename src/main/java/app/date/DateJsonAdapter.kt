/*
 * Converts Dates to and from Moshi JSON strings.
 */
package app.date

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * A Date as an ISO-8601 date-time with offset ("2020-01-02T03:04:05+09:00"); written in UTC.
 */
class DateJsonAdapter : JsonAdapter<Date>() {
    override fun fromJson(reader: JsonReader): Date {
        // A JSON null, or a string without an offset, throws.
        return Date.from(OffsetDateTime.parse(reader.nextString()).toInstant())
    }

    override fun toJson(writer: JsonWriter, value: Date?) {
        // Output is in UTC: "2020-01-02T03:04:05+09:00" is written as "2020-01-01T18:04:05Z"; a
        // null Date writes JSON null.
        writer.value(value?.let { DateTimeFormatter.ISO_INSTANT.format(it.toInstant()) })
    }
}
