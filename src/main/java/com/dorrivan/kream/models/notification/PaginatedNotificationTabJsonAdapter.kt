/*
 * Converts PaginatedNotificationTab to and from a JSON object. It covers the constructor fields
 * and also total, cursor, next_cursor, prev_cursor and per_page, which the class inherits as
 * mutable Pagination properties. fromJson reads every name into local variables, builds the object
 * from the constructor fields, and then assigns a paging field only when its name appeared. items
 * is the only required field. toJson writes all ten names in a fixed order.
 */
package com.dorrivan.kream.models.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class PaginatedNotificationTabJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaginatedNotificationTab>() {
  /**
   * Index order matters: 0 to 4 are constructor fields and 5 to 9 are the inherited paging fields,
   * and the branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("list_display_type",
      "items", "tab", "tabs", "date_notifications_read", "total", "cursor", "next_cursor",
      "prev_cursor", "per_page")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "listDisplayType")

  private val itemsAdapter: JsonAdapter<List<NotificationItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NotificationItem::class.java),
      emptySet(), "items")

  private val tabAdapter: JsonAdapter<NotificationTab?> =
      moshi.adapter(NotificationTab::class.java, emptySet(), "tab")

  private val tabsAdapter: JsonAdapter<List<NotificationTab>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NotificationTab::class.java),
      emptySet(), "_tabs")

  private val dateAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "dateNotificationRead")

  /**
   * total and per_page share this adapter, just as list_display_type and the three cursors share
   * stringAdapter.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "_total")

  override fun fromJson(reader: JsonReader): PaginatedNotificationTab {
    var listDisplayType: String? = null
    var items: List<NotificationItem>? = null
    var tab: NotificationTab? = null
    var _tabs: List<NotificationTab>? = null
    var dateNotificationRead: ZonedDateTime? = null
    var _total: Int? = null
    var cursor: String? = null
    var nextCursor: String? = null
    var prevCursor: String? = null
    var perPage: Int? = null
    // These flags tell a paging key that is absent apart from one sent as null. An absent key
    // keeps whatever value the Pagination object starts with, while an explicit null overwrites
    // that value.
    var _total_set__ = false
    var cursor_set__ = false
    var nextCursor_set__ = false
    var prevCursor_set__ = false
    var perPage_set__ = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> listDisplayType = stringAdapter.fromJson(reader)
        // An explicit null for items throws at once, because the constructor parameter is
        // non-nullable.
        1 -> items =
            itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        2 -> tab = tabAdapter.fromJson(reader)
        3 -> _tabs = tabsAdapter.fromJson(reader)
        4 -> dateNotificationRead = dateAdapter.fromJson(reader)
        5 -> {
          _total = integerAdapter.fromJson(reader)
          _total_set__ = true
        }
        6 -> {
          cursor = stringAdapter.fromJson(reader)
          cursor_set__ = true
        }
        7 -> {
          nextCursor = stringAdapter.fromJson(reader)
          nextCursor_set__ = true
        }
        8 -> {
          prevCursor = stringAdapter.fromJson(reader)
          prevCursor_set__ = true
        }
        9 -> {
          perPage = integerAdapter.fromJson(reader)
          perPage_set__ = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = PaginatedNotificationTab(
        listDisplayType = listDisplayType,
        items = items ?: throw Util.missingProperty("items", "items", reader),
        tab = tab,
        _tabs = _tabs,
        dateNotificationRead = dateNotificationRead
    )
    // Paging fields are assigned after construction because they are not constructor parameters.
    // For example, {"items":[],"total":null} sets total to null but leaves cursor untouched.
    if (_total_set__) {
      result.total = _total
    }
    if (cursor_set__) {
      result.cursor = cursor
    }
    if (nextCursor_set__) {
      result.nextCursor = nextCursor
    }
    if (prevCursor_set__) {
      result.prevCursor = prevCursor
    }
    if (perPage_set__) {
      result.perPage = perPage
    }
    return result
  }

  /**
   * The derived filteredTabs and tabKey are not written; they are computed again from tabs and tab
   * when the JSON is read back.
   */
  override fun toJson(writer: JsonWriter, value_: PaginatedNotificationTab?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list_display_type")
    stringAdapter.toJson(writer, value_.listDisplayType)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("tab")
    tabAdapter.toJson(writer, value_.tab)
    writer.name("tabs")
    tabsAdapter.toJson(writer, value_._tabs)
    writer.name("date_notifications_read")
    dateAdapter.toJson(writer, value_.dateNotificationRead)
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

  /**
   * The capacity of 46 is the exact length of the result: 21 characters of prefix, 24 of the class
   * name and one closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("PaginatedNotificationTab")
            .append(')')
  }
}
