/*
 * Reads and writes one page of NotificationSocial items as a JSON object for Moshi, together with
 * the page's cursors, sort settings, counts and read date. Each element of the items array is
 * decoded through whatever adapter Moshi supplies for NotificationSocial, so an error in one
 * element aborts the whole page. fromJson takes keys in any order, drops unknown ones, and only
 * insists on items, total and per_page, checking them after the closing brace. toJson names the
 * same ten keys in the order of options.
 */
package com.dorrivan.kream.models.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

@Suppress("Unused")
internal class PaginatedNotificationSocialJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PaginatedNotificationSocial>() {
    /**
     * fromJson's branch numbers are indexes into this list. For example, "cursor" is 4 and "total"
     * is 5, so any edit here must be matched there.
     */
    private val options = JsonReader.Options.of("list_display_type", "items", "next_cursor",
            "prev_cursor", "cursor", "total", "sort", "sort_order", "per_page",
            "date_notifications_read")

    /**
     * The listing type, the three cursors and the two sort fields all go through this single
     * string adapter, and each of them ends up null when its JSON value is null.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "listDisplayType")

    /**
     * The parameterized List<NotificationSocial> type lets Moshi build a list adapter that knows
     * the element type.
     */
    private val notificationSocialListAdapter = moshi.adapter<List<NotificationSocial>>(Types.newParameterizedType(List::class.java,
            NotificationSocial::class.java), emptySet(), "items")

    /**
     * Both total and per_page use this primitive int adapter, so fractional or out-of-range
     * numbers fail while the value is read.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "total")

    private val zonedDateTimeAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java,
            emptySet(), "dateNotificationRead")

    override fun fromJson(reader: JsonReader): PaginatedNotificationSocial {
        reader.beginObject()
        var listDisplayType: String? = null
        var items: List<NotificationSocial>? = null
        var nextCursor: String? = null
        var prevCursor: String? = null
        var cursor: String? = null
        var total: Int? = null
        var sort: String? = null
        var sortOrder: String? = null
        var perPage: Int? = null
        var dateNotificationRead: ZonedDateTime? = null
        // Keys can come in any order, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> listDisplayType = stringAdapter.fromJson(reader)

                // A null items value throws unexpectedNull at once, while [] yields an empty page.
                1 -> items = notificationSocialListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)

                2 -> nextCursor = stringAdapter.fromJson(reader)

                3 -> prevCursor = stringAdapter.fromJson(reader)

                4 -> cursor = stringAdapter.fromJson(reader)

                5 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)

                6 -> sort = stringAdapter.fromJson(reader)

                7 -> sortOrder = stringAdapter.fromJson(reader)

                8 -> perPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("perPage",
                        "per_page", reader)

                // An absent or null date_notifications_read leaves the read date null.
                9 -> dateNotificationRead = zonedDateTimeAdapter.fromJson(reader)

                -1 -> {
                    // The unmatched name is consumed first and then its value, so the reader lines
                    // up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported only here. For {"total": 2, "per_page": 20} the call
        // throws missingProperty for items, which is the first required field checked.
        return PaginatedNotificationSocial(listDisplayType,
                items ?: throw Util.missingProperty("items", "items", reader), nextCursor,
                prevCursor, cursor, total ?: throw Util.missingProperty("total", "total", reader),
                sort, sortOrder, perPage ?: throw Util.missingProperty("perPage", "per_page",
                reader), dateNotificationRead)
    }

    override fun toJson(writer: JsonWriter, value: PaginatedNotificationSocial?) {
        // A null page is rejected, and the message names nullSafe as the way to allow null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list_display_type")
        stringAdapter.toJson(writer, value.listDisplayType)
        writer.name("items")
        notificationSocialListAdapter.toJson(writer, value.items)
        writer.name("next_cursor")
        stringAdapter.toJson(writer, value.nextCursor)
        writer.name("prev_cursor")
        stringAdapter.toJson(writer, value.prevCursor)
        writer.name("cursor")
        stringAdapter.toJson(writer, value.cursor)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.name("sort")
        stringAdapter.toJson(writer, value.sort)
        writer.name("sort_order")
        stringAdapter.toJson(writer, value.sortOrder)
        writer.name("per_page")
        intAdapter.toJson(writer, value.perPage)
        // The JSON key differs in spelling from the dateNotificationRead property. It matches the
        // key in options, so written output reads back into the same field.
        writer.name("date_notifications_read")
        zonedDateTimeAdapter.toJson(writer, value.dateNotificationRead)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaginatedNotificationSocial)"
    }
}
