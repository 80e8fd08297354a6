/*
 * Reads and writes InventoryStatusCount as a JSON object through Moshi. fromJson collects each
 * known key into a local and records in a bit mask which defaulted parameters were seen. If both
 * selected and count appeared, it calls the primary constructor. Otherwise it calls the
 * default-argument constructor with the mask, which is looked up by reflection once and cached.
 * toJson writes all five keys in order.
 */
package com.dorrivan.kream.models.seller

import com.dorrivan.kream.models.market.TransactionStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InventoryStatusCountJsonAdapter(moshi: Moshi) : JsonAdapter<InventoryStatusCount>() {
    val options: JsonReader.Options =
        JsonReader.Options.of("key", "value", "name", "selected", "count")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "key")
    private val nullableTS: JsonAdapter<TransactionStatus?> =
        moshi.adapter<TransactionStatus?>(TransactionStatus::class.java, emptySet(), "value")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(java.lang.Boolean.TYPE, emptySet(), "selected")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<InventoryStatusCount>? = null

    override fun fromJson(reader: JsonReader): InventoryStatusCount {
        var key: String? = null
        var type: TransactionStatus? = null
        var name: String? = null
        var selected = false
        var count: Int? = null
        // Each set bit marks a parameter whose default should apply; bit 3 (value 8) is selected
        // and bit 4 (value 16) is count, matching their constructor positions.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> key = stringAdapter.fromJson(reader)
                1 -> type = nullableTS.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> {
                    // A JSON null for selected throws instead of becoming false, because the field
                    // is a non-null Boolean.
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selected",
                        "selected",
                        reader
                    )
                    mask = mask and 8.inv()
                }
                4 -> {
                    // An explicit null count is kept as null and clears the bit, so the default 0
                    // applies only when the key is absent.
                    count = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 8 and 16 cleared is -25, meaning both defaulted keys were present. If only
        // count was sent, mask is -17, so bit 8 stays set and the constructor below defaults
        // selected to false.
        if (mask == -25) {
            return InventoryStatusCount(key, type, name, selected, count)
        }
        // The parameter types follow the data class, then an int for the mask and the
        // default-constructor marker, which newInstance receives as null.
        val constructor =
            this.constructorRef ?: InventoryStatusCount::class.java.getDeclaredConstructor(
                String::class.java,
                TransactionStatus::class.java,
                String::class.java,
                java.lang.Boolean.TYPE,
                Int::class.javaObjectType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
        val instance =
            constructor.newInstance(key, type, name, selected, count, mask, null)

        return instance
    }

    override fun toJson(writer: JsonWriter, value: InventoryStatusCount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        nullableTS.toJson(writer, value.value)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("selected")
        this.booleanAdapter.toJson(writer, value.selected)
        writer.name("count")
        this.nullableIntAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("InventoryStatusCount")
            .append(')').toString()
    }
}
