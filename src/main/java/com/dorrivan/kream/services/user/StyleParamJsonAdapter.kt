/*
 * Converts StyleParam to and from a JSON object whose only recognised key is post_id, handing the
 * integer to an Int adapter taken from the supplied Moshi. Any other key is skipped when reading.
 */
package com.dorrivan.kream.services.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StyleParamJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StyleParam>() {
    /**
     * selectName returns 0 for post_id and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("post_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "postId")

    override fun toString(): String = "GeneratedJsonAdapter(" + "StyleParam" + ")"

    override fun fromJson(reader: JsonReader): StyleParam {
        reader.beginObject()

        var postId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // post_id must be present and non-null: a JSON null throws here, and a missing key
                // throws missingProperty after the object closes.
                0 -> postId = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("postId", "post_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StyleParam(postId = postId ?: throw Util.missingProperty("postId",
                "post_id", reader))
    }

    /**
     * Rejects a null value rather than writing JSON null, so the output is always an object
     * holding post_id.
     */
    override fun toJson(writer: JsonWriter, value_: StyleParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post_id")
        this.intAdapter.toJson(writer, value_.postId)
        writer.endObject()
    }
}
