/*
 * Converts BottomSheetInfo to and from a JSON object with one key, style_delivery_push, and hands
 * the nested value to a Moshi adapter for StyleBottomSheet. Reading collects the field while it
 * scans names, then builds the object once the closing brace is consumed. Writing reads the
 * private field through getStyleDeliveryPushRef.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BottomSheetInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BottomSheetInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("style_delivery_push")

    private val styleDeliveryPushAdapter: JsonAdapter<StyleBottomSheet> =
            moshi.adapter(StyleBottomSheet::class.java, emptySet(), "styleDeliveryPush")

    override fun fromJson(reader: JsonReader): BottomSheetInfo {
        // Stays null when the key is absent, and the constructor accepts that, so a missing key is
        // not an error.
        var styleDeliveryPush: StyleBottomSheet? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> styleDeliveryPush = styleDeliveryPushAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BottomSheetInfo(styleDeliveryPush)
    }

    override fun toJson(writer: JsonWriter, value_: BottomSheetInfo?) {
        // A null BottomSheetInfo cannot be written here; a caller that wants a JSON null must use
        // the nullSafe wrapper named in the message.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("style_delivery_push")
        styleDeliveryPushAdapter.toJson(writer, value_.getStyleDeliveryPushRef())
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(${"BottomSheetInfo"})"
}
