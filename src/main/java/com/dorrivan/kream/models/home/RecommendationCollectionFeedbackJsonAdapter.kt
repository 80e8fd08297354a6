/*
 * Converts RecommendationCollectionFeedback to and from JSON using Moshi's streaming reader and
 * writer. The constructor fetches a delegate adapter for each value type from the given Moshi
 * instance. fromJson reads members in any order, matches each name against the options table and
 * hands the value to the matching delegate. toJson writes all four members in a fixed order.
 */
package com.dorrivan.kream.models.home

import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecommendationCollectionFeedbackJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationCollectionFeedback>() {
    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("RecommendationCollectionFeedback").append(')')
    }

    /**
     * selectName returns each name's position in this list, so the when branches in fromJson must
     * keep the same order. For example, "actions" yields 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "actions",
            "parent_product_id")

    /**
     * One String adapter serves both title and description. The last argument only names the
     * property in error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val actionsAdapter: JsonAdapter<List<TextDisplayItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TextDisplayItem::class.java), emptySet(),
            "actions")

    /**
     * Requests the boxed Integer type to match the nullable Int property.
     */
    private val parentProductIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "parentProductId")

    /**
     * Every local starts as null. A member missing from the JSON leaves its property null, and a
     * repeated member keeps its last value.
     */
    override fun fromJson(reader: JsonReader): RecommendationCollectionFeedback = reader.run {
        var title: String? = null
        var description: String? = null
        var actions: List<TextDisplayItem>? = null
        var parentProductId: Int? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> title = stringAdapter.fromJson(this)
                1 -> description = stringAdapter.fromJson(this)
                2 -> actions = actionsAdapter.fromJson(this)
                3 -> parentProductId = parentProductIdAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        // Consumes the closing brace, so the object is built only after the whole JSON object has
        // been read.
        endObject()
        RecommendationCollectionFeedback(
                title = title,
                description = description,
                actions = actions,
                parentProductId = parentProductId
                )
    }

    /**
     * A null value is rejected with NullPointerException instead of being written as JSON null.
     * Callers that need to write null must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: RecommendationCollectionFeedback?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("title")
            stringAdapter.toJson(writer, value.title)
            name("description")
            stringAdapter.toJson(writer, value.description)
            name("actions")
            actionsAdapter.toJson(writer, value.actions)
            name("parent_product_id")
            parentProductIdAdapter.toJson(writer, value.parentProductId)
            endObject()
        }
    }
}
