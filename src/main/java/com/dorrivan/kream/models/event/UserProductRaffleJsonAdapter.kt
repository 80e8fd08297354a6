/*
 * Converts UserProductRaffle, a subscription flag with a list of UserRaffle and one ProductRaffle,
 * to and from JSON. Nested values are delegated to whatever adapters the Moshi instance returns
 * for UserRaffle and ProductRaffle. fromJson gathers the three values and builds the object once
 * the closing brace is consumed.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserProductRaffleJsonAdapter(moshi: Moshi) : JsonAdapter<UserProductRaffle>() {
    /**
     * The order gives the indices 0 for subscribed, 1 for raffles and 2 for product_raffle, which
     * the when in fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscribed", "raffles",
            "product_raffle")

    private val subscribedAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "subscribed")

    /**
     * The parameterized List<UserRaffle> type lets Moshi pick a collection adapter that converts
     * each element with the UserRaffle adapter.
     */
    private val rafflesAdapter: JsonAdapter<List<UserRaffle>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserRaffle::class.java),
                    emptySet(), "raffles")

    private val productRaffleAdapter: JsonAdapter<ProductRaffle?> = moshi.adapter(ProductRaffle::class.java,
            emptySet(), "productRaffle")

    override fun fromJson(reader: JsonReader): UserProductRaffle {
        var subscribedStatus: Boolean? = null
        var raffleList: List<UserRaffle>? = null
        var product: ProductRaffle? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subscribedStatus = subscribedAdapter.fromJson(reader)
                1 -> raffleList = rafflesAdapter.fromJson(reader)
                2 -> product = productRaffleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input of {"subscribed":true} gives subscribed true, with raffles and productRaffle
        // null.
        return UserProductRaffle(subscribed = subscribedStatus, raffles = raffleList, productRaffle = product)
    }

    /**
     * Writes all three keys in a fixed order; a null UserProductRaffle throws, so use nullSafe()
     * when nulls are possible.
     */
    override fun toJson(writer: JsonWriter, value: UserProductRaffle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscribed")
        subscribedAdapter.toJson(writer, value.subscribed)
        writer.name("raffles")
        rafflesAdapter.toJson(writer, value.raffles)
        writer.name("product_raffle")
        productRaffleAdapter.toJson(writer, value.productRaffle)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(39)
            .append("GeneratedJsonAdapter(").append("UserProductRaffle").append(')')
            .toString()
}
