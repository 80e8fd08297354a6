/*
 * Converts between JSON objects with the names key, title and detail_types and CustomerIssueType,
 * using Moshi. The constructor asks the Moshi instance once for a child adapter per value type and
 * keeps them for every call. fromJson reads the names in any order into local variables and builds
 * the object at the end of the JSON object. toJson always writes the three names in one fixed
 * order.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

public class CustomerIssueTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerIssueType>() {
    /**
     * The position of each name here is the index that selectName returns: 0 is key, 1 is title
     * and 2 is detail_types. Adding or reordering names means changing the when branches in
     * fromJson too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key",
            "title", "detail_types")

    /**
     * This one adapter serves both string properties, key and title.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "key")

    private val detailTypesAdapter: JsonAdapter<List<CustomerIssueDetailType>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CustomerIssueDetailType::class.java), emptySet(), "detailTypes")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): CustomerIssueType {
        // A name missing from the JSON leaves its value null. If a name appears twice, the later
        // value overwrites the earlier one.
        var keyText: String? = null
        var titleText: String? = null
        var detailTypesList: List<CustomerIssueDetailType>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> keyText = stringAdapter.fromJson(reader)
                1 -> titleText = stringAdapter.fromJson(reader)
                2 -> detailTypesList = detailTypesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next name, so
                    // the loop stays in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match the constructor's parameters.
        return CustomerIssueType(
                keyText, titleText, detailTypesList)
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value: CustomerIssueType?) {
        if (value == null) {
            // A null top-level value is refused here. Callers that must write null need the
            // adapter wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // With Moshi's default writer settings, a null value drops its name from the output.
        // Enabling serializeNulls on the writer keeps it as an explicit null.
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("detail_types")
        detailTypesAdapter.toJson(writer, value.detailTypes)
        writer.endObject()
    }

    /**
     * The 39 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 17 for
     * the type name and 1 for ")".
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CustomerIssueType").append(')') }
}
