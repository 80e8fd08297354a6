/*
 * Reads and writes BrandWishResponse as a JSON object with the keys "brand", "counter" and
 * "snackbar". Each value is delegated to the adapter Moshi resolves for ProductBrand,
 * ProductBrandCounter or SnackBarItem. fromJson collects the values in local variables before
 * building the response, and toJson emits the three keys in that fixed order.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.app.SnackBarItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandWishResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BrandWishResponse>() {
    /**
     * Positions 0, 1 and 2 must match the when branches in fromJson. "snackbar" here is the JSON
     * key, while the property is named snackBar.
     */
    private val options: Options = Options.of("brand", "counter", "snackbar")
    private val brandAdapter = moshi.adapter<ProductBrand>(
        ProductBrand::class.java,
        emptySet(),
        "brand"
    )
    private val counterAdapter = moshi.adapter<ProductBrandCounter>(
        ProductBrandCounter::class.java,
        emptySet(),
        "counter"
    )
    private val snackBarAdapter = moshi.adapter<SnackBarItem>(
        SnackBarItem::class.java,
        emptySet(),
        "snackBar"
    )

    /**
     * 39 is the exact length: 21 for the prefix, 17 for "BrandWishResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BrandWishResponse").append(')')
    }

    /**
     * Unknown keys are skipped, missing keys leave their value null and a repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): BrandWishResponse {
        var brandValue: ProductBrand? = null
        var counterValue: ProductBrandCounter? = null
        var snackBarValue: SnackBarItem? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> brandValue = brandAdapter.fromJson(reader)
                1 -> counterValue = counterAdapter.fromJson(reader)
                2 -> snackBarValue = snackBarAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrandWishResponse(
            brand = brandValue,
            counter = counterValue,
            snackBar = snackBarValue
        )
    }

    /**
     * All three keys are written even when a property is null.
     */
    override fun toJson(writer: JsonWriter, value_: BrandWishResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        brandAdapter.toJson(writer, value_.brand)
        writer.name("counter")
        counterAdapter.toJson(writer, value_.counter)
        writer.name("snackbar")
        snackBarAdapter.toJson(writer, value_.snackBar)
        writer.endObject()
    }
}
