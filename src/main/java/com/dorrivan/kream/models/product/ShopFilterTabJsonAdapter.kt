/*
 * Converts ShopFilterTab to and from JSON with Moshi and maps the key selected_count to
 * selectedCount. fromJson matches each name against a fixed option list and hands its value to a
 * child adapter for that type. A bit mask records whether selected_count appeared, which decides
 * between the plain constructor and a cached reflective default-argument constructor. toJson
 * writes all four names in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ShopFilterTabJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShopFilterTab>() {

    /**
     * selectName returns an index into this list, from 0 for key to 3 for selected_count, or -1
     * for any other name.
     */
    val `options`: JsonReader.Options = JsonReader.Options.of("key", "title", "sections", "selected_count")

    val `stringAdapter`: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "key")

    val `sectionListAdapter`: JsonAdapter<List<ShopFilterSection>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ShopFilterSection::class.java), emptySet(), "sections")

    /**
     * Uses the boxed Int type so that a JSON null can come back as null.
     */
    val `integerAdapter`: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "selectedCount")

    /**
     * Looked up on the first object that lacks selected_count, then reused. Concurrent first calls
     * may each look it up, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<ShopFilterTab>? = null

    override fun toString(): kotlin.String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ShopFilterTab").append(')')
    }

    override fun fromJson(reader: JsonReader): ShopFilterTab {
        reader.beginObject()
        var `key`: String? = null
        var `title`: String? = null
        var `sections`: List<ShopFilterSection>? = null
        var `selectedCount`: Int? = null
        // A cleared bit 3 means selected_count was present in the JSON
        var mask0 = -1
        while (reader.hasNext())
            when (reader.selectName(options)) {
                0 -> `key` = stringAdapter.fromJson(reader)

                1 -> `title` = stringAdapter.fromJson(reader)

                2 -> `sections` = sectionListAdapter.fromJson(reader)

                3 -> {
                    selectedCount = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown names are skipped together with their values, and a repeated known
                    // name overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        reader.endObject()
        // If selected_count is present, even as null, bit 3 is cleared and -1 becomes 0x8.inv().
        // If it is absent, mask0 stays -1, and the set bit 3 makes the synthetic constructor use
        // the default 0.
        if (mask0 == 0x8.inv()) {
            return ShopFilterTab(
                key = `key`,
                title = `title`,
                sections = `sections`,
                selectedCount = `selectedCount`
            )
        }
        // Missing selected_count: go through the synthetic constructor so the declared default applies
        val localConstructor = this.constructorRef ?: ShopFilterTab::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, List::class.java, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Class.forName("kotlin.jvm.internal.DefaultConstructorMarker")
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(`key`, `title`, `sections`, `selectedCount`, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ShopFilterTab?) {
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.`key`)
        writer.name("title")
        stringAdapter.toJson(writer, value.`title`)
        writer.name("sections")
        sectionListAdapter.toJson(writer, value.`sections`)
        writer.name("selected_count")
        integerAdapter.toJson(writer, value.`selectedCount`)
        writer.endObject()
    }

}
