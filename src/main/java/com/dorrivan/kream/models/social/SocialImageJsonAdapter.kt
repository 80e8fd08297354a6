/*
 * Converts SocialImage to and from a JSON object with five snake_case keys. fromJson collects each
 * known value into a local, skips unknown keys, and passes all five to the constructor. Absent
 * keys arrive as null and nothing is rejected. toJson writes the five keys in a fixed order.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class SocialImageJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialImage>() {
    /**
     * The position of each name here is the index that the when in fromJson branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aspect_ratio", "image_id", "url",
            "secure_url", "product_tags")

    /**
     * Boxed Float and Integer types are used so that a JSON null is read as null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "aspectRatio")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "imageId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    /**
     * Both url and secure_url are read through the same nullable String adapter.
     */
    private val listOfProductTagAdapter: JsonAdapter<List<ProductTag>> = moshi.adapter(Types
            .newParameterizedType(List::class.java, ProductTag::class.java), emptySet(),
            "productTags")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SocialImage {
        var aspectRatio: Float? = null
        var imageId: Int? = null
        var url: String? = null
        var secureUrl: String? = null
        var productTags: List<ProductTag>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> aspectRatio = nullableFloatAdapter.fromJson(reader)
                1 -> imageId = nullableIntAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> secureUrl = nullableStringAdapter.fromJson(reader)
                // product_tags is parsed as a list of ProductTag through Moshi's adapter for that
                // element type. A missing key leaves productTags null, not an empty list.
                4 -> productTags = listOfProductTagAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue steps past an unknown key together with its
                    // entire value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The order of the arguments must match the SocialImage constructor.
        return SocialImage(aspectRatio, imageId, url, secureUrl, productTags)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SocialImage?) {
        // Null input is rejected, so callers must use nullSafe() to write optional images.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("aspect_ratio")
        nullableFloatAdapter.toJson(writer, value_.aspectRatio)

        writer.name("image_id")
        nullableIntAdapter.toJson(writer, value_.imageId)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.name("secure_url")
        nullableStringAdapter.toJson(writer, value_.secureUrl)

        writer.name("product_tags")
        listOfProductTagAdapter.toJson(writer, value_.productTags)

        writer.endObject()
    }

    /**
     * The capacity of 33 is the length of "GeneratedJsonAdapter(SocialImage)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SocialImage").append(')')
    }
}
