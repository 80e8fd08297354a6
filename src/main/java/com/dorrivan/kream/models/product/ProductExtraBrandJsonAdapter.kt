/*
 * Converts ProductExtraBrand to and from JSON objects with Moshi, using the snake_case keys listed
 * in options. fromJson matches each key to an index, hands the value to a per-type sub-adapter
 * built once in the constructor, and records in mask0 which of the eight properties appeared. When
 * every property appeared, it calls the primary constructor directly. Otherwise it uses reflection
 * to call the Kotlin defaults constructor, cached in constructorRef, so absent properties take the
 * data class defaults. toJson writes the same eight keys in declaration order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ProductExtraBrandJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductExtraBrand>() {
    @Volatile
    private var constructorRef: Constructor<ProductExtraBrand>? = null

    /**
     * A key's position in this list is the value selectName returns and also the mask0 bit that
     * gets cleared, so the two must stay in step when a key is added.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "name", "translated_name", "id", "meta", "logo", "is_saved", "counter"
    )

    /**
     * Shared by type, translated_name and logo, so a JSON null for any of them passes through as
     * null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "type"
    )

    private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "name"
    )

    private val idAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    private val metaAdapter: JsonAdapter<BrandMeta?> = moshi.adapter<BrandMeta?>(
        BrandMeta::class.java,
        emptySet(),
        "meta"
    )

    private val isSavedAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isSaved"
    )

    private val counterAdapter: JsonAdapter<ProductBrandCounter?> =
        moshi.adapter<ProductBrandCounter?>(
            ProductBrandCounter::class.java,
            emptySet(),
            "counter"
        )

    override fun fromJson(reader: JsonReader): ProductExtraBrand {
        var type: String? = null
        var name: String? = null
        var translatedName: String? = null
        var id: Int? = 0
        var meta: BrandMeta? = null
        var logo: String? = null
        var isSaved: Boolean? = false
        var counter: ProductBrandCounter? = null
        // All bits start set, and reading property i clears bit i, so bit 0 is type and bit 7 is
        // counter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null for name, id or is_saved throws, because the constructor needs
                    // non-null values there. An absent key is still allowed and falls back to the
                    // default.
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    translatedName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    meta = metaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    logo = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isSaved = isSavedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSaved", "is_saved", reader
                    )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    counter = counterAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Only the low eight bits are ever cleared, so this equals 0xffffff00 exactly when all
        // eight keys were read. For example, an object with only name and id leaves mask0 at
        // 0xfffffff5 and takes the other branch.
        if (mask0 == 0xffffff00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ProductExtraBrand(
                type, name!!, translatedName, id!!, meta, logo, isSaved!!, counter
            )
        } else {
            // Bits still set in mask0 mark absent properties; the synthetic constructor fills their defaults.
            val localConstructor: Constructor<ProductExtraBrand> = this.constructorRef
                ?: ProductExtraBrand::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    BrandMeta::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    ProductBrandCounter::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The final null fills the marker parameter. With mask0 at 0xfffffff5, type becomes an
            // empty string and an absent id would become -1 rather than the local 0, while name
            // and id keep their parsed values.
            return localConstructor.newInstance(
                type, name, translatedName, id, meta, logo, isSaved, counter, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ProductExtraBrand?) {
        if (value == null) {
            throw NullPointerException("value_ was null! " + "Wrap in .nullSafe() to " + "write nullable values.")
        }
        writer.beginObject()
        // Every key is written, even for null properties; whether a null pair is actually emitted
        // depends on the writer's serializeNulls setting.
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("translated_name")
        stringAdapter.toJson(writer, value.translatedName)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.name("logo")
        stringAdapter.toJson(writer, value.logo)
        writer.name("is_saved")
        isSavedAdapter.toJson(writer, value.isSaved)
        writer.name("counter")
        counterAdapter.toJson(writer, value.counter)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("ProductExtraBrand").append(')')
    }
}
