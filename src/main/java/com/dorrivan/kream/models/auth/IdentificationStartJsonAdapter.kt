/*
 * Parses and writes IdentificationStart, a JSON object with seven keys, of which only data may be
 * null or absent. fromJson works in two phases. First the loop reads each known key and fails at
 * once on an explicit null for a required key. Then, after endObject, a chain of checks fails on
 * the first required key that never appeared. toJson writes all seven keys in options order, and
 * data goes through the nullable string adapter.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IdentificationStartJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentificationStart>() {
    /**
     * Each name's position is the index that selectName returns and that the when below uses, so
     * the two lists must stay in the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "url",
            "headers",
            "return_url",
            "check_key",
            "data",
            "check_url",
            "request_method"
        )

    /**
     * Shared by url, return_url, check_key, check_url and request_method; each caller turns a null
     * from it into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Reads headers as a JSON object whose keys and values are strings, using a Map type
     * parameterized with String, String.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java, String::class.java
            ),
            emptySet(), "headers"
        )

    /**
     * Only data goes through this adapter, and a null from it is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): IdentificationStart {
        var url: String? = null
        var headers: Map<String, String>? = null
        var returnUrl: String? = null
        var checkKey: String? = null
        var data: String? = null
        var checkUrl: String? = null
        var requestMethod: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here through unexpectedNull,
                // which names both the Kotlin property and the JSON key.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url", "url", reader
                )
                1 -> headers = nullableMapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "headers", "headers", reader
                )
                2 -> returnUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "returnUrl", "return_url", reader
                )
                3 -> checkKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "checkKey", "check_key",
                    reader
                )
                // data is the one optional field, so null and absence both leave it null.
                4 -> data = nullableStringAdapter.fromJson(reader)
                5 -> checkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "checkUrl", "check_url",
                    reader
                )
                6 -> requestMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "requestMethod", "request_method", reader
                )
                -1 -> {
                    // For an unknown key, consume the name and then the whole value, however
                    // deeply it nests.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The presence checks run in declaration order and stop at the first gap. For example, an
        // object with only url and headers fails naming returnUrl, even though check_key and
        // check_url are missing too.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        } else if (headers == null) {
            throw Util.missingProperty("headers", "headers", reader)
        } else if (returnUrl == null) {
            throw Util.missingProperty("returnUrl", "return_url", reader)
        } else if (checkKey == null) {
            throw Util.missingProperty("checkKey", "check_key", reader)
        } else if (checkUrl == null) {
            throw Util.missingProperty("checkUrl", "check_url", reader)
        } else {
            // Once this check passes, every required local is known to be non-null, so the
            // constructor receives smart-cast values.
            if (requestMethod == null) {
                throw Util.missingProperty(
                    "requestMethod", "request_method",
                    reader
                )
            }
            return IdentificationStart(
                url,
                headers,
                returnUrl,
                checkKey,
                data,
                checkUrl,
                requestMethod
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: IdentificationStart?) {
        // A null IdentificationStart throws; wrap this adapter with nullSafe() to serialize nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("headers")
        nullableMapOfStringStringAdapter.toJson(writer, value.headers)
        writer.name("return_url")
        stringAdapter.toJson(writer, value.returnUrl)
        writer.name("check_key")
        stringAdapter.toJson(writer, value.checkKey)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value.data)
        writer.name("check_url")
        stringAdapter.toJson(writer, value.checkUrl)
        writer.name("request_method")
        stringAdapter.toJson(writer, value.requestMethod)
        writer.endObject()
    }

    /**
     * The capacity of 41 is 21 + 19 + 1 characters.
     */
    override fun toString(): String =
        StringBuilder(41).append("GeneratedJsonAdapter(").append("IdentificationStart")
            .append(')')
            .toString()
}
