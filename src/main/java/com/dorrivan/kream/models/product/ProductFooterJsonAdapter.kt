/*
 * Maps ProductFooter to and from JSON with two Moshi delegate adapters. fromJson accepts keys in
 * any order and skips unknown ones. Both fields are nullable and have no defaults, so any absent
 * key simply stays null. toJson always writes both keys in the same order, and isVisible is never
 * written.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.GenericButton
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The generated JsonAdapter for [ProductFooter].
 */
class ProductFooterJsonAdapter(moshi: Moshi) : JsonAdapter<ProductFooter>() {
    /**
     * Index 0 is use_legacy and index 1 is buttons, which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("use_legacy", "buttons")
    private val useLegacyAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,emptySet(), "useLegacy")
    private val buttonsAdapter: JsonAdapter<List<GenericButton>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GenericButton::class.java),
            emptySet(), "buttons")

    override fun fromJson(reader: JsonReader): ProductFooter {
        reader.beginObject()
        var useLegacy: Boolean? = null
        var buttons: List<GenericButton>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the value read earlier.
                0 -> useLegacy = useLegacyAdapter.fromJson(reader)
                1 -> buttons = buttonsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No constructor cache or mask is needed here, because ProductFooter declares no default
        // values.
        return ProductFooter(
                useLegacy = useLegacy,
                buttons = buttons
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductFooter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("use_legacy")
        useLegacyAdapter.toJson(writer, value.useLegacy)
        writer.name("buttons")
        buttonsAdapter.toJson(writer, value.buttons)
        writer.endObject()
    }

    /**
     * 35 = 21 + 13 + 1, the exact length of "GeneratedJsonAdapter(ProductFooter)".
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("ProductFooter").append(')') }
}
