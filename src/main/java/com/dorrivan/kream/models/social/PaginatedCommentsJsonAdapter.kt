/*
 * Converts a JSON object into PaginatedComments and back with Moshi. fromJson matches each key
 * against options and decodes its value with one of three shared sub-adapters. It records which
 * keys appeared: a bit mask covers the first three constructor arguments, and boolean flags cover
 * the five paging properties. It then builds the object, either directly or through a cached
 * reflective defaults constructor, and finally assigns only the paging properties that were
 * present.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Generated JsonAdapter. */
class PaginatedCommentsJsonAdapter(moshi: Moshi) : JsonAdapter<PaginatedComments>() {
	/**
	 * selectName returns the index into this list, and the when branches in fromJson depend on it,
	 * so reordering or inserting a name shifts every later case.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"sort_order",
		"sort",
		"list_display_type",
		"items",
		"total",
		"cursor",
		"next_cursor",
		"prev_cursor",
		"per_page"
	)

	/**
	 * Shared by all six String? fields, from sort_order through prev_cursor; the last argument
	 * only names the field in Moshi's messages.
	 */
	private val sortOrderAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
		String::class.java,
		emptySet(),
		"sortOrder"
	)

	private val itemsAdapter: JsonAdapter<List<Comment>> = moshi.adapter<List<Comment>>(
		Types.newParameterizedType(
			List::class.java,
			Comment::class.java
		), emptySet(), "items"
	)

	private val totalAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
		Int::class.javaObjectType,
		emptySet(),
		"_total"
	)

	/**
	 * Holds the defaults constructor after its first reflective lookup; volatile so a reference
	 * stored by one thread is visible to others.
	 */
	@Volatile
	private var constructorCache: Constructor<PaginatedComments>? = null

	override fun fromJson(reader: JsonReader): PaginatedComments {
		var sortOrder: String? = null
		var sort: String? = null
		var listDisplayType: String? = null
		var items: List<Comment>? = null
		var total: Int? = null
		var cursor: String? = null
		var nextCursor: String? = null
		var prevCursor: String? = null
		var perPage: Int? = null
		// All bits start set. Clearing bit n records that constructor argument n was present in
		// the JSON, even as an explicit null.
		var mask0 = -1
		var totalSet = false
		var cursorSet = false
		var nextCursorSet = false
		var prevCursorSet = false
		var perPageSet = false
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					sortOrder = sortOrderAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 0).inv()
				}
				1 -> {
					sort = sortOrderAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 1).inv()
				}
				2 -> {
					listDisplayType = sortOrderAdapter.fromJson(reader)
					mask0 = mask0 and (1 shl 2).inv()
				}
				3 -> {
					// A JSON null for items fails here with unexpectedNull, while a missing key
					// fails later with missingProperty.
					items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"items", "items",
						reader
					)
				}
				4 -> {
					total = totalAdapter.fromJson(reader)
					totalSet =
						true
				}
				5 -> {
					cursor = sortOrderAdapter.fromJson(reader)
					cursorSet =
						true
				}
				6 -> {
					nextCursor = sortOrderAdapter.fromJson(reader)
					nextCursorSet =
						true
				}
				7 -> {
					prevCursor = sortOrderAdapter.fromJson(reader)
					prevCursorSet =
						true
				}
				8 -> {
					perPage = totalAdapter.fromJson(reader)
					perPageSet =
						true
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		var result: PaginatedComments
		// -8 is ~7, meaning bits 0 to 2 were all cleared, so every defaultable argument was
		// supplied. If only sort arrived, mask0 is -1 with bit 1 cleared, which is -3, so this
		// branch is skipped.
		if (mask0 == -8) {
			result = PaginatedComments(
				sortOrder, sort, listDisplayType, items ?: throw Util.missingProperty(
					"items", "items",
					reader
				)
			)
		} else {
			// Kotlin's synthetic defaults constructor uses the default for each argument whose
			// mask bit is set, so the nulls passed in those slots are ignored.
			var localConstructor = constructorCache
			if (localConstructor == null) {
				localConstructor = PaginatedComments::class.java.getDeclaredConstructor(
					String::class.java,
					String::class.java,
					String::class.java,
					List::class.java,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER
				)
				constructorCache = localConstructor
			}
			result = localConstructor.newInstance(
				*arrayOf(
					sortOrder, sort,
					listDisplayType,
					items ?: throw Util.missingProperty(
						"items", "items", reader
					),
					mask0,
					null
				)
			)
		}
		// Absent keys keep whatever value the new object already holds; a key present with null
		// overwrites it with null.
		if (totalSet) result.total = total
		if (cursorSet) result.cursor = cursor
		if (nextCursorSet) result.nextCursor = nextCursor
		if (prevCursorSet) result.prevCursor = prevCursor
		if (perPageSet) result.perPage = perPage
		return result
	}

	override fun toJson(writer: JsonWriter, value: PaginatedComments?) {
		if (value == null) {
			throw NullPointerException(
				"value_ was null! Wrap in .nullSafe() to write nullable values."
			)
		}
		writer.beginObject()
		writer.name("sort_order")
		sortOrderAdapter.toJson(writer, value.sortOrder)
		writer.name("sort")
		sortOrderAdapter.toJson(writer, value.sort)
		writer.name("list_display_type")
		sortOrderAdapter.toJson(writer, value.listDisplayType)
		writer.name("items")
		itemsAdapter.toJson(writer, value.items)
		writer.name("total")
		totalAdapter.toJson(writer, value.total)
		writer.name("cursor")
		sortOrderAdapter.toJson(writer, value.cursor)
		writer.name("next_cursor")
		sortOrderAdapter.toJson(writer, value.nextCursor)
		writer.name("prev_cursor")
		sortOrderAdapter.toJson(writer, value.prevCursor)
		writer.name("per_page")
		totalAdapter.toJson(writer, value.perPage)
		writer.endObject()
	}

	override fun toString(): String {
		// 39 is the exact length of "GeneratedJsonAdapter(PaginatedComments)".
		return buildString(39) {
			append("GeneratedJsonAdapter(").append("PaginatedComments")
			.append(')')
		}
	}
}
