/*
 * Reads and writes UserSocial as a JSON object with two optional booleans, naver and apple, in the
 * form of a Moshi generated adapter. fromJson matches each name against a prebuilt Options table,
 * so a missing key leaves null and a repeated key keeps its last value. toJson always writes both
 * names, even when the value is null.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserSocialJsonAdapter(moshi: Moshi) : JsonAdapter<UserSocial>() {
    /**
     * Index 0 is naver and index 1 is apple, the branch numbers selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("naver", "apple")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "naver")

    override fun fromJson(reader: JsonReader): UserSocial {
        var naver: Boolean? = null
        var apple: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> naver = nullableBooleanAdapter.fromJson(reader)
                1 -> apple = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserSocial(
            naver = naver,
            apple = apple
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserSocial?) {
        // A null UserSocial is rejected; callers that need it wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("naver")
        nullableBooleanAdapter.toJson(writer, value_.naver)
        writer.name("apple")
        nullableBooleanAdapter.toJson(writer, value_.apple)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UserSocial").append(')')
    }
}
