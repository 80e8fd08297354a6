/*
 * Converts CustomerIssueDetailType to and from a JSON object with Moshi, mapping the key
 * is_list_selectable to isListSelectable. The child adapters are resolved once from the given
 * Moshi when the adapter is built. fromJson matches each key by its index in the options table and
 * collects the values in locals before building the data class. toJson writes all four keys in a
 * fixed order.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CustomerIssueDetailTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerIssueDetailType>() {

    /**
     * The position of each name here is the index matched in fromJson, so reordering these without
     * changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "key", "is_list_selectable", "sections"
    )

    /**
     * One adapter serves both title and key; the last argument is only the field name Moshi uses
     * in error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    /**
     * javaObjectType picks the boxed Boolean, so the field can hold null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isListSelectable"
    )

    private val sectionListAdapter: JsonAdapter<List<CustomerIssueTypeSection>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CustomerIssueTypeSection::class.java), emptySet(), "sections"
    )

    override fun fromJson(reader: JsonReader): CustomerIssueDetailType {
        var title: String? = null
        var key: String? = null
        var isListSelectable: Boolean? = null
        var sections: List<CustomerIssueTypeSection>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options without consuming it, so the else
            // branch skips both the name and its value. A missing key leaves its local null, and a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                }
                1 -> {
                    key = stringAdapter.fromJson(reader)
                }

                2 -> {
                    isListSelectable = booleanAdapter.fromJson(reader)
                }

                3 -> sections = sectionListAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CustomerIssueDetailType(title, key, isListSelectable, sections)
    }

    override fun toJson(writer: JsonWriter, value: CustomerIssueDetailType?) {
        // A null object is rejected here rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("is_list_selectable")
        booleanAdapter.toJson(writer, value.isListSelectable)
        writer.name("sections")
        sectionListAdapter.toJson(writer, value.sections)
        writer.endObject()
    }

    /**
     * The capacity 45 is the exact length of the result: 21 characters for the prefix, 23 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CustomerIssueDetailType").append(')')
    }
}
