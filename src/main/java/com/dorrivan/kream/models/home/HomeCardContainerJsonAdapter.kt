/*
 * Converts between JSON objects and HomeCardContainer with Moshi's streaming reader and writer.
 * The constructor asks Moshi for one adapter per field type, and both fromJson and toJson hand
 * nested values to those adapters. Reading matches each key against options by index, holds the
 * values in local variables and builds the container after the object closes. Writing emits all
 * ten keys in one fixed order.
 */
package com.dorrivan.kream.models.home

import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.DisplayType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import kotlinx.collections.immutable.ImmutableList

/**
 * Moshi의 adapter로 새 JsonAdapter 인스턴스를 만들거나 재사용
 */
class HomeCardContainerJsonAdapter(moshi: Moshi) : JsonAdapter<HomeCardContainer>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must keep this exact order; inserting a name shifts every later branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "view_type", "id", "title", "description", "subtitle",
        "description_detail_display_item", "destination_url", "items", "list_display_type", "help"
    )
    val viewTypeAdapter: JsonAdapter<HomeCardViewType?> = moshi.adapter(HomeCardViewType::class.java, emptySet(), "viewType")
    /**
     * javaObjectType asks for the boxed Integer type, so the adapter's type matches the nullable
     * Int? field.
     */
    val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * This one adapter is shared by title, description, subtitle and destination_url, since all
     * four are nullable strings.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    val textDisplayItemAdapter: JsonAdapter<TextDisplayItem?> = moshi.adapter(TextDisplayItem::class.java, emptySet(), "descriptionDisplayItem")
    /**
     * The element type has to be spelled out with newParameterizedType because List::class.java
     * alone does not carry HomeCard as its element.
     */
    val homeCardListAdapter: JsonAdapter<List<HomeCard>?> = moshi.adapter(Types.newParameterizedType(List::class.java, HomeCard::class.java), emptySet(), "items")
    val displayTypeAdapter: JsonAdapter<DisplayType?> = moshi.adapter(DisplayType::class.java, emptySet(), "listDisplayType")
    val helpAdapter: JsonAdapter<ImmutableList<RecommendationCollectionHelp>?> = moshi.adapter(Types.newParameterizedType(ImmutableList::class.java, RecommendationCollectionHelp::class.java), emptySet(), "help")

    /**
     * beginObject(), hasNext(), selectName(), endObject() 등을 이용해서 JsonReader로 데이터 파싱
     * JSON을 HomeCardContainer 인스턴스로 파싱
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HomeCardContainer {
        reader.beginObject()
        // Each local starts as null, and any key absent from the JSON leaves its field null in the
        // result.
        var viewType: HomeCardViewType? = null
        var id: Int? = null
        var title: String? = null
        var description: String? = null
        var subtitle: String? = null
        var descriptionDisplayItem: TextDisplayItem? = null
        var destinationUrl: String? = null
        var items: List<HomeCard>? = null
        var listDisplayType: DisplayType? = null
        var help: ImmutableList<RecommendationCollectionHelp>? = null
        while (reader.hasNext()) {
            // For example, the key "items" matches index 7 and is parsed by homeCardListAdapter.
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader in step, so unknown
                    // keys, including nested objects or arrays, are ignored whole.
                    reader.skipValue()
                }
                0 -> viewType = viewTypeAdapter.fromJson(reader)
                1 -> id = idAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
                4 -> subtitle = stringAdapter.fromJson(reader)
                5 -> descriptionDisplayItem = textDisplayItemAdapter.fromJson(reader)
                6 -> destinationUrl = stringAdapter.fromJson(reader)
                7 -> items = homeCardListAdapter.fromJson(reader)
                8 -> listDisplayType = displayTypeAdapter.fromJson(reader)
                9 -> help = helpAdapter.fromJson(reader)
            }
        }
        // endObject is called only after hasNext reports that no fields remain in the object.
        reader.endObject()
        return HomeCardContainer(viewType, id, title, description, subtitle, descriptionDisplayItem, destinationUrl, items, listDisplayType, help)
    }

    /**
     * HomeCardContainer 인스턴스를 JSON으로 직렬화
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: HomeCardContainer?) {
        // A null container is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is named even when its value is null; the adapter for that field then writes
        // the value, null included.
        writer.beginObject()
        writer.name("view_type")
        viewTypeAdapter.toJson(writer, value_.viewType)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("description_detail_display_item")
        textDisplayItemAdapter.toJson(writer, value_.descriptionDisplayItem)
        writer.name("destination_url")
        stringAdapter.toJson(writer, value_.destinationUrl)
        writer.name("items")
        homeCardListAdapter.toJson(writer, value_.items)
        writer.name("list_display_type")
        displayTypeAdapter.toJson(writer, value_.listDisplayType)
        writer.name("help")
        helpAdapter.toJson(writer, value_.help)
        writer.endObject()
    }

    /**
     * Gives a fixed label that names the target type when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"HomeCardContainer"})"
}
