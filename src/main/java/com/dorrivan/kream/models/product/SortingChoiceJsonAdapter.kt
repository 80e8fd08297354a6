/*
 * Converts SortingChoice to and from JSON objects with Moshi. fromJson matches each key to an
 * options index and requires sort and display. It also records in a bitmask which optional fields
 * appeared. When both optional fields were read, it calls the plain constructor; otherwise it
 * calls Kotlin's default-arguments constructor, which is looked up by reflection once and cached.
 * toJson writes the four keys in options order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SortingChoiceJsonAdapter(moshi: Moshi) : JsonAdapter<SortingChoice>() {
    /**
     * The index order here fixes the numbers in fromJson's when branches, so reordering the names
     * would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sort", "display", "description",
        "analytics_value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "sort")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "description")

    /**
     * Volatile so that a constructor looked up on one thread is seen by the others; if two threads
     * race, the lookup simply runs twice.
     */
    @Volatile
    private var cachedConstructor: Constructor<SortingChoice>? = null

    override fun fromJson(reader: JsonReader): SortingChoice {
        var description: String? = null
        var analyticsValue: String? = null
        // Each optional property that was read clears its bit; the bits left set pick the defaults
        var mask0 = -1
        reader.beginObject()
        var sort: String? = null
        var display: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed together with their values so the reader
                    // stays in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sort = stringAdapter.fromJson(reader)
                    // A sort key that is present but null is rejected here, while a missing sort
                    // is caught after the loop.
                    if (sort == null) {
                        throw Util.unexpectedNull("sort",
                            "sort", reader)
                    }
                }
                1 -> {
                    display = stringAdapter.fromJson(reader)
                    if (display == null) {
                        throw Util.unexpectedNull("display",
                            "display", reader)
                    }
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    analyticsValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0x4 and 0x8 cleared is -13, so this branch runs only when both the
        // description and analytics_value keys appeared. For example, reading only description
        // leaves -5, which takes the else branch.
        if (mask0 == -13) {
            if (sort == null) {
                throw Util.missingProperty("sort", "sort",
                    reader)
            }
            if (display == null) {
                throw Util.missingProperty("display", "display",
                    reader)
            }
            return SortingChoice(sort, display, description, analyticsValue)
        } else {
            var constructor: Constructor<SortingChoice>? = cachedConstructor
            if (constructor == null) {
                constructor = SortingChoice::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                cachedConstructor = constructor
            }
            // The mask tells the constructor which parameters get their defaults. With -5, bit 0x8
            // is still set, so analyticsValue takes its default null. The trailing null fills the
            // marker parameter.
            return constructor!!.newInstance(
                sort ?: throw Util.missingProperty("sort", "sort", reader),
                display ?: throw Util.missingProperty("display", "display", reader),
                description,
                analyticsValue,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SortingChoice?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sort")
        stringAdapter.toJson(writer, value.sort)
        writer.name("display")
        stringAdapter.toJson(writer, value.display)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("analytics_value")
        nullableStringAdapter.toJson(writer, value.analyticsValue)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("SortingChoice").append(')').toString()
    }
}
