/*
 * Converts JSON objects to PaginatedDeferredBid and back through Moshi, with the same flow as the
 * bid adapter but only items plus the five paging keys. fromJson gathers values in locals,
 * requires items, constructs the object from items alone and then assigns each paging field whose
 * key was present. toJson writes all six properties in a fixed order.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PaginatedDeferredBidJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaginatedDeferredBid>() {
  /**
   * Indices 0–5 here drive the when branches in fromJson; changing the order means changing those
   * branch numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "total", "cursor",
      "next_cursor", "prev_cursor", "per_page")

  private val itemsAdapter: JsonAdapter<List<DeferredBid>> = moshi.adapter(Types.newParameterizedType(List::class.java, DeferredBid::class.java), emptySet(),
      "items")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "_total")

  /**
   * Used for cursor, next_cursor and prev_cursor alike; JSON null decodes to null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cursor")

  override fun fromJson(reader: JsonReader): PaginatedDeferredBid {
    var items: List<DeferredBid>? = null
    var total: Int? = null
    var cursor: String? = null
    var nextCursor: String? = null
    var prevCursor: String? = null
    var perPage: Int? = null
    // A true flag means the key appeared, so an explicit null still overwrites the paging default
    // while an absent key does not.
    var totalSet: Boolean = false
    var cursorSet: Boolean = false
    var nextCursorSet: Boolean = false
    var prevCursorSet: Boolean = false
    var perPageSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          items = itemsAdapter.fromJson(reader)
          // An explicit "items": null fails immediately, because the class needs a non-null list.
          if (items == null) {
            throw Util.unexpectedNull("items", "items", reader)
          }
        }
        1 -> {
          total = integerAdapter.fromJson(reader)
          totalSet = true
        }
        2 -> {
          cursor = stringAdapter.fromJson(reader)
          cursorSet = true
        }
        3 -> {
          nextCursor = stringAdapter.fromJson(reader)
          nextCursorSet = true
        }
        4 -> {
          prevCursor = stringAdapter.fromJson(reader)
          prevCursorSet = true
        }
        5 -> {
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
    // Only a missing key gets here: {"total":3} throws, but {"items":[]} yields an empty page.
    if (items == null) {
      throw Util.missingProperty("items", "items", reader)
    }
    // Pagination fields are only overwritten when present in the JSON.
    return PaginatedDeferredBid(items).apply {
      // For {"items":[],"per_page":20} only perPageSet is true, so perPage becomes 20 and the
      // other paging fields keep their defaults.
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

  override fun toJson(writer: JsonWriter, value: PaginatedDeferredBid?) {
    // Null input is rejected; wrap with nullSafe() to write JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still named; a writer whose serializeNulls is off drops those names from
    // the output.
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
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

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PaginatedDeferredBid").append(')')
    }
}
