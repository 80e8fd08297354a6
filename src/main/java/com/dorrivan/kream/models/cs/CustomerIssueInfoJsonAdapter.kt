/*
 * Reads and writes CustomerIssueInfo as a JSON object with Moshi, mapping open_hours to openHours
 * and categories to a list of CustomerIssueType. The list and string adapters are built once from
 * the given Moshi.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CustomerIssueInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerIssueInfo>() {

    /**
     * Index 0 is open_hours and index 1 is categories, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "open_hours", "categories"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "openHours"
    )

    private val categoryListAdapter: JsonAdapter<List<CustomerIssueType>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CustomerIssueType::class.java), emptySet(), "categories"
    )

    override fun fromJson(reader: JsonReader): CustomerIssueInfo {
        var openHours: String? = null
        var categories: List<CustomerIssueType>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A name not found in options gives -1 and is skipped along with its value. Absent
            // keys leave their field null.
            when (reader.selectName(options)) {
                0 -> {
                    openHours = stringAdapter.fromJson(reader)
                }
                1 -> {
                    categories = categoryListAdapter.fromJson(reader)
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CustomerIssueInfo(openHours, categories)
    }

    override fun toJson(writer: JsonWriter, value: CustomerIssueInfo?) {
        // Both keys are always named. Whether a null field actually appears in the output depends
        // on the writer's serializeNulls setting.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("open_hours")
        stringAdapter.toJson(writer, value.openHours)
        writer.name("categories")
        categoryListAdapter.toJson(writer, value.categories)
        writer.endObject()
    }

    /**
     * The capacity 39 is 21 prefix characters, 17 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CustomerIssueInfo").append(')')
    }
}
