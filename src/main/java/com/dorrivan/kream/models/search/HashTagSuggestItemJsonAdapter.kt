/*
 * Reads and writes HashTagSuggestItem JSON and records which keys were present, so that the Kotlin
 * constructor defaults apply to the missing ones. fromJson clears one bit of a mask for each field
 * it reads. When all three fields arrive, it calls the constructor directly. Otherwise it calls
 * the synthetic defaults constructor through reflection, caches it in a volatile field and passes
 * the mask so absent fields take their defaults. A tag key that is present must not hold null, or
 * reading fails with a missing-property error.
 */
package com.dorrivan.kream.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class HashTagSuggestItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HashTagSuggestItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tag", "counter_display",
      "destination_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tag")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "counterDisplay")

  @Volatile
  private var constructorRef: Constructor<HashTagSuggestItem>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HashTagSuggestItem").append(')') }

  override fun fromJson(reader: JsonReader): HashTagSuggestItem {
    reader.beginObject()
    // Starts with every bit set; bits 0, 1 and 2 are cleared when tag, counterDisplay and
    // destinationUrl are read.
    var mask0 = -1
    var tag: String? = null

    var counterDisplay: String? = null
    var destinationUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tag = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("tag", "tag",
              reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          counterDisplay = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          destinationUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three keys present, -1 loses its low three bits and becomes 0xfffffff8. If only tag
    // arrives, mask0 ends as 0xfffffffe and the reflective path below runs.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HashTagSuggestItem(
          tag = tag as String,
          counterDisplay = counterDisplay,
          destinationUrl = destinationUrl
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<HashTagSuggestItem> = this.constructorRef ?:
        HashTagSuggestItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
      this.constructorRef = it }
    return localConstructor.newInstance(
        tag,
        counterDisplay,
        destinationUrl,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: HashTagSuggestItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tag")
    stringAdapter.toJson(writer, value_.tag)
    writer.name("counter_display")
    nullableStringAdapter.toJson(writer, value_.counterDisplay)
    writer.name("destination_url")
    nullableStringAdapter.toJson(writer, value_.destinationUrl)
    writer.endObject()
  }
}
