/*
 * Reads and writes Sorting as a JSON object with a sort string and a choices list. The list
 * elements go through the SortingChoice adapter that Moshi resolves for List<SortingChoice>.
 * fromJson checks for no required keys: a missing key leaves its value null, and Sorting is built
 * from whatever was found.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SortingJsonAdapter(moshi: Moshi) : JsonAdapter<Sorting>() {
    /**
     * Positions 0 and 1 match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sort", "choices")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "sort")

    private val choicesAdapter: JsonAdapter<List<SortingChoice>?> =
            moshi.adapter<List<SortingChoice>?>(Types.newParameterizedType(List::class.java, SortingChoice::class.java),
                    emptySet(), "choices")

    override fun fromJson(reader: JsonReader): Sorting {
        reader.run {
            beginObject()
            var _sort: String? = null
            var _choice :List<SortingChoice>?=null
            while (hasNext()){
                when(selectName(options)){
                    -1->{
                        reader.skipName()
                        reader.skipValue()
                    }
                    0->{
                        _sort = stringAdapter.fromJson(reader)
                    }
                    1->{
                        _choice = choicesAdapter.fromJson(reader)
                    }
                }
            }
            endObject()
            // If a key repeats, the last value read wins, because each branch just overwrites its
            // variable.
            return Sorting(_sort,_choice)
        }
    }

    override fun toJson(writer: JsonWriter, value: Sorting?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // Writes the keys in the same order as fromJson's options, although fromJson accepts
            // them in any order.
            beginObject()
            name("sort")
            stringAdapter.toJson(writer, value.sort)
            name("choices")
            choicesAdapter.toJson(writer, value.choices)
            endObject()
        }
    }

    override fun toString(): String {
        return StringBuilder(29).append("GeneratedJsonAdapter(")
                .append("Sorting").append(')').toString()
    }
}
