/*
 * Converts SocialObject to and from JSON with Moshi, handing each value to a typed adapter that is
 * looked up once when the adapter is built. fromJson accepts keys in any order. Keys that are
 * missing leave their field null, and keys it does not know are skipped. toJson writes all twelve
 * names in a fixed order, whatever order the input had.
 */
package com.dorrivan.kream.models.social

import com.dorrivan.kream.models.product.ProductRelease
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SocialObjectJsonAdapter(moshi: Moshi) : JsonAdapter<SocialObject>() {
    /**
     * selectName returns a key's position in this list, so the branches in fromJson depend on this
     * exact order; adding or moving a key means renumbering those branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "display_name",
        "counter_display",
        "tag",
        "username",
        "id",
        "relationship",
        "follower_count",
        "release",
        "profile_image_url",
        "is_following",
        "object_type",
        "verified_type"
    )
    /**
     * This one adapter serves five fields: display_name, tag, username, id and profile_image_url.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayName")
    /**
     * javaObjectType gives the boxed Integer, so the value can be null; counter_display and
     * follower_count share this adapter.
     */
    val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "counterDisplay")
    val relationshipAdapter: JsonAdapter<MeRelationship?> = moshi.adapter(MeRelationship::class.java, emptySet(), "relationship")
    /**
     * The JSON key "release" fills the field productRelease, at index 7 in options.
     */
    val productReleaseAdapter: JsonAdapter<ProductRelease?> = moshi.adapter(ProductRelease::class.java, emptySet(), "productRelease")
    /**
     * The boxed Boolean type lets is_following stay null when the JSON holds null.
     */
    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowing")
    val objectTypeAdapter: JsonAdapter<ObjectType?> = moshi.adapter(ObjectType::class.java, emptySet(), "objectType")
    val verifiedTypeAdapter: JsonAdapter<VerifiedType?> = moshi.adapter(VerifiedType::class.java, emptySet(), "verifiedType")
    /**
     * Each local starts as null and is set only when its key appears; if a key is repeated, the
     * last value wins.
     */
    override fun fromJson(reader: JsonReader): SocialObject {
        var displayName: String? = null
        var counterDisplay: Int? = null
        var tag: String? = null
        var username: String? = null
        var id: String? = null
        var relationship: MeRelationship? = null
        var followerCount: Int? = null
        var productRelease: ProductRelease? = null
        var profileImageUrl: String? = null
        var isFollowing: Boolean? = null
        var objectType: ObjectType? = null
        var verifiedType: VerifiedType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A known key gives its index from 0 to 11, and an unknown key gives -1.
            when (reader.selectName(options)) {
                0 -> displayName = stringAdapter.fromJson(reader)
                1 -> counterDisplay = integerAdapter.fromJson(reader)
                2 -> tag = stringAdapter.fromJson(reader)
                3 -> username = stringAdapter.fromJson(reader)
                4 -> id = stringAdapter.fromJson(reader)
                5 -> relationship = relationshipAdapter.fromJson(reader)
                6 -> followerCount = integerAdapter.fromJson(reader)
                7 -> productRelease = productReleaseAdapter.fromJson(reader)
                8 -> profileImageUrl = stringAdapter.fromJson(reader)
                9 -> isFollowing = booleanAdapter.fromJson(reader)
                10 -> objectType = objectTypeAdapter.fromJson(reader)
                11 -> verifiedType = verifiedTypeAdapter.fromJson(reader)
                -1 -> {
                    // After -1 the name has not been consumed, so skipName must run before
                    // skipValue drops the whole value, even a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialObject(
            displayName = displayName,
            counterDisplay = counterDisplay,
            tag = tag,
            username = username,
            id = id,
            relationship = relationship,
            followerCount = followerCount,
            productRelease = productRelease,
            profileImageUrl = profileImageUrl,
            isFollowing = isFollowing,
            objectType = objectType,
            verifiedType = verifiedType
        )
    }

    /**
     * A null value is rejected here, so callers that may pass null must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: SocialObject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("counter_display")
        integerAdapter.toJson(writer, value_.counterDisplay)
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("relationship")
        relationshipAdapter.toJson(writer, value_.relationship)
        writer.name("follower_count")
        integerAdapter.toJson(writer, value_.followerCount)
        // The field productRelease is written under "release", matching option 7, so the output
        // can be read back.
        writer.name("release")
        productReleaseAdapter.toJson(writer, value_.productRelease)
        writer.name("profile_image_url")
        stringAdapter.toJson(writer, value_.profileImageUrl)
        writer.name("is_following")
        booleanAdapter.toJson(writer, value_.isFollowing)
        writer.name("object_type")
        objectTypeAdapter.toJson(writer, value_.objectType)
        writer.name("verified_type")
        verifiedTypeAdapter.toJson(writer, value_.verifiedType)
        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(SocialObject)"; 34 is only the starting capacity, 21 + 12 + 1
     * characters.
     */
    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("SocialObject")
            append(')')
        }
    }
}
