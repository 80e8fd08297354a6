/*
 * Converts PaginatedHomeCards, a cursor-paged page of home card containers, to and from JSON.
 * fromJson reads six known keys into locals, skips unknown ones, and requires only items; toJson
 * writes every property under its snake_case key in a fixed order. The integer adapter and the
 * string adapter are each shared across several fields.
 */
package com.dorrivan.kream.models.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.util.Objects

class PaginatedHomeCardsJsonAdapter(moshi: Moshi) : JsonAdapter<PaginatedHomeCards>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "total", "items", "per_page", "cursor", "prev_cursor", "next_cursor"
    )

    /**
     * javaObjectType requests the boxed Integer adapter, so total and per_page may be JSON null or
     * absent; the same instance serves both fields.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    /**
     * Built from a parameterized List type, so each element goes through Moshi's HomeCardContainer
     * adapter, and elements may be null.
     */
    private val listAdapter: JsonAdapter<List<HomeCardContainer?>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HomeCardContainer::class.java), emptySet(), "items")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cursor")

    override fun fromJson(reader: JsonReader): PaginatedHomeCards {
        reader.beginObject()
        var total: Int? = null
        var items: List<HomeCardContainer?>? = null
        var perPage: Int? = null
        var cursor: String? = null
        var prevCursor: String? = null
        var nextCursor: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> total = integerAdapter.fromJson(reader)
                // An explicit null for items fails here with unexpectedNull, while every other
                // field accepts null.
                1 -> items = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "items", "items", reader
                    )

                2 -> perPage = integerAdapter.fromJson(reader)
                3 -> cursor = stringAdapter.fromJson(reader)
                4 -> prevCursor = stringAdapter.fromJson(reader)
                5 -> nextCursor = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaginatedHomeCards(
            total = total,
            items = items ?: throw Util.missingProperty("items", "items", reader),
            perPage = perPage,
            cursor = cursor,
            prevCursor = prevCursor,
            nextCursor = nextCursor,
        )
    }

    /**
     * A null page throws NullPointerException; callers that want null output must wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PaginatedHomeCards?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("total")
        integerAdapter.toJson(writer, value!!.total)
        writer.name("items")
        listAdapter.toJson(writer, value.items)
        writer.name("per_page")
        integerAdapter.toJson(writer, value.perPage)
        writer.name("cursor")
        stringAdapter.toJson(writer, value.cursor)
        writer.name("prev_cursor")
        stringAdapter.toJson(writer, value.prevCursor)
        writer.name("next_cursor")
        stringAdapter.toJson(writer, value.nextCursor)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaginatedHomeCards)"
    }
}
