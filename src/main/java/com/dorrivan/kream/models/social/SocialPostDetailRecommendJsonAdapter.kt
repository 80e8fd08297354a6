/*
 * Reads and writes SocialPostDetailRecommend JSON with Moshi. fromJson matches each key through
 * options, whose order sets the indexes in its branches, and leaves missing keys null. title and
 * destination_url share one string adapter, and items uses a list adapter for StyleFeedItem.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SocialPostDetailRecommendJsonAdapter(moshi: Moshi) : JsonAdapter<SocialPostDetailRecommend>() {
    val options: JsonReader.Options = JsonReader.Options.of("title", "view_type", "destination_url", "items")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    val viewTypeAdapter: JsonAdapter<RecommendViewType?> = moshi.adapter(RecommendViewType::class.java, emptySet(), "viewType")
    /**
     * The list type is built with newParameterizedType because List::class.java alone loses the
     * element type, and Moshi needs it to parse each entry as a StyleFeedItem.
     */
    val itemsAdapter: JsonAdapter<List<StyleFeedItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, StyleFeedItem::class.java), emptySet(), "items")
    override fun fromJson(reader: JsonReader): SocialPostDetailRecommend {
        var title: String? = null
        var viewType: RecommendViewType? = null
        var destinationUrl: String? = null
        var items: List<StyleFeedItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 3 follow the order of options, and -1 marks an unknown key.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> viewType = viewTypeAdapter.fromJson(reader)
                2 -> destinationUrl = stringAdapter.fromJson(reader)
                3 -> items = itemsAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name is skipped first, then its value, so the reader stays lined
                    // up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialPostDetailRecommend(
            title = title,
            viewType = viewType,
            destinationUrl = destinationUrl,
            items = items
        )
    }

    /**
     * A null value throws, and otherwise all four keys are written in a fixed order, null fields
     * included.
     */
    override fun toJson(writer: JsonWriter, value_: SocialPostDetailRecommend?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("view_type")
        viewTypeAdapter.toJson(writer, value_.viewType)
        writer.name("destination_url")
        stringAdapter.toJson(writer, value_.destinationUrl)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String {
        // 47 is 21 for "GeneratedJsonAdapter(" plus 25 for the class name plus 1 for the closing
        // parenthesis.
        return buildString(47) {
            append("GeneratedJsonAdapter(")
            append("SocialPostDetailRecommend")
            append(')')
        }
    }
}
