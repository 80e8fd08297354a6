/*
 * Reads and writes ExhibitionItemVideo as a JSON object with Moshi, mapping fifteen snake_case
 * keys, nine base ones plus six desktop_ ones, onto the data class. Four delegate adapters, built
 * once from the supplied Moshi, cover the String, Int, Double and ImageContentMode values, and
 * each is reused for every key of its type. fromJson collects values into locals chosen by the
 * options index and then calls the constructor with named arguments. toJson writes every key in
 * options order.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExhibitionItemVideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExhibitionItemVideo>() {
    /**
     * Positions 0 to 14 here are the branch numbers in fromJson, so inserting a key shifts every
     * later branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "video_url", "video_id",
        "token", "background_color",
        "width", "height",
        "duration", "service_id",
        "content_mode",
        "desktop_video_id",
        "desktop_token",
        "desktop_background_color",
        "desktop_width",
        "desktop_height",
        "desktop_content_mode"
    )
    /**
     * Shared by all seven string keys, and the videoUrl name only labels this adapter in Moshi's
     * messages.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf(), "videoUrl"
    )
    /**
     * Uses the boxed Integer class so values can be null, and is shared by width, height,
     * service_id and both desktop dimensions.
     */
    val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Integer::class.java,
        setOf(), "width"
    )
    /**
     * javaObjectType gives java.lang.Double, so duration may be null.
     */
    val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(), "duration"
    )
    /**
     * Shared by content_mode and desktop_content_mode.
     */
    val contentModeAdapter: JsonAdapter<ImageContentMode?> = moshi.adapter(
        ImageContentMode::class.java,
        emptySet(), "contentMode"
    )

    override fun toString(): String =
        StringBuilder(41).append("GeneratedJsonAdapter(").append("ExhibitionItemVideo")
            .append(')').toString()

    /**
     * A key missing from the object leaves its local null, and a repeated key keeps the last value
     * read.
     */
    override fun fromJson(reader: JsonReader): ExhibitionItemVideo {
        var videoUrl: String? = null
        var videoId: String? = null
        var token: String? = null
        var backgroundColor: String? = null
        var width: Int? = null
        var height: Int? = null
        var duration: Double? = null
        var serviceId: Int? = null
        var contentMode: ImageContentMode? = null
        var desktopVideoId: String? = null
        var desktopToken: String? = null
        var desktopBGColor: String? = null
        var desktopWidth: Int? = null
        var desktopHeight: Int? = null
        var desktopContentMode: ImageContentMode? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, desktop_width is index 12 in options, so its value goes through
            // intAdapter into desktopWidth.
            when (reader.selectName(options)) {
                0 -> videoUrl = stringAdapter.fromJson(reader)
                1 -> videoId = stringAdapter.fromJson(reader)
                2 -> token = stringAdapter.fromJson(reader)
                3 -> backgroundColor = stringAdapter.fromJson(reader)
                4 -> width = intAdapter.fromJson(reader)
                5 -> height = intAdapter.fromJson(reader)
                6 -> duration = doubleAdapter.fromJson(reader)
                7 -> serviceId = intAdapter.fromJson(reader)
                8 -> contentMode = contentModeAdapter.fromJson(reader)
                9 -> desktopVideoId = stringAdapter.fromJson(reader)
                10 -> desktopToken = stringAdapter.fromJson(reader)
                11 -> desktopBGColor = stringAdapter.fromJson(reader)
                12 -> desktopWidth = intAdapter.fromJson(reader)
                13 -> desktopHeight = intAdapter.fromJson(reader)
                14 -> desktopContentMode = contentModeAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unknown name, so the name is skipped before
                    // its value to keep reading aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments map the desktop locals onto the wide properties, so their order here
        // need not match the constructor.
        return ExhibitionItemVideo(
            videoUrl = videoUrl,
            videoId = videoId,
            token = token,
            backgroundColor = backgroundColor,
            width = width,
            height = height,
            duration = duration,
            serviceId = serviceId,
            contentMode = contentMode,
            wideVideoId = desktopVideoId,
            wideToken = desktopToken,
            wideHeight = desktopHeight,
            wideContentMode = desktopContentMode,
            wideWidth = desktopWidth,
            wideBackgroundColor = desktopBGColor
        )
    }

    /**
     * Writes all fifteen keys every time, with null for any missing value, under the same names as
     * options.
     */
    override fun toJson(writer: JsonWriter, value_: ExhibitionItemVideo?) {
        // A null object is refused here, and wrapping the adapter with nullSafe() handles null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("video_url")
        stringAdapter.toJson(writer, value_.videoUrl)
        writer.name("video_id")
        stringAdapter.toJson(writer, value_.videoId)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("background_color")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.name("duration")
        doubleAdapter.toJson(writer, value_.duration)
        writer.name("service_id")
        intAdapter.toJson(writer, value_.serviceId)
        writer.name("content_mode")
        contentModeAdapter.toJson(writer, value_.contentMode)
        writer.name("desktop_video_id")
        stringAdapter.toJson(writer, value_.wideVideoId)
        writer.name("desktop_token")
        stringAdapter.toJson(writer, value_.wideToken)
        writer.name("desktop_background_color")
        stringAdapter.toJson(writer, value_.wideBackgroundColor)
        writer.name("desktop_width")
        intAdapter.toJson(writer, value_.wideWidth)
        writer.name("desktop_height")
        intAdapter.toJson(writer, value_.wideHeight)
        writer.name("desktop_content_mode")
        contentModeAdapter.toJson(writer, value_.wideContentMode)
        writer.endObject()
    }
}
