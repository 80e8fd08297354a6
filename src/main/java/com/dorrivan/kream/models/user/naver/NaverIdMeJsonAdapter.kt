/*
 * Reads and writes NaverIdMe as a JSON object, with the response object handled by its own
 * adapter. Unknown keys are skipped. The adapter tracks whether "resultcode" appeared, so that a
 * missing code falls back to the class default of 0 instead of failing. A missing or null
 * "response", or a null "resultcode", throws.
 */
package com.dorrivan.kream.models.user.naver

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NaverIdMeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NaverIdMe>() {
  private val options: JsonReader.Options = JsonReader.Options.of("resultcode", "message",
      "response")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "resultcode")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val responseAdapter: JsonAdapter<NaverIdMeResponse> =
      moshi.adapter(NaverIdMeResponse::class.java, emptySet(), "response")

  @Volatile
  private var constructorRef: Constructor<NaverIdMe>? = null

  override fun fromJson(reader: JsonReader): NaverIdMe {
    var resultcode: Int? = 0
    var message: String? = null
    var response: NaverIdMeResponse? = null
    // Bit 0 stays set while "resultcode" has not been seen. A set bit tells the default-argument
    // constructor to use the declared default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          resultcode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultcode",
              "resultcode", reader)
          // Clearing bit 0 turns -1 into -2, which records that the JSON supplied the code.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> message = stringAdapter.fromJson(reader)
        2 -> response = responseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
            "response", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means every defaulted parameter was given, so the ordinary constructor is enough. For
    // example, {"response":{...}} leaves the mask at -1 and takes the reflective branch below.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return NaverIdMe(
          resultcode = resultcode!!,
          message = message,
          response = response ?: throw Util.missingProperty("response", "response", reader)
      )
    } else {
      // The Kotlin default-argument constructor takes the extra mask int and a marker, and it is
      // looked up once and kept in the volatile field. The resultcode passed here is ignored
      // because its mask bit is set, so the default of 0 is used instead.
      val localConstructor: Constructor<NaverIdMe> = this.constructorRef ?:
          NaverIdMe::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
              NaverIdMeResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          resultcode,
          message,
          response ?: throw Util.missingProperty("response", "response", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: NaverIdMe?) {
    if (value == null) {
      // A null value is rejected here, because writing one would need the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resultcode")
    intAdapter.toJson(writer, value.resultcode)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("response")
    responseAdapter.toJson(writer, value.response)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NaverIdMe").append(')')
    }
}
