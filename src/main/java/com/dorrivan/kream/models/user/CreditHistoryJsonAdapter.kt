/*
 * Converts CreditHistory to and from JSON field by field, using one delegate adapter per property
 * type obtained from Moshi at construction. Reading scans the object in any key order, keeps each
 * property in a nullable local, and then checks the required ones before building the data class.
 * Writing emits every key in a fixed order. Apart from its delegates, the adapter holds no
 * per-call state.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class CreditHistoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditHistory>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 to 6 in
   * fromJson depend on this exact order. A new key must be appended here and given a matching
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "destination_url", "date_created", "history_type", "date_expires", "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "destinationUrl")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "dateCreated")

  private val historyTypeAdapter: JsonAdapter<HistoryType> =
      moshi.adapter<HistoryType>(HistoryType::class.java, emptySet(), "historyType")

  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter<ZonedDateTime?>(ZonedDateTime::class.java, emptySet(), "dateExpires")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!,
      emptySet(), "amount")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CreditHistory").append(')') 
  }

  /**
   * A repeated key overwrites the earlier value, because each branch simply reassigns its local.
   */
  override fun fromJson(reader: JsonReader): CreditHistory {
    var title: String? = null
    var description: String? = null
    var destinationUrl: String? = null
    var dateCreated: ZonedDateTime? = null
    var historyType: HistoryType? = null
    var dateExpires: ZonedDateTime? = null
    var amount: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            title = stringAdapter.fromJson(reader)
            // A required key given as JSON null fails at once, reporting both its Kotlin and JSON
            // names, before the rest of the object is read.
            if (title == null) {
                throw Util.unexpectedNull("title", "title", reader)
            }
        }

        1 -> {
            description = stringAdapter.fromJson(reader)
            if (description == null) {
                throw Util.unexpectedNull("description", "description",
                        reader)
            }
        }

        // destination_url and date_expires have no null check, so a JSON null and a missing key
        // both leave the local null.
        2 -> destinationUrl = nullableStringAdapter.fromJson(reader)

        3 -> {
            dateCreated = zonedDateTimeAdapter.fromJson(reader)
            if (dateCreated == null) {
                throw Util.unexpectedNull("dateCreated", "date_created",
                        reader)
            }
        }

        4 -> {
            historyType = historyTypeAdapter.fromJson(reader)
            if (historyType == null) {
                throw Util.unexpectedNull("historyType", "history_type",
                        reader)
            }
        }

        5 -> dateExpires = nullableZonedDateTimeAdapter.fromJson(reader)

        6 -> {
            amount = doubleAdapter.fromJson(reader)
            if (amount == null) {
                throw Util.unexpectedNull("amount", "amount", reader)
            }
        }

        -1 -> {
            // Unknown keys are skipped together with their whole value, so extra fields in the
            // input do not stop parsing.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the whole object is consumed, and they catch required keys that
    // never appeared. For example, {"title":"A"} passes the loop but fails here on description.
    if (title == null) {
        throw Util.missingProperty("title", "title", reader)
    }
    if (description == null) {
        throw Util.missingProperty("description", "description", reader) 
    }
    if (dateCreated == null) {
        throw Util.missingProperty("dateCreated", "date_created", reader) 
    }
    if (historyType == null) {
        throw Util.missingProperty("historyType", "history_type", reader) 
    }
    if (amount == null) {
        throw Util.missingProperty("amount", "amount", reader) 
    }
    return CreditHistory(
        title = title,
        description = description,
        destinationUrl = destinationUrl,
        dateCreated = dateCreated,
        historyType = historyType,
        dateExpires = dateExpires,
        amount = amount
    )
  }

  /**
   * Writes all seven keys in the order below, including the nullable ones. Whether a null value's
   * key stays in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CreditHistory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("destination_url")
    nullableStringAdapter.toJson(writer, value_.destinationUrl)
    writer.name("date_created")
    zonedDateTimeAdapter.toJson(writer, value_.dateCreated)
    writer.name("history_type")
    historyTypeAdapter.toJson(writer, value_.historyType)
    writer.name("date_expires")
    nullableZonedDateTimeAdapter.toJson(writer, value_.dateExpires)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
