/*
 * Reads and writes VideoItem as a JSON object with one url key through Moshi. Other keys are
 * skipped together with their values, and a missing url key leaves url null rather than failing.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoItemJsonAdapter(moshi: Moshi) : JsonAdapter<VideoItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    /**
     * Typed String? so a null url needs no check in fromJson or toJson.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "url")

    override fun fromJson(reader: JsonReader): VideoItem {
        var url: String? = null
        reader.run {
            beginObject()
            while (hasNext()){
                when(selectName(options)){
                    -1->{
                        skipName()
                        skipValue()
                    }
                    0->{
                        url = stringAdapter.fromJson(reader)
                    }
                }
            }
            endObject()
            // If url appears more than once, the last value read is used.
            return VideoItem(url)
        }
    }

    override fun toJson(writer: JsonWriter, value: VideoItem?) {
        // A null VideoItem itself is refused; only the url inside it may be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("url")
            stringAdapter.toJson(writer,value.url)
            endObject()
        }
    }

    override fun toString(): String {
        return StringBuilder(31).append("GeneratedJsonAdapter(")
                .append("VideoItem").append(')').toString()
    }
}
