/*
 * Reads and writes BidKeep as a JSON object with the single key "ask_id", using a boxed Int
 * adapter taken from Moshi. fromJson records in a bitmask whether the key was seen and picks the
 * plain constructor or a reflective, defaults-aware one accordingly. toJson always writes the key.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BidKeepJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BidKeep>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ask_id")

  private val askIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "askId")

  @Volatile
  private var constructorRef: Constructor<BidKeep>? = null

  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("BidKeep").append(')')
  }

  override fun fromJson(reader: JsonReader): BidKeep {
    // Bit 0 stands for askId, and a set bit means take the default. If the key is present, even as
    // null, -1 becomes 0xfffffffe and BidKeep(askId) is called. If the key is absent, mask stays
    // -1 and the default applies.
    var mask = -1
    reader.beginObject()
    var askId: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          mask = mask and 0xfffffffe.toInt()
          askId = this.askIdAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // When "ask_id" was absent the synthetic default constructor applies the default value.
    return if (mask == 0xfffffffe.toInt()) {
      BidKeep(askId)
    } else {
      // Looked up once and cached in constructorRef. Its parameters are the boxed askId, the int
      // mask and the marker, which the args below fill with the marker left null.
      val localConstructor: Constructor<BidKeep> = this.constructorRef
          ?: BidKeep::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }

      val args: Array<Any?> = arrayOfNulls(3)
      args[0] = askId
      args[1] = mask
      args[2] = null

      return localConstructor.newInstance(*args)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BidKeep?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("ask_id")
      this.askIdAdapter.toJson(writer, value_.askId)
      writer.endObject()
    }
  }
}
