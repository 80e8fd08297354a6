/*
 * Reads and writes Order as a JSON object with three keys, using delegate adapters taken from
 * Moshi at construction. fromJson maps each recognised name to a local through selectName, ignores
 * unknown names, and leaves absent keys null. toJson always emits id, oid and type in that order.
 */
package com.dorrivan.kream.models.cs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderJsonAdapter : JsonAdapter<Order> {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "oid", "type")

    private val idAdapter: JsonAdapter<Int?>

    private val oidAdapter: JsonAdapter<String?>

    constructor(moshi: Moshi) : super() {
        val emptySet: Set<Nothing> = kotlin.collections.emptySet<kotlin.Nothing>()
        // The boxed Int class lets a JSON null decode to a null id.
        this.idAdapter = moshi.adapter(Int::class.javaObjectType, emptySet, "id")
        this.oidAdapter = moshi.adapter(String::class.java, emptySet, "oid")
    }

    override fun fromJson(reader: JsonReader): Order {
        reader.beginObject()
        var id: Int? = null
        var oid: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.idAdapter.fromJson(reader)
                1 -> oid = this.oidAdapter.fromJson(reader)
                // type is also a nullable string, so it shares the oid delegate.
                2 -> type = this.oidAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its value must be consumed, or the next hasNext
                    // and selectName would misread the stream.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Order(id, oid, type)
    }

    override fun toJson(writer: JsonWriter, value: Order?) {
        if (value == null) {
            // Writing a null Order directly throws; wrap the adapter with nullSafe for that case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            this.idAdapter.toJson(writer, value.id)
            writer.name("oid")
            this.oidAdapter.toJson(writer, value.oid)
            writer.name("type")
            this.oidAdapter.toJson(writer, value.type)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 27 is the length of "GeneratedJsonAdapter(Order)": 21 + 5 + 1.
        val sb = StringBuilder(27)
        sb.append("GeneratedJsonAdapter(").append("Order").append(')')
        return sb.toString()
    }
}
