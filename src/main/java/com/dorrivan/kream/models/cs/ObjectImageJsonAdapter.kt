/*
 * Converts between JSON objects with the names url, image_id, display_order, secure_url and tag
 * and ObjectImage, using Moshi. Two child adapters, one for strings and one for boxed integers,
 * are resolved once in the constructor and shared across properties. fromJson gathers values in
 * any order and builds the image at the end. toJson writes all five names in a fixed order.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

public class ObjectImageJsonAdapter(moshi: Moshi) : JsonAdapter<ObjectImage>() {
    /**
     * selectName returns these positions: 0 is url, 1 is image_id, 2 is display_order, 3 is
     * secure_url and 4 is tag. The when branches below follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url",
            "image_id", "display_order", "secure_url", "tag")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    /**
     * javaObjectType asks for the boxed Integer type rather than primitive int, which matches the
     * nullable Int? properties. This adapter serves both imageId and displayOrder.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "imageId")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): ObjectImage {
        // Any name missing from the JSON leaves its value null, and a repeated name keeps its last
        // value.
        var url: String? = null
        var imageId: Int? = null
        var displayOrder: Int? = null
        var secureUrl: String? = null
        var tag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader)
                1 -> imageId = integerAdapter.fromJson(reader)
                2 -> displayOrder = integerAdapter.fromJson(reader)
                3 -> secureUrl = stringAdapter.fromJson(reader)
                4 -> tag = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match the constructor's parameters.
        return ObjectImage(url, imageId,
                displayOrder, secureUrl, tag)
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value: ObjectImage?) {
        // A null value throws unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Under Moshi's default writer settings, a null property omits its name as well unless
        // serializeNulls is enabled.
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("image_id")
        integerAdapter.toJson(writer, value.imageId)
        writer.name("display_order")
        integerAdapter.toJson(writer, value.displayOrder)
        writer.name("secure_url")
        stringAdapter.toJson(writer, value.secureUrl)
        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)
        writer.endObject()
    }

    /**
     * 33 is 21 characters for "GeneratedJsonAdapter(", plus 11 for the type name, plus 1 for ")".
     */
    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ObjectImage").append(')') }
}
