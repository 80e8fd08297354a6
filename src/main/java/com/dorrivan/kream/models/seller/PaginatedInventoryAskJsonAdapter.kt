/*
 * Converts PaginatedInventoryAsk to and from JSON, including five paging properties it inherits
 * rather than takes in its constructor. Reading gathers values into locals, builds the object from
 * filters and items, then assigns each inherited property only if its key was seen. Writing emits
 * all seven keys in options order.
 */
package com.dorrivan.kream.models.seller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaginatedInventoryAskJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaginatedInventoryAsk>() {
  /**
   * Indices 0–1 are constructor fields, 2–6 are inherited properties; fromJson's branches rely on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filters_extended", "items",
      "total", "cursor", "next_cursor", "prev_cursor", "per_page")

  private val inventoryFiltersAdapter: JsonAdapter<InventoryFilters?> =
      moshi.adapter(InventoryFilters::class.java, emptySet(), "filtersExtended")

  private val listOfInventoryAskAdapter: JsonAdapter<List<InventoryAsk>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InventoryAsk::class.java),
      emptySet(), "items")

  /**
   * One adapter per value type: this serves total and per_page, and stringAdapter below serves all
   * three cursor keys.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "_total")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cursor")

  /**
   * 43 = 21-character prefix + 21-character class name + closing paren.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PaginatedInventoryAsk").append(')') }

  override fun fromJson(reader: JsonReader): PaginatedInventoryAsk {
    var filtersExtended: InventoryFilters? = null
    var items: List<InventoryAsk>? = null
    var _total: Int? = null
    var cursor: String? = null
    var nextCursor: String? = null
    var prevCursor: String? = null
    var perPage: Int? = null

    // The _set flags separate a key absent from the JSON from one present with null: only a
    // present key overwrites the inherited property, so an absent key leaves whatever value the
    // Pagination constructor assigned.
    var _total_set = false
    var cursor_set = false
    var nextCursor_set = false
    var prevCursor_set = false
    var perPage_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Constructor fields need no flag, since they are passed to the constructor either way and
        // default to null.
        0 -> filtersExtended = inventoryFiltersAdapter.fromJson(reader)
        1 -> items = listOfInventoryAskAdapter.fromJson(reader)
        2 -> {
          _total = intAdapter.fromJson(reader)
          _total_set = true
        }
        3 -> {
          cursor = stringAdapter.fromJson(reader)
          cursor_set = true
        }
        4 -> {
          nextCursor = stringAdapter.fromJson(reader)
          nextCursor_set = true
        }
        5 -> {
          prevCursor = stringAdapter.fromJson(reader)
          prevCursor_set = true
        }
        6 -> {
          perPage = intAdapter.fromJson(reader)
          perPage_set = true
        }
      }
    }
    reader.endObject()
    val result = PaginatedInventoryAsk(
        filtersExtended = filtersExtended,
        items = items
    )
    // Example: {"total": null} sets total to null, while omitting total leaves it untouched.
    if (_total_set) {
      result.total = _total
    }
    if (cursor_set) {
      result.cursor = cursor
    }
    if (nextCursor_set) {
      result.nextCursor = nextCursor
    }
    if (prevCursor_set) {
      result.prevCursor = prevCursor
    }
    if (perPage_set) {
      result.perPage = perPage
    }
    return result
  }

  /**
   * Same nullSafe requirement as the other adapters: a null value throws instead of writing JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value: PaginatedInventoryAsk?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filters_extended")
    inventoryFiltersAdapter.toJson(writer, value.filtersExtended)
    writer.name("items")
    listOfInventoryAskAdapter.toJson(writer, value.items)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.name("cursor")
    stringAdapter.toJson(writer, value.cursor)
    writer.name("next_cursor")
    stringAdapter.toJson(writer, value.nextCursor)
    writer.name("prev_cursor")
    stringAdapter.toJson(writer, value.prevCursor)
    writer.name("per_page")
    intAdapter.toJson(writer, value.perPage)
    writer.endObject()
  }
}
