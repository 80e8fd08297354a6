/*
 * Converts a tooltip to and from a JSON object of six keys. Reading walks the object once and maps
 * each recognised name through a prebuilt options table to a typed nested adapter. It skips the
 * rest, so missing keys leave null fields, and a repeated key keeps its last value. The snackbar
 * value is read by whatever adapter Moshi resolves for SnackBarItem. Writing emits every name in
 * the same fixed order, and all nested adapters are looked up once, at construction.
 */
package com.dorrivan.kream.models.app

import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class TooltipJsonAdapter(moshi: Moshi) : JsonAdapter<Tooltip>() {

    /**
     * Order matters here: index 0 is key and index 5 is date_finished, matching the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key",
        "type",
        "snackbar",
        "title",
        "date_updated",
        "date_finished"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "key"
        )

    /**
     * TooltipType values are read and written by the adapter that Moshi supplies for that type.
     */
    private val nullableTooltipTypeAdapter: JsonAdapter<TooltipType?> =
        moshi.adapter(
            TooltipType::class.java,
            emptySet(),
            "type"
        )

    private val nullableSnackBarItemAdapter: JsonAdapter<SnackBarItem?> =
        moshi.adapter(
            SnackBarItem::class.java,
            emptySet(),
            "snackBar"
        )

    private val nullableTextDisplayItemAdapter: JsonAdapter<TextDisplayItem?> =
        moshi.adapter(
            TextDisplayItem::class.java,
            emptySet(),
            "title"
        )

    /**
     * This single Date adapter serves both dateUpdated and dateFinished.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "dateUpdated"
        )

    override fun fromJson(reader: JsonReader): Tooltip {
        var key: String? = null
        var type: TooltipType? = null
        var snackBar: SnackBarItem? = null
        var title: TextDisplayItem? = null
        var dateUpdated: Date? = null
        var dateFinished: Date? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableTooltipTypeAdapter.fromJson(reader)
                2 -> snackBar = nullableSnackBarItemAdapter.fromJson(reader)
                3 -> title = nullableTextDisplayItemAdapter.fromJson(reader)
                4 -> dateUpdated = nullableDateAdapter.fromJson(reader)
                5 -> dateFinished = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped along with their values, so payloads with extra
                    // keys still parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Tooltip(
            key,
            type,
            snackBar,
            title,
            dateUpdated,
            dateFinished
        )
    }

    override fun toJson(writer: JsonWriter, value: Tooltip?) {
        // A null tooltip is rejected rather than written. A caller that needs a JSON null must
        // wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)

        writer.name("type")
        nullableTooltipTypeAdapter.toJson(writer, value.type)

        writer.name("snackbar")
        nullableSnackBarItemAdapter.toJson(writer, value.snackBar)

        writer.name("title")
        nullableTextDisplayItemAdapter.toJson(writer, value.title)

        writer.name("date_updated")
        nullableDateAdapter.toJson(writer, value.dateUpdated)

        writer.name("date_finished")
        nullableDateAdapter.toJson(writer, value.dateFinished)
        writer.endObject()
    }

    /**
     * The capacity 29 is 21 for the prefix, 7 for Tooltip and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(")
            append("Tooltip")
            append(')')
        }
}
