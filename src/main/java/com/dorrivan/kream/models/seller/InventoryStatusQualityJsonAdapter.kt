/*
 * Reads and writes InventoryStatusQuality as JSON through Moshi. fromJson gathers the four keys
 * into locals and a bit mask. If selected is present, it uses the primary constructor. If selected
 * is missing, it uses the cached reflective default-argument constructor and passes the mask, so
 * selected falls back to false. toJson writes every key in order.
 */
package com.dorrivan.kream.models.seller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InventoryStatusQualityJsonAdapter(moshi: Moshi) : JsonAdapter<InventoryStatusQuality>() {
    /**
     * Positions here map to the when branches: key is 0, value 1, name 2 and selected 3; any other
     * key yields -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of("key", "value", "name", "selected")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "key")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(java.lang.Boolean.TYPE, emptySet(), "selected")

    @Volatile
    private var constructorRef: Constructor<InventoryStatusQuality>? = null

    override fun fromJson(reader: JsonReader): InventoryStatusQuality {
        var key: String? = null
        var value: String? = null
        var name: String? = null
        var selected = false
        // Bit 3 (value 8) stands for selected, the fourth constructor parameter; a set bit tells
        // the default constructor to use the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> key = stringAdapter.fromJson(reader)
                1 -> value = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> {
                    // A JSON null for selected raises an unexpected-null error instead of
                    // defaulting.
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "selected",
                        "selected",
                        reader
                    )
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 8 cleared is -9, so selected was read. When selected is missing, mask stays
        // -1 and newInstance receives it, which gives selected the value false.
        if (mask == -9) {

            return InventoryStatusQuality(key, value, name, selected)

        }
        val constructor =
            this.constructorRef ?: InventoryStatusQuality::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                java.lang.Boolean.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }

        val instance =
            constructor.newInstance(key, value, name, selected, mask, null)

        return instance
    }

    override fun toJson(writer: JsonWriter, value: InventoryStatusQuality?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("selected")
        this.booleanAdapter.toJson(writer, value.selected)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(44).append("GeneratedJsonAdapter(").append("InventoryStatusQuality")
            .append(')').toString()
    }
}
