/*
 * Converts between JSON and ErrorBody with Moshi, mapping seven JSON names, some in snake_case, to
 * constructor parameters. fromJson reads the object once, keeps each known field in a local and
 * clears one bit of mask0 per defaulted parameter seen; toJson writes every field in constructor
 * order. If every defaulted field was present the constructor is called directly. Otherwise a
 * cached reflective defaults constructor takes the mask, so absent fields get ErrorBody's
 * defaults.
 */
package com.dorrivan.kream.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ErrorBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorBody>() {
  /**
   * Positions matter: selectName returns the matched index, which the when branches in fromJson
   * use (code is 0, rawCode is 6).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "title", "message",
      "description", "new_lowest_price", "alert_type", "rawCode")

  private val codeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val newLowestPriceAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "newLowestPrice")

  private val alertTypeAdapter: JsonAdapter<AlertType?> = moshi.adapter(AlertType::class.java,
      emptySet(), "alertType")

  private val rawCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rawCode")

  /**
   * Looked up on the first read that lacks a defaulted field, then reused; volatile so other
   * threads see the stored reference.
   */
  @Volatile
  private var cachedConstructor: Constructor<ErrorBody>? = null

  public override fun fromJson(reader: JsonReader): ErrorBody {
    var code: Int? = null
    var title: String? = null
    var message: String? = null
    var description: String? = null
    var newLowestPrice: Double? = null
    var alertType: AlertType? = null
    var rawCode: Int? = null
    // All bits start set; bit n stands for constructor parameter n, and clearing it marks that
    // value as read. Only bits 1, 3, 4, 5 and 6 are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = codeAdapter.fromJson(reader)
          // A JSON null for code fails here; an absent code fails only after the object is fully
          // read.
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
        }
        1 -> {
          title = titleAdapter.fromJson(reader)
          // The bit is cleared even for a null value, so an explicit null replaces the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = messageAdapter.fromJson(reader)
          if (message == null) {
            throw Util.unexpectedNull("message", "message", reader)
          }
        }
        3 -> {
          // The nullable String adapter for title is reused here.
          description = titleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          newLowestPrice = newLowestPriceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          alertType = alertTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          rawCode = rawCodeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff85 keeps only bits 0, 2 and 7 set, i.e. all five defaulted bits were cleared. For
    // example, if title alone is absent, bit 1 stays set, mask0 is 0xffffff87 and the reflective
    // branch runs.
    if (mask0 == 0xffffff85.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ErrorBody(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          title = title,
          message = message ?: throw Util.missingProperty("message", "message", reader),
          description = description,
          newLowestPrice = newLowestPrice,
          alertType = alertType,
          rawCode = rawCode)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.cachedConstructor ?: ErrorBody::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Double::class.javaObjectType, AlertType::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.cachedConstructor = it }
      // The mask tells the defaults constructor which parameters get defaults; the trailing null
      // fills its marker parameter.
      return constructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          title,
          message ?: throw Util.missingProperty("message", "message", reader),
          description,
          newLowestPrice,
          alertType,
          rawCode,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ErrorBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value_.code)
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("description")
    titleAdapter.toJson(writer, value_.description)
    writer.name("new_lowest_price")
    newLowestPriceAdapter.toJson(writer, value_.newLowestPrice)
    writer.name("alert_type")
    alertTypeAdapter.toJson(writer, value_.alertType)
    writer.name("rawCode")
    rawCodeAdapter.toJson(writer, value_.rawCode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ErrorBody").append(')')
  }
}
