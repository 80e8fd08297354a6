/*
 * Reads and writes RecommendationCollectionHeader JSON using Moshi's streaming reader and writer.
 * The constructor fetches one delegate adapter per value type from the Moshi instance, and
 * fromJson and toJson share them. Strings cover three fields, one TextDisplayItem adapter covers
 * all four title slots, and separate adapters handle the image, feedback and Int values. The
 * nested feedback object goes to whatever adapter Moshi supplies for
 * RecommendationCollectionFeedback. fromJson accepts members in any order and skips unknown ones,
 * while toJson writes all ten names in declaration order.
 */
package com.dorrivan.kream.models.home

import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecommendationCollectionHeaderJsonAdapter(moshi: Moshi) :
        JsonAdapter<RecommendationCollectionHeader>() {
    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("RecommendationCollectionHeader").append(')')
    }

    /**
     * A name's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this order. For example, "feedback" is 6 and "parent_product_id" is 9.
     * Adding a field means appending its name here and adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("collection_id", "image",
            "title_left", "title_primary", "title_secondary", "title_right", "feedback",
            "destination_url", "navigation_title", "parent_product_id")

    /**
     * Shared by collection_id, destination_url and navigation_title. The name passed last only
     * labels errors.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "collectionId")

    private val imageAdapter: JsonAdapter<ImageDisplayItem?> =
            moshi.adapter(ImageDisplayItem::class.java, emptySet(), "image")

    /**
     * One adapter is reused for all four title fields because they share the TextDisplayItem type.
     */
    private val textDisplayItemAdapter: JsonAdapter<TextDisplayItem?> =
            moshi.adapter(TextDisplayItem::class.java, emptySet(), "titleLeft")

    private val feedbackAdapter: JsonAdapter<RecommendationCollectionFeedback?> =
            moshi.adapter(RecommendationCollectionFeedback::class.java, emptySet(), "feedback")

    /**
     * Requests the boxed Integer type to match the nullable Int property.
     */
    private val parentProductIdAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "parentProductId")

    /**
     * Every local starts as null. A member missing from the JSON leaves its property null, and a
     * repeated member keeps its last value.
     */
    override fun fromJson(reader: JsonReader): RecommendationCollectionHeader = reader.run {
        var collectionId: String? = null
        var image: ImageDisplayItem? = null
        var titleLeft: TextDisplayItem? = null
        var titlePrimary: TextDisplayItem? = null
        var titleSecondary: TextDisplayItem? = null
        var titleRight: TextDisplayItem? = null
        var feedback: RecommendationCollectionFeedback? = null
        var destinationUrl: String? = null
        var navigationTitle: String? = null
        var parentProductId: Int? = null
        beginObject()
        while (hasNext()) {
            // selectName matches the next member name against options and returns its index. On a
            // mismatch it returns -1 and leaves the name for skipName to consume.
            when (selectName(options)) {
                0 -> collectionId = stringAdapter.fromJson(this)
                1 -> image = imageAdapter.fromJson(this)
                2 -> titleLeft = textDisplayItemAdapter.fromJson(this)
                3 -> titlePrimary = textDisplayItemAdapter.fromJson(this)
                4 -> titleSecondary = textDisplayItemAdapter.fromJson(this)
                5 -> titleRight = textDisplayItemAdapter.fromJson(this)
                // The feedback adapter reads the entire nested object, leaving the reader at the
                // next member of the header.
                6 -> feedback = feedbackAdapter.fromJson(this)
                7 -> destinationUrl = stringAdapter.fromJson(this)
                8 -> navigationTitle = stringAdapter.fromJson(this)
                9 -> parentProductId = parentProductIdAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        // Consumes the closing brace. Without this step the caller's reader would still be inside
        // the header object.
        endObject()
        RecommendationCollectionHeader(
                collectionId = collectionId,
                image = image,
                titleLeft = titleLeft,
                titlePrimary = titlePrimary,
                titleSecondary = titleSecondary,
                titleRight = titleRight,
                feedback = feedback,
                destinationUrl = destinationUrl,
                navigationTitle = navigationTitle,
                parentProductId = parentProductId
                )
    }

    /**
     * Null is rejected instead of being written as JSON null. Wrap this adapter with nullSafe to
     * allow null.
     */
    override fun toJson(writer: JsonWriter, value: RecommendationCollectionHeader?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in a fixed order whether or not their values are null. Each value,
        // null included, goes to its delegate, so whether null members appear in the output
        // depends on that delegate and the writer's settings.
        writer.run {
            beginObject()
            name("collection_id")
            stringAdapter.toJson(writer, value.collectionId)
            name("image")
            imageAdapter.toJson(writer, value.image)
            name("title_left")
            textDisplayItemAdapter.toJson(writer, value.titleLeft)
            name("title_primary")
            textDisplayItemAdapter.toJson(writer, value.titlePrimary)
            name("title_secondary")
            textDisplayItemAdapter.toJson(writer, value.titleSecondary)
            name("title_right")
            textDisplayItemAdapter.toJson(writer, value.titleRight)
            name("feedback")
            feedbackAdapter.toJson(writer, value.feedback)
            name("destination_url")
            stringAdapter.toJson(writer, value.destinationUrl)
            name("navigation_title")
            stringAdapter.toJson(writer, value.navigationTitle)
            name("parent_product_id")
            parentProductIdAdapter.toJson(writer, value.parentProductId)
            endObject()
        }
    }
}
