/*
 * Converts Comment to and from JSON with Moshi, using snake_case keys. The constructor asks the
 * Moshi instance for one adapter per property type. fromJson and toJson hand every value to those
 * adapters, so whatever adapters Moshi resolves for ZonedDateTime and the nested models decide
 * their formats. fromJson matches keys by index through the options table, collects values in
 * local variables and builds the Comment at the end, and toJson writes the same keys in the same
 * order. id is the only property that must be present and non-null; every other one defaults to
 * null.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.ZonedDateTime
import com.squareup.moshi.internal.Util

class CommentJsonAdapter(moshi: Moshi) : JsonAdapter<Comment>() {
    /**
     * A key's position in this list is the index selectName returns, and the when branches in
     * fromJson depend on it, so reordering or inserting a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "like_count",
            "lookup",
            "text",
            "comment_count",
            "likers",
            "id",
            "social_user",
            "reply_id",
            "date_created",
            "is_liked",
            "comments"
    )

    /**
     * javaObjectType asks for the boxed java.lang.Long, so the adapter is typed to allow JSON
     * null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
            Long::class.javaObjectType,
            emptySet(),
            "likeCount"
    )

    private val lookupListAdapter: JsonAdapter<List<Lookup>?> = moshi.adapter<List<Lookup>?>(
            Types.newParameterizedType(List::class.java, Lookup::class.java),
            emptySet(),
            "lookup"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "text"
    )

    /**
     * Both comment_count and reply_id use this adapter, since both are nullable Ints.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "commentCount"
    )

    private val socialUsersAdapter: JsonAdapter<List<SocialUser>?> = moshi.adapter<List<SocialUser>?>(
            Types.newParameterizedType(List::class.java, SocialUser::class.java),
            emptySet(),
            "likers"
    )

    /**
     * Unlike integerAdapter's boxed Int, this one uses the primitive int type, so it is typed as
     * non-null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "id"
    )

    private val socialUserAdapter: JsonAdapter<SocialUser?> = moshi.adapter<SocialUser?>(
            SocialUser::class.java,
            emptySet(),
            "socialUser"
    )

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter<ZonedDateTime?>(
            ZonedDateTime::class.java,
            emptySet(),
            "dateCreated"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "isLiked"
    )

    private val paginatedCommentsAdapter: JsonAdapter<PaginatedComments?> =
            moshi.adapter<PaginatedComments?>(
                    PaginatedComments::class.java,
                    emptySet(),
                    "comments"
            )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"Comment"})"
    }

    /**
     * Every property starts as null, so a missing key leaves it null. If a key appears twice, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Comment {
        reader.beginObject()
        var likeCount: Long? = null
        var lookup: List<Lookup>? = null
        var text: String? = null
        var commentCount: Int? = null
        var likers: List<SocialUser>? = null
        var id: Int? = null
        var socialUser: SocialUser? = null
        var replyId: Int? = null
        var dateCreated: ZonedDateTime? = null
        var isLiked: Boolean? = null
        var comments: PaginatedComments? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so extra fields don't stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    likeCount = longAdapter.fromJson(reader)
                }
                1 -> {
                    lookup = lookupListAdapter.fromJson(reader)
                }
                2 -> {
                    text = stringAdapter.fromJson(reader)
                }
                3 -> {
                    commentCount = integerAdapter.fromJson(reader)
                }
                4 -> {
                    likers = socialUsersAdapter.fromJson(reader)
                }
                5 -> {
                    // A present but null id fails here with unexpectedNull, while a missing id is
                    // caught after the loop.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                                                                                            "id",
                                                                                            reader)
                }
                6 -> {
                    socialUser = socialUserAdapter.fromJson(reader)
                }
                7 -> {
                    replyId = integerAdapter.fromJson(reader)
                }
                8 -> {
                    dateCreated = zonedDateTimeAdapter.fromJson(reader)
                }
                9 -> {
                    isLiked = booleanAdapter.fromJson(reader)
                }
                10 -> {
                    comments = paginatedCommentsAdapter.fromJson(reader)
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader after this object for the
        // caller.
        reader.endObject()
        return Comment(
                likeCount = likeCount,
                lookup = lookup,
                text = text,
                commentCount = commentCount,
                likers = likers,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                socialUser = socialUser,
                replyId = replyId,
                dateCreated = dateCreated,
                isLiked = isLiked,
                comments = comments
        )
    }

    /**
     * Writes all eleven keys every time in the options order, whatever the values, and leaves how
     * a null property is rendered to the nested adapter and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: Comment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("like_count")
        longAdapter.toJson(writer, value_.likeCount)
        writer.name("lookup")
        lookupListAdapter.toJson(writer, value_.lookup)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("comment_count")
        integerAdapter.toJson(writer, value_.commentCount)
        writer.name("likers")
        socialUsersAdapter.toJson(writer, value_.likers)
        writer.name("id")
        // id always comes out as a number, since the property can't be null.
        intAdapter.toJson(writer, value_.id)
        writer.name("social_user")
        socialUserAdapter.toJson(writer, value_.socialUser)
        writer.name("reply_id")
        integerAdapter.toJson(writer, value_.replyId)
        writer.name("date_created")
        zonedDateTimeAdapter.toJson(writer, value_.dateCreated)
        writer.name("is_liked")
        booleanAdapter.toJson(writer, value_.isLiked)
        writer.name("comments")
        paginatedCommentsAdapter.toJson(writer, value_.comments)
        writer.endObject()
    }
}
