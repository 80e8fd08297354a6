/*
 * Maps InventoryCancel to a JSON object with ask_id, is_refundable and success keys, with one
 * nullable Boolean adapter serving both boolean keys. fromJson requires a non-null ask_id and
 * accepts null or absent values for the two booleans. A bit mask records whether success, the only
 * defaulted parameter, appeared, and picks between the plain constructor and a cached reflective
 * one that applies the default.
 */
package com.dorrivan.kream.services.seller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InventoryCancelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InventoryCancel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ask_id", "is_refundable",
      "success")

  private val askIdAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "askId")

  /**
   * Shared by is_refundable and success, which both map to Boolean?.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isRefundable")

  @Volatile
  private var constructorRef: Constructor<InventoryCancel>? = null

  override fun fromJson(reader: JsonReader): InventoryCancel {
    reader.beginObject()
    var askId: Int? = null
    var isRefundable: Boolean? = null
    var success: Boolean? = null
    // Cleared bits mark defaulted parameters that were present in the JSON
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> askId = askIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("askId",
            "ask_id", reader)
        1 -> {
          // is_refundable has no default, so it touches no mask bit; if absent it simply stays
          // null.
          isRefundable = booleanAdapter.fromJson(reader)
        }
        2 -> {
          success = booleanAdapter.fromJson(reader)
          // 0xfffffffb clears bit 2, success's parameter position: -1 becomes 0xfffffffb after a
          // success key.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffb.toInt()) {
      return InventoryCancel(
        askId = askId ?: throw Util.missingProperty("askId", "ask_id", reader),
        isRefundable = isRefundable,
        success = success
      )
    }
    // Reached only when success was absent; the lookup matches the defaults constructor shape
    // (three parameters, an int mask, a marker) and is cached in constructorRef, and the mask -1
    // leaves bit 2 set so success takes its default.
    val localConstructor = this.constructorRef ?: InventoryCancel::class.java.getDeclaredConstructor(
        Integer.TYPE,
        Boolean::class.javaObjectType,
        Boolean::class.javaObjectType,
        Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(askId ?: throw Util.missingProperty("askId",
        "ask_id", reader), isRefundable, success, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: InventoryCancel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
          "nullable values.")
    }
    writer.beginObject()
    writer.name("ask_id")
    askIdAdapter.toJson(writer, value.askId)
    writer.name("is_refundable")
    booleanAdapter.toJson(writer, value.isRefundable)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("InventoryCancel").append(')')
  }
}
