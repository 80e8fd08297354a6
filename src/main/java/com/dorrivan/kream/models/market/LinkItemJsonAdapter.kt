package com.dorrivan.kream.models.market

import q2.a_2
import ui.k_2
import ui.n_2
import ui.q_2
import ui.y_2

/**
 * Reads and writes LinkItem as an object with "name" and "url" keys. Either key may be absent or
 * null, and that field then stays null.
 */
class LinkItemJsonAdapter(moshi: y_2) : k_2<LinkItem>() {

    private val options: a_2 = a_2.b("name", "url")

    private val nullableStringAdapter: k_2<String?> = moshi.c(String::class.java, emptySet(), "name")

    override fun b(reader: n_2): LinkItem {
        var name: String? = null

        var url: String? = null

        reader.b()
        while (reader.D()) {
            when (reader.R(options)) {
                // Branch numbers follow the order of names in options, so both must change
                // together. A repeated key overwrites the earlier value.
                0 -> name = nullableStringAdapter.b(reader)

                1 -> url = nullableStringAdapter.b(reader)

                -1 -> {
                    reader.T()
                    reader.U()
                }
            }
        }
        reader.p()

        return LinkItem(
                name = name,
                url = url)
    }

    /**
     * Throws on a null value. Both keys are always written, even when the field is null.
     */
    override fun f(writer: q_2, value: LinkItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.w("name")
        nullableStringAdapter.f(writer, value.name)

        writer.w("url")
        nullableStringAdapter.f(writer, value.url)

        writer.k()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"LinkItem"})"
}
