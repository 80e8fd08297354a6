/*
 * Reads and writes StyleSettings as a JSON object with four snake_case keys. Field adapters are
 * fetched from Moshi once, in the constructor, so a Moshi instance that cannot supply one, such as
 * for Date, fails there rather than during parsing. fromJson fills local variables key by key and
 * builds the settings after the object closes. toJson emits all four keys in a fixed order.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

/**
 * GeneratedJsonAdapter for [StyleSettings].
 */
class StyleSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<StyleSettings>() {
    /**
     * The 0 to 3 branches in fromJson rely on this index order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kicks_info_url", "is_kicks_beta_tester",
        "kicks_beta_finished_datetime", "kicks_new_badge_finished_datetime")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "kicksInfoUrl")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isKicksBetaTester")

    /**
     * Shared by both datetime fields, so both are parsed and written in the same format.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
        "kicksBetaFinishedDatetime")

    /**
     * Capacity 35 is the exact length of the result: 21 characters of prefix, 13 of the class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("StyleSettings").append(')')
    }

    /**
     * Unknown keys are skipped and missing ones stay null, so an object holding only
     * kicks_info_url yields settings with just kicksInfoUrl set.
     */
    override fun fromJson(reader: JsonReader): StyleSettings {
        var kicksInfoUrl: String? = null
        var isKicksBetaTester: Boolean? = null
        var kicksBetaFinishedDatetime: Date? = null
        var kicksNewBadgeFinishedDatetime: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> kicksInfoUrl = stringAdapter.fromJson(reader)
                1 -> isKicksBetaTester = booleanAdapter.fromJson(reader)
                2 -> kicksBetaFinishedDatetime = dateAdapter.fromJson(reader)
                3 -> kicksNewBadgeFinishedDatetime = dateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StyleSettings(
            kicksInfoUrl = kicksInfoUrl,
            isKicksBetaTester = isKicksBetaTester,
            kicksBetaFinishedDatetime = kicksBetaFinishedDatetime,
            kicksNewBadgeFinishedDatetime = kicksNewBadgeFinishedDatetime
        )
    }

    override fun toJson(writer: JsonWriter, value_: StyleSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kicks_info_url")
        stringAdapter.toJson(writer, value_.kicksInfoUrl)
        writer.name("is_kicks_beta_tester")
        booleanAdapter.toJson(writer, value_.isKicksBetaTester)
        writer.name("kicks_beta_finished_datetime")
        dateAdapter.toJson(writer, value_.kicksBetaFinishedDatetime)
        writer.name("kicks_new_badge_finished_datetime")
        dateAdapter.toJson(writer, value_.kicksNewBadgeFinishedDatetime)
        writer.endObject()
    }
}
