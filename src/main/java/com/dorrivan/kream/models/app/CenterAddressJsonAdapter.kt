/*
 * Converts CenterAddress to and from a JSON object with keys phone, name and address, all read and
 * written through one shared String adapter. fromJson takes the keys in any order, overwrites the
 * value on a repeated key and leaves absent keys null; toJson writes the three keys in that fixed
 * order.
 */
package com.dorrivan.kream.models.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CenterAddressJsonAdapter(moshi: Moshi) : JsonAdapter<CenterAddress>() {
    /**
     * selectName returns each key's position in this list, and fromJson's branches 0, 1 and 2 rely
     * on those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "name", "address")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "phone"
    )

    /**
     * 35 is the exact length: 21 for "GeneratedJsonAdapter(", 13 for "CenterAddress", 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("CenterAddress")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CenterAddress {
        var phone: String? = null
        var name: String? = null
        var address: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phone = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> address = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CenterAddress(
            phone = phone,
            name = name,
            address = address
        )
    }

    /**
     * A null instance throws rather than writing JSON null; wrap the adapter with nullSafe() when
     * null must be written.
     */
    override fun toJson(writer: JsonWriter, instance: CenterAddress?) {
        if (instance == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, instance.phone)
        writer.name("name")
        stringAdapter.toJson(writer, instance.name)
        writer.name("address")
        stringAdapter.toJson(writer, instance.address)
        writer.endObject()
    }
}
