/*
 * Parses and writes ProductVideoExtended as a JSON object with twelve keys. One shared string
 * adapter serves all nine string fields, a primitive int adapter serves id, and delegate adapters
 * handle related products and related videos. fromJson gathers each field into a local that starts
 * null and builds the object once the JSON object ends. Only id makes the parse fail when it is
 * absent or null. toJson writes all twelve keys in options order, null values included.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductVideoExtendedJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductVideoExtended>() {
    /**
     * Each name's position is its branch number in fromJson. Inserting a key shifts every later
     * index, so both places must be edited together.
     */
    val options: JsonReader.Options = JsonReader.Options.of("title",
            "translated_title", "id", "video_url", "duration", "translated_caption_url",
            "caption_url", "related_products", "related_videos", "channel_name",
            "channel_thumbnail_url", "channel_destination_url")

    /**
     * The "title" argument only names a property for Moshi. This single adapter is reused for
     * every String field below.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * id is read through the primitive int type. The elvis in branch 2 turns any null result into
     * an unexpectedNull error.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "id")

    val relatedProductAdapter: JsonAdapter<RelatedProduct?> = moshi.adapter(RelatedProduct::class.java,
            emptySet(), "relatedProducts")

    /**
     * The parameterized List<ProductVideo> type lets Moshi find the element adapter for
     * ProductVideo.
     */
    val relatedVideosAdapter: JsonAdapter<List<ProductVideo>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductVideo::class.java), emptySet(), "relatedVideos")

    override fun fromJson(reader: JsonReader): ProductVideoExtended {
        reader.beginObject()
        var title: String? = null
        var translatedTitle: String? = null
        var id: Int? = null
        var videoUrl: String? = null
        var duration: String? = null
        var translatedCaptionUrl: String? = null
        var captionUrl: String? = null
        var relatedProducts: RelatedProduct? = null
        var relatedVideos: List<ProductVideo>? = null
        var channelName: String? = null
        var channelThumbnailUrl: String? = null
        var channelDestinationUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unrecognised keys are consumed and ignored, so new fields in the JSON do not
                    // fail the parse.
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader)
                1 -> translatedTitle = stringAdapter.fromJson(reader)
                2 -> {
                    // An explicit JSON null for id fails here at once. This is kept separate from
                    // a missing id, which is only caught after the loop.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                }
                3 -> videoUrl = stringAdapter.fromJson(reader)
                4 -> duration = stringAdapter.fromJson(reader)
                5 -> translatedCaptionUrl = stringAdapter.fromJson(reader)
                6 -> captionUrl = stringAdapter.fromJson(reader)
                7 -> relatedProducts = relatedProductAdapter.fromJson(reader)
                8 -> relatedVideos = relatedVideosAdapter.fromJson(reader)
                9 -> channelName = stringAdapter.fromJson(reader)
                10 -> channelThumbnailUrl = stringAdapter.fromJson(reader)
                11 -> channelDestinationUrl = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An id never seen throws missingProperty here, while absent optional keys just stay null.
        // For example, {"title":"a"} fails on id, but {"id":5} succeeds with every other field
        // null.
        return ProductVideoExtended(title, translatedTitle, id
            ?: throw Util.missingProperty("id", "id", reader), videoUrl, duration,
                translatedCaptionUrl, captionUrl, relatedProducts, relatedVideos, channelName,
                channelThumbnailUrl, channelDestinationUrl)
    }

    override fun toJson(writer: JsonWriter, value_: ProductVideoExtended?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("translated_title")
        stringAdapter.toJson(writer, value_.translatedTitle)
        writer.name("id")
        // id goes through the non-null Int adapter. Every other field uses an adapter typed to
        // accept null.
        intAdapter.toJson(writer, value_.id)
        writer.name("video_url")
        stringAdapter.toJson(writer, value_.videoUrl)
        writer.name("duration")
        stringAdapter.toJson(writer, value_.duration)
        writer.name("translated_caption_url")
        stringAdapter.toJson(writer, value_.translatedCaptionUrl)
        writer.name("caption_url")
        stringAdapter.toJson(writer, value_.captionUrl)
        writer.name("related_products")
        relatedProductAdapter.toJson(writer, value_.relatedProducts)
        writer.name("related_videos")
        relatedVideosAdapter.toJson(writer, value_.relatedVideos)
        writer.name("channel_name")
        stringAdapter.toJson(writer, value_.channelName)
        writer.name("channel_thumbnail_url")
        stringAdapter.toJson(writer, value_.channelThumbnailUrl)
        writer.name("channel_destination_url")
        stringAdapter.toJson(writer, value_.channelDestinationUrl)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(42)
        .append("GeneratedJsonAdapter(").append("ProductVideoExtended").append(')').toString()
}
