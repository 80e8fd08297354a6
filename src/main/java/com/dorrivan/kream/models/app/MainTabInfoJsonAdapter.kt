/*
 * Converts MainTabInfo to and from a JSON object with keys key, tooltip and sub_tabs, handing each
 * value to an adapter taken from moshi for MainTabKey, Tooltip and a list of SubTabInfo. fromJson
 * accepts the keys in any order and leaves missing ones null; toJson writes them back in the fixed
 * order key, tooltip, sub_tabs.
 */
package com.dorrivan.kream.models.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MainTabInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MainTabInfo>() {
    /**
     * Positions 0, 1 and 2 in this list are the indices fromJson's when branches expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "tooltip", "sub_tabs")

    private val mainTabKeyAdapter: JsonAdapter<MainTabKey?> = moshi.adapter(
        MainTabKey::class.java, emptySet(),
        "key"
    )

    private val tooltipAdapter: JsonAdapter<Tooltip?> = moshi.adapter(
        Tooltip::class.java, emptySet(),
        "tooltip"
    )

    /**
     * The parameterized List<SubTabInfo> type makes moshi build a collection adapter around
     * whatever adapter it has for SubTabInfo.
     */
    private val listOfSubTabInfoAdapter: JsonAdapter<List<SubTabInfo>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SubTabInfo::class.java
        ),
        emptySet(), "subTabs"
    )

    /**
     * 33 is the exact length: 21 for "GeneratedJsonAdapter(", 11 for "MainTabInfo", 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("MainTabInfo")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MainTabInfo {
        var key: MainTabKey? = null
        var tooltip: Tooltip? = null
        var subTabs: List<SubTabInfo>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = mainTabKeyAdapter.fromJson(reader)
                1 -> tooltip = tooltipAdapter.fromJson(reader)
                2 -> subTabs = listOfSubTabInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return MainTabInfo(
            key = key,
            tooltip = tooltip,
            subTabs = subTabs
        )
    }

    /**
     * A null instance throws; wrapping with nullSafe() is the way to write JSON null.
     */
    override fun toJson(writer: JsonWriter, instance: MainTabInfo?) {
        if (instance == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        mainTabKeyAdapter.toJson(writer, instance.key)
        writer.name("tooltip")
        tooltipAdapter.toJson(writer, instance.tooltip)
        writer.name("sub_tabs")
        listOfSubTabInfoAdapter.toJson(writer, instance.subTabs)
        writer.endObject()
    }
}
