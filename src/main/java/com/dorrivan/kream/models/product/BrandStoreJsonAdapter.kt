/*
 * Converts BrandStore values to and from JSON objects with snake_case keys using Moshi's streaming
 * reader and writer. Each field goes through one of four nested adapters that are resolved from
 * the Moshi instance at construction, so how Int, String, ImageItem and VideoItem values are
 * parsed depends on what Moshi supplies for those types. fromJson matches each key by its index in
 * the options table and holds the values in local variables. It builds the BrandStore once the
 * closing brace is read, while toJson writes all ten keys in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandStoreJsonAdapter(moshi: Moshi) : JsonAdapter<BrandStore>() {
    /**
     * The index order here is the contract with the when branches in fromJson: "cover_image" is
     * index 5, so its value lands in coverImageAlias. Inserting or reordering a name without
     * renumbering those branches sends values into the wrong fields.
     */
    private val options: Options = Options.of(
        "id",
        "name",
        "translated_name",
        "destination_url",
        "logo_image",
        "cover_image",
        "banner_image",
        "share_url",
        "description",
        "video"
    )
    /**
     * Int::class.javaObjectType asks for the boxed Integer type, which matches the nullable id.
     */
    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )
    /**
     * Although it is labelled "name", this one adapter parses and writes all five String fields.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "name"
    )
    /**
     * Shared by logo_image, cover_image and banner_image.
     */
    private val imageItemAdapter = moshi.adapter<ImageItem>(
        ImageItem::class.java,
        emptySet(),
        "logoImage"
    )
    private val videoItemAdapter = moshi.adapter<VideoItem>(
        VideoItem::class.java,
        emptySet(),
        "video"
    )

    /**
     * A capacity of 32 is the exact length: 21 characters for "GeneratedJsonAdapter(", 10 for
     * "BrandStore" and 1 for ")".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BrandStore").append(')')
    }

    /**
     * Keys may arrive in any order. A missing key leaves its field null and a repeated key keeps
     * its last value, so an empty object yields a BrandStore with every field null.
     */
    override fun fromJson(reader: JsonReader): BrandStore {
        var idAlias: Int? = null
        var nameAlias: String? = null
        var translatedNameAlias: String? = null
        var destinationUrlAlias: String? = null
        var logoImageAlias: ImageItem? = null
        var coverImageAlias: ImageItem? = null
        var bannerImageAlias: ImageItem? = null
        var shareUrlAlias: String? = null
        var descriptionAlias: String? = null
        var videoAlias: VideoItem? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idAlias = intAdapter.fromJson(reader)
                1 -> nameAlias = stringAdapter.fromJson(reader)
                2 -> translatedNameAlias = stringAdapter.fromJson(reader)
                3 -> destinationUrlAlias = stringAdapter.fromJson(reader)
                4 -> logoImageAlias = imageItemAdapter.fromJson(reader)
                5 -> coverImageAlias = imageItemAdapter.fromJson(reader)
                6 -> bannerImageAlias = imageItemAdapter.fromJson(reader)
                7 -> shareUrlAlias = stringAdapter.fromJson(reader)
                8 -> descriptionAlias = stringAdapter.fromJson(reader)
                9 -> videoAlias = videoItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has already consumed the key, and skipValue discards its whole
                    // value, nested objects and arrays included, so the next hasNext call sees the
                    // following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrandStore(
            id = idAlias,
            name = nameAlias,
            translatedName = translatedNameAlias,
            destinationUrl = destinationUrlAlias,
            logoImage = logoImageAlias,
            coverImage = coverImageAlias,
            bannerImage = bannerImageAlias,
            shareUrl = shareUrlAlias,
            description = descriptionAlias,
            video = videoAlias
        )
    }

    /**
     * Every key is written even when its property is null; only a null BrandStore as a whole is
     * refused.
     */
    override fun toJson(writer: JsonWriter, value_: BrandStore?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("translated_name")
        stringAdapter.toJson(writer, value_.translatedName)
        writer.name("destination_url")
        stringAdapter.toJson(writer, value_.destinationUrl)
        writer.name("logo_image")
        imageItemAdapter.toJson(writer, value_.logoImage)
        writer.name("cover_image")
        imageItemAdapter.toJson(writer, value_.coverImage)
        writer.name("banner_image")
        imageItemAdapter.toJson(writer, value_.bannerImage)
        writer.name("share_url")
        stringAdapter.toJson(writer, value_.shareUrl)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("video")
        videoItemAdapter.toJson(writer, value_.video)
        writer.endObject()
    }
}
