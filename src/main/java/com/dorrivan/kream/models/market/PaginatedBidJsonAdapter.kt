/*
 * Converts JSON objects to PaginatedBid and back through Moshi. fromJson reads keys in any order,
 * matches each to an index in options, passes its value to one of the sub-adapters built once from
 * the Moshi instance, and keeps the results in locals. It builds the object from sort, items,
 * list_display_type and filters, then assigns only those pagination fields whose keys appeared.
 * toJson writes all nine properties in a fixed order through the same sub-adapters.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PaginatedBidJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaginatedBid>() {
  /**
   * Each name's position here is the branch number in fromJson's when, so reordering or inserting
   * a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sort", "items",
      "list_display_type", "filters", "total", "cursor", "next_cursor", "prev_cursor",
      "per_page")

  /**
   * One String adapter serves all five string keys (sort, list_display_type, cursor, next_cursor,
   * prev_cursor) and accepts JSON null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "sort")

  private val itemsAdapter: JsonAdapter<List<Bid>> = moshi.adapter(Types.newParameterizedType(List::class.java, Bid::class.java), emptySet(), "items")

  private val filtersAdapter: JsonAdapter<TransactionFilter?> =
      moshi.adapter(TransactionFilter::class.java, emptySet(), "filters")

  /**
   * Shared by total and per_page; the boxed Int lets JSON null decode to null instead of failing.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "_total")

  override fun fromJson(reader: JsonReader): PaginatedBid {
    var sort: String? = null
    var items: List<Bid>? = null
    var listDisplayType: String? = null
    var filters: TransactionFilter? = null
    var total: Int? = null
    var cursor: String? = null
    var nextCursor: String? = null
    var prevCursor: String? = null
    var perPage: Int? = null
    // These flags record that a key was present even when its value was null, which a null local
    // alone cannot tell apart from absence.
    var totalSet: Boolean = false
    var cursorSet: Boolean = false
    var nextCursorSet: Boolean = false
    var prevCursorSet: Boolean = false
    var perPageSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the option index, or -1 for a key not in options; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> sort = stringAdapter.fromJson(reader)
        1 -> {
          items = itemsAdapter.fromJson(reader)
          // items has a non-null type in PaginatedBid, so an explicit "items": null fails here
          // with the key and reader path.
          if (items == null) {
            throw Util.unexpectedNull("items", "items", reader)
          }
        }
        2 -> listDisplayType = stringAdapter.fromJson(reader)
        3 -> filters = filtersAdapter.fromJson(reader)
        4 -> {
          total = integerAdapter.fromJson(reader)
          totalSet = true
        }
        5 -> {
          cursor = stringAdapter.fromJson(reader)
          cursorSet = true
        }
        6 -> {
          nextCursor = stringAdapter.fromJson(reader)
          nextCursorSet = true
        }
        7 -> {
          prevCursor = stringAdapter.fromJson(reader)
          prevCursorSet = true
        }
        8 -> {
          perPage = integerAdapter.fromJson(reader)
          perPageSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached when the key never appeared: {"sort":"x"} throws a missing-property error, while
    // {"items":[]} succeeds with every other field null or left at its default.
    if (items == null) {
      throw Util.missingProperty("items", "items", reader)
    }
    // Pagination fields are only overwritten when present in the JSON.
    return PaginatedBid(sort, items, listDisplayType, filters).apply {
      // With {"items":[],"total":null} totalSet is true, so total becomes null and replaces the
      // object's default; with no total key that default stays.
      if (totalSet) {
        this.total = total
      }
      if (cursorSet) {
        this.cursor = cursor
      }
      if (nextCursorSet) {
        this.nextCursor = nextCursor
      }
      if (prevCursorSet) {
        this.prevCursor = prevCursor
      }
      if (perPageSet) {
        this.perPage = perPage
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: PaginatedBid?) {
    // Accepts only non-null input; callers that need null support wrap the adapter with
    // nullSafe(), which writes JSON null itself.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is named, even null ones; if the writer's serializeNulls is off, Moshi drops
    // a name whose value is null, so a null cursor leaves no key.
    writer.beginObject()
    writer.name("sort")
    stringAdapter.toJson(writer, value.sort)
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.name("list_display_type")
    stringAdapter.toJson(writer, value.listDisplayType)
    writer.name("filters")
    filtersAdapter.toJson(writer, value.filters)
    writer.name("total")
    integerAdapter.toJson(writer, value.total)
    writer.name("cursor")
    stringAdapter.toJson(writer, value.cursor)
    writer.name("next_cursor")
    stringAdapter.toJson(writer, value.nextCursor)
    writer.name("prev_cursor")
    stringAdapter.toJson(writer, value.prevCursor)
    writer.name("per_page")
    integerAdapter.toJson(writer, value.perPage)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PaginatedBid").append(')')
    }
}
