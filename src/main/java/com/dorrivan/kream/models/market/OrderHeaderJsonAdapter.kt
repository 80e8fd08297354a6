/*
 * Converts OrderHeader to and from a JSON object with six keys. One delegate adapter per field is
 * looked up from the Moshi instance when this adapter is built and is reused on every call.
 * fromJson starts every field at null, fills whichever known keys appear in any order and skips
 * the rest. It never fails because a key is missing. toJson writes all six keys in a fixed order.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.GenericButton
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<OrderHeader>() {
  /**
   * The position of each name is the index selectName returns, so entry 4 (navigation_title) feeds
   * branch 4 in fromJson; keep the names and branches in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notice", "brand", "product",
      "buttons", "navigation_title", "navigation_menu")

  private val nullableHeaderNoticeAdapter: JsonAdapter<HeaderNotice?> = moshi.adapter(HeaderNotice::class.java, emptySet(), "notice")

  private val nullableHeaderBrandAdapter: JsonAdapter<HeaderBrand?> = moshi.adapter(HeaderBrand::class.java, emptySet(), "brand")

  private val nullableHeaderProductAdapter: JsonAdapter<HeaderProduct?> = moshi.adapter(HeaderProduct::class.java, emptySet(), "product")

  /**
   * The element type comes from the parameterized List type, so the Moshi instance must supply an
   * adapter for GenericButton; the same holds for NavigationMenu below.
   */
  private val nullableListOfNullableGenericButtonAdapter: JsonAdapter<List<GenericButton>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GenericButton::class.java), emptySet(), "buttons")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "navigationTitle")

  private val nullableListOfNullableNavigationMenuAdapter: JsonAdapter<List<NavigationMenu>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      NavigationMenu::class.java), emptySet(), "navigationMenu")

  /**
   * Locals start at null, so any key absent from the JSON leaves that header field null.
   */
  override fun fromJson(reader: JsonReader): OrderHeader {
    var notice: HeaderNotice? = null
    var brand: HeaderBrand? = null
    var product: HeaderProduct? = null
    var buttons: List<GenericButton>? = null
    var navigationTitle: String? = null
    var navigationMenu: List<NavigationMenu>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value; nested objects and lists are parsed in full by
      // their delegate adapters before the loop moves on.
      when (reader.selectName(options)) {
        0 -> notice = nullableHeaderNoticeAdapter.fromJson(reader)
        1 -> brand = nullableHeaderBrandAdapter.fromJson(reader)
        2 -> product = nullableHeaderProductAdapter.fromJson(reader)
        3 -> buttons = nullableListOfNullableGenericButtonAdapter.fromJson(reader)
        4 -> navigationTitle = nullableStringAdapter.fromJson(reader)
        5 -> navigationMenu = nullableListOfNullableNavigationMenuAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so even an empty object yields a header with every field null.
    return OrderHeader(
        notice = notice,
        brand = brand,
        product = product,
        buttons = buttons,
        navigationTitle = navigationTitle,
        navigationMenu = navigationMenu
        )
  }

  /**
   * A null header is rejected outright; only the fields inside may be null, and each delegate
   * decides how to write its own null.
   */
  override fun toJson(writer: JsonWriter, value_: OrderHeader?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notice")
    nullableHeaderNoticeAdapter.toJson(writer, value_.notice)
    writer.name("brand")
    nullableHeaderBrandAdapter.toJson(writer, value_.brand)
    writer.name("product")
    nullableHeaderProductAdapter.toJson(writer, value_.product)
    writer.name("buttons")
    nullableListOfNullableGenericButtonAdapter.toJson(writer, value_.buttons)
    writer.name("navigation_title")
    nullableStringAdapter.toJson(writer, value_.navigationTitle)
    writer.name("navigation_menu")
    nullableListOfNullableNavigationMenuAdapter.toJson(writer, value_.navigationMenu)
    writer.endObject()
  }

  /**
   * The printed form names the model, giving GeneratedJsonAdapter(OrderHeader).
   */
  override fun toString(): String = StringBuilder(33)
      .append("GeneratedJsonAdapter(").append("OrderHeader").append(')').toString()
}
