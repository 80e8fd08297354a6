/*
 * Converts Raffle to and from a twelve-key JSON object. Adapters are resolved once per value type
 * in the constructor and reused across keys. The String adapter named externalLinkAdapter carries
 * external_link, currency and timezone, and dateAdapter carries both date fields. fromJson reads
 * into twelve locals and builds Raffle after endObject. toJson writes the keys in options order,
 * so the output order does not follow the input order.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class RaffleJsonAdapter(moshi: Moshi) : JsonAdapter<Raffle>() {
    /**
     * Indices 0 to 11 map to the when branches in fromJson; for example, currency is 5 and
     * timezone is 10. Reordering names here without moving the branches would put values into the
     * wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("external_link", "taxable", "id",
            "raffle_type", "price", "currency", "available_shipping",
    "date_start","date_end","badge_type","timezone","owner")

    /**
     * A plain String adapter despite its name, reused for currency and timezone as well as
     * external_link.
     */
    private val externalLinkAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "externalLink")

    private val taxableAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "taxable")

    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "id")

    /**
     * RaffleType, AvailableShippingType and BadgeType are converted by whatever adapters the Moshi
     * instance supplies for them.
     */
    private val raffleTypeAdapter: JsonAdapter<RaffleType?> =
            moshi.adapter(RaffleType::class.java, emptySet(), "raffleType")

    private val priceAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "price")

    private val availableShippingAdapter: JsonAdapter<AvailableShippingType?> =
            moshi.adapter(AvailableShippingType::class.java, emptySet(), "availableShipping")

    /**
     * Shared by date_start and date_end, so both dates pass through one adapter.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "dateStart")

    private val badgeTypeAdapter: JsonAdapter<BadgeType?> = moshi.adapter(BadgeType::class.java,
            emptySet(), "badgeType")

    private val ownerAdapter: JsonAdapter<RaffleOwner?> = moshi.adapter(RaffleOwner::class.java
            , emptySet(), "owner")

    override fun fromJson(reader: JsonReader): Raffle {
        var externalUrl: String? = null
        var taxableFlag: Boolean? = null
        var raffleId: Int? = null
        var type: RaffleType? = null
        var priceValue: Double? = null
        var currencyCode: String? = null
        var shippingType: AvailableShippingType? = null
        var startDate: Date? = null
        var endDate: Date? = null
        var badge: BadgeType? = null
        var timeZone: String? = null
        var raffleOwner: RaffleOwner? = null
        reader.beginObject()
        // Each pass consumes one name/value pair; hasNext turns false at the closing brace, which
        // endObject then consumes.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> externalUrl = externalLinkAdapter.fromJson(reader)
                1 -> taxableFlag = taxableAdapter.fromJson(reader)
                2 -> raffleId = idAdapter.fromJson(reader)
                3 -> type = raffleTypeAdapter.fromJson(reader)
                4 -> priceValue = priceAdapter.fromJson(reader)
                // currency is a plain string, read through the same String adapter as
                // external_link.
                5 -> currencyCode = externalLinkAdapter.fromJson(reader)
                6 -> shippingType = availableShippingAdapter.fromJson(reader)
                7 -> startDate = dateAdapter.fromJson(reader)
                8 -> endDate = dateAdapter.fromJson(reader)
                9 -> badge = badgeTypeAdapter.fromJson(reader)
                10 -> timeZone = externalLinkAdapter.fromJson(reader)
                11 -> raffleOwner = ownerAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the twelve keys missing from the input is passed as null; for example, an object
        // with only price 9.5 gives price 9.5 and null for the other eleven arguments.
        return Raffle(externalLink = externalUrl, taxable = taxableFlag, id = raffleId,
                raffleType = type, price = priceValue, currency = currencyCode,
                availableShipping = shippingType, dateStart = startDate, dateEnd = endDate, badgeType = badge,
                timezone = timeZone,owner = raffleOwner)
    }

    /**
     * Throws on a null Raffle instead of writing JSON null; wrap the adapter with nullSafe() where
     * a null must be written.
     */
    override fun toJson(writer: JsonWriter, value: Raffle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("external_link")
        externalLinkAdapter.toJson(writer, value.externalLink)
        writer.name("taxable")
        taxableAdapter.toJson(writer, value.taxable)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("raffle_type")
        raffleTypeAdapter.toJson(writer, value.raffleType)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("currency")
        externalLinkAdapter.toJson(writer, value.currency)
        writer.name("available_shipping")
        availableShippingAdapter.toJson(writer, value.availableShipping)
        writer.name("date_start")
        dateAdapter.toJson(writer, value.dateStart)
        writer.name("date_end")
        dateAdapter.toJson(writer, value.dateEnd)
        writer.name("badge_type")
        badgeTypeAdapter.toJson(writer, value.badgeType)
        writer.name("timezone")
        externalLinkAdapter.toJson(writer, value.timezone)
        writer.name("owner")
        ownerAdapter.toJson(writer, value.owner)
        writer.endObject()
    }

    /**
     * A capacity of 28 fits the result exactly: 21 characters of prefix, 6 for Raffle and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(28).append("GeneratedJsonAdapter(")
            .append("Raffle").append(')').toString()
}
