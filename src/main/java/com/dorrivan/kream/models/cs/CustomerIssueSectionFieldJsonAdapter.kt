/*
 * Converts CustomerIssueSectionField to and from JSON objects with Moshi, tying keys such as
 * "field_type" and "max_length" to the model's properties. Adapters for String, List<Options>,
 * Boolean and Int are obtained once from the supplied Moshi and reused on every call. fromJson
 * collects values into nullable locals, accepts keys in any order and skips keys it does not know.
 * toJson names all nine keys in the order of the options list. The name list, the numbered
 * branches and the written names must be changed together.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CustomerIssueSectionFieldJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerIssueSectionField>() {
    /**
     * Positions are selectName's return values, so "field_type" is 0 and "order_search_type" is 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "field_type", "key", "options", "placeholder", "value", "option_title", "is_required", "max_length", "order_search_type"
    )

    /**
     * This adapter serves all six String properties, not only the field type.
     */
    private val fieldTypeStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fieldTypeString")
    /**
     * Types.newParameterizedType builds the List<Options> type, so Moshi supplies a collection
     * adapter that decodes each element as Options.
     */
    private val optionsAdapter: JsonAdapter<List<Options>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Options::class.java),
        emptySet(), "options"
    )
    private val isRequiredAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRequired")
    /**
     * javaObjectType gives the boxed Int, matching the nullable maxLength.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "maxLength")

    /**
     * Builds a field from one JSON object. Absent keys stay null, and a repeated key keeps its
     * last value. For example, {"field_type":"x","max_length":50} gives fieldTypeString "x",
     * maxLength 50 and seven null properties.
     */
    override fun fromJson(reader: JsonReader): CustomerIssueSectionField {
        var fieldTypeString: String? = null
        var key: String? = null
        var options: List<Options>? = null
        var placeholder: String? = null
        var value: String? = null
        var optionTitle: String? = null
        var isRequired: Boolean? = null
        var maxLength: Int? = null
        var orderSearchType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // this.options is needed because the local options list declared above shadows the
            // property inside this method.
            when (reader.selectName(this.options)) {
                0 -> 
                    fieldTypeString = fieldTypeStringAdapter.fromJson(reader)
                1 -> 
                    key = fieldTypeStringAdapter.fromJson(reader)
                2 -> 
                    options = optionsAdapter.fromJson(reader)
                3 -> 
                    placeholder = fieldTypeStringAdapter.fromJson(reader)
                4 -> 
                    value = fieldTypeStringAdapter.fromJson(reader)
                5 -> 
                    optionTitle = fieldTypeStringAdapter.fromJson(reader)
                6 -> 
                    isRequired = isRequiredAdapter.fromJson(reader)
                7 -> 
                    maxLength = intAdapter.fromJson(reader)
                8 -> 
                    orderSearchType = fieldTypeStringAdapter.fromJson(reader)
                -1 -> {
                    // The name is not in options, so both the name and its value are skipped to
                    // move the reader to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            } 
        }
        reader.endObject()
        // No property is required, so {} yields a field with every property null.
        return CustomerIssueSectionField(
            fieldTypeString = fieldTypeString,
            key = key,
            options = options,
            placeholder = placeholder,
            value = value,
            optionTitle = optionTitle,
            isRequired = isRequired,
            maxLength = maxLength,
            orderSearchType = orderSearchType
        )
    }

    /**
     * Writes the nine keys in options order and passes each value, null or not, to its adapter.
     */
    override fun toJson(writer: JsonWriter, value: CustomerIssueSectionField?) {
        // A null field throws instead of being written as JSON null. Wrap the adapter with
        // nullSafe for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field_type")
        fieldTypeStringAdapter.toJson(writer, value.fieldTypeString)
        writer.name("key")
        fieldTypeStringAdapter.toJson(writer, value.key)
        writer.name("options")
        optionsAdapter.toJson(writer, value.options)
        writer.name("placeholder")
        fieldTypeStringAdapter.toJson(writer, value.placeholder)
        writer.name("value")
        fieldTypeStringAdapter.toJson(writer, value.value)
        writer.name("option_title")
        fieldTypeStringAdapter.toJson(writer, value.optionTitle)
        writer.name("is_required")
        isRequiredAdapter.toJson(writer, value.isRequired)
        writer.name("max_length")
        intAdapter.toJson(writer, value.maxLength)
        writer.name("order_search_type")
        fieldTypeStringAdapter.toJson(writer, value.orderSearchType)
        writer.endObject()
    }

    /**
     * Names the handled model type when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${ CustomerIssueSectionField::class.simpleName})"
    }
}
