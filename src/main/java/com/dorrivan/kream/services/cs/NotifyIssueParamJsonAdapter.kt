/*
 * Converts NotifyIssueParam to and from a JSON object with keys unique_key, url and report.
 * fromJson collects values into locals and records in a bit mask which optional fields appeared.
 * When both appeared, it calls the primary constructor. Otherwise it calls the defaults
 * constructor through reflection, passing the mask so omitted fields take their declared defaults.
 * toJson always writes all three names in a fixed order.
 */
package com.dorrivan.kream.services.cs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotifyIssueParamJsonAdapter(moshi: Moshi) : JsonAdapter<NotifyIssueParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unique_key", "url", "report")

  private val uniqueKeyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uniqueKey")

  private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Caches the lookup of the defaults constructor; volatile so a constructor stored by one thread
   * is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<NotifyIssueParam>? = null

  override fun fromJson(reader: JsonReader): NotifyIssueParam {
    reader.beginObject()
    // All bits start set; bit 1 is cleared when url is read, and bit 2 when report is read.
    // Reading only url gives 0xfffffffd, which fails the check below and takes the reflective
    // path.
    var mask0 = -1
    var uniqueKeyValue: String? = null
    var urlValue: String? = null
    var reportValue: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uniqueKeyValue = uniqueKeyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("uniqueKey", "unique_key", reader)
        }
        1 -> {
          urlValue = urlAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // report shares the nullable String adapter, so a JSON null is accepted.
          reportValue = urlAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both url and report were present, even
    // if null.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are provided, invoke the constructor directly
      return NotifyIssueParam(
          uniqueKey = uniqueKeyValue ?:
              throw Util.missingProperty("uniqueKey", "unique_key", reader),
          url = urlValue,
          report = reportValue)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NotifyIssueParam> = this.constructorRef ?: 
          NotifyIssueParam::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      val `instance` = localConstructor.newInstance(
          uniqueKeyValue ?:
              throw Util.missingProperty("uniqueKey", "unique_key", reader),
          urlValue,
          reportValue,
          mask0,
          // DEFAULT_CONSTRUCTOR_MARKER
          null)
      return `instance`
    }
  }

  override fun toJson(writer: JsonWriter, value: NotifyIssueParam?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unique_key")
    uniqueKeyAdapter.toJson(writer, value.uniqueKey)
    writer.name("url")
    urlAdapter.toJson(writer, value.url)
    writer.name("report")
    urlAdapter.toJson(writer, value.report)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(38)
      .append("GeneratedJsonAdapter(").append("NotifyIssueParam").append(')')
      .toString()
}
