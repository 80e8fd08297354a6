/*
 * Converts ProductExtraExclusive to and from a JSON object with the keys items, price, footer,
 * button_title and is_button_active. fromJson collects each recognised key into a local nullable
 * variable, skips any other key and then builds the object. toJson writes all five keys in the
 * same order. The member adapters are fetched from Moshi once, when this adapter is constructed.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

@Suppress("unused", "RedundantVisibilityModifier")
public class ProductExtraExclusiveJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductExtraExclusive>() {
    /**
     * selectName returns the position of a key in this list, so the order here fixes the numbers
     * used in the when branches of fromJson.
     */
    public val options: JsonReader.Options = JsonReader.Options.of("items", "price", "footer",
        "button_title", "is_button_active")
    public val itemsAdapter: JsonAdapter<List<ProductDetailItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductDetailItem::class.java),
            emptySet(),
            "items")
    /**
     * The boxed Integer type lets this adapter represent a missing or null price.
     */
    public val priceNullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "price"
    )
    /**
     * Shared by footer and button_title, since both fields are nullable strings.
     */
    public val footerNullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            emptySet(),
            "footer")
    public val isButtonActiveNullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType,
            emptySet(),
            "isButtonActive")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ProductExtraExclusive {
        // Each field starts null and stays null if its key never appears.
        var items: List<ProductDetailItem>? = null
        var price: Int? = null
        var footer: String? = null
        var buttonTitle: String? = null
        var isButtonActive: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: an object with price 1500 and an unknown key extra gives price 1500, skips
            // extra, and leaves the other four fields null.
            when (reader.selectName(options)) {
                0 -> items = itemsAdapter.fromJson(reader)
                1 -> price = priceNullableIntAdapter.fromJson(reader)
                2 -> footer = footerNullableStringAdapter.fromJson(reader)
                3 -> buttonTitle = footerNullableStringAdapter.fromJson(reader)
                4 -> isButtonActive = isButtonActiveNullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductExtraExclusive(items, price, footer, buttonTitle, isButtonActive
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ProductExtraExclusive?) {
        // Null input throws instead of producing JSON null, so it must be wrapped with nullSafe to
        // allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written on every call, in the same order as options.
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("price")
        priceNullableIntAdapter.toJson(writer, value.price)
        writer.name("footer")
        footerNullableStringAdapter.toJson(writer, value.footer)
        writer.name("button_title")
        footerNullableStringAdapter.toJson(writer, value.buttonTitle)
        writer.name("is_button_active")
        isButtonActiveNullableBooleanAdapter.toJson(writer, value.isButtonActive)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ProductExtraExclusive").append(')')
    }
}
