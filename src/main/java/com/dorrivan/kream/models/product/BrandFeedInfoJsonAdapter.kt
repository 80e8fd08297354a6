/*
 * Converts BrandFeedInfo to and from a JSON object whose snake_case keys are listed in options.
 * fromJson matches each incoming key against options by position and passes its value to one of
 * three delegate adapters taken from the Moshi instance at construction. toJson writes all eight
 * keys in a fixed order through the same delegates. The options order and the index branches in
 * fromJson must stay in step.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandFeedInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BrandFeedInfo>() {
    val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "logo_image_url", "background_image_url", "wide_background_image_url",
            "share_url", "is_brand_store_on", "translated_name")

    /**
     * The last argument is only the name Moshi uses in error messages. The boxed Integer type
     * gives an adapter that returns null for a JSON null.
     */
    val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "id")

    /**
     * One string adapter serves all six string fields, even though it is requested under the name
     * of the first.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    val isBrandStoreOnAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBrandStoreOn")

    override fun toString(): String {
        return "GeneratedJsonAdapter(BrandFeedInfo)"
    }

    override fun fromJson(reader: JsonReader): BrandFeedInfo {
        reader.beginObject()
        // Every field starts as null, so a key missing from the input leaves that property null. A
        // key that appears twice keeps its last value.
        var id: Int? = null
        var name: String? = null
        var logoImage: String? = null
        var backgroundImage: String? = null
        var wideBackgroundImage: String? = null
        var shareLink: String? = null
        var isBrandStoreEnabled: Boolean? = null
        var translatedBrandName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> logoImage = stringAdapter.fromJson(reader)
                3 -> backgroundImage = stringAdapter.fromJson(reader)
                4 -> wideBackgroundImage = stringAdapter.fromJson(reader)
                5 -> shareLink = stringAdapter.fromJson(reader)
                6 -> isBrandStoreEnabled = isBrandStoreOnAdapter.fromJson(reader)
                7 -> translatedBrandName = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrandFeedInfo(
                id = id,
                name = name,
                logoImageUrl = logoImage,
                backgroundImageUrl = backgroundImage,
                wideBackgroundImageUrl = wideBackgroundImage,
                shareUrl = shareLink,
                isBrandStoreOn = isBrandStoreEnabled,
                translatedName = translatedBrandName
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrandFeedInfo?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() makes it emit JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written even when a property is null. Whether a null pair appears in
        // the output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("logo_image_url")
        stringAdapter.toJson(writer, value_.logoImageUrl)
        writer.name("background_image_url")
        stringAdapter.toJson(writer, value_.backgroundImageUrl)
        writer.name("wide_background_image_url")
        stringAdapter.toJson(writer, value_.wideBackgroundImageUrl)
        writer.name("share_url")
        stringAdapter.toJson(writer, value_.shareUrl)
        writer.name("is_brand_store_on")
        isBrandStoreOnAdapter.toJson(writer, value_.isBrandStoreOn)
        writer.name("translated_name")
        stringAdapter.toJson(writer, value_.translatedName)
        writer.endObject()
    }
}
