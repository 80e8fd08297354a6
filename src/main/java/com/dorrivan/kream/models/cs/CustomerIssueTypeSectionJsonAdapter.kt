/*
 * Converts between JSON objects with the names section_fields, title, key and link and
 * CustomerIssueTypeSection, using Moshi. The constructor resolves a child adapter for each value
 * type once. fromJson fills local variables as names arrive, in any order, and builds the section
 * at the end. toJson writes the four names in a fixed order and hands each value to the matching
 * child adapter.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

public class CustomerIssueTypeSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerIssueTypeSection>() {
    /**
     * selectName returns these positions: 0 is section_fields, 1 is title, 2 is key and 3 is link.
     * The when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("section_fields",
            "title", "key", "link")

    /**
     * newParameterizedType describes List<CustomerIssueSectionField>, so Moshi returns a list
     * adapter that reads each element with that class's adapter.
     */
    private val sectionFieldsAdapter: JsonAdapter<List<CustomerIssueSectionField>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            CustomerIssueSectionField::class.java), emptySet(), "sectionFields")

    /**
     * This one adapter serves both string properties, title and key.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * The link is a nested JSON object, read and written by the adapter Moshi finds for
     * CustomerIssueTypeSectionLink.
     */
    private val linkAdapter: JsonAdapter<CustomerIssueTypeSectionLink?> =
            moshi.adapter(CustomerIssueTypeSectionLink::class.java, emptySet(), "link")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): CustomerIssueTypeSection {
        // Any name missing from the JSON leaves its value null. A repeated name keeps only its
        // last value.
        var sectionFields: List<CustomerIssueSectionField>? = null
        var titleText: String? = null
        var keyText: String? = null
        var link: CustomerIssueTypeSectionLink? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sectionFields = sectionFieldsAdapter.fromJson(reader)
                1 -> titleText = stringAdapter.fromJson(reader)
                2 -> keyText = stringAdapter.fromJson(reader)
                3 -> link = linkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match the constructor's parameters.
        return CustomerIssueTypeSection(
                sectionFields, titleText, keyText, link)
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value: CustomerIssueTypeSection?) {
        if (value == null) {
            // Writing a null value throws unless the adapter is wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("section_fields")
        // Under Moshi's default writer settings, a null list or link omits its name as well.
        // serializeNulls on the writer keeps the name.
        sectionFieldsAdapter.toJson(writer, value.sectionFields)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("link")
        linkAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    /**
     * 46 is 21 characters for "GeneratedJsonAdapter(", plus 24 for the type name, plus 1 for ")".
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("CustomerIssueTypeSection").append(')') }
}
