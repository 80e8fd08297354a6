/*
 * Converts between JSON objects with the names url and name and CustomerIssueTypeSectionLink,
 * using Moshi. fromJson collects both strings in any order and builds the link at the end of the
 * object. toJson writes url and then name through the same string adapter.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

public class CustomerIssueTypeSectionLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerIssueTypeSectionLink>() {
    /**
     * selectName returns 0 for url and 1 for name, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url",
            "name")

    /**
     * The same adapter reads and writes both url and name.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): CustomerIssueTypeSectionLink {
        // A name absent from the JSON leaves its value null, and a repeated name keeps its last
        // value.
        var url: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CustomerIssueTypeSectionLink(
                url, name)
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter,
            value: CustomerIssueTypeSectionLink?) {
        // A null value throws here, so callers that write null must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Under Moshi's default writer settings, a null url or name is omitted along with its name
        // unless serializeNulls is enabled.
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * 50 is 21 characters for "GeneratedJsonAdapter(", plus 28 for the type name, plus 1 for ")".
     */
    public override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("CustomerIssueTypeSectionLink").append(')') }
}
