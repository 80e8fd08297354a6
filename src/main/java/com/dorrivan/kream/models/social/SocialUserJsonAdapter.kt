/*
 * Converts a SocialUser to and from a JSON object of twelve snake_case keys. fromJson reads each
 * key by its index in options into a nullable local and builds the user after the object closes.
 * id and username are required: an explicit null fails as soon as it is read, and an absent key
 * fails after endObject. The other ten keys are optional. latest_posts is read as a list of
 * SocialPost, so a user can carry posts that in turn carry users. toJson writes all twelve keys in
 * options order.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SocialUserJsonAdapter(moshi: Moshi) : JsonAdapter<SocialUser>() {
    /**
     * Each position here is the branch index in fromJson, so reordering requires renumbering the
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "is_following",
        "display_name",
        "username",
        "profile_image_url",
        "bio",
        "relationship",
        "verified_type",
        "social_user_type",
        "latest_posts",
        "social_rank",
        "follower_count"
    )
    /**
     * The non-null String adapter, shared by id and username, the two required keys. Optional
     * strings go through nullableStringAdapter instead.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isFollowing")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "displayName")
    private val relationshipAdapter = moshi.adapter<MeRelationship?>(MeRelationship::class.java, emptySet(),
        "relationship")
    private val verifiedTypeAdapter =
        moshi.adapter<VerifiedType?>(VerifiedType::class.java, emptySet(), "verifiedType")
    private val socialUserTypeAdapter =
        moshi.adapter<SocialUserType?>(SocialUserType::class.java, emptySet(), "socialUserType")
    private val latestPostsAdapter = moshi.adapter<List<SocialPost>?>(
        Types.newParameterizedType(List::class.java, SocialPost::class.java),
        emptySet(),
        "latestPosts"
    )
    /**
     * Despite its name, this adapter also reads and writes follower_count, the other nullable Int.
     */
    private val socialRankAdapter: JsonAdapter<Int?>
        = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "socialRank")

    /**
     * Every local starts null, a repeated key keeps its last value, and unknown keys are skipped.
     * For example, {"id":"7","username":"a"} gives a user with only those two fields set, while
     * {"id":"7"} reaches endObject and then fails with missingProperty for username.
     */
    override fun fromJson(reader: JsonReader): SocialUser {
        var userId: String? = null
        var isFollowing: Boolean? = null
        var displayName: String? = null
        var username: String? = null
        var profileImage: String? = null
        var bioText: String? = null
        var relationship: MeRelationship? = null
        var verifiedType: VerifiedType? = null
        var socialUserType: SocialUserType? = null
        var latestPostsList: List<SocialPost>? = null
        var socialRankValue: Int? = null
        var followerCountValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present "id": null fails here with unexpectedNull, before the rest of the
                // object is read.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> isFollowing = booleanAdapter.fromJson(reader)
                2 -> displayName = nullableStringAdapter.fromJson(reader)
                // The same rule as for id applies: an explicit null username aborts the read
                // immediately.
                3 -> username = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "username",
                        "username",
                        reader
                    )
                4 -> profileImage = nullableStringAdapter.fromJson(reader)
                5 -> bioText = nullableStringAdapter.fromJson(reader)
                6 -> relationship = relationshipAdapter.fromJson(reader)
                7 -> verifiedType = verifiedTypeAdapter.fromJson(reader)
                8 -> socialUserType = socialUserTypeAdapter.fromJson(reader)
                9 -> latestPostsList = latestPostsAdapter.fromJson(reader)
                10 -> socialRankValue = socialRankAdapter.fromJson(reader)
                // Goes through the socialRank adapter because follower_count is also a nullable
                // Int. The value lands in followerCountValue, not socialRankValue.
                11 -> followerCountValue = socialRankAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed first because selectName does not consume a name it fails
                    // to match. This call then drops the value with any nested content.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both elvis checks run after endObject, so they only catch keys that were never seen.
        // Explicit nulls were already rejected inside the loop.
        return SocialUser(
            id = userId
                ?: throw Util.missingProperty("id", "id", reader),
            isFollowing = isFollowing,
            displayName = displayName,
            username = username
                ?: throw Util.missingProperty("username", "username", reader),
            profileImageUrl = profileImage,
            bio = bioText,
            relationship = relationship,
            verifiedType = verifiedType,
            socialUserType = socialUserType,
            latestPosts = latestPostsList,
            socialRank = socialRankValue,
            followerCount = followerCountValue
        )
    }

    /**
     * Writes the keys in options order, using the same shared adapters as reading. A null
     * SocialUser is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SocialUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("is_following")
        booleanAdapter.toJson(writer, value.isFollowing)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("profile_image_url")
        nullableStringAdapter.toJson(writer, value.profileImageUrl)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value.bio)
        writer.name("relationship")
        relationshipAdapter.toJson(writer, value.relationship)
        writer.name("verified_type")
        verifiedTypeAdapter.toJson(writer, value.verifiedType)
        writer.name("social_user_type")
        socialUserTypeAdapter.toJson(writer, value.socialUserType)
        writer.name("latest_posts")
        latestPostsAdapter.toJson(writer, value.latestPosts)
        writer.name("social_rank")
        // social_rank and follower_count both go through socialRankAdapter.
        socialRankAdapter.toJson(writer, value.socialRank)
        writer.name("follower_count")
        socialRankAdapter.toJson(writer, value.followerCount)
        writer.endObject()
    }

    /**
     * The capacity of 32 is 21 + 10 + 1, the exact length of "GeneratedJsonAdapter(SocialUser)".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("SocialUser")
        append(')')
    }
}
