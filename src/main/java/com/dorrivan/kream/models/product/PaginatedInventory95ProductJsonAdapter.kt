/*
 * Converts between JSON objects and PaginatedInventory95Product with Moshi, using sub-adapters
 * obtained once in the constructor. fromJson collects each known key's value into a local
 * variable. It then builds the object from items, sort, sort_order, list_display_type, filters and
 * filters_extended, and copies the five paging fields only if their keys appeared. items and
 * filters are required: an explicit null throws at once, and an absent key throws after the object
 * closes. toJson writes all eleven keys in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.seller.InventoryFilters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PaginatedInventory95ProductJsonAdapter(moshi: Moshi) : JsonAdapter<PaginatedInventory95Product>() {
  /**
   * selectName returns a key's position in this list, so each number in fromJson's when branches
   * is tied to this order; reordering names without renumbering the branches sends values to the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "sort", "sort_order",
      "list_display_type", "filters", "filters_extended", "total", "cursor", "next_cursor",
      "prev_cursor", "per_page")

  private val itemsAdapter: JsonAdapter<List<Inventory95Product>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Inventory95Product::class.java),
      emptySet(), "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sort")

  private val filtersAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "filters")

  private val filtersExtendedAdapter: JsonAdapter<InventoryFilters> =
      moshi.adapter(InventoryFilters::class.java, emptySet(), "filtersExtended")

  /**
   * javaObjectType gives the boxed Integer, so total and per_page, which share this adapter, can
   * hold null.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "_total")

  public override fun fromJson(reader: JsonReader): PaginatedInventory95Product {
    var items: List<Inventory95Product>? = null
    var sort: String? = null
    var sortOrder: String? = null
    var listDisplayType: String? = null
    var filters: Map<String, String>? = null
    var filtersExtended: InventoryFilters? = null
    var total: Int? = null
    // Each isXSet flag separates a key that never appeared from one present with null: an explicit
    // "total": null still sets the flag and writes null over whatever the object held.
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
        0 -> {
          // A null items value fails here, naming both the property and the JSON key; a missing
          // key is caught later, when the object is built.
          items = itemsAdapter.fromJson(reader) ?: throw unexpectedNull("items", "items", reader)
        }
        1 -> sort = stringAdapter.fromJson(reader)
        2 -> sortOrder = stringAdapter.fromJson(reader)
        3 -> listDisplayType = stringAdapter.fromJson(reader)
        4 -> filters = filtersAdapter.fromJson(reader) ?: throw unexpectedNull("filters", "filters",
            reader)
        5 -> filtersExtended = filtersExtendedAdapter.fromJson(reader)
        6 -> {
          total = integerAdapter.fromJson(reader)
          isTotalSet = true
        }
        7 -> {
          cursor = stringAdapter.fromJson(reader)
          isCursorSet = true
        }
        8 -> {
          nextCursor = stringAdapter.fromJson(reader)
          isNextCursorSet = true
        }
        9 -> {
          prevCursor = stringAdapter.fromJson(reader)
          isPrevCursorSet = true
        }
        10 -> {
          perPage = integerAdapter.fromJson(reader)
          isPerPageSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, which keeps
          // the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"items":[],"filters":{}} builds an object with empty items and filters, null sort
    // fields and filtersExtended, and no paging field touched; leaving out "filters" instead
    // throws missingProperty.
    return PaginatedInventory95Product(
        items = items ?: throw missingProperty("items", "items", reader),
        sort = sort,
        sortOrder = sortOrder,
        listDisplayType = listDisplayType,
        filters = filters ?: throw missingProperty("filters", "filters", reader),
        filtersExtended = filtersExtended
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

  public override fun toJson(writer: JsonWriter, value_: PaginatedInventory95Product?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("sort")
    stringAdapter.toJson(writer, value_.sort)
    writer.name("sort_order")
    stringAdapter.toJson(writer, value_.sortOrder)
    writer.name("list_display_type")
    stringAdapter.toJson(writer, value_.listDisplayType)
    writer.name("filters")
    filtersAdapter.toJson(writer, value_.filters)
    writer.name("filters_extended")
    filtersExtendedAdapter.toJson(writer, value_.filtersExtended)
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
    // 49 is the exact length of "GeneratedJsonAdapter(PaginatedInventory95Product)": 21 + 27 + 1.
    val result = StringBuilder(49)
    result.append("GeneratedJsonAdapter(").append("PaginatedInventory95Product").append(')')
    return result.toString()
  }
}
