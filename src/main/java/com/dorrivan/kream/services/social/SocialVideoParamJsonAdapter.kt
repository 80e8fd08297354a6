/*
 * Reads and writes SocialVideoParam as a JSON object whose two keys are both required. An explicit
 * null throws unexpectedNull while reading, and a key still absent when the object closes throws
 * missingProperty. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.dorrivan.kream.services.social

import com.dorrivan.kream.models.social.ProductTag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SocialVideoParamJsonAdapter(moshi: Moshi) : JsonAdapter<SocialVideoParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("product_tags", "video_id")

    private val productTagsAdapter: JsonAdapter<List<ProductTag>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, ProductTag::class.java),
            emptySet(), "productTags")

    /**
     * Built for the primitive int type, unlike the nullable Int adapters elsewhere, because
     * video_id may not be null here.
     */
    private val videoIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "videoId")

    override fun fromJson(reader: JsonReader): SocialVideoParam {
        var productTags: List<ProductTag>? = null
        var videoId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productTags = productTagsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("productTags", "product_tags", reader)
                1 -> videoId = videoIdAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("videoId", "video_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property has a default, so the constructor is called directly, without the bit mask
        // that SocialPostParamJsonAdapter uses.
        return SocialVideoParam(
            productTags = productTags ?: throw Util.missingProperty("productTags",
                    "product_tags", reader),
            videoId = videoId ?: throw Util.missingProperty("videoId", "video_id", reader)
        )
    }

    /**
     * Writes both keys in a fixed order; a null value must go through a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: SocialVideoParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("product_tags")
        productTagsAdapter.toJson(writer, value.productTags)

        writer.name("video_id")
        videoIdAdapter.toJson(writer, value.videoId)
        writer.endObject()
    }

    /**
     * 38 is the exact length of the resulting string.
     */
    override fun toString(): String {
        return StringBuilder(38)
                .append("GeneratedJsonAdapter(").append("SocialVideoParam").append(')').toString()
    }
}
