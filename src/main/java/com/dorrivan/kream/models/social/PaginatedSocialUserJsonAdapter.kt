/*
 * Converts PaginatedSocialUser to and from a JSON object with snake_case keys. The constructor
 * fetches the member adapters from Moshi once, and both directions reuse them. fromJson matches
 * each key by its position in options and builds the object from sort_order, sort,
 * list_display_type and items. It then assigns total, cursor, next_cursor, prev_cursor and
 * per_page only for keys that appeared. toJson writes all nine keys in a fixed order.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class PaginatedSocialUserJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaginatedSocialUser>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson rely on that
     * order, so reordering names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sort_order", "sort",
            "list_display_type", "items", "total", "cursor", "next_cursor", "prev_cursor",
            "per_page")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sortOrder")

    /**
     * The parameterized List<SocialUser> type lets Moshi look up the element adapter for
     * SocialUser.
     */
    private val listOfSocialUserAdapter: JsonAdapter<List<SocialUser>> = moshi.adapter(Types
            .newParameterizedType(List::class.java, SocialUser::class.java), emptySet(), "items")

    /**
     * The boxed Integer class lets a JSON null be read as null instead of failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "_total")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PaginatedSocialUser {
        var sortOrder: String? = null
        var sort: String? = null
        var listDisplayType: String? = null
        var items: List<SocialUser>? = null
        var total: Int? = null
        var cursor: String? = null
        var nextCursor: String? = null
        var prevCursor: String? = null
        var perPage: Int? = null

        reader.beginObject()
        // Each flag records that its key was present, even with a null value. So
        // {"items":[],"total":null} overwrites total with null, while {"items":[]} leaves total as
        // the object holds it after construction.
        var total_set = 0
        var cursor_set = 0
        var nextCursor_set = 0
        var prevCursor_set = 0
        var perPage_set = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sortOrder = stringAdapter.fromJson(reader)
                1 -> sort = stringAdapter.fromJson(reader)
                2 -> listDisplayType = stringAdapter.fromJson(reader)
                // A null items value fails here with unexpectedNull, while an absent items key
                // fails later with missingProperty.
                3 -> items = listOfSocialUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                    "items", reader)
                4 -> {total = nullableIntAdapter.fromJson(reader)
                     total_set = 1}
                5 -> {cursor = stringAdapter.fromJson(reader)
                        cursor_set = 1}
                6 -> {nextCursor = stringAdapter.fromJson(reader)
                        nextCursor_set = 1}
                7 -> {prevCursor = stringAdapter.fromJson(reader)
                     prevCursor_set = 1}
                8 -> {perPage = nullableIntAdapter.fromJson(reader)
                    perPage_set = 1}

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaginatedSocialUser(sortOrder, sort, listDisplayType,
                items ?: throw Util.missingProperty("items", "items", reader)).apply {
            // These properties are set after construction, in apply, because they are not
            // constructor arguments and the flags decide whether to touch them.
            if (total_set != 0) this.total = total
            if (cursor_set != 0) this.cursor = cursor
            if (nextCursor_set != 0) this.nextCursor = nextCursor
            if (prevCursor_set != 0) this.prevCursor = prevCursor
            if (perPage_set != 0) this.perPage = perPage
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PaginatedSocialUser?) {
        // Null input is rejected, so callers writing an optional value must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sort_order")
        stringAdapter.toJson(writer, value_.sortOrder)

        writer.name("sort")
        stringAdapter.toJson(writer, value_.sort)

        writer.name("list_display_type")
        stringAdapter.toJson(writer, value_.listDisplayType)

        writer.name("items")
        listOfSocialUserAdapter.toJson(writer, value_.items)

        // Each key is written even when its value is null. Whether such a pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)

        writer.name("cursor")
        stringAdapter.toJson(writer, value_.cursor)

        writer.name("next_cursor")
        stringAdapter.toJson(writer, value_.nextCursor)

        writer.name("prev_cursor")
        stringAdapter.toJson(writer, value_.prevCursor)

        writer.name("per_page")
        nullableIntAdapter.toJson(writer, value_.perPage)

        writer.endObject()
    }

    /**
     * The capacity of 41 is the exact length of "GeneratedJsonAdapter(PaginatedSocialUser)".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PaginatedSocialUser").append(')')
    }
}
