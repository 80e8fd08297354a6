/*
 * Converts a Version value to and from a JSON object of five string keys: minimum_version,
 * current_version, minimum_os_version, platform and store_url. Reading assigns each recognised key
 * to a local and skips unknown ones. It then builds the Version by position in that same order, so
 * absent keys stay null. Writing emits the same five names in the same order.
 */
package com.dorrivan.kream.models.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VersionJsonAdapter(moshi: Moshi) : JsonAdapter<Version>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "minimum_version",
        "current_version",
        "minimum_os_version",
        "platform",
        "store_url"
    )

    /**
     * All five fields are strings, so they share one nullable String adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "minimumVersion")

    override fun fromJson(reader: JsonReader): Version {
        var minimumVersion: String? = null
        var currentVersion: String? = null
        var minimumOsVersion: String? = null
        var platform: String? = null
        var storeUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> minimumVersion = nullableStringAdapter.fromJson(reader)
                1 -> currentVersion = nullableStringAdapter.fromJson(reader)
                2 -> minimumOsVersion = nullableStringAdapter.fromJson(reader)
                3 -> platform = nullableStringAdapter.fromJson(reader)
                4 -> storeUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key and its value are both skipped before the loop moves on to
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Values are passed by position in the order minimumVersion, currentVersion,
        // minimumOsVersion, platform, storeUrl.
        return Version(
            minimumVersion,
            currentVersion,
            minimumOsVersion,
            platform,
            storeUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: Version?) {
        // A null Version throws here rather than being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("minimum_version")
        nullableStringAdapter.toJson(writer, value.minimumVersion)

        writer.name("current_version")
        nullableStringAdapter.toJson(writer, value.currentVersion)

        writer.name("minimum_os_version")
        nullableStringAdapter.toJson(writer, value.minimumOsVersion)

        writer.name("platform")
        nullableStringAdapter.toJson(writer, value.platform)

        writer.name("store_url")
        nullableStringAdapter.toJson(writer, value.storeUrl)
        writer.endObject()
    }

    /**
     * The capacity 29 is 21 for the prefix, 7 for Version and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(")
            append("Version")
            append(')')
        }
}
