/*
 * Converts UserDeregisterReview to and from a JSON object with five snake_case keys. The adapters
 * for each value type are fetched from the Moshi instance once, at construction. fromJson matches
 * each name against options, routes the value to the matching adapter and builds the model after
 * the object closes. toJson writes all five keys in the same order, and a null value passed to it
 * throws.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserDeregisterReviewJsonAdapter(moshi: Moshi) : JsonAdapter<UserDeregisterReview>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_deregister_available",
        "unavailable_reasons",
        "usable_credit",
        "title",
        "description"
    )

    private val isDeregisterAvailableAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDeregisterAvailable")

    private val unavailableReasonsAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "unavailableReasons")

    private val usableCreditAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "usableCredit")

    /**
     * One String adapter serves both title and description because the two share a type.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): UserDeregisterReview {
        var isDeregisterAvailable: Boolean? = null
        var unavailableReasons: List<String>? = null
        var usableCredit: Double? = null
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index is the key's position in options, so these five branches must follow that
            // key order. Unknown keys fall to -1 and are skipped whole.
            when (reader.selectName(this.options)) {
                0 -> isDeregisterAvailable = isDeregisterAvailableAdapter.fromJson(reader)
                1 -> unavailableReasons = unavailableReasonsAdapter.fromJson(reader)
                2 -> usableCredit = usableCreditAdapter.fromJson(reader)
                3 -> title = stringAdapter.fromJson(reader)
                4 -> description = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the JSON stay null, and a key seen twice keeps its last value.
        return UserDeregisterReview(
            isDeregisterAvailable = isDeregisterAvailable,
            unavailableReasons = unavailableReasons,
            usableCredit = usableCredit,
            title = title,
            description = description
        )
    }

    /**
     * Every key is written in options order, and a null property still gets its name written.
     * Whether it then appears as null depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UserDeregisterReview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_deregister_available")
        isDeregisterAvailableAdapter.toJson(writer, value_.isDeregisterAvailable)
        writer.name("unavailable_reasons")
        unavailableReasonsAdapter.toJson(writer, value_.unavailableReasons)
        writer.name("usable_credit")
        usableCreditAdapter.toJson(writer, value_.usableCredit)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * 42 is the exact length of the result: 21 characters for the prefix, 20 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserDeregisterReview").append(')')
    }
}
