/*
 * Converts PaginatedMyCoupons to and from JSON, covering both its own items list and the
 * pagination fields inherited from Pagination. fromJson constructs the object with items alone. It
 * then assigns only those inherited fields whose keys appeared, tracked by the *Set flags. toJson
 * writes all six keys every time.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class PaginatedMyCouponsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaginatedMyCoupons>() {
  /**
   * Indices match the when branches: 0 items, 1 total, 2 cursor, 3 next_cursor, 4 prev_cursor, 5
   * per_page.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "total", "cursor",
      "next_cursor", "prev_cursor", "per_page")

  private val itemsAdapter: JsonAdapter<List<Coupon>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Coupon::class.java), emptySet(),
      "items")

  /**
   * The boxed Int type lets null pass through, and total and per_page share this adapter, while
   * the three cursor keys share the String one below.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "_total")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cursor")

  override fun fromJson(reader: JsonReader): PaginatedMyCoupons {
    var items: List<Coupon>? = null
    var total: Int? = null
    var cursor: String? = null
    var nextCursor: String? = null
    var prevCursor: String? = null
    var perPage: Int? = null
    // These flags tell a key sent as null apart from a key that is absent: both leave the local
    // null, but only the first marks the field for assignment.
    var totalSet = false
    var cursorSet = false
    var nextCursorSet = false
    var prevCursorSet = false
    var perPageSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // items is the only required key, so either a null value or a missing key throws.
            items = itemsAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("items", "items", reader)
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
    // The pagination fields are not constructor parameters, so they are set on the built object
    // afterwards. Example: {"items":[],"total":null} assigns total = null and leaves the other
    // four fields as Pagination initializes them.
    val result = PaginatedMyCoupons(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
    // Only overwrite the inherited pagination fields that were present in the JSON
    if (totalSet) {
      result.total = total
    }
    if (cursorSet) {
      result.cursor = cursor
    }
    if (nextCursorSet) {
      result.nextCursor = nextCursor
    }
    if (prevCursorSet) {
      result.prevCursor = prevCursor
    }
    if (perPageSet) {
      result.perPage = perPage
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: PaginatedMyCoupons?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null pagination value is written as JSON null through a nullable adapter, and whether its
    // key appears then depends on the writer's serializeNulls setting.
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

  /**
   * Capacity 40 = 21 for "GeneratedJsonAdapter(" + 18 for "PaginatedMyCoupons" + 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PaginatedMyCoupons").append(')')
  }
}
