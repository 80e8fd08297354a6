/*
 * Maps JSON objects with snake_case keys to and from NotificationSocial for Moshi. Delegate
 * adapters for strings, the long id, the date, the nested post, the actor and the lookup list are
 * resolved once in the constructor and shared by fromJson and toJson. fromJson gathers values into
 * nullable locals whatever the key order. Once the object closes, it insists on display_type,
 * description, id and date_created, while link, social_post, actor and lookup may be absent or
 * null. toJson writes a name for all eight keys in the order of options.
 */
package com.dorrivan.kream.models.notification

import com.dorrivan.kream.models.social.Lookup
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

@Suppress("Unused")
internal class NotificationSocialJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationSocial>() {
    /**
     * Branch numbers in fromJson are positions in this list, so "social_post" maps to 5 and
     * "lookup" to 7. Reordering the list without renumbering the branches would store values in
     * the wrong fields.
     */
    private val options = JsonReader.Options.of("display_type", "description", "id", "link",
            "date_created", "social_post", "actor", "lookup")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(),
            "displayType")

    /**
     * This is the primitive long adapter, so a non-numeric id fails while the value is read.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet<Annotation>(),
            "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(),
            "link")

    private val zonedDateTimeAdapter = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java,
            emptySet<Annotation>(), "dateCreated")

    private val socialPostAdapter = moshi.adapter<SocialPost?>(SocialPost::class.java, emptySet<Annotation>(),
            "socialPost")

    private val socialUserAdapter = moshi.adapter<SocialUser?>(SocialUser::class.java, emptySet<Annotation>(),
            "actor")

    /**
     * Types.newParameterizedType builds the List<Lookup> type so Moshi supplies a list adapter
     * that decodes each element as a Lookup. A plain List class would carry no element type.
     */
    private val lookupListAdapter = moshi.adapter<List<Lookup>?>(Types.newParameterizedType(
            List::class.java, Lookup::class.java), emptySet(), "lookup")

    override fun fromJson(reader: JsonReader): NotificationSocial {
        // Input that is not a JSON object fails here, before any field is examined.
        reader.beginObject()
        var displayType: String? = null
        var description: String? = null
        var id: Long? = null
        var link: String? = null
        var dateCreated: ZonedDateTime? = null
        var socialPost: SocialPost? = null
        var actor: SocialUser? = null
        var lookup: List<Lookup>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites its earlier value. A JSON null for display_type,
                // description, id or date_created throws unexpectedNull immediately, with the
                // property name, the JSON key and the reader's path.
                0 -> displayType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayType", "display_type", reader)

                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)

                2 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                3 -> link = nullableStringAdapter.fromJson(reader)

                4 -> dateCreated = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreated",
                        "date_created", reader)

                // socialPost, actor and lookup are optional, so null or absent keys leave them
                // null. A nested value is parsed fully by its own adapter, and any error inside it
                // propagates out of this call.
                5 -> socialPost = socialPostAdapter.fromJson(reader)

                6 -> actor = socialUserAdapter.fromJson(reader)

                7 -> lookup = lookupListAdapter.fromJson(reader)

                -1 -> {
                    // selectName does not consume an unmatched name, so the name and its value are
                    // both skipped to move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required-field check waits until endObject has run. For {"display_type": "a",
        // "description": "b", "id": 3} the first three fields pass, and the call fails with
        // missingProperty on date_created.
        return NotificationSocial(displayType ?: throw Util.missingProperty("displayType",
                "display_type", reader), description ?: throw Util.missingProperty("description",
                "description", reader), id ?: throw Util.missingProperty("id", "id", reader),
                link, dateCreated ?: throw Util.missingProperty("dateCreated", "date_created",
                reader), socialPost, actor, lookup)
    }

    override fun toJson(writer: JsonWriter, value: NotificationSocial?) {
        if (value == null) {
            // A null NotificationSocial is rejected instead of being written, and the message
            // directs callers to nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_type")
        stringAdapter.toJson(writer, value.displayType)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("date_created")
        zonedDateTimeAdapter.toJson(writer, value.dateCreated)
        writer.name("social_post")
        // The post, actor, lookup and link values may be null, and whether a null key is emitted
        // follows the writer's serializeNulls setting.
        socialPostAdapter.toJson(writer, value.socialPost)
        writer.name("actor")
        socialUserAdapter.toJson(writer, value.actor)
        writer.name("lookup")
        lookupListAdapter.toJson(writer, value.lookup)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NotificationSocial)"
    }
}
