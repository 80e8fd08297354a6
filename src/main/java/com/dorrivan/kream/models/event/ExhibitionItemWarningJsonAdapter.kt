/*
 * Converts between JSON objects and ExhibitionItemWarning values through Moshi, handing the single
 * "warnings" array to a List<String> adapter that is resolved from the Moshi instance when this
 * adapter is built. fromJson walks the object's keys, keeps that list and skips every other key,
 * then builds the model. toJson writes the object back with that one key.
 */
package com.dorrivan.kream.models.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class ExhibitionItemWarningJsonAdapter(moshi: Moshi) : JsonAdapter<ExhibitionItemWarning>() {
    /**
     * selectName returns an index into these names, so branch 0 in fromJson means "warnings";
     * adding a name here needs a matching when branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("warnings")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(), "warnings")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ExhibitionItemWarning {
        reader.beginObject()
        // Stays null when the key is absent, and a repeated key overwrites it, so the last
        // occurrence wins.
        var warningsValue: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> warningsValue = listOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExhibitionItemWarning(warningsValue)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ExhibitionItemWarning?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }

        writer.beginObject()
        writer.name("warnings")
        listOfStringAdapter.toJson(writer, value.warnings)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ExhibitionItemWarning").append(')')
    }
}
