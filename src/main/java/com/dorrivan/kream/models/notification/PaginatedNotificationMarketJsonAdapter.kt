/*
 * Reads and writes one page of NotificationMarket items as a JSON object for Moshi, together with
 * the page's cursors, sort settings, counts and read date. The items array goes through a list
 * adapter that delegates each element to whatever adapter Moshi holds for NotificationMarket, so
 * one malformed item fails the whole page. fromJson accepts the ten keys in any order and ignores
 * any others. It requires only items, total and per_page. toJson writes a name for all ten keys
 * back in the order of options.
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
internal class PaginatedNotificationMarketJsonAdapter(moshi: Moshi) : JsonAdapter<PaginatedNotificationMarket>() {
    /**
     * Each key's position here is the branch number in fromJson. For example, "per_page" yields 8,
     * and "date_notifications_read" yields 9 and fills dateNotificationRead.
     */
    private val options = JsonReader.Options.of("list_display_type", "items", "next_cursor",
            "prev_cursor", "cursor", "total", "sort", "sort_order", "per_page",
            "date_notifications_read")

    /**
     * One string adapter serves the list display type, the three cursors and both sort fields. All
     * six fields are nullable, so a JSON null just stores null.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "listDisplayType")

    private val notificationMarketListAdapter = moshi.adapter<List<NotificationMarket>>(Types.newParameterizedType(List::class.java,
            NotificationMarket::class.java), emptySet(), "items")

    /**
     * total and per_page share this primitive int adapter, so a value such as 1.5, or one outside
     * Int range, fails instead of being truncated.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "total")

    private val zonedDateTimeAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java,
            emptySet(), "dateNotificationRead")

    override fun fromJson(reader: JsonReader): PaginatedNotificationMarket {
        reader.beginObject()
        var listDisplayType: String? = null
        var items: List<NotificationMarket>? = null
        var nextCursor: String? = null
        var prevCursor: String? = null
        var cursor: String? = null
        var total: Int? = null
        var sort: String? = null
        var sortOrder: String? = null
        var perPage: Int? = null
        var dateNotificationRead: ZonedDateTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> listDisplayType = stringAdapter.fromJson(reader)

                // A JSON null for items throws unexpectedNull. An empty array is accepted and
                // gives an empty list.
                1 -> items = notificationMarketListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)

                2 -> nextCursor = stringAdapter.fromJson(reader)

                3 -> prevCursor = stringAdapter.fromJson(reader)

                4 -> cursor = stringAdapter.fromJson(reader)

                5 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)

                6 -> sort = stringAdapter.fromJson(reader)

                7 -> sortOrder = stringAdapter.fromJson(reader)

                8 -> perPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("perPage",
                        "per_page", reader)

                // The read date is optional, so an absent key or a null value leaves it null.
                9 -> dateNotificationRead = zonedDateTimeAdapter.fromJson(reader)

                -1 -> {
                    // An unmatched name is still pending after selectName, so the name and then
                    // its value are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // items, total and per_page are checked only after the object closes. For {"items": [],
        // "total": 0} the first two pass, and missingProperty is thrown for per_page.
        return PaginatedNotificationMarket(listDisplayType,
                items ?: throw Util.missingProperty("items", "items", reader), nextCursor,
                prevCursor, cursor, total ?: throw Util.missingProperty("total", "total", reader),
                sort, sortOrder, perPage ?: throw Util.missingProperty("perPage", "per_page",
                reader), dateNotificationRead)
    }

    override fun toJson(writer: JsonWriter, value: PaginatedNotificationMarket?) {
        // Writing a null page is refused, and callers needing null output must wrap the adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list_display_type")
        stringAdapter.toJson(writer, value.listDisplayType)
        writer.name("items")
        notificationMarketListAdapter.toJson(writer, value.items)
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
        writer.name("date_notifications_read")
        zonedDateTimeAdapter.toJson(writer, value.dateNotificationRead)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaginatedNotificationMarket)"
    }
}
