/*
 * Converts TransactionAgreementItem to and from JSON with Moshi: reading matches four keys by
 * index, skips unknown names and lets every field be missing or null, and writing emits all four
 * keys in declaration order. One String adapter serves check_action, description and title.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Objects

class TransactionAgreementItemJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionAgreementItem>() {

    /**
     * The indexes 0 to 3 here drive the when branches in fromJson, so reordering the keys requires
     * renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "check_action",
        "link",
        "description",
        "title",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "checkAction")

    /**
     * Delegates the nested link object to whatever LinkItem adapter Moshi supplies.
     */
    private val linkItemAdapter: JsonAdapter<LinkItem?> = moshi.adapter(LinkItem::class.java, emptySet(), "link")

    override fun fromJson(reader: JsonReader): TransactionAgreementItem {
        reader.beginObject()
        var checkAction: String? = null
        var link: LinkItem? = null
        var description: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> checkAction = stringAdapter.fromJson(reader)
                1 -> link = linkItemAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> title = stringAdapter.fromJson(reader)
                -1 -> {
                    // Calling skipName and then skipValue discards both halves of an unknown
                    // entry, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransactionAgreementItem(
            checkAction = checkAction,
            link = link,
            description = description,
            title = title,
        )
    }

    override fun toJson(writer: JsonWriter, value: TransactionAgreementItem?) {
        // A null value throws NullPointerException instead of writing JSON null.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("check_action")
        stringAdapter.toJson(writer, value!!.checkAction)
        writer.name("link")
        linkItemAdapter.toJson(writer, value.link)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TransactionAgreementItem)"
    }
}
