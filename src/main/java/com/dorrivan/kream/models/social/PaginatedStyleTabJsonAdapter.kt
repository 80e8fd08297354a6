/*
 * Converts a JSON object into PaginatedStyleTab and back with Moshi. fromJson decodes the eight
 * constructor fields into nullable locals, so a missing or null key just leaves null. It
 * constructs the object directly, with no required key and no default mask. It then assigns the
 * five paging properties, but only for keys that appeared. toJson writes all thirteen keys in the
 * same order as options.
 */
package com.dorrivan.kream.models.social

import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.product.Sorting
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Generated JsonAdapter. */
class PaginatedStyleTabJsonAdapter(moshi: Moshi) :
	JsonAdapter<PaginatedStyleTab>() {
	/**
	 * Positions 0 to 7 are constructor fields and 8 to 12 are paging properties, and the when
	 * cases in fromJson rely on this exact order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"tabs",
		"tab",
		"items",
		"sort",
		"sorting",
		"sort_order",
		"header",
		"sub_group",
		"total",
		"cursor",
		"next_cursor",
		"prev_cursor",
		"per_page"
	)

	private val tabListAdapter: JsonAdapter<List<DisplayTab>> =
		moshi.adapter<List<DisplayTab>>(
			Types.newParameterizedType(
				List::class.java,
				DisplayTab::class.java
			), emptySet(), "_tabList"
		)

	private val tabAdapter: JsonAdapter<DisplayTab?> = moshi.adapter<DisplayTab?>(
		DisplayTab::class.java,
		emptySet(),
		"tab"
	)

	private val itemsAdapter: JsonAdapter<List<StyleFeedItem>?> =
		moshi.adapter<List<StyleFeedItem>?>(
			Types.newParameterizedType(
				List::class.java,
				StyleFeedItem::class.java
			), emptySet(), "items"
		)

	/**
	 * Shared by sort, sort_order, cursor, next_cursor and prev_cursor.
	 */
	private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
		String::class.java,
		emptySet(),
		"sort"
	)

	private val sortingAdapter: JsonAdapter<Sorting?> = moshi.adapter<Sorting?>(
		Sorting::class.java,
		emptySet(),
		"sorting"
	)

	private val headerAdapter: JsonAdapter<StyleTabHeader?> = moshi.adapter<StyleTabHeader?>(
		StyleTabHeader::class.java,
		emptySet(),
		"header"
	)

	private val subGroupAdapter: JsonAdapter<StyleGroup?> = moshi.adapter<StyleGroup?>(
		StyleGroup::class.java,
		emptySet(),
		"subGroup"
	)

	/**
	 * Shared by total and per_page.
	 */
	private val totalAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
		Int::class.javaObjectType,
		emptySet(),
		"_total"
	)

	override fun fromJson(reader: JsonReader): PaginatedStyleTab {
		var tabList: List<DisplayTab>? = null
		var tab: DisplayTab? = null
		var items: List<StyleFeedItem>? = null
		var sort: String? = null
		var sorting: Sorting? = null
		var sortOrder: String? = null
		var header: StyleTabHeader? = null
		var subGroup: StyleGroup? = null
		var total: Int? = null
		var cursor: String? = null
		var nextCursor: String? = null
		var prevCursor: String? = null
		var perPage: Int? = null
		// These flags tell an absent paging key apart from an explicit null, so only keys that
		// were actually present overwrite the object's starting values.
		var totalSet = false
		var cursorSet = false
		var nextCursorSet = false
		var prevCursorSet = false
		var perPageSet = false
		reader.beginObject()
		while (reader.hasNext()) {
			// If a key repeats, the later value overwrites the earlier one.
			when (reader.selectName(options)) {
				0 -> {
					tabList = tabListAdapter.fromJson(reader)
				}
				1 -> {
					tab = tabAdapter.fromJson(reader)
				}
				2 -> {
					items = itemsAdapter.fromJson(reader)
				}
				3 -> {
					sort = stringAdapter.fromJson(reader)
				}
				4 -> {
					sorting = sortingAdapter.fromJson(reader)
				}
				5 -> {
					sortOrder = stringAdapter.fromJson(reader)
				}
				6 -> {
					header = headerAdapter.fromJson(reader)
				}
				7 -> {
					subGroup = subGroupAdapter.fromJson(reader)
				}
				8 -> {
					total = totalAdapter.fromJson(reader)
					totalSet = true
				}
				9 -> {
					cursor = stringAdapter.fromJson(reader)
					cursorSet = true
				}
				10 -> {
					nextCursor = stringAdapter.fromJson(reader)
					nextCursorSet = true
				}
				11 -> {
					prevCursor = stringAdapter.fromJson(reader)
					prevCursorSet = true
				}
				12 -> {
					perPage = totalAdapter.fromJson(reader)
					perPageSet = true
				}
				-1 -> {
					// Unrecognized names are skipped along with their whole value, including
					// nested objects.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// filteredTabs, defaultTabId and tabId are computed inside this constructor from the raw
		// tab list and tab, so they ignore the paging values assigned below.
		val result = PaginatedStyleTab(
			tabList,
			tab,
			items,
			sort,
			sorting,
			sortOrder,
			header,
			subGroup
		)
		// These are assigned after construction because they are not constructor parameters; a
		// missing key keeps the value the object was created with.
		if (totalSet) result.total = total
		if (cursorSet) result.cursor = cursor
		if (nextCursorSet) result.nextCursor = nextCursor
		if (prevCursorSet) result.prevCursor = prevCursor
		if (perPageSet) result.perPage = perPage
		return result
	}

	override fun toJson(writer: JsonWriter, value: PaginatedStyleTab?) {
		if (value == null) {
			throw NullPointerException(
				"value_ was null! Wrap in .nullSafe() to write nullable values."
			)
		}
		writer.beginObject()
		writer.name("tabs")
		// The unfiltered _tabList is written, so tabs removed by filteredTabs still survive a
		// round trip.
		tabListAdapter.toJson(writer, value._tabList)
		writer.name("tab")
		tabAdapter.toJson(writer, value.tab)
		writer.name("items")
		itemsAdapter.toJson(writer, value.items)
		writer.name("sort")
		stringAdapter.toJson(writer, value.sort)
		writer.name("sorting")
		sortingAdapter.toJson(writer, value.sorting)
		writer.name("sort_order")
		stringAdapter.toJson(writer, value.sortOrder)
		writer.name("header")
		headerAdapter.toJson(writer, value.header)
		writer.name("sub_group")
		subGroupAdapter.toJson(writer, value.subGroup)
		// Paging properties follow the constructor fields, in the same order as options.
		writer.name("total")
		totalAdapter.toJson(writer, value.total)
		writer.name("cursor")
		stringAdapter.toJson(writer, value.cursor)
		writer.name("next_cursor")
		stringAdapter.toJson(writer, value.nextCursor)
		writer.name("prev_cursor")
		stringAdapter.toJson(writer, value.prevCursor)
		writer.name("per_page")
		totalAdapter.toJson(writer, value.perPage)
		writer.endObject()
	}

	override fun toString(): String {
		// 39 is the exact length of "GeneratedJsonAdapter(PaginatedStyleTab)".
		return buildString(39) {
			append("GeneratedJsonAdapter(").append("PaginatedStyleTab")
				.append(')')
		}
	}
}
