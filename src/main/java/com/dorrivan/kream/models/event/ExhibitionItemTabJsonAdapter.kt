/*
 * Converts ExhibitionItemTab to and from a JSON object with Moshi, mapping five snake_case keys
 * onto the constructor arguments. The constructor builds one delegate adapter per value type from
 * the supplied Moshi instance, and fromJson and toJson send each key through those delegates. The
 * font colour reuses the background colour's ColorState adapter, so both colour keys parse the
 * same way.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExhibitionItemTabJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExhibitionItemTab>() {
    /**
     * The index of each name here is its branch number in fromJson, from tab_grid at 0 to tabs at
     * 4, so adding or reordering a key means renumbering those branches.
     */
    val options = JsonReader.Options.of(
        "tab_grid",
        "tab_type",
        "bg_color",
        "font_color",
        "tabs"
    )
    /**
     * Uses the boxed Integer class so the grid value can be null.
     */
    val tabGridAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "tabGrid")
    val tabTypeAdapter: JsonAdapter<TabType?> = moshi.adapter(TabType::class.java, emptySet(), "tabType")
    val bgColorAdapter: JsonAdapter<ColorState?> = moshi.adapter(ColorState::class.java, emptySet(), "bgColor")
    /**
     * Parameterized as List<ExhibitionItemTabChildren> so each array element goes to that element
     * type's own adapter.
     */
    val tabsAdapter = moshi.adapter<kotlin.collections.List<ExhibitionItemTabChildren>>(Types.newParameterizedType(kotlin.collections.List::class.java, ExhibitionItemTabChildren::class.java), emptySet(), "tabs")

    /**
     * Every field starts at null and is set only when its key appears, so absent keys stay null
     * and a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): ExhibitionItemTab {

        var tabGridValue: Int? = null
        var tabTypeValue: TabType? = null
        var backgroundColor: ColorState? = null
        var fontColorValue: ColorState? = null
        var tabsList: kotlin.collections.List<ExhibitionItemTabChildren>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                0 -> tabGridValue = tabGridAdapter.fromJson(reader)
                1 -> tabTypeValue = tabTypeAdapter.fromJson(reader)
                2 -> backgroundColor = bgColorAdapter.fromJson(reader)
                3 -> fontColorValue = bgColorAdapter.fromJson(reader)
                4 -> tabsList = tabsAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value are skipped to keep the reader aligned on the next key.
                    reader.skipName();
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match ExhibitionItemTab's constructor.
        return ExhibitionItemTab(
            tabGridValue,
            tabTypeValue,
            backgroundColor,
            fontColorValue,
            tabsList
        )
    }

    /**
     * Writes all five keys every time, including those whose value is null, in the same order as
     * options.
     */
    override fun toJson(writer: JsonWriter, value_: ExhibitionItemTab?) {
        // A null object is refused here, and wrapping the adapter with nullSafe() lets callers
        // write null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tab_grid")
        tabGridAdapter.toJson(writer, value_.tabGrid)
        writer.name("tab_type")
        tabTypeAdapter.toJson(writer, value_.tabType)
        writer.name("bg_color")
        bgColorAdapter.toJson(writer, value_.bgColor)
        writer.name("font_color")
        bgColorAdapter.toJson(writer, value_.fontColor)
        writer.name("tabs")
        tabsAdapter.toJson(writer, value_.tabs)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(39)
            .append("GeneratedJsonAdapter(").append("ExhibitionItemTab").append(')')
            .toString()

    }
}
