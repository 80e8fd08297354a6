/*
 * Reads and writes UserRaffle as a JSON object with the keys joined and raffle, delegating the
 * raffle to whatever adapter the Moshi instance supplies for Raffle.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserRaffleJsonAdapter(moshi: Moshi) : JsonAdapter<UserRaffle>() {
    /**
     * Index 0 is joined and 1 is raffle, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("joined", "raffle")

    private val joinedAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "joined")

    private val raffleAdapter: JsonAdapter<Raffle?> = moshi.adapter(Raffle::class.java, emptySet(),
            "raffle")

    override fun fromJson(reader: JsonReader): UserRaffle {
        var joined: Boolean? = null
        var raffle: Raffle? = null
        reader.beginObject()


        // Loops until the closing brace; a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> joined = joinedAdapter.fromJson(reader)
                1 -> raffle = raffleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Positional arguments follow UserRaffle's constructor order, joined then raffle; either
        // stays null if its key was absent.
        return UserRaffle(joined, raffle)
    }

    /**
     * Emits joined and then raffle; a null UserRaffle throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: UserRaffle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("joined")
        joinedAdapter.toJson(writer, value.joined)
        writer.name("raffle")
        raffleAdapter.toJson(writer, value.raffle)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(32)
            .append("GeneratedJsonAdapter(").append("UserRaffle").append(')')
            .toString()
}
