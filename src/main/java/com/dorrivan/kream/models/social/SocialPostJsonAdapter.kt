/*
 * Turns a JSON object with snake_case keys into a SocialPost and back. Each field goes through a
 * Moshi adapter that the constructor builds once. fromJson matches each incoming key by its index
 * in options, keeps the value in a nullable local, and builds the SocialPost only after the object
 * closes. toJson writes the same nineteen keys in table order. Adapters are shared between fields
 * of the same type, and id is the only key this adapter insists on.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class SocialPostJsonAdapter(moshi: Moshi) : JsonAdapter<SocialPost>() {
    /**
     * The position in this list is the index that selectName returns and that fromJson switches
     * on. Reordering or inserting a key here means renumbering every branch in fromJson. toJson
     * spells out its names separately and does not read this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "post_type",
        "images",
        "videos",
        "social_user",
        "aspect_ratio",
        "is_liked",
        "is_saved",
        "is_human_detected",
        "impression_count",
        "like_count",
        "likers",
        "comment_count",
        "saved_count",
        "date_created",
        "id",
        "lookup",
        "title",
        "text",
        "post_tags"
    )
    /**
     * The trailing string only labels this lookup for Moshi. It does not change how values are
     * parsed.
     */
    private val postTypeAdapter = moshi.adapter<PostType?>(PostType::class.java, emptySet(), "postType")
    private val imagesAdapter = moshi.adapter<List<SocialImage>?>(
        Types.newParameterizedType(
        List::class.java,
        SocialImage::class.java
    ),
        emptySet(),
        "images"
    )
    private val videosAdapter = moshi.adapter<List<SocialVideo>?>(
        Types.newParameterizedType(
        List::class.java,
        SocialVideo::class.java
    ),
        emptySet(),
        "videos"
    )
    private val socialUserAdapter: JsonAdapter<SocialUser?>
        = moshi.adapter<SocialUser?>(SocialUser::class.java, emptySet(), "socialUser")
    private val aspectRatioAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "aspectRatio")
    /**
     * The label says isLiked, but this one instance serves is_liked, is_saved and
     * is_human_detected, since all three are nullable Booleans.
     */
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isLiked")
    private val impressionCountAdapter =
        moshi.adapter<StyleImpressionCount?>(
            StyleImpressionCount::class.java,
            emptySet(),
            "impressionCount"
        )
    /**
     * Shared by like_count, comment_count and saved_count.
     */
    private val longAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "likeCount")
    private val likersAdapter: JsonAdapter<List<SocialUser>?>
        = moshi.adapter<List<SocialUser>?>(Types.newParameterizedType(
        List::class.java,
        SocialUser::class.java
    ), emptySet(), "likers")
    private val dateCreatedAdapter: JsonAdapter<ZonedDateTime?>
        = moshi.adapter<ZonedDateTime?>(ZonedDateTime::class.java, emptySet(), "dateCreated")
    /**
     * Unlike the other scalar adapters here, this one is requested for the primitive int type
     * rather than the boxed one. It serves id, the one field fromJson requires.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val lookupAdapter =
        moshi.adapter<List<Lookup>?>(
            Types.newParameterizedType(List::class.java, Lookup::class.java),
            emptySet(),
            "lookup"
        )
    /**
     * Shared by title and text.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")
    private val postTagsAdapter = moshi.adapter<List<SocialPostTag>?>(
        Types.newParameterizedType(List::class.java,
            SocialPostTag::class.java), emptySet(),
        "postTags"
    )

    /**
     * Every local starts null, so any key missing from the input leaves its field null. A key that
     * appears twice keeps its last value. Unknown keys are skipped rather than rejected.
     */
    override fun fromJson(reader: JsonReader): SocialPost {
        var postType: PostType? = null
        var images: List<SocialImage>? = null
        var videos: List<SocialVideo>? = null
        var socialUser: SocialUser? = null
        var aspectRatio: Float? = null
        var isLiked: Boolean? = null
        var isSaved: Boolean? = null
        var isHumanDetected: Boolean? = null
        var impressionCount: StyleImpressionCount? = null
        var likeCount: Long? = null
        var likers: List<SocialUser>? = null
        var commentCount: Long? = null
        var savedCount: Long? = null
        var dateCreated: ZonedDateTime? = null
        // Kept nullable so that "never seen" can still be detected after the loop, where
        // missingProperty is thrown if id is still null.
        var id: Int? = null
        var lookup: List<Lookup>? = null
        var title: String? = null
        var text: String? = null
        var postTags: List<SocialPostTag>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> postType = postTypeAdapter.fromJson(reader)
                1 -> images = imagesAdapter.fromJson(reader)
                2 -> videos = videosAdapter.fromJson(reader)
                3 -> socialUser = socialUserAdapter.fromJson(reader)
                4 -> aspectRatio = aspectRatioAdapter.fromJson(reader)
                5 -> isLiked = booleanAdapter.fromJson(reader)
                6 -> isSaved = booleanAdapter.fromJson(reader)
                7 -> isHumanDetected = booleanAdapter.fromJson(reader)
                8 -> impressionCount = impressionCountAdapter.fromJson(reader)
                9 -> likeCount = longAdapter.fromJson(reader)
                10 -> likers = likersAdapter.fromJson(reader)
                11 -> commentCount = longAdapter.fromJson(reader)
                12 -> savedCount = longAdapter.fromJson(reader)
                13 -> dateCreated = dateCreatedAdapter.fromJson(reader)
                14 -> {
                    // A present id whose adapter yields null fails at once with unexpectedNull.
                    // For example, {"id": null} fails here, while {} fails only after endObject.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                15 -> lookup = lookupAdapter.fromJson(reader)
                16 -> title = stringAdapter.fromJson(reader)
                17 -> text = stringAdapter.fromJson(reader)
                18 -> postTags = postTagsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Runs after skipName because selectName leaves an unmatched name unconsumed.
                    // This call discards the whole value, nested objects or arrays included, so
                    // {"extra": {"a": 1}, "id": 3} still reads id 3.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built only after endObject, with every field passed by name. Here id can throw only via
        // missingProperty, when no "id" key was read at all.
        return SocialPost(
            postType = postType,
            images = images,
            videos = videos,
            socialUser = socialUser,
            aspectRatio = aspectRatio,
            isLiked = isLiked,
            isSaved = isSaved,
            isHumanDetected = isHumanDetected,
            impressionCount = impressionCount,
            likeCount = likeCount,
            likers = likers,
            commentCount = commentCount,
            savedCount = savedCount,
            dateCreated = dateCreated,
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            lookup = lookup,
            title = title,
            text = text,
            postTags = postTags
        )
    }

    /**
     * Writes all nineteen keys in options order and passes null fields to their adapters instead
     * of skipping them. Only a null SocialPost itself is refused.
     */
    override fun toJson(writer: JsonWriter, value: SocialPost?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post_type")
        postTypeAdapter.toJson(writer, value.postType)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("videos")
        videosAdapter.toJson(writer, value.videos)
        writer.name("social_user")
        socialUserAdapter.toJson(writer, value.socialUser)
        writer.name("aspect_ratio")
        aspectRatioAdapter.toJson(writer, value.aspectRatio)
        writer.name("is_liked")
        booleanAdapter.toJson(writer, value.isLiked)
        writer.name("is_saved")
        booleanAdapter.toJson(writer, value.isSaved)
        writer.name("is_human_detected")
        booleanAdapter.toJson(writer, value.isHumanDetected)
        writer.name("impression_count")
        impressionCountAdapter.toJson(writer, value.impressionCount)
        writer.name("like_count")
        longAdapter.toJson(writer, value.likeCount)
        writer.name("likers")
        likersAdapter.toJson(writer, value.likers)
        writer.name("comment_count")
        longAdapter.toJson(writer, value.commentCount)
        writer.name("saved_count")
        longAdapter.toJson(writer, value.savedCount)
        writer.name("date_created")
        dateCreatedAdapter.toJson(writer, value.dateCreated)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("lookup")
        lookupAdapter.toJson(writer, value.lookup)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("post_tags")
        postTagsAdapter.toJson(writer, value.postTags)
        writer.endObject()
    }

    /**
     * The capacity of 32 is exactly the result's length: 21 characters for
     * "GeneratedJsonAdapter(", 10 for "SocialPost" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("SocialPost")
        append(')')
    }
}
