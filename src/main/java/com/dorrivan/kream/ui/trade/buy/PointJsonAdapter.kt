/*
 * Turns JSON objects with a single optional "value" field into Point and back. Reading collects
 * the field, tracks in a bitmask whether it was seen, and builds Point either directly or through
 * Kotlin's default-argument constructor found by reflection and cached.
 */
package com.dorrivan.kream.ui.trade.buy

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import y5.ParcelUtils

class PointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Point>(){
    /**
     * Only one name is matched, so index 0 means "value" and -1 means any other field.
     */
    private val options = Options.of("value")
    /**
     * The reflected constructor is looked up once and reused; volatile makes the stored reference
     * visible to other threads.
     */
    @Volatile
    private var constructorCache: Constructor<Point>? = null
    private val valueAdapter = moshi.c(Double::class.javaObjectType, emptySet(), "value")

    override fun b(reader: JsonReader): Point? {
        var valueNum: Double? = null
        // Bitmask of parameters still missing: -1 has every bit set, and reading "value" clears
        // bit 0, giving -2.
        var c = -1
        reader.b()
        while (reader.D())
            when(reader.R(options))
            {
                0 -> {
                    valueNum = valueAdapter.b(reader)
                    c = c and 0x1.inv()
                }
                -1 -> {
                    // Unknown fields are passed over so extra JSON keys do not fail the read.
                    reader.T()
                    reader.U()
                }
            }
        reader.p()
        // With "value" present (c == -2) the normal constructor is used; otherwise, e.g. "{}"
        // leaves c == -1, and the synthetic constructor receives that mask so the declared default
        // of null applies.
        return if(c == -2)
            Point(valueNum)
        else {
            val constructor: Constructor<Point> = constructorCache ?: Point::class.java
                .getDeclaredConstructor(Double::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorCache = it }
            constructor.newInstance(valueNum, c, null)
        }
    }

    override fun f(writer: JsonWriter, value: Point?) {
        value?:throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.w("value")
        valueAdapter.f(writer, value.value)
        writer.k()
    }

    override fun toString(): String = ParcelUtils.decode(27, "GeneratedJsonAdapter(Point)")
}
