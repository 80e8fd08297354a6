/*
 * Converts UserAppReview to and from a JSON object with one key, request_review. fromJson streams
 * the object's names against options and keeps only that boolean. toJson writes the key back
 * through the same boxed Boolean adapter. A null value passed to toJson throws instead of being
 * written as JSON null.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserAppReviewJsonAdapter(moshi: Moshi) : JsonAdapter<UserAppReview>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "request_review"
    )

    private val requestReviewAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "requestReview")

    override fun fromJson(reader: JsonReader): UserAppReview {
        var requestReview: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is request_review and -1 is any other key, whose name and value are both
            // skipped. A missing key leaves null, and a repeated one keeps its last value.
            when (reader.selectName(this.options)) {
                0 -> requestReview = requestReviewAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserAppReview(
            requestReview = requestReview
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserAppReview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("request_review")
        requestReviewAdapter.toJson(writer, value_.requestReview)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UserAppReview").append(')')
    }
}
