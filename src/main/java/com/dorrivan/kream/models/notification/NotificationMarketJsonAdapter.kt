/*
 * Converts between JSON objects with snake_case keys and NotificationMarket values for Moshi. Each
 * delegate adapter is looked up once in the constructor from the given Moshi instance and is
 * reused by both directions. fromJson accepts the keys in any order and holds each value in a
 * nullable local. Only after the closing brace does it check that the required fields arrived, and
 * then it calls the constructor. toJson writes a name for all eight keys in the same order as
 * options, and link and product are the only fields that may be absent or null.
 */
package com.dorrivan.kream.models.notification

import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

@Suppress("Unused")
internal class NotificationMarketJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationMarket>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the branch
     * numbers in fromJson. For example, "notification_type" yields 3 and "product" yields 7, and
     * any key not listed yields -1.
     */
    private val options = JsonReader.Options.of("display_type", "description", "id",
            "notification_type", "title", "link", "date_created", "product")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(),
            "displayType")

    /**
     * This is the primitive long adapter, so an id that is not a JSON number fails inside this
     * adapter.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet<Annotation>(),
            "id")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(),
            "link")

    /**
     * Because this lookup runs in the constructor, building the adapter fails at once if the Moshi
     * instance has no adapter registered for ZonedDateTime.
     */
    private val zonedDateTimeAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java,
            emptySet<Annotation>(), "dateCreated")

    private val productAdapter = moshi.adapter<Product?>(Product::class.java, emptySet<Annotation>(),
            "product")

    override fun fromJson(reader: JsonReader): NotificationMarket {
        // Consumes the opening brace, so input that is not a JSON object fails here before any
        // field is read.
        reader.beginObject()
        var displayType: String? = null
        var description: String? = null
        var id: Long? = null
        var notificationType: String? = null
        var title: String? = null
        var link: String? = null
        var dateCreated: ZonedDateTime? = null
        var product: Product? = null
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one. A required key whose
            // value is JSON null fails at once with unexpectedNull, which names the Kotlin
            // property, the JSON key and the reader's path.
            when (reader.selectName(options)) {
                0 -> displayType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayType", "display_type", reader)

                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)

                2 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                3 -> notificationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationType",
                        "notification_type", reader)

                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

                // JSON null and an absent key both leave link null, without an error.
                5 -> link = nullableStringAdapter.fromJson(reader)

                6 -> dateCreated = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreated",
                        "date_created", reader)

                7 -> product = productAdapter.fromJson(reader)

                -1 -> {
                    // On a miss selectName leaves the name unread, so both the name and its value
                    // must be consumed to keep the reader on the next key. For {"id": 7, "badge":
                    // "x"} the badge pair is discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after the whole object has been consumed. A null
        // never reaches the constructor; instead missingProperty throws. For {"id": 7} alone the
        // failure reports display_type, the first field checked.
        return NotificationMarket(displayType ?: throw Util.missingProperty("displayType",
                "display_type", reader), description ?: throw Util.missingProperty("description",
                "description", reader), id ?: throw Util.missingProperty("id", "id", reader),
                notificationType ?: throw Util.missingProperty("notificationType",
                "notification_type", reader), title ?: throw Util.missingProperty("title",
                "title", reader), link, dateCreated ?: throw Util.missingProperty("dateCreated",
                "date_created", reader), product)
    }

    override fun toJson(writer: JsonWriter, value: NotificationMarket?) {
        if (value == null) {
            // A null NotificationMarket is refused rather than written, and the message points
            // callers to the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_type")
        stringAdapter.toJson(writer, value.displayType)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("notification_type")
        stringAdapter.toJson(writer, value.notificationType)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("link")
        // link and product may be null here, and whether their key then appears depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("date_created")
        zonedDateTimeAdapter.toJson(writer, value.dateCreated)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NotificationMarket)"
    }
}
