/*
 * Converts TrendingKeyword to and from JSON with Moshi. fromJson walks the object once and matches
 * each key to an options index. Name is the only required key: it is rejected when null and
 * reported as missing when absent. The other four fields stay null if they are not present. toJson
 * writes the five keys in options order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrendingKeywordJsonAdapter(moshi: Moshi) : JsonAdapter<TrendingKeyword>() {
    /**
     * Indexes 0 to 4 are the when branches in fromJson; keys outside this list are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "name", "value", "image_url",
        "destination_url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "key")

    /**
     * Used only for name; the other four fields share nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "name")

    override fun fromJson(reader: JsonReader): TrendingKeyword {
        var key: String? = null
        var name: String? = null
        var value: String? = null
        var imageUrl: String? = null
        var destinationUrl: String? = null
         // reader.run scopes the calls below to the reader, and the return inside it exits
         // fromJson itself.
         reader.run{
             beginObject()
             while (hasNext()){
                 when(selectName(options)){
                     -1->{
                         skipName()
                         skipValue()
                     }
                     0->{
                         key = nullableStringAdapter.fromJson(reader)
                     }
                     1->{
                         name = stringAdapter.fromJson(reader)
                         // Fails on an explicit JSON null, such as {"name": null}, with a
                         // different error than when name is absent.
                         if (name == null){
                             throw Util.unexpectedNull("name","name",reader)
                         }
                     }
                     2->{
                         value = nullableStringAdapter.fromJson(reader)
                     }
                     3->{
                         imageUrl = nullableStringAdapter.fromJson(reader)
                     }
                     4->{
                         destinationUrl = nullableStringAdapter.fromJson(reader)
                     }
                 }
             }
             endObject()
             // An object with no name key reaches this point with name still null and throws a
             // missing-property error. Duplicate keys are not an error; the last value read is
             // kept.
             return TrendingKeyword(key,name ?: throw Util.missingProperty("name","name",reader),
                 value,imageUrl,destinationUrl)
         }
    }

    override fun toJson(writer: JsonWriter, value: TrendingKeyword?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("key")
            nullableStringAdapter.toJson(writer,value.key)
            name("name")
            stringAdapter.toJson(writer,value.name)
            name("value")
            nullableStringAdapter.toJson(writer,value.value)
            name("image_url")
            nullableStringAdapter.toJson(writer,value.imageUrl)
            name("destination_url")
            nullableStringAdapter.toJson(writer,value.destinationUrl)
            endObject()
        }
    }

    override fun toString(): String {
        return StringBuilder(37).append("GeneratedJsonAdapter(")
            .append("TrendingKeyword").append(')').toString()
    }
}
