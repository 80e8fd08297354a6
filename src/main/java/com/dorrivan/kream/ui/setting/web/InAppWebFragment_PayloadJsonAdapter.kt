/*
 * Reads and writes a Payload as a JSON object with redirectUrl, refresh and token, sharing one
 * string adapter between the two string fields. While reading, a bit mask records which names
 * appeared. When all three appeared, the primary constructor is called. Otherwise a reflective
 * defaults constructor lets Payload fill in its own default values for the missing ones.
 */
package com.dorrivan.kream.ui.setting.web

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.ui.setting.web.InAppWebFragment.Payload
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class InAppWebFragment_PayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Payload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("redirectUrl", "refresh", "token")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "redirectUrl")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "refresh")

  @Volatile
  private var constructorRef: Constructor<Payload>? = null

  public override fun fromJson(reader: JsonReader): Payload {
    var redirectUrl: String? = null
    var refresh: Boolean? = null
    var token: String? = null
    // Starts with all bits set, and bits 0, 1 and 2 are cleared as redirectUrl, refresh and token
    // are seen, even when the value read is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          redirectUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          refresh = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          token = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three properties were present in the JSON
    return if (mask0 == -8) {
      // -1 with its low three bits cleared is -8.
      Payload(
          redirectUrl = redirectUrl,
          refresh = refresh,
          token = token
      )
    }
    else {
      // Reflectively invoke the synthetic defaults constructor, caching it for later calls.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Payload> = this.constructorRef ?:
          Payload::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it }
      // Each set bit in the mask tells the constructor to use that parameter's default. For
      // example, if only redirectUrl and token appear, -1 & ~1 & ~4 = -6, so bit 1 stays set and
      // refresh takes its default. The trailing null fills the marker parameter.
      localConstructor.newInstance(
          redirectUrl,
          refresh,
          token,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Payload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redirectUrl")
    stringAdapter.toJson(writer, value_.redirectUrl)
    writer.name("refresh")
    booleanAdapter.toJson(writer, value_.refresh)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("InAppWebFragment.Payload").append(')') }
}
