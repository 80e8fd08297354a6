/*
 * Converts PaymentGatewayReady to and from JSON with Moshi, treating url as the only required
 * field. fromJson reads keys in any order, maps each to a slot by its index in the option list,
 * skips unknown keys, then builds the object; a JSON null url and a missing url fail with
 * different errors. toJson writes all eight keys in the option order. One string adapter is shared
 * by the seven nullable text fields, and headers go through a map adapter.
 */
package com.dorrivan.kream.services.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * @see PaymentGatewayReady
 */
class PaymentGatewayReadyJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentGatewayReady>() {

    /**
     * Index positions 0 to 7 here must match the branches in fromJson, e.g. cancel_url is 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "url",
            "request_method",
            "check_key",
            "bid_id",
            "data",
            "headers",
            "cancel_url",
            "return_url"
        )

    /**
     * Moshi's String adapter passes a JSON null through as null, which is why url still needs the
     * explicit null check below.
     */
    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "requestMethod")

    /**
     * Built for a parameterized Map<String, String> type, so Moshi supplies its map adapter with
     * string keys and values.
     */
    private val headersAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ), emptySet(), "headers"
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PaymentGatewayReady {
        var url: String? = null
        var requestMethod: String? = null
        var checkKey: String? = null
        var bidId: String? = null
        var data: String? = null
        var headers: Map<String, String>? = null
        var cancelUrl: String? = null
        var returnUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "url": null fails here at once, with the reader's path in the
                    // error.
                    url = urlAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("url", "url", reader)
                }
                1 -> {
                    requestMethod = stringAdapter.fromJson(reader)
                }
                2 -> {
                    checkKey = stringAdapter.fromJson(reader)
                }
                3 -> {
                    bidId = stringAdapter.fromJson(reader)
                }
                4 -> {
                    data = stringAdapter.fromJson(reader)
                }
                5 -> {
                    headers = headersAdapter.fromJson(reader)
                }
                6 -> {
                    cancelUrl = stringAdapter.fromJson(reader)
                }
                7 -> {
                    returnUrl = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unlisted keys and their values are skipped, so extra fields do not stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A url key never seen leaves the local null and fails here as a missing property; every
        // other field may stay null.
        return PaymentGatewayReady(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            requestMethod,
            checkKey,
            bidId,
            data,
            headers,
            cancelUrl,
            returnUrl
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PaymentGatewayReady?) {
        if (value == null) {
            // Null values are refused; wrap the adapter with nullSafe() to allow them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("request_method")
        stringAdapter.toJson(writer, value.requestMethod)
        writer.name("check_key")
        stringAdapter.toJson(writer, value.checkKey)
        writer.name("bid_id")
        stringAdapter.toJson(writer, value.bidId)
        writer.name("data")
        stringAdapter.toJson(writer, value.data)
        writer.name("headers")
        headersAdapter.toJson(writer, value.headers)
        writer.name("cancel_url")
        stringAdapter.toJson(writer, value.cancelUrl)
        writer.name("return_url")
        stringAdapter.toJson(writer, value.returnUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentGatewayReady)"
}
