/*
 * Converts MyRaffleSummary to and from a JSON object holding a required integer total and a
 * required list of UserRaffle items. Reading scans keys in any order and matches them against the
 * options table. It hands each value to the int or list adapter taken from the supplied Moshi. It
 * checks that both were seen before building the object.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MyRaffleSummaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyRaffleSummary>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is total, 1 is items.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "items")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "total")

  private val listOfUserRaffleAdapter: JsonAdapter<List<UserRaffle>> =
      moshi.adapter<List<UserRaffle>>(Types.newParameterizedType(List::class.java,
      UserRaffle::class.java), emptySet(), "items")

  override fun toString(): String = StringBuilder(37)
      .append("GeneratedJsonAdapter(").append("MyRaffleSummary").append(')')
      .toString()

  /**
   * A repeated key overwrites the earlier value, so {"total":2,"total":5} yields total 5.
   */
  override fun fromJson(reader: JsonReader): MyRaffleSummary {
    var total: Int? = null
    var items: List<UserRaffle>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> total = intAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("total", "total", reader)
        1 -> items = listOfUserRaffleAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are caught here, after the whole object is consumed, so {"items":[]} fails for
    // total.
    return MyRaffleSummary(
        total = total ?: throw com.squareup.moshi.internal.Util.missingProperty("total", "total", reader),
        items = items ?: throw com.squareup.moshi.internal.Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MyRaffleSummary?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.name("items")
    listOfUserRaffleAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
