/*
 * Converts Badge to and from a JSON object whose only known key is "tags". That key holds an array
 * of TagItem. The list adapter is resolved once in the constructor and then used for both reading
 * and writing. Unknown keys are skipped on read.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.TagItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BadgeJsonAdapter(moshi: Moshi) : JsonAdapter<Badge>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tags")

    /**
     * MutableList::class.java is java.util.List, so this asks Moshi for a List<TagItem> adapter,
     * which hands each element to TagItem's adapter.
     */
    private val tagsAdapter: JsonAdapter<List<TagItem>?> =
        moshi.adapter<List<TagItem>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                TagItem::class.java
            ),
            setOf<Annotation>(),
            "tags"
        )

    override fun toString(): String {
        return StringBuilder(27).append("GeneratedJsonAdapter(").append("Badge").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Badge {
        reader.beginObject()
        var tags: List<TagItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing "tags" key leaves tags null rather than empty.
                0 -> tags = tagsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Badge(tags)
    }

    override fun toJson(writer: JsonWriter, value_: Badge?) {
        if (value_ == null) {
            // Only the Badge itself must be non-null. A null tags list is passed on to
            // tagsAdapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tags")
        // The "tags" name is always written, even when the list is null.
        tagsAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
