/*
 * Maps InventoryRetrieve to and from a JSON object with ask_id and success keys. fromJson collects
 * values into nullable locals, insists on a non-null ask_id, and tracks in a bit mask whether
 * success was present. That mask chooses between the plain constructor and a cached reflective
 * defaults constructor. toJson names both keys in the same order.
 */
package com.dorrivan.kream.services.seller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InventoryRetrieveJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InventoryRetrieve>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ask_id", "success")

  private val askIdAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "askId")

  private val successAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  @Volatile
  private var constructorRef: Constructor<InventoryRetrieve>? = null

  override fun fromJson(reader: JsonReader): InventoryRetrieve {
    reader.beginObject()
    var askId: Int? = null
    var success: Boolean? = null
    // Cleared bits mark defaulted parameters that were present in the JSON
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> askId = askIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("askId",
            "ask_id", reader)
        1 -> {
          success = successAdapter.fromJson(reader)
          // Clears bit 1, the position of success; a JSON null still counts as present.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"ask_id":5,"success":true} leaves 0xfffffffd and returns here, while
    // {"ask_id":5} keeps -1 and falls through.
    if (mask0 == 0xfffffffd.toInt()) {
      return InventoryRetrieve(
        askId = askId ?: throw Util.missingProperty("askId", "ask_id", reader),
        success = success
      )
    }
    val localConstructor = this.constructorRef ?: InventoryRetrieve::class.java.getDeclaredConstructor(
        Integer.TYPE,
        Boolean::class.javaObjectType,
        Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 and a null marker fill the two trailing parameters; with bit 1 still set, success
    // receives its declared default.
    return localConstructor.newInstance(askId ?: throw Util.missingProperty("askId",
        "ask_id", reader), success, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: InventoryRetrieve?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
          "nullable values.")
    }
    writer.beginObject()
    writer.name("ask_id")
    askIdAdapter.toJson(writer, value.askId)
    writer.name("success")
    successAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  /**
   * 39 = 21 prefix characters + 17 for the class name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InventoryRetrieve").append(')')
  }
}
