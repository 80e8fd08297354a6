/*
 * Converts between JSON objects and PaginatedSearchCards with Moshi. The only constructor field,
 * items, must be present and non-null. The five paging keys are read into local variables and
 * copied onto the built object only if they appeared. toJson writes items followed by the paging
 * fields in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PaginatedSearchCardsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaginatedSearchCards>() {
  /**
   * Positions 0 to 5 here are the branch numbers in fromJson; adding a key means renumbering the
   * branches after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "total",
      "cursor", "next_cursor", "prev_cursor", "per_page")

  /**
   * Resolved once per adapter instance and reused on every call to decode and encode the items
   * array.
   */
  private val itemsAdapter: JsonAdapter<List<CardContainer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardContainer::class.java),
      emptySet(), "items")

  /**
   * Boxed Integer adapter shared by total and per_page, so both can come back as null.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "_total")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cursor")

  public override fun fromJson(reader: JsonReader): PaginatedSearchCards {
    var items: List<CardContainer>? = null
    var total: Int? = null
    var isTotalSet: Boolean = false
    var cursor: String? = null
    var isCursorSet: Boolean = false
    var nextCursor: String? = null
    var isNextCursorSet: Boolean = false
    var prevCursor: String? = null
    var isPrevCursorSet: Boolean = false
    var perPage: Int? = null
    var isPerPageSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null items value fails at once; an empty JSON array is accepted as an empty list.
        0 -> items = itemsAdapter.fromJson(reader) ?: throw unexpectedNull("items", "items",
            reader)
        1 -> {
          total = integerAdapter.fromJson(reader)
          isTotalSet = true
        }
        2 -> {
          cursor = stringAdapter.fromJson(reader)
          isCursorSet = true
        }
        3 -> {
          nextCursor = stringAdapter.fromJson(reader)
          isNextCursorSet = true
        }
        4 -> {
          prevCursor = stringAdapter.fromJson(reader)
          isPrevCursorSet = true
        }
        5 -> {
          perPage = integerAdapter.fromJson(reader)
          isPerPageSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys outside the six options are skipped whole, value included, so later keys still
          // parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"items":[],"total":0} builds an empty page with total set to 0 and the four other
    // paging fields left as the object initialized them.
    return PaginatedSearchCards(
        items = items ?: throw missingProperty("items", "items", reader)
    ).apply {
      if (isTotalSet) {
        this.total = total
      }
      if (isCursorSet) {
        this.cursor = cursor
      }
      if (isNextCursorSet) {
        this.nextCursor = nextCursor
      }
      if (isPrevCursorSet) {
        this.prevCursor = prevCursor
      }
      if (isPerPageSet) {
        this.perPage = perPage
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PaginatedSearchCards?): Unit {
    // A null top-level value is refused; wrap the adapter with nullSafe to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("total")
    integerAdapter.toJson(writer, value_.total)
    writer.name("cursor")
    stringAdapter.toJson(writer, value_.cursor)
    writer.name("next_cursor")
    stringAdapter.toJson(writer, value_.nextCursor)
    writer.name("prev_cursor")
    stringAdapter.toJson(writer, value_.prevCursor)
    writer.name("per_page")
    integerAdapter.toJson(writer, value_.perPage)
    writer.endObject()
  }

  public override fun toString(): String {
    // 42 is the length of "GeneratedJsonAdapter(PaginatedSearchCards)": 21 + 20 + 1.
    val result = StringBuilder(42)
    result.append("GeneratedJsonAdapter(").append("PaginatedSearchCards").append(')')
    return result.toString()
  }
}
