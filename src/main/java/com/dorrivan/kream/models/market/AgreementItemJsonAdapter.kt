/*
 * Converts AgreementItem to and from JSON with Moshi, resolving one adapter per field type when
 * constructed. fromJson reads keys in any order, skips unknown ones, and requires only title. A
 * JSON null for title throws unexpectedNull during the loop, and a missing title throws
 * missingProperty after the object closes. toJson writes the five keys in the order of options.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused", "DEPRECATION", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier", "LocalVariableName", "RedundantSetter", "PrivatePropertyName")
public class AgreementItemJsonAdapter(moshi: Moshi) : JsonAdapter<AgreementItem>() {
    /**
     * Capacity 35 equals 21 prefix characters, 13 for AgreementItem and one closing parenthesis.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AgreementItem").append(')')
    }

    private val options: Options = Options.of("check_action", "link", "description", "items",
        "title")

    /**
     * Shared by check_action and description, both of which keep JSON null as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "checkAction")

    private val linkItemAdapter: JsonAdapter<LinkItem?> = moshi.adapter(LinkItem::class.java,
        emptySet(), "link")

    /**
     * Built from a List-of-AgreementItemSection type, so Moshi decodes the array and each element
     * with the adapter it has for AgreementItemSection.
     */
    private val itemsAdapter: JsonAdapter<List<AgreementItemSection>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AgreementItemSection::class.java), emptySet(), "items")

    /**
     * A second String adapter for title; it differs from nullableStringAdapter only in the null
     * check made in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    public override fun fromJson(reader: JsonReader): AgreementItem {
        var checkAction: String? = null
        var link: LinkItem? = null
        var description: String? = null
        var items: List<AgreementItemSection>? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branch numbers are positions in options, so reordering that list requires
            // renumbering these cases.
            when (reader.selectName(options)) {
                0 -> checkAction = nullableStringAdapter.fromJson(reader)
                1 -> link = linkItemAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> items = itemsAdapter.fromJson(reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                    "title", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AgreementItem(
            checkAction = checkAction,
            link = link,
            description = description,
            items = items,
            title = title ?: throw missingProperty("title", "title", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value: AgreementItem?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("check_action")
        nullableStringAdapter.toJson(writer, value.checkAction)
        writer.name("link")
        linkItemAdapter.toJson(writer, value.link)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
