/*
 * Converts WatchHistoriesParam to and from a JSON object whose only key, "items", holds a list of
 * VideoPostWatchHistoryDetail. fromJson walks the object's keys and hands the "items" value to a
 * list adapter obtained from the Moshi instance. It discards every other key and builds the param
 * only after the object has been closed. toJson writes the same key through that same list
 * adapter.
 */
package com.dorrivan.kream.services.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WatchHistoriesParamJsonAdapter(moshi: Moshi) : JsonAdapter<WatchHistoriesParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val itemsAdapter: JsonAdapter<List<VideoPostWatchHistoryDetail>> = moshi.adapter(Types.newParameterizedType(List::class.java, VideoPostWatchHistoryDetail::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): WatchHistoriesParam {
        var items: List<VideoPostWatchHistoryDetail>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "items" key overwrites the earlier list, so the last one wins. An
                // explicit JSON null throws instead of being stored.
                0 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WatchHistoriesParam(
                items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WatchHistoriesParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(41)
            .append("GeneratedJsonAdapter(").append("WatchHistoriesParam").append(')')
            .toString()
}
