/*
 * Converts MeRelationship to and from JSON with Moshi, using the keys following and followed_by. A
 * single FollowType adapter from the Moshi instance serves both keys, so the enum's JSON form is
 * whatever that adapter produces. fromJson leaves a field null when its key is missing and skips
 * unknown keys, and toJson always writes both keys in that order.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MeRelationshipJsonAdapter(moshi: Moshi) : JsonAdapter<MeRelationship>() {
    /**
     * Index 0 is following and 1 is followed_by, and the when in fromJson relies on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "following",
            "followed_by"
    )

    private val followTypeAdapter: JsonAdapter<FollowType?> = moshi.adapter<FollowType?>(
            FollowType::class.java,
            emptySet(),
            "following"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"MeRelationship"})"
    }

    /**
     * An empty object {} gives both fields null, and if a key appears twice, the last value wins.
     */
    override fun fromJson(reader: JsonReader): MeRelationship {
        reader.beginObject()
        var following: FollowType? = null
        var followedBy: FollowType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    following = followTypeAdapter.fromJson(reader)
                }
                1 -> {
                    followedBy = followTypeAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return MeRelationship(
                following = following,
                followedBy = followedBy
        )
    }

    /**
     * A null MeRelationship is refused here, so callers that need null output must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MeRelationship?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("following")
        followTypeAdapter.toJson(writer, value_.following)
        writer.name("followed_by")
        followTypeAdapter.toJson(writer, value_.followedBy)
        writer.endObject()
    }
}
