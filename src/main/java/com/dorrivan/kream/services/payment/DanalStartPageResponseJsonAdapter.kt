/*
 * Converts between a six-field JSON object and DanalStartPageResponse using Moshi. fromJson
 * accepts the names in any order and matches each one against the options table by index. It hands
 * "headers" to a map adapter and the five string fields to one shared string adapter. An explicit
 * JSON null fails as soon as it is read, while a name that never appears fails only after the
 * object closes. toJson always writes all six names in one fixed order, using the snake_case JSON
 * names.
 */
package com.dorrivan.kream.services.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DanalStartPageResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DanalStartPageResponse>() {

    /**
     * selectName returns a name's position in this list, and that number picks the matching when
     * branch below. Reordering the list means renumbering the branches as well.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "headers", "url", "data",
            "cancel_url", "return_url", "check_key"
        )

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java, String::class.java
            ), emptySet(), "headers"
        )

    /**
     * This single adapter decodes every string field, not only url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "url"
    )

    /**
     * Every local starts as null, so after the loop a null means the name never appeared.
     */
    override fun fromJson(reader: JsonReader): DanalStartPageResponse {
        reader.beginObject()
        var headers: Map<String, String>? = null
        var url: String? = null
        var data: String? = null
        var cancelUrl: String? = null
        var returnUrl: String? = null
        var checkKey: String? = null
        while (reader.hasNext()) {
            // A name outside the options table gives -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, otherwise the next selectName
                    // would land on that value.
                    reader.skipValue()
                }
                0 -> {
                    // If a name repeats, the later value overwrites the earlier one. An explicit
                    // null becomes an exception that names both the property and the JSON key.
                    headers = mapOfStringStringAdapter.fromJson(reader)
                    if (headers == null) {
                        throw Util.unexpectedNull(
                            "headers",
                            "headers", reader
                        )
                    }
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull(
                            "url", "url",
                            reader
                        )
                    }
                }
                2 -> {
                    data = stringAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull(
                            "data", "data",
                            reader
                        )
                    }
                }
                3 -> {
                    cancelUrl = stringAdapter.fromJson(reader)
                    if (cancelUrl == null) {
                        // The first argument is the Kotlin property name and the second is the
                        // JSON key, for example "cancelUrl" and "cancel_url".
                        throw Util.unexpectedNull(
                            "cancelUrl",
                            "cancel_url", reader
                        )
                    }
                }
                4 -> {
                    returnUrl = stringAdapter.fromJson(reader)
                    if (returnUrl == null) {
                        throw Util.unexpectedNull(
                            "returnUrl",
                            "return_url", reader
                        )
                    }
                }
                5 -> {
                    checkKey = stringAdapter.fromJson(reader)
                    if (checkKey == null) {
                        throw Util.unexpectedNull(
                            "checkKey",
                            "check_key", reader
                        )
                    }
                }
            }
        }
        // This consumes the closing brace. The presence checks run only after the whole object has
        // been read.
        reader.endObject()
        // The checks run in this order, so {"url":"a"} is reported as missing headers, not as
        // missing data.
        if (headers == null) {
            throw Util.missingProperty(
                "headers", "headers",
                reader
            )
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (data == null) {
            throw Util.missingProperty("data", "data", reader)
        }
        if (cancelUrl == null) {
            throw Util.missingProperty(
                "cancelUrl",
                "cancel_url", reader
            )
        }
        if (returnUrl == null) {
            throw Util.missingProperty(
                "returnUrl",
                "return_url", reader
            )
        }
        if (checkKey == null) {
            throw Util.missingProperty(
                "checkKey",
                "check_key", reader
            )
        }
        // By this point every local has passed a null check, so smart casts let them be passed as
        // non-null arguments.
        return DanalStartPageResponse(
            headers = headers, url = url, data = data,
            cancelUrl = cancelUrl, returnUrl = returnUrl, checkKey =
            checkKey
        )
    }

    override fun toJson(writer: JsonWriter, value: DanalStartPageResponse?) {
        // A null value is refused here, so nullable values need the adapter wrapped in nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including empty strings and an empty map.
        writer.beginObject()
        writer.name("headers")
        mapOfStringStringAdapter.toJson(writer, value.headers)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("data")
        stringAdapter.toJson(writer, value.data)
        writer.name("cancel_url")
        stringAdapter.toJson(writer, value.cancelUrl)
        writer.name("return_url")
        stringAdapter.toJson(writer, value.returnUrl)
        writer.name("check_key")
        stringAdapter.toJson(writer, value.checkKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "DanalStartPageResponse" +
            ")"
}
