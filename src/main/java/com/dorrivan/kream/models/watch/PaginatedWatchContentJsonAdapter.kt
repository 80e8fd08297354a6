/*
 * Reads and writes PaginatedWatchContent as a JSON object, with the items passed to the
 * WatchContent list adapter. Unknown keys are skipped. "total" and "items" must be present and
 * non-null, while the filters, per_page and all three cursors may be null or absent. Writing emits
 * every key, including null ones.
 */
package com.dorrivan.kream.models.watch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaginatedWatchContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaginatedWatchContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filters", "total", "items",
      "per_page", "cursor", "prev_cursor", "next_cursor")

  /**
   * The string-to-string map type is built at runtime so that Moshi can find an adapter for the
   * generic Map.
   */
  private val mapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "filters")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

  private val listAdapter: JsonAdapter<List<WatchContent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WatchContent::class.java),
      emptySet(), "items")

  /**
   * The boxed Integer type lets per_page be JSON null, unlike the primitive adapter used for
   * total.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "perPage")

  /**
   * This one adapter is shared by cursor, prev_cursor and next_cursor.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cursor")

  override fun fromJson(reader: JsonReader): PaginatedWatchContent {
    var filters: Map<String, String>? = null
    var total: Int? = null
    var items: List<WatchContent>? = null
    var perPage: Int? = null
    var cursor: String? = null
    var prevCursor: String? = null
    var nextCursor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null or missing "filters" is accepted and left as null.
        0 -> filters = mapAdapter.fromJson(reader)
        1 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        2 -> items = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
            reader)
        3 -> perPage = nullableIntAdapter.fromJson(reader)
        4 -> cursor = nullableStringAdapter.fromJson(reader)
        5 -> prevCursor = nullableStringAdapter.fromJson(reader)
        6 -> nextCursor = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "total" or "items" never appeared, the matching variable is still null and a
    // missing-property error is thrown.
    return PaginatedWatchContent(
        filters = filters,
        total = total ?: throw Util.missingProperty("total", "total", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        perPage = perPage,
        cursor = cursor,
        prevCursor = prevCursor,
        nextCursor = nextCursor
    )
  }

  override fun toJson(writer: JsonWriter, value: PaginatedWatchContent?) {
    // A null value is rejected here, because writing one would need the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filters")
    mapAdapter.toJson(writer, value.filters)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.name("items")
    listAdapter.toJson(writer, value.items)
    writer.name("per_page")
    nullableIntAdapter.toJson(writer, value.perPage)
    writer.name("cursor")
    nullableStringAdapter.toJson(writer, value.cursor)
    writer.name("prev_cursor")
    nullableStringAdapter.toJson(writer, value.prevCursor)
    writer.name("next_cursor")
    nullableStringAdapter.toJson(writer, value.nextCursor)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PaginatedWatchContent").append(')')
    }
}
