/*
 * Reads and writes UpdateKeepOnDeferredBody as a one-key JSON object through a Boolean delegate
 * adapter. fromJson records in a mask whether is_keep_on_deferred was present. If it was, the
 * primary constructor is called directly; otherwise a defaults constructor found by reflection,
 * and cached after first use, supplies the default.
 */
package com.dorrivan.kream.services.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateKeepOnDeferredBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateKeepOnDeferredBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_keep_on_deferred")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isKeepOnDeferred")

    @Volatile
    private var constructorCache: Constructor<UpdateKeepOnDeferredBody>? = null

    override fun fromJson(reader: JsonReader): UpdateKeepOnDeferredBody {
        // Bit 0 stands for the only constructor parameter and is cleared once the key is read, so
        // mask0 equals ~1 exactly when the value came from JSON.
        var mask0 = -1
        var isKeepOnDeferred: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws unexpectedNull instead of falling back to the
                    // default; a repeated key overwrites the earlier value.
                    isKeepOnDeferred = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isKeepOnDeferred",
                        "is_keep_on_deferred", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0x00000001.inv()) {
            return UpdateKeepOnDeferredBody(isKeepOnDeferred!!)
        }
        // With the key absent, mask0 stays -1, so bit 0 makes the defaults constructor use its own
        // default and ignore the initial false passed for that slot.
        val localConstructor = constructorCache
            ?: UpdateKeepOnDeferredBody::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorCache = it
        }
        return localConstructor.newInstance(isKeepOnDeferred, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UpdateKeepOnDeferredBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("is_keep_on_deferred")
        booleanAdapter.toJson(writer, value.isKeepOnDeferred)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 is the exact length: 21 for "GeneratedJsonAdapter(", 24 for the class name, 1 for
        // ")".
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("UpdateKeepOnDeferredBody")
                .append(')')
        }
    }
}
