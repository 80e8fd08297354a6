/*
 * Converts PaginatedHave to and from JSON. It covers its own sort and items properties as well as
 * the paging keys total, cursor, next_cursor, prev_cursor and per_page, which are inherited from
 * Pagination. The constructor takes only sort and items, so fromJson builds the object first and
 * assigns the inherited properties afterwards. A flag per inherited property records whether its
 * key appeared. Writing emits all seven keys in a fixed order.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaginatedHaveJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaginatedHave>() {
  /**
   * Indexes 2 to 6 are the inherited paging keys, and their order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sort", "items", "total", "cursor",
      "next_cursor", "prev_cursor", "per_page")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "sort")

  private val userHaveListAdapter: JsonAdapter<List<UserHave>> =
      moshi.adapter<List<UserHave>>(Types.newParameterizedType(MutableList::class.java, UserHave::class.java), emptySet(),
      "items")

  /**
   * Shared by total and per_page, which are both nullable integers.
   */
  private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "_total")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PaginatedHave").append(')') 
  }

  override fun fromJson(reader: JsonReader): PaginatedHave {
    var sort: String? = null
    var items: List<UserHave>? = null
    var _total: Int? = null
    var cursor: String? = null
    var nextCursor: String? = null
    var prevCursor: String? = null
    var perPage: Int? = null
    // Each flag tells an absent key apart from one given as JSON null. With "total": null the flag
    // is true and result.total becomes null, while a missing total leaves the value Pagination
    // starts with.
    var set_total: Boolean = false
    var setCursor: Boolean = false
    var setNextCursor: Boolean = false
    var setPrevCursor: Boolean = false
    var setPerPage: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sort = nullableStringAdapter.fromJson(reader)
        1 -> {
            // An explicit null for items fails here at once, and a missing items key is caught
            // only after the loop, which makes items the sole required key.
            items = userHaveListAdapter.fromJson(reader)
            if (items == null) {
                throw Util.unexpectedNull("items", "items", reader)
            }
        }

        2 -> {
            _total = nullableIntegerAdapter.fromJson(reader)
            set_total = true
        }

        3 -> {
            cursor = nullableStringAdapter.fromJson(reader)
            setCursor = true
        }

        4 -> {
            nextCursor = nullableStringAdapter.fromJson(reader)
            setNextCursor = true
        }

        5 -> {
            prevCursor = nullableStringAdapter.fromJson(reader)
            setPrevCursor = true
        }

        6 -> {
            perPage = nullableIntegerAdapter.fromJson(reader)
            setPerPage = true
        }

        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (items == null) {
        throw Util.missingProperty("items", "items", reader) 
    }
    val result = PaginatedHave(
        sort = sort,
        items = items
    )
    // Inherited pagination fields are only overwritten when present in the JSON
    if (set_total) {
        result.total = _total
    }
    if (setCursor) {
        result.cursor = cursor
    }
    if (setNextCursor) {
        result.nextCursor = nextCursor
    }
    if (setPrevCursor) {
        result.prevCursor = prevCursor
    }
    if (setPerPage) {
        result.perPage = perPage
    }
    return result
  }

  /**
   * Unlike fromJson, this writes the inherited paging fields unconditionally, using the object's
   * current values.
   */
  override fun toJson(writer: JsonWriter, value_: PaginatedHave?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sort")
    nullableStringAdapter.toJson(writer, value_.sort)
    writer.name("items")
    userHaveListAdapter.toJson(writer, value_.items)
    writer.name("total")
    nullableIntegerAdapter.toJson(writer, value_.total)
    writer.name("cursor")
    nullableStringAdapter.toJson(writer, value_.cursor)
    writer.name("next_cursor")
    nullableStringAdapter.toJson(writer, value_.nextCursor)
    writer.name("prev_cursor")
    nullableStringAdapter.toJson(writer, value_.prevCursor)
    writer.name("per_page")
    nullableIntegerAdapter.toJson(writer, value_.perPage)
    writer.endObject()
  }
}
