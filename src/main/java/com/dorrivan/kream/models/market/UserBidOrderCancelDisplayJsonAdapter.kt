/*
 * Converts UserBidOrderCancelDisplay to and from JSON with Moshi. The constructor resolves one
 * delegate adapter per field type once, and both directions reuse it. fromJson walks the object's
 * keys, matching each against the options table and storing the decoded value in a local. Missing
 * keys stay null. toJson writes the same three keys, in a fixed order, under the names fromJson
 * expects.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.GenericDisplaySection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserBidOrderCancelDisplayJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserBidOrderCancelDisplay>() {
    /**
     * The position of each name here is the index that selectName returns: header is 0, items is 1
     * and bid_id is 2. The when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "items", "bid_id")

    private val nullableHeaderAdapter: JsonAdapter<OrderHeader?> =
        moshi.adapter(OrderHeader::class.java, emptySet(), "header")

    private val nullableListOfGenericDisplaySectionAdapter: JsonAdapter<List<GenericDisplaySection>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GenericDisplaySection::class.java),
            emptySet(),
            "items")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so a JSON null can be carried as
     * a null bidId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "bidId")

    override fun fromJson(reader: JsonReader): UserBidOrderCancelDisplay {
        reader.beginObject()

        var header: OrderHeader? = null
        var items: List<GenericDisplaySection>? = null
        var bidId: Int? = null

        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // simply reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = nullableHeaderAdapter.fromJson(reader)
                1 -> items = nullableListOfGenericDisplaySectionAdapter.fromJson(reader)
                2 -> bidId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next hasNext/selectName
                    // would land in the middle of the skipped entry.
                    reader.skipValue()
                }
            }
        }

        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for the caller.
        reader.endObject()
        return UserBidOrderCancelDisplay(
            header = header,
            items = items,
            bidId = bidId
        )
    }

    override fun toJson(writer: JsonWriter, value: UserBidOrderCancelDisplay?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("header")
        nullableHeaderAdapter.toJson(writer, value.header)

        writer.name("items")
        nullableListOfGenericDisplaySectionAdapter.toJson(writer, value.items)

        // The key is written as bid_id rather than the property name, so the output can be read
        // back by fromJson.
        writer.name("bid_id")
        nullableIntAdapter.toJson(writer, value.bidId)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserBidOrderCancelDisplay)"
    }
}
