/*
 * Maps ProductRaffle to and from JSON with seven keys. The constructor fetches one Moshi adapter
 * per value type, and that adapter serves every key of its type: dateAdapter handles date_start
 * and date_end, and raffleCountAdapter handles raffle_count and id. fromJson collects values into
 * locals and builds ProductRaffle once the object closes. toJson writes the keys back in the same
 * order as options.
 */
package com.dorrivan.kream.models.event

import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class ProductRaffleJsonAdapter(moshi: Moshi) : JsonAdapter<ProductRaffle>() {
    /**
     * Index order here drives the when in fromJson, from 0 for product through 6 for id; inserting
     * a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product", "featured", "date_start",
            "date_end","badge_type","raffle_count","id")

    private val productAdapter: JsonAdapter<Product?> = moshi.adapter(Product::class.java, emptySet(),
            "product")

    /**
     * javaObjectType asks for the boxed Boolean adapter, which matches the nullable Boolean? type.
     */
    private val featuredAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "featured")

    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "dateStart")

    private val badgeTypeAdapter: JsonAdapter<BadgeType?> = moshi.adapter(BadgeType::class.java,
            emptySet(), "badgeType")

    private val raffleCountAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "raffleCount")

    override fun fromJson(reader: JsonReader): ProductRaffle {
        var productItem: Product? = null
        var featuredFlag: Boolean? = null
        var startDate: Date? = null
        var endDate: Date? = null
        var badge:BadgeType? = null
        var count : Int? = null
        var raffleId :Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index or -1; a key that appears twice is read twice,
            // and the later value wins.
            when (reader.selectName(options)) {
                0 -> productItem = productAdapter.fromJson(reader)
                1 -> featuredFlag = featuredAdapter.fromJson(reader)
                2 -> startDate = dateAdapter.fromJson(reader)
                3 -> endDate = dateAdapter.fromJson(reader)
                4 -> badge = badgeTypeAdapter.fromJson(reader)
                5 -> count = raffleCountAdapter.fromJson(reader)
                6 -> raffleId = raffleCountAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the JSON leave their locals null; for example, {"id":5} builds
        // ProductRaffle with id 5 and null passed for the other six arguments.
        return ProductRaffle(
        product= productItem,
        featured= featuredFlag,
        dateStart= startDate,
        dateEnd= endDate,
        badgeType= badge,
        raffleCount= count,
        id = raffleId
        )
    }

    /**
     * Every field is named even when null; whether a null is written or dropped depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ProductRaffle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("featured")
        featuredAdapter.toJson(writer, value.featured)
        writer.name("date_start")
        dateAdapter.toJson(writer, value.dateStart)
        writer.name("date_end")
        dateAdapter.toJson(writer, value.dateEnd)
        writer.name("badge_type")
        badgeTypeAdapter.toJson(writer, value.badgeType)
        writer.name("raffle_count")
        raffleCountAdapter.toJson(writer, value.raffleCount)
        writer.name("id")
        raffleCountAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(35)
            .append("GeneratedJsonAdapter(").append("ProductRaffle").append(')')
            .toString()
}
