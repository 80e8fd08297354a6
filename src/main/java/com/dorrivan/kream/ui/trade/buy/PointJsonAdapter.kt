package com.dorrivan.kream.ui.trade.buy

import java.lang.reflect.Constructor
import q2.a_2
import ui.k_2
import ui.n_2
import ui.q_2
import ui.y_2
import wi.e_2
import y5.ParcelUtils

class PointJsonAdapter(
    moshi: y_2
) : k_2<Point>(){
    private val options = a_2.b("value")
    @Volatile
    private var constructorCache: Constructor<Point>? = null
    private val valueAdapter = moshi.c(Double::class.javaObjectType, emptySet(), "value")

    override fun b(reader: n_2): Point? {
        var valueNum: Double? = null
        var c = -1
        reader.b()
        while (reader.D())
            when(reader.R(options))
            {
                0 -> {
                    valueNum = valueAdapter.b(reader)
                    // Clearing bit 0 marks value as present; if it stays set, c remains -1.
                    c = c and 0x1.inv()
                }
                -1 -> {
                    reader.T()
                    reader.U()
                }
            }
        reader.p()
        // -2 means value was read, so the plain constructor is enough; otherwise the mask goes to
        // the defaults constructor so value gets its default.
        return if(c == -2)
            Point(valueNum)
        else {
            // Looked up by reflection once and cached in a volatile field.
            val constructor: Constructor<Point> = constructorCache ?: Point::class.java
                .getDeclaredConstructor(Double::class.javaObjectType, Int::class.javaPrimitiveType,
                    e_2.c).also { constructorCache = it }
            constructor.newInstance(valueNum, c, null)
        }
    }

    override fun f(writer: q_2, value: Point?) {
        value?:throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.w("value")
        valueAdapter.f(writer, value.value)
        writer.k()
    }

    override fun toString(): String = ParcelUtils.decode(27, "GeneratedJsonAdapter(Point)")
}
